/*
 * Lists team land records in a RecyclerView and tracks one selected row by its adapter position. A
 * tap on a row, or a completed ripple on its detail button, passes the item to the
 * ItemDetailListener and selects that row. fillValue then paints the selected row with its own
 * background on the redraw. setNewData and a successful remove both reset the selection and call
 * onNoDataClick. addData shifts the stored index when an item lands at or before it.
 */
package org.solvotro.finixview.adapter;

import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.utils.AppUtils;

public class DrawTeamLandAdapter extends BaseQuickAdapter<Lands.LandItem, BaseViewHolder> {

    private ItemDetailListener<Lands.LandItem> mListener;
    /**
     * Selected row position; -1 means no row is selected.
     */
    private int checkItemPosition = -1;
    private RecyclerView mRecyclerView;


    public DrawTeamLandAdapter(RecyclerView recyclerView, ItemDetailListener<Lands.LandItem> listener){
        super(recyclerView, R.layout.item_draw_myland, null);
        mRecyclerView = recyclerView;
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Lands.LandItem myMessage, final int position, boolean isScrolling) {

        ((TextView)holder.getView(R.id.land_name)).setText(myMessage.getLandName());
        ((TextView)holder.getView(R.id.land_master)).setText(myMessage.getOwnerName());
        ((TextView)holder.getView(R.id.team)).setText(myMessage.getTeamName());
        if(myMessage.getObstacle() != null) {
            ((TextView) holder.getView(R.id.barrier)).setText(String.valueOf(myMessage.getObstacle().size()));
        }else {
            ((TextView) holder.getView(R.id.barrier)).setText("0");
        }
        ((TextView)holder.getView(R.id.time)).setText(AppUtils.longTime2String(myMessage.getCreateTime()));
        // If the area text is null or not a number, the exception is swallowed and 0 is displayed.
        double area = 0;
        try {
            area = Double.parseDouble(myMessage.getArea());
        }catch (Exception e){

        }
        ((TextView)holder.getView(R.id.unit)).setText(AppUtils.areafnum.format(AppUtils.getGeneralArea(area, mContext))+ BasFarmApplication.getmContext().getString(R.string.company_mu));
        holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null)
                    mListener.onDataClick(myMessage, position);
                // Selecting a row triggers a full redraw so the old highlight is cleared and the
                // new one is painted.
                setCheckItem(position, true);
            }
        });
        ((RippleView)holder.getView(R.id.detail)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                if(mListener != null)
                    mListener.onDataClick(myMessage, position);
                // The selection is stored before onDetailClick, so the listener sees the current
                // row as selected.
                setCheckItem(position, true);
                if(mListener != null)
                    mListener.onDetailClick(myMessage, position);
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });

        fillValue(position, holder);
    }

    @Override
    public void setNewData(List<Lands.LandItem> data) {
        // Cleared first so that an index from the old list can never select an item in the new
        // one.
        checkItemPosition = -1;
        super.setNewData(data);
        if(mListener != null)
            mListener.onNoDataClick();
    }

    public void remove(Lands.LandItem data){
        int position = -1;
        // The lookup compares land ids; if several match, the position of the last match is used.
        for(Lands.LandItem lands : getData()){
            if (lands.getLandId() == data.getLandId()) {
                position = getData().indexOf(lands);
            }
        }
        if(position != -1) {
            remove(position);
            // Removal always drops the selection, because the positions of later rows change.
            checkItemPosition = -1;
            if (mListener != null)
                mListener.onNoDataClick();
        }
        notifyDataSetChanged();
    }

    /**
     * Only a -1 position with isNeedNoty set calls onNoDataClick; other positions just move the
     * highlight.
     */
    public void setCheckItem(int position, boolean isNeedNoty){
        checkItemPosition = position;
        notifyDataSetChanged();

        if(checkItemPosition == -1 && isNeedNoty)
            mListener.onNoDataClick();
    }

    private void fillValue(int position, BaseViewHolder holder) {

        PercentRelativeLayout rippleView = (PercentRelativeLayout) holder.getView(R.id.content);
        // The unselected background is set in every other case, so a recycled row never keeps a
        // stale highlight.
        if (checkItemPosition != -1) {
            if(checkItemPosition == position){
                rippleView.setBackgroundResource(R.drawable.bg_land_item_selected);
            }else{
                rippleView.setBackgroundResource(R.drawable.bg_land_item);
            }
        }else{
            rippleView.setBackgroundResource(R.drawable.bg_land_item);
        }
    }

    public Lands.LandItem getSelectedItem(){
        Lands.LandItem item = null;
        // Gives null both for no selection and for an index that is no longer inside the data.
        if (checkItemPosition != -1 && checkItemPosition < getData().size()) {
            item = getData().get(checkItemPosition);
        }
        return item;
    }

    @Override
    public void addData(int position, Lands.LandItem data) {
        // Example: with the selection at 2, an insert at 0 moves it to 3 and it still marks the
        // same item, while an insert at 4 leaves it at 2.
        if (checkItemPosition != -1 && position <= checkItemPosition) {
            checkItemPosition++;
        }
        super.addData(position, data);

        // Only an insert at the head scrolls the list back to the top.
        if(position == 0){
            mRecyclerView.scrollToPosition(0);
        }
    }
}
