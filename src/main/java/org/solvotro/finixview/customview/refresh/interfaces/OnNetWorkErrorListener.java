package org.solvotro.finixview.customview.refresh.interfaces;

/**
 * Single no-argument callback, reload, for retrying after a network error.
 */
public interface OnNetWorkErrorListener {
    void reload();
}
