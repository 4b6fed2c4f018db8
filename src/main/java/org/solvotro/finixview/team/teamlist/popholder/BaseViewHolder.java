/*
 * Row holder for popup lists that looks up child views by id and caches them, so repeated binds
 * avoid searching the view tree again.
 */
package org.solvotro.finixview.team.teamlist.popholder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Row holder of a popup list: finds each child view once and keeps it.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache of child views, keyed by view id.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null result is stored too, so an id with no matching child is searched again on every
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment.
        return (T) view;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
