/*
 * Shows update text with a single confirm button that dismisses the dialog. newInstance places the
 * text in a static field, which convertView then writes into the content view. No listener is
 * involved.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class UpdateInfoDialog extends BaseNiceDialog {

    private TextView mUpdateContent;
    /**
     * Because this field is static, all instances share it, and the latest newInstance call
     * decides what is displayed.
     */
    private static String mContent;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static UpdateInfoDialog newInstance(String content) {
        Bundle bundle = new Bundle();
        mContent = content;
        UpdateInfoDialog dialog = new UpdateInfoDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOutCancel(true);
        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_update_info;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mUpdateContent = (TextView) holder.getView(R.id.content);
        mUpdateContent.setText(mContent);
        ((RippleView) holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Confirm only closes the dialog and reports to no one.
                dialog.dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
    }

}
