package org.solvotro.finixview.customview.refresh.interfaces;

/**
 * Single no-argument callback for a request to load more items.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
