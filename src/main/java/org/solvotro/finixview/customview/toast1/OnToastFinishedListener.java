package org.solvotro.finixview.customview.toast1;

/**
 * Interface definition for a callback to be invoked when a toast finished.
 */
public interface OnToastFinishedListener {

    /**
     * Called when a Toast has finished.
     */
    void onToastFinished();
}
