/*
 * ListView adapter that shows one row per Flight, reusing row views through a view holder. Each
 * row shows the ICCID, the name or an "unnamed" text, the team name when the flight has a team id,
 * an image picked from its type and status, and an add button. Clicking add reports the row
 * position to OnAddChangeListener. addedSign marks one row as already added: that row shows its
 * state text and hides the add button.
 */
package org.solvotro.finixview.team.details.operation.addmember;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;

import java.util.List;

import org.solvotro.finixview.R;

public class AddAircraftDataAdapter extends BaseAdapter {
    /**
     * Stored as passed in, not copied, so the owner can change the list in place and then call
     * notifyDataSetChanged.
     */
    private List<Flight> Flightls;
    private Context context = null;
    //判断是否添加
    private int addedSign = -1;

    public AddAircraftDataAdapter(Context context, List<Flight> list) {
        this.context = context;
        this.Flightls = list;
    }
    /**
     * Must be set before any add button is clicked, since the click handler calls it directly.
     */
    private AddAircraftDataAdapter.OnAddChangeListener onAddChangeListener;
    public void setOnAddChangeListener(AddAircraftDataAdapter.OnAddChangeListener onAddChangeListener) {
        this.onAddChangeListener = onAddChangeListener;
    }

    @Override
    public int getCount() {
        return this.Flightls.size();
    }

    @Override
    public Object getItem(int position) {
        return this.Flightls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids follow list order rather than flight
        // identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Flight Flightnew = Flightls.get(position);
        AddAircraftDataAdapter.MyViewHolder myViewHolder;
        // 打开自己的布局文件
        if (convertView == null) {
            // A new row is inflated only when none is recycled, and its child views are cached in
            // a holder kept as the view tag; recycled rows fetch that holder back below.
            myViewHolder = new AddAircraftDataAdapter.MyViewHolder();
            convertView = View.inflate(context, R.layout.item_add_aircraft, null);
            myViewHolder.tv_sn = (TextView) convertView.findViewById(R.id.tv_sn);
            myViewHolder.tv_aircraft_name = (TextView) convertView.findViewById(R.id.tv_aircraft_name);
            myViewHolder.tv_tean_name = (TextView) convertView.findViewById(R.id.tv_tean_name);
            myViewHolder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            myViewHolder.iv_add = (ImageView) convertView.findViewById(R.id.iv_add);
            myViewHolder.iv_aircraft = (ImageView) convertView.findViewById(R.id.iv_aircraft);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (AddAircraftDataAdapter.MyViewHolder) convertView.getTag();
        }

        //设置飞行器所属团队
        if (Flightnew.getTeamId() != null)    //判断飞行器是否有团队
        {
            // Both the team branch and the no-team branch set every visibility they touch, so a
            // recycled row never keeps the previous flight's state.
            myViewHolder.iv_add.setVisibility(View.GONE);
            myViewHolder.tv_tean_name.setVisibility(View.VISIBLE);
            myViewHolder.tv_tean_name.setText(Flightnew.getTeamname());
        } else {
            myViewHolder.iv_add.setVisibility(View.VISIBLE);
            myViewHolder.tv_tean_name.setVisibility(View.GONE);
        }
        //设置飞行器名称
        if (Flightnew.getName() == null) {
            myViewHolder.tv_aircraft_name.setText(context.getResources().getString(R.string.unnamed));
        } else {
            myViewHolder.tv_aircraft_name.setText(Flightnew.getName());
        }
        myViewHolder.tv_sn.setText(Flightnew.getIccid());
        //设置飞行器头像
        if (Flightnew.getUavtype() != null)
        {
            // The type and status are both turned to text and parsed as int. For example, type 0
            // with status 1 gives aircraft_1_off, while type 1 with status 1 gives aircraft_2_on.
            // An unknown status falls back to the first image of the pair, an unknown type gives
            // aircraft_1_off, and a null type gives aircraft_1_on.
            if (Integer.valueOf(Flightnew.getUavtype().toString()) == 0) {
                if (Integer.valueOf(Flightnew.getStatues().toString()) == 0) {
                    myViewHolder.iv_aircraft.setImageResource(R.mipmap.aircraft_1_on);
                } else if (Integer.valueOf(Flightnew.getStatues().toString()) == 1) {
                    myViewHolder.iv_aircraft.setImageResource(R.mipmap.aircraft_1_off);
                } else {
                    myViewHolder.iv_aircraft.setImageResource(R.mipmap.aircraft_1_on);
                }
            } else if (Integer.valueOf(Flightnew.getUavtype().toString()) == 1) {
                if (Integer.valueOf(Flightnew.getStatues().toString()) == 0) {
                    myViewHolder.iv_aircraft.setImageResource(R.mipmap.aircraft_2_off);
                } else if (Integer.valueOf(Flightnew.getStatues().toString()) == 1) {
                    myViewHolder.iv_aircraft.setImageResource(R.mipmap.aircraft_2_on);
                } else {
                    myViewHolder.iv_aircraft.setImageResource(R.mipmap.aircraft_2_off);
                }
            } else{
                myViewHolder.iv_aircraft.setImageResource(R.mipmap.aircraft_1_off);
            }
        }else{
            myViewHolder.iv_aircraft.setImageResource(R.mipmap.aircraft_1_on);
        }
        //判断添加
        if (addedSign != -1 && addedSign==position){
            // An added row hides the add button even when the flight has no team.
            myViewHolder.tv_state.setVisibility(View.VISIBLE);
            myViewHolder.iv_add.setVisibility(View.GONE);
        }else{
            // The add button is left as the team check set it; only the state text is reset here.
            myViewHolder.tv_state.setVisibility(View.GONE);
        }
        // The listener is attached again on every bind, so the captured position always matches
        // the flight now shown in this recycled row.
        myViewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddChangeListener.onAddChange(position);
            }
        });
        return convertView;
    }
    /**
     * Holds the looked-up child views of one row so findViewById runs only when a row is inflated.
     */
    public class MyViewHolder {
        TextView tv_sn,
                tv_state,
                tv_aircraft_name,
                tv_tean_name;
        ImageView iv_add;
        ImageView iv_aircraft;
    }
    public interface OnAddChangeListener {
        /**
         * Receives the position of the row whose add button was clicked.
         */
        void onAddChange(int post);
    }

    //设置已添加的位置
    public void setAddedSign(int addedSign) {
        // Passing -1 clears the mark. The caller must call notifyDataSetChanged for the rows to
        // redraw.
        this.addedSign = addedSign;
    }
}
