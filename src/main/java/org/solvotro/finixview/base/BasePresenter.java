/*
 * Presenter contract: start work, handle activity results, and supply a broadcast receiver with
 * its filter.
 */
package org.solvotro.finixview.base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public interface BasePresenter {

    void start();

    void result(int requestCode, int resultCode);

    BroadcastReceiver getReceiver();

    IntentFilter getFilter();

}
