package org.solvotro.finixview.customview.refresh.interfaces;

import android.view.View;

/**
 * Pull-to-refresh header contract: it exposes its view and visible size, follows drag offsets
 * through onMove, and names its states with the STATE_ constants.
 */
public interface IRefreshHeader {

    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_DONE = 3;

    View getHeaderView();

    void onPrepare();

    void onReset();

    void onRefreshing();

    boolean onRelease();

    void onMove(float offSet, float sumOffSet);

    void refreshComplete();

    int getVisibleWidth();

    int getVisibleHeight();
}
