/*
 * Shows plain text records in a RecyclerView, one per row, and scrolls back to the top whenever a
 * record is inserted at the head.
 */
package org.solvotro.finixview.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import org.solvotro.finixview.R;

public class WaterPumpRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int checkItemPosition = -1;
    private RecyclerView mRecyclerView;


    public WaterPumpRecordAdapter(RecyclerView recyclerView){
        super(recyclerView, R.layout.item_water_record, null);
        mRecyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder holder, String myMessage, final int position, boolean isScrolling) {

        TextView data = holder.getView(R.id.tv_data);
        data.setText(myMessage);
    }

    @Override
    public void addData(int position, String data) {
        super.addData(position, data);

        // An insert anywhere else leaves the scroll position alone, so only head inserts move the
        // view.
        if(position == 0){
            mRecyclerView.scrollToPosition(0);
        }
    }
}
