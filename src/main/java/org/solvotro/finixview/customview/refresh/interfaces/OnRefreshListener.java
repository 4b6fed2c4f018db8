package org.solvotro.finixview.customview.refresh.interfaces;

/**
 * Single no-argument callback fired for a refresh request.
 */
public interface OnRefreshListener {

    void onRefresh();
}
