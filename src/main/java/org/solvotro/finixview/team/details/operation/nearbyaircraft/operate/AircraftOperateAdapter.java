/*
 * Lists nearby Flight items, showing each one's iccid, its distance from the phone and its team
 * name, and passes taps on a row's "more" RippleView to the listener with the item and its
 * position. setNewData reads the current location before handing the list to the base adapter.
 * Every distance is therefore measured from the location at the time the data was set, not from
 * where the phone is when the row is drawn.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.operate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Location;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemClickListener;
import org.solvotro.finixview.bean.SystemMsg;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class AircraftOperateAdapter extends BaseQuickAdapter<Flight, BaseViewHolder> {

    private BackgroundAttribute attribute;
    private ItemClickListener<Flight> mListener;
    /**
     * Default to 0, and getDistance treats a zero coordinate as an unknown location.
     */
    private double latitude , longitude;

    public AircraftOperateAdapter(BackgroundAttribute attribute, RecyclerView recyclerView, ItemClickListener<Flight> listener) {
        // Starts with no data until setNewData is called.
        super(recyclerView, R.layout.item_aircraft_operate, null);
        this.attribute = attribute;
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Flight myMessage, final int position, boolean isScrolling) {
        final TextView iccid = (TextView)holder.getView(R.id.iccid);
        final TextView distance = (TextView)holder.getView(R.id.distance);
        final TextView team_name = (TextView)holder.getView(R.id.team_name);

        // For a null item the views keep whatever the recycled holder showed before.
        if (myMessage != null) {
            iccid.setText(myMessage.getIccid());
            distance.setText(getDistance(myMessage));
            if (myMessage.getTeamname() != null) {
                team_name.setText(myMessage.getTeamname().toString());
            } else {
                team_name.setText("");
            }
        }

        RippleView more = (RippleView) holder.getView(R.id.more);
        // Each bind installs a new listener, so a click reports this row's current item and
        // position.
        more.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // A tap calls onClick and a long press calls onLongClick; with no listener both do
                // nothing.
                if (mListener != null)
                    mListener.onClick(myMessage, position);
            }

            @Override
            public void onLongClick(RippleView rippleView) {
                if (mListener != null) {
                   mListener.onLongClick(myMessage, position);
                }
            }
        });
    }

    /**
     * The position is ignored; the whole list is redrawn.
     */
    public void setCheckItem(int position) {
        notifyDataSetChanged();
    }

    /**
     * Without an attribute the coordinates keep their previous values, which start at 0.
     */
    private void getMyLocation() {
        if (attribute != null) {
            Intent intent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
            Bundle parameter = new Bundle();
            intent.putExtra("parameter", parameter);
            Bundle bundle1 = BackgroundAttribute.getAttribute(intent);
            latitude = bundle1.getDouble("gps_latitude");
            longitude = bundle1.getDouble("gps_longtitude");
        }
    }

    @Override
    public void setNewData(List<Flight> data) {
        // The location must be refreshed before super.setNewData so that the rows bound from it
        // use the new coordinates.
        getMyLocation();
        super.setNewData(data);
    }

    private String getDistance(Flight baseListInfo) {
        String distanceStr = "N/A";
        // If either coordinate is exactly 0 the row shows N/A.
        if (latitude != 0 && longitude != 0) {
            Location location = baseListInfo.getLocation();
            if (location != null) {
                // The location getters' values are turned into strings and parsed back into
                // doubles.
                LatLon toLoc = new LatLon(Double.valueOf(location.getLatitude().toString()),
                        Double.valueOf(location.getLongitude().toString()));
                LatLon fromLoc = new LatLon(latitude, longitude);
                // Line.distance is cut down to a whole number of meters.
                int distance = (int) Line.distance(fromLoc, toLoc);
                // Integer division: 2500 m shows as 2km, while exactly 1000 stays as 1000m.
                if (distance > 1000) {
                    distance = distance / 1000;
                    distanceStr = distance + "km";
                } else {
                    distanceStr = distance + "m";
                }
            }
        }
        return distanceStr;
    }

    public void remove(SystemMsg messages) {
        // 避免某一项未添加进数据时，崩溃
        if (getData().contains(messages)) {
            int position = getData().indexOf(messages);
            remove(position);
        }

    }

    public void update(List<Flight> messages) {
        // The argument is ignored; this only redraws the current data.
        notifyDataSetChanged();
    }
}
