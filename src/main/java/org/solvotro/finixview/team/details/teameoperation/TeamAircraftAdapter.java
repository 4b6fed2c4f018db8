/*
 * Binds a list of TeamAircraftInfo to rows of the shared item_personnel_aircraft layout. An item
 * whose iccid is "-1" becomes an "add aircraft" row; every other item becomes an aircraft row.
 * Aircraft rows pick an icon from the uavtype and statues values, show an owner badge when ownerid
 * equals the given userId, and use the name or a shortened iccid as the label. Each row carries
 * its position as a view tag, which the single click handler uses to report the position and iccid
 * to the registered listener.
 */
package org.solvotro.finixview.team.details.teameoperation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

import org.solvotro.finixview.R;

public class TeamAircraftAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private List<TeamAircraftInfo> flights;
    private OnItemClickListener mOnItemClickListener = null;
    private String userId;
    /**
     * View types returned by getItemViewType; ADD is chosen only by the "-1" iccid sentinel.
     */
    public static final int AIRCRAFT=0;
    public static final int ADD = 1;
    public TeamAircraftAdapter(Context context, List<TeamAircraftInfo> flights, String userId) {
        this.context = context;
        this.flights = flights;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the adapter position written in onBindViewHolder, so the iccid passed on
            // is that of the item last bound to this row.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag(), flights.get((Integer) v.getTag()).getIccid());
        }
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_personnel_aircraft, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The adapter itself is the click listener for every row, and onClick tells rows apart by
        // their tag.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The tag is set on every bind, so a recycled row reports its new position when clicked.
        myViewHolder.itemView.setTag(position);
        TeamAircraftInfo flight = flights.get(position);

        if(getItemViewType(position)==AIRCRAFT) {
            myViewHolder.iv_personnel_pircraft.setVisibility(View.VISIBLE);
            myViewHolder.iv_aircraft.setVisibility(View.GONE);
            // The badge only appears when the owner id is present and equal to userId; otherwise
            // it is hidden so recycled rows do not keep a stale badge.
            if (flight.getOwnerid() != null && flight.getOwnerid().equals(userId)) {
                myViewHolder.imageViewOwner.setVisibility(View.VISIBLE);
                myViewHolder.imageViewOwner.setImageResource(R.mipmap.my_aircraft);
            } else {
                myViewHolder.imageViewOwner.setVisibility(View.GONE);
            }
            // A null statues counts as 0. Otherwise the value's string form is parsed, so it must
            // read as an integer.
            int statues = flight.getStatues()==null?0:Integer.valueOf(flight.getStatues().toString());
            // Icon choice: type 0 shows aircraft_1_off only for statues 1 and aircraft_1_on
            // otherwise; type 1 shows aircraft_2_on only for statues 1 and aircraft_2_off
            // otherwise; any other type shows aircraft_1_off; a null type shows aircraft_1_on. For
            // example, type 1 with statues 0 gives aircraft_2_off.
            if (flight.getUavtype() != null) {
                if (Integer.valueOf(flight.getUavtype().toString()) == 0) {
                    if (statues == 0) {
                        myViewHolder.iv_personnel_pircraft.setImageResource(R.mipmap.aircraft_1_on);
                    } else if (statues == 1) {
                        myViewHolder.iv_personnel_pircraft.setImageResource(R.mipmap.aircraft_1_off);
                    } else {
                        myViewHolder.iv_personnel_pircraft.setImageResource(R.mipmap.aircraft_1_on);
                    }
                } else if (Integer.valueOf(flight.getUavtype().toString()) == 1) {
                    if (statues == 0) {
                        myViewHolder.iv_personnel_pircraft.setImageResource(R.mipmap.aircraft_2_off);
                    } else if (statues == 1) {
                        myViewHolder.iv_personnel_pircraft.setImageResource(R.mipmap.aircraft_2_on);
                    } else {
                        myViewHolder.iv_personnel_pircraft.setImageResource(R.mipmap.aircraft_2_off);
                    }
                } else {
                    myViewHolder.iv_personnel_pircraft.setImageResource(R.mipmap.aircraft_1_off);
                }
            } else {
                myViewHolder.iv_personnel_pircraft.setImageResource(R.mipmap.aircraft_1_on);
            }
            // Visibility is restored here because a recycled ADD row leaves the label INVISIBLE.
            myViewHolder.tv_personnel_pircraft_name.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(flight.getName())) {
                // With no name, the label is "…" plus the last six characters of the iccid, e.g.
                // "8986001234567890" gives "…567890". An iccid shorter than six characters makes
                // substring throw.
                myViewHolder.tv_personnel_pircraft_name.setText("…" + flight.getIccid().substring(flight.getIccid().length() - 6, flight.getIccid().length()));
            } else {
                myViewHolder.tv_personnel_pircraft_name.setText(flight.getName());
            }
        }else if(getItemViewType(position)==ADD){
            myViewHolder.iv_aircraft.setImageResource(R.mipmap.add_aircraft);
            myViewHolder.iv_aircraft.setVisibility(View.VISIBLE);
            myViewHolder.iv_personnel_pircraft.setVisibility(View.GONE);
            myViewHolder.tv_personnel_pircraft_name.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every item must have a non-null iccid, because equals is called on it directly.
        return flights.get(position).getIccid().equals("-1")?ADD:AIRCRAFT;
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class MyViewHolder extends RecyclerView.ViewHolder {
        HeadImageView iv_personnel_pircraft;
        ImageView iv_aircraft;
        TextView tv_personnel_pircraft_name;
        ImageView imageViewOwner;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_personnel_pircraft = (HeadImageView) itemView.findViewById(R.id.iv_personnel_pircraft);
            iv_aircraft = (ImageView) itemView.findViewById(R.id.iv_aircraft);
            tv_personnel_pircraft_name = (TextView) itemView.findViewById(R.id.tv_personnel_pircraft_name);
            imageViewOwner = (ImageView) itemView.findViewById(R.id.imageViewOwner);
        }
    }

    /**
     * 此方法用于RecyclerView设置监听器时调用
     *
     * @param mOnItemClickListener
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String iccid);
    }

    /**
     * Only the list reference is replaced; the caller must notify the adapter for the rows to
     * refresh.
     */
    public void updateFlights(List<TeamAircraftInfo> flights) {
        this.flights = flights;
    }
}
