/*
 * Shows a two-item checklist dialog whose confirm control is marked clickable, with a different
 * label colour, only after both items are ticked. It reports confirm or cancel to an optional
 * OnConfirmListener. The layout is inflated and the listeners are attached inside every
 * constructor, so the views exist before show. Each row tap toggles its box and calls
 * ifNoticeMatter to recompute the confirm state. Either button calls the listener first and then
 * dismisses.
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

public class MotorTestWarningDialog extends Dialog {

    /**
     * Used only for resolving colours when the confirm state is refreshed.
     */
    private Context mContext;
    private CheckBox cb_notice_matter_1;
    private CheckBox cb_notice_matter_2;
    private RippleView confirm;
    private TextView tv_confirm;

    /**
     * Each constructor sets mContext before initView, because ifNoticeMatter, reached from
     * initView, reads it.
     */
    public MotorTestWarningDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MotorTestWarningDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected MotorTestWarningDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    /**
     * One method is called per completed button press; the dialog dismisses right after.
     */
    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * When null, button presses skip the callback and only dismiss.
     */
    private OnConfirmListener mListener;

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    /**
     * Views come from dialog_warning_motor_test; a missing id there makes the casts or listener
     * setup fail.
     */
    private void initView() {
        setContentView(R.layout.dialog_warning_motor_test);
        RelativeLayout ll_notice_matter_1 = (RelativeLayout) findViewById(R.id.ll_notice_matter_1);
        RelativeLayout ll_notice_matter_2 = (RelativeLayout) findViewById(R.id.ll_notice_matter_2);
        cb_notice_matter_1 = (CheckBox) findViewById(R.id.cb_notice_matter_1);
        cb_notice_matter_2 = (CheckBox) findViewById(R.id.cb_notice_matter_2);
        confirm = (RippleView) findViewById(R.id.confirm);
        RippleView cancel = (RippleView) findViewById(R.id.cancel);
        this.tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        // Placed after confirm and tv_confirm are found, since ifNoticeMatter uses both.
        ifNoticeMatter();
        // Tapping anywhere on the row flips its box. For example, box 1 unchecked and box 2
        // checked: a tap here makes both checked and confirm clickable.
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
        // Fires when the ripple completes. The listener is told before dismiss. Long clicks are
        // ignored.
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
        // Same shape as confirm but calls onCancel, and works whatever the boxes show.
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
     * Both boxes checked gives a clickable confirm with R.color.disconnect. Otherwise confirm is
     * unclickable with R.color.cancel.
     */
    public void ifNoticeMatter() {
        if (cb_notice_matter_1.isChecked() && cb_notice_matter_2.isChecked()) {
            confirm.setClickable(true);
            tv_confirm.setTextColor(mContext.getResources().getColor(R.color.disconnect));
        } else {
            confirm.setClickable(false);
            tv_confirm.setTextColor(mContext.getResources().getColor(R.color.cancel));
        }
    }
}
