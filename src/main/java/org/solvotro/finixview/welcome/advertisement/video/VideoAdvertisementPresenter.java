/*
 * Presenter for the video advertisement screen. Its constructor hands itself to the view. Through
 * the presenter interface it exposes a broadcast receiver and an intent filter; the filter names
 * no actions and the receiver's switch only has a default branch, so no action gets special
 * handling.
 */
package org.solvotro.finixview.welcome.advertisement.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class VideoAdvertisementPresenter implements VideoAdvertisementContract.Presenter {
    /**
     * Static, so every instance of this presenter returns the same filter object from getFilter.
     */
    private static IntentFilter mFilter = new IntentFilter();

    private String userName;
    private String password;

    boolean loginType = true;
    private final VideoAdvertisementContract.View mView;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                default:
                    break;
            }
        }
    };

    public VideoAdvertisementPresenter(VideoAdvertisementContract.View mView) {
        this.mView = mView;

        // The view gets this presenter only after the view reference is stored, so the presenter
        // is fully set up when the view receives it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }
}
