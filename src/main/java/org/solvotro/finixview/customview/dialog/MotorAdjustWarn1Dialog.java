/*
 * Shows a dialog with three check boxes and a confirm control that only becomes clickable, with a
 * different label colour, once all three boxes are ticked. The user's choice is reported through
 * an OnConfirmListener. Each constructor inflates the layout and wires the views at once, so the
 * dialog is ready before show is called. Tapping a row flips its box and re-runs ifNoticeMatter,
 * which recomputes the confirm state from all three boxes. Confirm or cancel first notifies the
 * listener, if one is set, and then dismisses.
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

public class MotorAdjustWarn1Dialog extends Dialog {

    /**
     * Kept only to look up colour resources in ifNoticeMatter.
     */
    private Context mContext;
    private CheckBox cb_notice_matter_1;
    private CheckBox cb_notice_matter_2;
    private CheckBox cb_notice_matter_3;
    private RippleView confirm;
    private TextView tv_confirm;

    /**
     * All three constructors call initView right after super, so every view field is set by the
     * time a constructor returns and ifNoticeMatter can be called from outside.
     */
    public MotorAdjustWarn1Dialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MotorAdjustWarn1Dialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected MotorAdjustWarn1Dialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    /**
     * Callback for the two buttons. One method fires per completed press, before the dialog
     * dismisses itself.
     */
    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Null until setConfirmListener is called. While it is null, both buttons just dismiss the
     * dialog.
     */
    private OnConfirmListener mListener;

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    /**
     * Binds views from dialog_warning_motor_adjust_1. That layout must hold every id looked up
     * here, or the casts and listener calls below fail.
     */
    private void initView() {
        setContentView(R.layout.dialog_warning_motor_adjust_1);
        RelativeLayout ll_notice_matter_1 = (RelativeLayout) findViewById(R.id.ll_notice_matter_1);
        RelativeLayout ll_notice_matter_2 = (RelativeLayout) findViewById(R.id.ll_notice_matter_2);
        RelativeLayout ll_notice_matter_3 = (RelativeLayout) findViewById(R.id.ll_notice_matter_3);
        cb_notice_matter_1 = (CheckBox) findViewById(R.id.cb_notice_matter_1);
        cb_notice_matter_2 = (CheckBox) findViewById(R.id.cb_notice_matter_2);
        cb_notice_matter_3 = (CheckBox) findViewById(R.id.cb_notice_matter_3);
        confirm = (RippleView) findViewById(R.id.confirm);
        RippleView cancel = (RippleView) findViewById(R.id.cancel);
        this.tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        // Must run after confirm and tv_confirm are assigned, because it dereferences both. It
        // sets the initial confirm state from whatever checked state the layout gives the boxes.
        ifNoticeMatter();
        // The whole row acts as a toggle: each tap flips the box and then re-evaluates. For
        // example, with boxes 1 and 2 ticked, a tap on row 3 makes all three true and confirm
        // becomes clickable.
        ll_notice_matter_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                if (cb_notice_matter_2.isChecked()) {
                    cb_notice_matter_2.setChecked(false);
                } else {
                    cb_notice_matter_2.setChecked(true);
                }
                ifNoticeMatter();
            }
        });
        ll_notice_matter_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_notice_matter_3.isChecked()) {
                    cb_notice_matter_3.setChecked(false);
                } else {
                    cb_notice_matter_3.setChecked(true);
                }
                ifNoticeMatter();
            }
        });
        // Reacts when the ripple completes, not on the raw touch. onConfirm runs before dismiss,
        // so the listener acts while the dialog is still showing. Long clicks do nothing.
        confirm.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
        // Mirrors confirm but calls onCancel. It never looks at the boxes, so cancelling is
        // available in any state.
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

    /**
     * Confirm is made clickable and its label coloured with R.color.disconnect only when boxes 1,
     * 2 and 3 are all checked. Any unchecked box sets it unclickable with R.color.cancel.
     */
    public void ifNoticeMatter() {
        if (cb_notice_matter_1.isChecked() && cb_notice_matter_2.isChecked() && cb_notice_matter_3.isChecked()) {
            confirm.setClickable(true);
            tv_confirm.setTextColor(mContext.getResources().getColor(R.color.disconnect));
        } else {
            confirm.setClickable(false);
            tv_confirm.setTextColor(mContext.getResources().getColor(R.color.cancel));
        }
    }
}
