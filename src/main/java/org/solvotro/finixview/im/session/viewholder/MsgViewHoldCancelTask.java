/*
 * Shows a cancel-task chat message by filling the land name, area, crop and pesticide views from
 * the attachment's task data, and opens the task details screen on tap. inflateContentView must
 * run before bindContentView, because binding writes into the views it looks up. bindContentView
 * stores msgTaskVo, and onItemClick reads it. If binding fails, error() clears msgTaskVo, so a tap
 * on that item does nothing.
 */
package org.solvotro.finixview.im.session.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.session.extension.CancelTaskAttachment;
import org.solvotro.finixview.im.session.msgdata.MsgTaskVo;
import org.solvotro.finixview.team.details.taskdata.tastdetails.TaskDetailsActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;

public class MsgViewHoldCancelTask extends MsgViewHolderBase {
    private TextView land_name;
    private TextView land_mu;
    private TextView crop;
    private TextView pesticides;
    private CancelTaskAttachment createTaskAttachment;
   /**
    * Task data from the last successful bind. It is null after error(), and onItemClick then
    * returns without navigating.
    */
   private MsgTaskVo msgTaskVo;
    private LinearLayout ll_task;
    private LinearLayout ll_task_info;
    private LinearLayout ll_task_info_err;

    public MsgViewHoldCancelTask(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_custom_msg_cancel_task;
    }

    @Override
    protected void inflateContentView() {
        ll_task = (LinearLayout) view.findViewById(R.id.ll_task);
        ll_task_info = (LinearLayout) view.findViewById(R.id.ll_task_info);
        ll_task_info_err = (LinearLayout) view.findViewById(R.id.ll_task_info_err);
        land_mu = (TextView) view.findViewById(R.id.land_mu);
        land_name = (TextView) view.findViewById(R.id.land_name);
        crop = (TextView) view.findViewById(R.id.crop);
        pesticides = (TextView) view.findViewById(R.id.pesticides);
    }

    @Override
    protected void bindContentView() {
        // With no attachment the error panel is shown. A wrong attachment type, null task data or
        // a null area throws inside the try block and also ends in error().
        if (message.getAttachment() != null) {
            try {
                createTaskAttachment = (CancelTaskAttachment) message.getAttachment();
                msgTaskVo = createTaskAttachment.getMsgTaskVo();
                // The raw area is converted by AppUtils.getGeneralArea, formatted with areafnum,
                // then suffixed with the company_mu unit string.
                String area = AppUtils.areafnum.format(AppUtils.getGeneralArea(msgTaskVo.getArea().doubleValue(), BasFarmApplication.getmContext()));
                land_mu.setText(area+ BasFarmApplication.getmContext().getString(R.string.company_mu));
                land_name.setText(msgTaskVo.getLandName());
                crop.setText(msgTaskVo.getCrop());
                pesticides.setText(msgTaskVo.getPesticides());
                // Visibility is set here on every successful bind, so an item that showed the
                // error panel earlier gets the info panel back.
                ll_task_info.setVisibility(View.VISIBLE);
                ll_task_info_err.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                error();
            }

        } else {
            error();
        }
    }

    /**
     * Swaps the info panel for the error panel and drops the task, so a tap cannot open details
     * for a message that failed to display.
     */
    void error() {
        msgTaskVo = null;
        ll_task_info.setVisibility(View.GONE);
        ll_task_info_err.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onItemClick() {
        if (msgTaskVo == null) {
            return;
        }
        // Details are opened from the task code and tid in the message, with type fixed at 0.
        Bundle bundle = new Bundle();
        bundle.putString("taskCode", msgTaskVo.getTaskCode());
        bundle.putInt("type", 0);
        bundle.putString("tid", msgTaskVo.getTid());
        ActivityUtils.startActivity(bundle, TaskDetailsActivity.class);
    }

}
