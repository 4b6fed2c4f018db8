/*
 * Shows update text with a confirm button and a cancel button. newInstance stores the text in a
 * static field, and convertView puts it into the content view. Confirm first notifies the optional
 * listener through onUpdate and then dismisses the dialog; cancel only dismisses it.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class UpdateInfoActiveDialog extends BaseNiceDialog {

    private TextView mUpdateContent;
    /**
     * Because this field is static, the text from the latest newInstance call is what every
     * instance shows when its view is converted.
     */
    private static String mContent;
    private OnConfirmListener mOnConfirmListener;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public static UpdateInfoActiveDialog newInstance(String content) {
        Bundle bundle = new Bundle();
        // The text is kept in the static field and not in the bundle, so the arguments stay empty.
        mContent = content;
        UpdateInfoActiveDialog dialog = new UpdateInfoActiveDialog();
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
        return R.layout.dialog_update_info_active;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mUpdateContent = (TextView) holder.getView(R.id.content);
        mUpdateContent.setText(mContent);
        ((RippleView) holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The listener is optional, and the dialog is dismissed whether or not one is set.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onUpdate();
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
        ((RippleView) holder.getView(R.id.cancel)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Cancel never calls the listener, so onUpdate only reports a confirm.
                dialog.dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
    }

    public interface OnConfirmListener {
        void onUpdate();
    }

}
