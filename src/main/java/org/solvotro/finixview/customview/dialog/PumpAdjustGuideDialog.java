/*
 * Shows a dialog with a single check box that gates the confirm control: the control is clickable,
 * with a different label colour, only while the box is ticked. Confirm or cancel is reported to an
 * optional OnConfirmListener and then the dialog dismisses. Views are bound in every constructor
 * through initView, and each row tap re-runs ifNoticeMatter to keep the confirm state in step with
 * the box.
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

public class PumpAdjustGuideDialog extends Dialog {

    /**
     * Only used to resolve colour resources in ifNoticeMatter.
     */
    private Context mContext;
    private CheckBox cb_notice_matter_1;
    private RippleView confirm;
    private TextView tv_confirm;

    /**
     * initView runs inside each constructor, so the dialog's views are ready as soon as it is
     * built.
     */
    public PumpAdjustGuideDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public PumpAdjustGuideDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected PumpAdjustGuideDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * May stay null; then both buttons only dismiss.
     */
    private OnConfirmListener mListener;

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    /**
     * Inflates dialog_warning_pump_adjust, which must contain every id found below.
     */
    private void initView() {
        setContentView(R.layout.dialog_warning_pump_adjust);
        RelativeLayout ll_notice_matter_1 = (RelativeLayout) findViewById(R.id.ll_notice_matter_1);
        cb_notice_matter_1 = (CheckBox) findViewById(R.id.cb_notice_matter_1);
        confirm = (RippleView) findViewById(R.id.confirm);
        RippleView cancel = (RippleView) findViewById(R.id.cancel);
        this.tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        // Called only after confirm and tv_confirm are set, because it uses both.
        ifNoticeMatter();
        // A tap on the row toggles the box and refreshes the confirm state. Checked becomes
        // unchecked and vice versa.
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
        // On ripple completion, notifies onConfirm if a listener exists, then dismisses. Long
        // clicks do nothing.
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
        // Calls onCancel then dismisses, regardless of the box.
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
     * With one box, confirm's clickability simply follows that box: R.color.disconnect when
     * checked, R.color.cancel when not.
     */
    public void ifNoticeMatter() {
        if (cb_notice_matter_1.isChecked()) {
            confirm.setClickable(true);
            tv_confirm.setTextColor(mContext.getResources().getColor(R.color.disconnect));
        } else {
            confirm.setClickable(false);
            tv_confirm.setTextColor(mContext.getResources().getColor(R.color.cancel));
        }
    }
}
