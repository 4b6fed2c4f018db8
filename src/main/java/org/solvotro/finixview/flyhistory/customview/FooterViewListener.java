/*
 * Callback interface with three no-argument methods for the load-more, error and no-more states.
 */
package org.solvotro.finixview.flyhistory.customview;

public interface FooterViewListener {

    void onLoadingMore();

    void onError();

    void onNoMore();
}
