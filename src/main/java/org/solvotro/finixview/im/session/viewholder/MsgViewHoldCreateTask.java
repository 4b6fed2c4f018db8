/*
 * Shows a create-task chat message with the land name, converted area, crop and pesticides from
 * the attachment's task data, and opens task details on tap. Each bind first clears msgTaskVo and
 * restores the info panel, then fills the views. A failed read switches to the error panel through
 * error(). onItemClick uses msgTaskVo only when a bind has set it.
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
import org.solvotro.finixview.im.session.extension.CreateTaskAttachment;
import org.solvotro.finixview.im.session.msgdata.MsgTaskVo;
import org.solvotro.finixview.team.details.taskdata.tastdetails.TaskDetailsActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;

public class MsgViewHoldCreateTask extends MsgViewHolderBase {
    private TextView land_name;
    private TextView land_mu;
    private TextView crop;
    private TextView pesticides;
    private CreateTaskAttachment createTaskAttachment;
    private MsgTaskVo msgTaskVo;
    private LinearLayout ll_task;
    private LinearLayout ll_task_info;
    private LinearLayout ll_task_info_err;

    public MsgViewHoldCreateTask(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_custom_msg_create_task;
    }

    @Override
    protected void inflateContentView() {
        ll_task = (LinearLayout) view.findViewById(R.id.ll_task);
        ll_task_info = (LinearLayout) view.findViewById(R.id.ll_task_info);
        ll_task_info_err = (LinearLayout) view.findViewById(R.id.ll_task_info_err);
        land_name = (TextView) view.findViewById(R.id.land_name);
        land_mu = (TextView) view.findViewById(R.id.land_mu);
        crop = (TextView) view.findViewById(R.id.crop);
        pesticides = (TextView) view.findViewById(R.id.pesticides);
    }

    @Override
    protected void bindContentView() {
        // State is reset before reading the attachment, so nothing from an earlier bind of this
        // holder remains: no task, and the info panel visible.
        msgTaskVo = null;
        ll_task_info.setVisibility(View.VISIBLE);
        ll_task_info_err.setVisibility(View.GONE);
        // A missing attachment, a wrong attachment type, or null task or area data all lead to
        // error(). The last two do so through the catch.
        if (message.getAttachment() != null) {
            try {
                createTaskAttachment = (CreateTaskAttachment) message.getAttachment();
                msgTaskVo = createTaskAttachment.getMsgTaskVo();
                // The area goes through AppUtils.getGeneralArea, is formatted by areafnum, and
                // gets the company_mu unit string appended.
                String area = AppUtils.areafnum.format(AppUtils.getGeneralArea(msgTaskVo.getArea().doubleValue(), BasFarmApplication.getmContext()));
                land_mu.setText(area + BasFarmApplication.getmContext().getString(R.string.company_mu));
                land_name.setText(msgTaskVo.getLandName());
                crop.setText(msgTaskVo.getCrop());
                pesticides.setText(msgTaskVo.getPesticides());
            } catch (Exception e) {
                e.printStackTrace();
                error();
            }
        } else {
            error();
        }
    }

    /**
     * Only swaps the panels. msgTaskVo keeps whatever value bindContentView reached before the
     * failure.
     */
    void error() {
        ll_task_info.setVisibility(View.GONE);
        ll_task_info_err.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onItemClick() {
        if (msgTaskVo == null) {
            return;
        }
        // The details screen receives the task code, the tid, and type 0.
        Bundle bundle = new Bundle();
        bundle.putString("taskCode", msgTaskVo.getTaskCode());
        bundle.putInt("type", 0);
        bundle.putString("tid", msgTaskVo.getTid());
        ActivityUtils.startActivity(bundle, TaskDetailsActivity.class);
    }


}
