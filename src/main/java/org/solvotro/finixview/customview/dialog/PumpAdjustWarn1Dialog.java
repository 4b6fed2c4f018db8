/*
 * Shows a three-item checklist dialog in which the confirm control is only set clickable, with a
 * different label colour, after every item is ticked. Confirm or cancel goes to an optional
 * OnConfirmListener. Each constructor runs initView, which inflates the layout, looks up the views
 * and attaches listeners. After that, any row tap toggles its box and calls ifNoticeMatter to
 * recompute confirm from all three boxes. Both buttons notify the listener before dismissing the
 * dialog.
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

public class PumpAdjustWarn1Dialog extends Dialog {

    /**
     * Holds the constructor's context so ifNoticeMatter can resolve colours.
     */
    private Context mContext;
    private CheckBox cb_notice_matter_1;
    private CheckBox cb_notice_matter_2;
    private CheckBox cb_notice_matter_3;
    private RippleView confirm;
    private TextView tv_confirm;

    /**
     * Every constructor assigns mContext before initView, because initView reaches ifNoticeMatter,
     * which reads it.
     */
    public PumpAdjustWarn1Dialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public PumpAdjustWarn1Dialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected PumpAdjustWarn1Dialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    /**
     * Receives exactly one call per completed confirm or cancel press, made before the dialog
     * dismisses.
     */
    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Null until setConfirmListener. With no listener the buttons still dismiss.
     */
    private OnConfirmListener mListener;

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    /**
     * Binds from dialog_warning_pump_adjust_1. Every id below must exist in it or the casts and
     * listener calls fail.
     */
    private void initView() {
        setContentView(R.layout.dialog_warning_pump_adjust_1);
        RelativeLayout ll_notice_matter_1 = (RelativeLayout) findViewById(R.id.ll_notice_matter_1);
        RelativeLayout ll_notice_matter_2 = (RelativeLayout) findViewById(R.id.ll_notice_matter_2);
        RelativeLayout ll_notice_matter_3 = (RelativeLayout) findViewById(R.id.ll_notice_matter_3);
        cb_notice_matter_1 = (CheckBox) findViewById(R.id.cb_notice_matter_1);
        cb_notice_matter_2 = (CheckBox) findViewById(R.id.cb_notice_matter_2);
        cb_notice_matter_3 = (CheckBox) findViewById(R.id.cb_notice_matter_3);
        confirm = (RippleView) findViewById(R.id.confirm);
        RippleView cancel = (RippleView) findViewById(R.id.cancel);
        this.tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        // Sets the starting confirm state from the layout's initial box states. It has to follow
        // the lookups of confirm and tv_confirm, which it dereferences.
        ifNoticeMatter();
        // Rows toggle their box on any tap. Example: boxes 2 and 3 already checked, a tap on row 1
        // checks it and confirm turns clickable; a second tap unchecks it and confirm reverts.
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
        // Runs after the ripple completes. The listener hears onConfirm before dismiss, and long
        // clicks are ignored.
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
        // Calls onCancel and dismisses, independent of which boxes are ticked.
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
     * Requires all three boxes checked for a clickable confirm labelled with R.color.disconnect.
     * Any single unchecked box gives an unclickable confirm with R.color.cancel.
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
