/*
 * Binds each sortie record to one row of a recycler list. convert fills the date, flight time,
 * area and mode text views through the ConvertionUtils and AppUtils helpers. A click on the row
 * layout is reported to the listener given at construction, which receives only the row position.
 */
package org.solvotro.finixview.flyhistory.ui.listview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.flyhistory.bean.SortieDetail;
import org.solvotro.finixview.flyhistory.util.AppUtils;
import org.solvotro.finixview.flyhistory.util.ConvertionUtils;

public class FlyHistoryAdapter extends BaseQuickAdapter<SortieDetail, BaseViewHolder> {

    private FlyHistoryListener mListener;

    public FlyHistoryAdapter(RecyclerView recyclerView, FlyHistoryListener listener) {
        // The base adapter is given the row layout and null as its initial data.
        super(recyclerView, R.layout.item_sortie, null);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, SortieDetail myMessage, final int position, boolean isScrolling) {
        TextView tv_date = holder.getView(R.id.id_item_sortie_tv_date);
        tv_date.setText(String.valueOf(myMessage.getDayId()));
        TextView tv_time = holder.getView(R.id.id_item_sortie_tv_time);
        // Flight time is taken as seconds: for example 125 shows as "2" plus the minute unit, then
        // "5" plus the second unit.
        tv_time.setText(ConvertionUtils.scd2min(mContext, myMessage.getFlightTime()));
        TextView tv_area = holder.getView(R.id.id_item_sortie_tv_area);
        // In Chinese locales the area is shown unchanged in mu; otherwise it is divided by
        // 6.0702846 and given the other unit string. Either way it is formatted with two decimals.
        tv_area.setText(ConvertionUtils.dbl2str(ConvertionUtils.getGeneralArea(myMessage.getArea(), mContext)) + mContext.getString(ConvertionUtils.isZh(mContext) ? R.string.fh_unit_mu : R.string.company_mu));
        TextView tv_mode = holder.getView(R.id.id_item_sortie_tv_mode);
        tv_mode.setText(AppUtils.flymodeOf(mContext, myMessage.getFlightMode()));
        LinearLayout lay = holder.getView(R.id.id_item_sortie_lay);
        // A new click listener is set on each bind, so a click reports the position captured for
        // this bind. mListener is called without a null check, so the adapter must be built with a
        // non-null listener.
        lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(position);
            }
        });
    }

    public interface FlyHistoryListener {
        void onItemClick(int position);
    }
}
