/*
 * Runs a two-step dialog that first asks the user to connect to Wi-Fi and then asks them to
 * confirm an update. The current step is held in the static type field. newInstance sets it, and
 * convertView uses it to fill the title and button text. On the first step, a button click calls
 * onGoSetWifi and, one second later, moves the dialog to the second step and relabels it. On the
 * second step, a click calls onGoUpdate and dismisses the dialog.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import org.solvotro.finixview.R;

public class UpdateGuideDialog extends BaseNiceDialog {

    private OnConfirmListener mListener;
    /**
     * Because this field is static, every instance shares it, and the most recent newInstance call
     * picks the step; a value other than 0 or 1 leaves the layout's own text, and clicks then do
     * nothing.
     */
    private static int type = 0;
    private Handler mHandler = new Handler();

    public static UpdateGuideDialog newInstance(int dialogType) {
        Bundle bundle = new Bundle();
        UpdateGuideDialog dialog = new UpdateGuideDialog();
        // The step is stored in the static field rather than in the bundle, so the arguments
        // bundle stays empty.
        type = dialogType;
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_update_guide;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        switch (type) {
            case 0:
                holder.setText(R.id.title, R.string.pls_connect_wifi);
                holder.setText(R.id.operate, R.string.set_wifi);
                break;
            case 1:
                holder.setText(R.id.title, R.string.pls_confirm_wifi);
                holder.setText(R.id.operate, R.string.update_confirm);
                break;
        }
        holder.getView(R.id.operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 0:
                        // Both steps do nothing without a listener, so the step only advances once
                        // setConfirmListener has been called.
                        if (mListener != null) {
                            mListener.onGoSetWifi();
                            // After 1000 ms the runnable sets type to 1 and applies the same texts
                            // as case 1 above, so the next click runs the update branch.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    type = 1;
                                    holder.setText(R.id.title, R.string.pls_confirm_wifi);
                                    holder.setText(R.id.operate, R.string.update_confirm);
                                }
                            }, 1000);
                        }
                        break;
                    case 1:
                        if (mListener != null) {
                            mListener.onGoUpdate();
                            dismiss();
                        }
                        break;
                }
            }
        });
    }

    public interface OnConfirmListener {
        void onGoSetWifi();
        void onGoUpdate();
    }

}
