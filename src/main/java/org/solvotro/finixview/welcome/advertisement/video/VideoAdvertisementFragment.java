/*
 * Inflates the video advertisement layout and tracks a playing flag that start raises and stop
 * lowers. The presenter given to setPresenter supplies the broadcast receiver and intent filter
 * that BaseFragment requests; until setPresenter runs, both getters return null. The advertisement
 * presenter is handed in through newInstance rather than through fragment arguments.
 */
package org.solvotro.finixview.welcome.advertisement.video;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.welcome.advertisement.AdvertisementContract;

/** The video advertisement inside the advertisement page; start and stop follow its countdown. */
public class VideoAdvertisementFragment extends BaseFragment implements VideoAdvertisementContract.View {
    private VideoAdvertisementContract.Presenter mPresenter;
    private AdvertisementContract.Presenter mAdvertisementPresenter;
    private boolean playing;

    public static VideoAdvertisementFragment newInstance(AdvertisementContract.Presenter advertisementPresenter) {
        VideoAdvertisementFragment fragment = new VideoAdvertisementFragment();
        fragment.mAdvertisementPresenter = advertisementPresenter;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment's overload does the inflation with this screen's layout id.
        return onCreateView(R.layout.fragment_video_advertisement, inflater, container, savedInstanceState, false);
    }

    /** Shows the advertisement. */
    public void start() {
        playing = true;
        // With no view yet, or after it is destroyed, only the flag changes, so isPlaying may
        // return true while nothing is shown.
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
    }

    /** Stops the advertisement before the next screen opens. */
    public void stop() {
        // Visibility is left as start set it; only the flag is cleared.
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setPresenter(VideoAdvertisementContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Follows Fragment.isAdded: true only while attached to an activity.
        return isAdded();
    }

    @Override
    protected int getToastContain() {
        return 0;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter == null ? null : mPresenter.getFilter();
    }
}
