/*
 * RecyclerView adapter that binds each E_FenceBean to an item_efence row. It shows a one-based
 * index, the code passed through OkDataFormat.toSpecifiedLength with 10, the height with an "m"
 * suffix, and the id passed through OkDataFormat.tohhmmss. A row click, a long press and the more
 * button each forward the bound position to the listener given to the constructor.
 */
package org.solvotro.finixview.flyhistory.e_fence;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.okview.utils.OkDataFormat;

/**
 * 电子围栏adapter
 */
public class EFencesAdapter extends BaseQuickAdapter<E_FenceBean, BaseViewHolder> {

    /**
     * Called without a null check, so a null listener fails on the first click.
     */
    private FlyHistoryListener mListener;

    public EFencesAdapter(RecyclerView recyclerView, FlyHistoryListener listener) {
        super(recyclerView, R.layout.item_efence, null);
        this.mListener = listener;
    }

    /**
     * New listeners replace the old ones on every bind, so each captures the position this row was
     * bound with. The index shown is position + 1, so the first row shows 1.
     */
    @Override
    protected void convert(BaseViewHolder helper, E_FenceBean item, final int position, boolean isScrolling) {
        ((TextView) helper.getView(R.id.id_efence_item_id)).setText(String.valueOf(position + 1));
        ((TextView) helper.getView(R.id.id_efence_item_code)).setText(OkDataFormat.toSpecifiedLength(item.getCode(), 10));
        ((TextView) helper.getView(R.id.id_efence_item_height)).setText(String.valueOf(item.getHeight()) + "m");
        ((TextView) helper.getView(R.id.id_efence_item_affect_uavs)).setText(OkDataFormat.tohhmmss(item.getId()));

        ((LinearLayout) helper.getView(R.id.id_item_sortie_lay_efence)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(position);
            }
        });

        ((LinearLayout) helper.getView(R.id.id_item_sortie_lay_efence)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mListener.onItemLongClick(position);
                // Returning true consumes the long press, so the regular click does not also fire.
                return true;
            }
        });

        ((ImageButton) helper.getView(R.id.id_efence_item_more)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMoreClick(position);
            }
        });
    }

    /**
     * Each callback receives the adapter position captured when the row was bound.
     */
    public interface FlyHistoryListener {

        void onItemClick(int position);///点击条目

        void onItemLongClick(int position);//长按

        void onMoreClick(int position);//更多
    }
}
