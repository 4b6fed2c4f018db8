/*
 * Offers two actions, adding to the task list or releasing. Each action is a RippleView whose
 * ripple-complete callback calls the matching OnConfirmListener method, if one is set, and then
 * dismisses the dialog. Long presses are ignored.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

/**
 * Des:任务作业选择对话框
 */

public class CopeTaskActiveDialog extends BaseNiceDialog {
    private TextView mUpdateContent;
    private OnConfirmListener mOnConfirmListener;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onAddTaskList();
        void onRelease();
    }

    /**
     * The arguments bundle is empty, and no state is passed in.
     */
    public static CopeTaskActiveDialog newInstance() {
        Bundle args = new Bundle();
        CopeTaskActiveDialog dialog = new CopeTaskActiveDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate rather than newInstance, so it is applied on every creation of the
        // fragment, including recreation by the system.
        setOutCancel(true);
        Bundle args = getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_cope_task_active;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mUpdateContent = holder.getView(R.id.content);
        ((RippleView)holder.getView(R.id.task_add)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The listener runs before dismissal. The dialog closes even when no listener is
                // set.
                if (mOnConfirmListener!=null){
                    mOnConfirmListener.onAddTaskList();
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
        ((RippleView)holder.getView(R.id.task_release)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Same order as the add action: notify first, then dismiss, with or without a
                // listener.
                if (mOnConfirmListener!=null){
                    mOnConfirmListener.onRelease();
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
    }
}
