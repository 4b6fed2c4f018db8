/*
 * Shows a reminder dialog before motor adjustment, in which both notice items must be ticked
 * before confirm becomes clickable. Each constructor calls initView, which sets the layout, binds
 * the views and runs ifNoticeMatter once so confirm matches the checkboxes' starting state.
 * Tapping a notice row flips its checkbox and re-evaluates confirm. Confirm and cancel each notify
 * the optional listener and then dismiss the dialog.
 */
package org.solvotro.finixview.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

/**
 * 功能描述: 提醒用户在调桨是确认提醒内容
 */

public class MotorAdjustGuideDialog extends Dialog {
    private Context mContext;
    private TextView tv_confirm;
    private CheckBox cb_notice_matter_1, cb_notice_matter_2;
    private RippleView confirm;
    private OnConfirmListener mListener;

    public MotorAdjustGuideDialog(@NonNull Context context) {
        super(context);
        // mContext must be set before initView, because ifNoticeMatter reads colours through it.
        mContext = context;
        initView();
    }

    public MotorAdjustGuideDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected MotorAdjustGuideDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    private void initView() {
        setContentView(R.layout.dialog_warning_motor_adjust);
        // Each whole row, not just its checkbox, is a tap target.
        RelativeLayout ll_notice_matter_1 = findViewById(R.id.ll_notice_matter_1);
        RelativeLayout ll_notice_matter_2 = findViewById(R.id.ll_notice_matter_2);
        cb_notice_matter_1 = findViewById(R.id.cb_notice_matter_1);
        cb_notice_matter_2 = findViewById(R.id.cb_notice_matter_2);
        confirm = findViewById(R.id.confirm);
        RippleView cancel = findViewById(R.id.cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        ifNoticeMatter();

        ll_notice_matter_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the box, then re-checks so that confirm follows the new state.
                if (cb_notice_matter_1.isChecked()) {
                    cb_notice_matter_1.setChecked(false);
                } else {
                    cb_notice_matter_1.setChecked(true);
                }
                ifNoticeMatter();
            }
        });

        ll_notice_matter_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle and re-check, for the second notice item.
                if (cb_notice_matter_2.isChecked()) {
                    cb_notice_matter_2.setChecked(false);
                } else {
                    cb_notice_matter_2.setChecked(true);
                }
                ifNoticeMatter();
            }
        });

        confirm.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Notifies the listener before dismissing; with no listener set, the dialog still
                // closes.
                if (mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
        // Cancel is not gated by the checkboxes.
        cancel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {
            }
        });
    }


    /* 判断提示是否全选 */
    public void ifNoticeMatter() {
        // Both boxes must be checked. For example, with only one checked, confirm stays
        // unclickable and uses the cancel colour; with both checked it becomes clickable and uses
        // the disconnect colour.
        if (cb_notice_matter_1.isChecked() && cb_notice_matter_2.isChecked()) {
            confirm.setClickable(true);
            tv_confirm.setTextColor(mContext.getResources().getColor(R.color.disconnect));
        } else {
            confirm.setClickable(false);
            tv_confirm.setTextColor(mContext.getResources().getColor(R.color.cancel));
        }
    }

}
