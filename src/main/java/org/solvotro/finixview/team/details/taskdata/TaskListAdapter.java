/*
 * RecyclerView adapter that shows one TasklistVo per row: task code, creation time, crop,
 * pesticide, land and area, progress, and the owner when the list is a team list. The list of
 * tasks is held by reference, so the caller changes it and then notifies the adapter. A tap on a
 * row goes to OnItemClickListener with the position taken from the row's tag. A tap on the
 * rl_task_tab area goes to OnMoreChangeListener. The setNotCompleted flag changes how a progress
 * of 0.0 is shown.
 */
package org.solvotro.finixview.team.details.taskdata;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.AppUtils;

public class TaskListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Held by reference; getItemCount and onBindViewHolder read the caller's list directly.
     */
    private List<TasklistVo> tasklistVos;
    private Context context;
    /**
     * Must be set with setOnMoreChangeListener before any task tab is tapped, because the tab
     * click calls it without a null check.
     */
    private OnMoreChangeListener occl;
    private OnItemClickListener mOnItemClickListener = null;
    private int type;
    /**
     * When true, a progress of 0.0 is shown as a formatted percentage instead of the not-started
     * text.
     */
    boolean isNotCompleted = false;
    public TaskListAdapter(Context context, List<TasklistVo> tasklistVos,int type) {
        this.tasklistVos = tasklistVos;
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_task_list, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // Row taps go to this adapter's onClick, which reads the position stored as the tag in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myviewHolder = (MyViewHolder) holder;
        final TasklistVo tasklistVo = tasklistVos.get(position);
        myviewHolder.tv_task_id.setText(tasklistVo.getTaskcode() == null ? "" : "" + tasklistVo.getTaskcode());
        // The creation time is turned into text and parsed back as epoch milliseconds by
        // stampToDate.
        myviewHolder.establish_time.setText(stampToDate(tasklistVo.getCreatetime().toString()));
        myviewHolder.crop.setText(tasklistVo.getCropname() == null ? "" : "" + tasklistVo.getCropname());
        myviewHolder.pesticides.setText(tasklistVo.getPesticidename() == null ? "" : "" + tasklistVo.getPesticidename());
        myviewHolder.progress.setText(tasklistVo.getProcess() == null ? "" : "" + tasklistVo.getProcess());
        // The type is fixed for each adapter, so the team list shows the owner name and the
        // personal list hides that view while keeping its space.
        if (type == TaskListActivity.TYPE_TEAM_TASK_LIST) {//显示建立人
            myviewHolder.establish_people.setText(tasklistVo.getOwnername() == null ? "" : "" + tasklistVo.getOwnername());
        } else if (type == TaskListActivity.TYPE_MY_TASK_LIST) {
            myviewHolder.establish_people.setVisibility(View.INVISIBLE);
        }

        // The area is converted by AppUtils.getGeneralArea, formatted with areafnum, and followed
        // by the unit string.
        String area = AppUtils.areafnum.format(AppUtils.getGeneralArea(tasklistVo.getArea().doubleValue(), context)) + BasFarmApplication.getmContext().getString(R.string.company_mu);
        myviewHolder.land_info.setText(context.getString(R.string.tv_hint_land_block) + tasklistVo.getLandname() + "  " + area);

        // Progress is matched on its text: "0.0" shows not started unless isNotCompleted is set,
        // "100.0" shows finished in the complete colour, and any other value such as 37.5 is
        // formatted with processfnum and followed by "%"; a null progress gives "null" here and
        // ends as empty text in the last branch.
        if ("0.0".equals(String.valueOf(tasklistVo.getProcess())) && !isNotCompleted) {
            myviewHolder.progress.setText(context.getString(R.string.no_begined));
            myviewHolder.progress.setTextColor(context.getResources().getColor(R.color.black));
        } else if ("100.0".equals(String.valueOf(tasklistVo.getProcess()))) {
            myviewHolder.progress.setText(context.getString(R.string.finished));
            myviewHolder.progress.setTextColor(context.getResources().getColor(R.color.complete));
        } else {
            myviewHolder.progress.setText(tasklistVo.getProcess() == null ? "" : AppUtils.processfnum.format(tasklistVo.getProcess()) + "%");
            myviewHolder.progress.setTextColor(context.getResources().getColor(R.color.black));
        }
        // A new listener is set on each bind and captures the position of that bind.
        myviewHolder.rl_task_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                occl.onMoreChange(position);
            }
        });
        // onClick reads this tag to report the position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return tasklistVos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_task_id;
        TextView team_name;
        TextView establish_time;
        TextView land_info;
        TextView crop;
        TextView pesticides;
        TextView progress;
        TextView establish_people;
        RelativeLayout rl_task_tab;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_task_id = (TextView) itemView.findViewById(R.id.tv_task_id);
            team_name = (TextView) itemView.findViewById(R.id.team_name);
            establish_time = (TextView) itemView.findViewById(R.id.establish_time);
            land_info = (TextView) itemView.findViewById(R.id.land_info);
            crop = (TextView) itemView.findViewById(R.id.crop);
            pesticides = (TextView) itemView.findViewById(R.id.pesticides);
            progress = (TextView) itemView.findViewById(R.id.progress);
            establish_people = (TextView) itemView.findViewById(R.id.establish_people);
            rl_task_tab = (RelativeLayout) itemView.findViewById(R.id.rl_task_tab);
        }
    }

    public void setNotCompleted(boolean notCompleted) {
        isNotCompleted = notCompleted;
    }

    /**
     * Parses the text as epoch milliseconds and formats it in the default time zone with two
     * spaces between the date and the time; for example, "0" in UTC gives "1970-01-01  00:00:00",
     * and text that is not a number throws NumberFormatException.
     */
    public static String stampToDate(String timestamp) {
        String res;
//时间戳转换成时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        long lt = new Long(timestamp);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Sets the listener notified when an item's task tab is clicked.
     */
    public void setOnMoreChangeListener(OnMoreChangeListener occl) {
        this.occl = occl;
    }

    public interface OnMoreChangeListener {
        void onMoreChange(int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // A tap is ignored when no item listener is set; the tag holds the position from the
            // last bind.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
