/*
 * Base adapter for popup lists. Subclasses supply a layout id per row, fill each row in onBindView
 * and say through clickable() whether rows react to taps. The layout id doubles as the view type,
 * so onCreateViewHolder can inflate it directly. Tapped rows report their current adapter position
 * to onItemClick.
 */
package org.solvotro.finixview.team.teamlist.popholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of a popup list (IndicatorDialog): each row inflates getLayoutID(position), is filled
 * by onBindView, and, when clickable(), reports taps to onItemClick with its position.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract void onBindView(BaseViewHolder holder, int position);

    public abstract int getLayoutID(int position);

    public abstract boolean clickable();

    /**
     * Does nothing by default. Subclasses whose clickable() returns true override it to handle
     * taps.
     */
    public void onItemClick(View v, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type makes onCreateViewHolder receive that id, and
        // rows sharing a layout share recycled holders.
        return getLayoutID(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        onBindView(holder, position);
        if (clickable()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so moved rows report where they are now. NO_POSITION, as for a row being
                    // removed, is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemClick(v, pos);
                    }
                }
            });
        }
    }
}
