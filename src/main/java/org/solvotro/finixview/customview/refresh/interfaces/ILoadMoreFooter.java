package org.solvotro.finixview.customview.refresh.interfaces;

import android.view.View;

/**
 * Footer contract exposing its view and callbacks for reset, loading, no-more and complete states.
 */
public interface ILoadMoreFooter {

    View getFootView();

    void onReset();

    void onLoading();

    void onNoMore();

    void onComplete();

}
