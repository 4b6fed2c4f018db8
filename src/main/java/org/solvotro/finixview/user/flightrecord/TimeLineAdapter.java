/*
 * Binds flight records to a timeline item that has a left half and a right half, showing only one
 * half per row according to whether the position is even or odd. Each row shows a localized date,
 * the location, the flight time divided by 60 with "min", and an area converted by
 * AppUtils.getGeneralArea with the company_mu unit. The list is held by reference, so a caller
 * that changes it must call notifyDataSetChanged.
 */
package org.solvotro.finixview.user.flightrecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.task.FlightRecord;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.AppUtils;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder>{

    public void setList(List<FlightRecord> list) {
        // Swaps the reference only and sends no notify, so the caller must trigger a refresh.
        this.mList = list;
    }

    List<FlightRecord> mList;
    Context mContext;


    public TimeLineAdapter(Context context, List<FlightRecord> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_timline_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TimeLineAdapter.ViewHolder holder, int position) {
        FlightRecord flightRecord = mList.get(position);
        String time = flightRecord.getRecordTime();
        if(TextUtils.isEmpty(time)){
            time = "N/A";
        }else {
            // Expects a time of at least eight characters shaped like yyyy?MM?dd: characters 0 to
            // 3 are the year, 5 to 6 the month, and the rest from index 8 the day, each followed
            // by its localized unit string.
            String yearD = time.substring(0,4);
            String monthD = time.substring(5,7);
            String dayD = time.substring(8);
            time = yearD+mContext.getResources().getString(R.string.timepicker_year)+monthD+mContext.getResources().getString(R.string.timepicker_month)+dayD+mContext.getResources().getString(R.string.timepicker_day);
        }

        // A getFlightTime of 150, for example, becomes 150/60 = 2.5, which is formatted with
        // areafnum and followed by "min".
        double weight = flightRecord.getFlightTime();
        // The area is converted by AppUtils.getGeneralArea with the context, then formatted with
        // areafnum and labelled with the company_mu string.
        double tim = AppUtils.getGeneralArea(flightRecord.getArea(),mContext);
        String loc;
        if(TextUtils.isEmpty(flightRecord.getLocation())){
            loc = "N/A";
        }else {
            loc = flightRecord.getLocation();
        }
        // Items alternate between the left and right side of the timeline
        if (position % 2 == 0) {
            holder.leftView.setVisibility(View.VISIBLE);
            holder.rightView.setVisibility(View.GONE);
            holder.leftTime.setText(time);
            holder.leftLoc.setText(loc);
            holder.leftTim.setText(AppUtils.areafnum.format(weight/60)+"min");
            holder.leftMu.setText(AppUtils.areafnum.format(tim)+mContext.getResources().getString(R.string.company_mu));
        } else {
            holder.rightView.setVisibility(View.VISIBLE);
            holder.leftView.setVisibility(View.GONE);
            holder.rightTime.setText(time);
            holder.rightLoc.setText(loc);
            holder.rightTim.setText(AppUtils.areafnum.format(weight/60)+"min");
            holder.rightMu.setText(AppUtils.areafnum.format(tim)+mContext.getResources().getString(R.string.company_mu));
        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size at each call, so in-place changes are counted once the
        // adapter is notified.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both halves are looked up once per holder and kept for reuse on later binds.
         */
        LinearLayout leftView,rightView;
        TextView leftTime,leftLoc,leftMu,leftTim;
        TextView rightTime,rightLoc,rightMu,rightTim;

        public ViewHolder(View itemView) {
            super(itemView);
            leftView = (LinearLayout) itemView.findViewById(R.id.left_item);
            leftTime = (TextView) itemView.findViewById(R.id.left_time);
            leftLoc = (TextView) itemView.findViewById(R.id.left_loc);
            leftTim = (TextView) itemView.findViewById(R.id.left_tim);
            leftMu = (TextView) itemView.findViewById(R.id.left_mu);

            rightView = (LinearLayout) itemView.findViewById(R.id.right_item);
            rightTime = (TextView) itemView.findViewById(R.id.right_time);
            rightLoc = (TextView) itemView.findViewById(R.id.right_loc);
            rightMu = (TextView) itemView.findViewById(R.id.right_mu);
            rightTim = (TextView) itemView.findViewById(R.id.right_tim);
        }
    }
}
