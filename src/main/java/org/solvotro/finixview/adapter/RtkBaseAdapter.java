/*
 * Lists base-station items by iccid, each with its distance from the device's own position, and
 * marks one item as selected. setNewData first asks BackgroundAttribute for the current GPS fix
 * and keeps it in latitude and longitude. It then picks the selected row by matching iccid, so the
 * distances and the mark drawn during binding use that fix. Taps and long presses on a row's
 * ripple button go to the ItemClickListener.
 */
package org.solvotro.finixview.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.bean.SystemMsg;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class RtkBaseAdapter extends BaseQuickAdapter<BaseListItem, BaseViewHolder> {

    private ItemClickListener<BaseListItem> mListener;
    private int checkItemPosition = -1;
    private BackgroundAttribute attribute;
    /**
     * Last coordinates read by getMyLocation. While either one is 0, every row shows N/A for its
     * distance.
     */
    private double latitude;
    private double longitude;


    public RtkBaseAdapter(BackgroundAttribute attribute, RecyclerView recyclerView,
                          ItemClickListener<BaseListItem> listener){
        super(recyclerView, R.layout.item_rtkbase, null);
        this.attribute = attribute;
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BaseListItem myMessage, final int position, boolean isScrolling) {

        TextView iccid = holder.getView(R.id.iccid);
        TextView distance = holder.getView(R.id.distance);
        // A null item skips the text fields, but the click listener is still bound and receives
        // null.
        if(myMessage != null) {
            iccid.setText(myMessage.getIccid());
            distance.setText(getDistance(myMessage));
        }

        ((RippleView)holder.getView(R.id.more)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if(mListener != null)
                    mListener.onClick(myMessage, position);
            }

            @Override
            public void onLongClick(RippleView rippleView) {
                if(mListener != null)
                    mListener.onLongClick(myMessage, position);
            }
        });

        fillValue(position, holder);
    }

    /**
     * Refreshes the location and the selection before handing the list to the base class, so rows
     * bind with both up to date. The data must be non-null when selectedIccid is non-empty.
     */
    public void setNewData(String selectedIccid ,List<BaseListItem> data) {
        getMyLocation();
        // When several items share the iccid the last one is marked; if none matches, no row is
        // marked.
        this.checkItemPosition = -1;
        if(!TextUtils.isEmpty(selectedIccid)) {
            for(int i = 0; i < data.size(); i++){
                BaseListItem info = data.get(i);
                if(selectedIccid.equals(info.getIccid())){
                    this.checkItemPosition = i;
                }
            }
        }else{
            this.checkItemPosition = -1;
        }
        super.setNewData(data);
    }

    public void setCheckItem(int position){
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    private void fillValue(int position, BaseViewHolder holder) {

        // Only the matching row shows the selected mark; every other row hides it, which also
        // clears marks left on recycled views.
        if(checkItemPosition == position){
            holder.getView(R.id.selected).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.selected).setVisibility(View.GONE);
        }
    }

    private void getMyLocation(){
        if(attribute != null){
            Intent infoIntent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
            Bundle locParameter = new Bundle();
            infoIntent.putExtra("parameter", locParameter);
            // The request carries an empty parameter bundle. A null reply keeps the coordinates
            // from the previous call.
            Bundle locationData = BackgroundAttribute.getAttribute(infoIntent);
            if(locationData != null) {
                latitude = locationData.getDouble("gps_latitude");
                longitude = locationData.getDouble("gps_longtitude");
            }
        }
    }

    private String getDistance(BaseListItem baseListInfo){

        String text = "N/A";
        if(latitude != 0 && longitude != 0){
            Location coordinate = baseListInfo.getLocation();
            LatLon baseLocation = new LatLon(coordinate.getLatitude(), coordinate.getLongtitude());
            LatLon mLocation = new LatLon(latitude, longitude);
            // The result is truncated to a whole number and treated as metres. Example: 2500 shows
            // 2km because integer division drops the remainder, 1000 shows 1000m, and 850 shows
            // 850m.
            int distance = (int) Line.distance(mLocation, baseLocation);
            if (distance > 1000) {
                distance = distance / 1000;
                text = distance + "km";
            } else {
                text = distance + "m";
            }
        }

        return text;
    }

    /**
     * Removes the first element equal to data, if one is present, and redraws the list in every
     * case.
     */
    public void remove(SystemMsg data){

        if(getData().contains(data)){
            int index = getData().indexOf(data);
            remove(index);
        }
        notifyDataSetChanged();
    }
}
