/*
 * Presenter for the image advertisement child fragment. It attaches itself to the view on
 * construction and exposes a receiver and a filter for the fragment to use, while start and result
 * do nothing.
 */
package org.solvotro.finixview.welcome.advertisement.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ImageAdvertisementPresenter implements ImageAdvertisementContract.Presenter {

    private final ImageAdvertisementContract.View mView;

    /**
     * Static and given no actions in this class, so every instance returns the same filter.
     */
    private static IntentFilter mFilter = new IntentFilter();

    private String userName;

    private String password;
    //登陆类型
    boolean loginType = true;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The switch has no cases, so any broadcast that is received is ignored.
            switch (intent.getAction()) {

            }
        }
    };

    public ImageAdvertisementPresenter(ImageAdvertisementContract.View view) {
        mView = view;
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
