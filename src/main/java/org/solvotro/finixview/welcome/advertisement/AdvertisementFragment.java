/*
 * Shows a splash advertisement. Once the view exists, it puts a video child fragment (or an image
 * one for other TYPE values) into fl_advertisement, starts a countdown shown in bt_tim and starts
 * playback. A java.util.Timer fires once after one second on its own thread and posts message 1 to
 * a Handler. The Handler updates the label and re-arms the timer until the count falls below zero,
 * then stops the video and calls the presenter's chooseDismiss. Tapping ll_skip cancels the timer
 * and any queued message and dismisses at once.
 */
package org.solvotro.finixview.welcome.advertisement;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.welcome.advertisement.image.ImageAdvertisementFragment;
import org.solvotro.finixview.welcome.advertisement.image.ImageAdvertisementPresenter;
import org.solvotro.finixview.welcome.advertisement.video.VideoAdvertisementFragment;
import org.solvotro.finixview.welcome.advertisement.video.VideoAdvertisementPresenter;

public class AdvertisementFragment extends BaseFragment implements AdvertisementContract.View {

    @BindView(R.id.fl_advertisement)
    FrameLayout fl_advertisement;

    @BindView(R.id.ll_skip)
    LinearLayout ll_skip;

    @BindView(R.id.bt_tim)
    TextView bt_tim;

    private Activity mActivity;

    /**
     * 广告类型
     * 1 视频广告
     */
    private int TYPE = 1;

    private ImageAdvertisementFragment imageAdvertisementFragment;

    private VideoAdvertisementFragment videoAdvertisementFragment;

    private AdvertisementContract.Presenter mPresenter;

    /**
     * Decremented before each display. Starting from 3, the label shows 2, then 1, then 0, and
     * dismissal comes on the fourth tick, about four seconds after startTime first runs.
     */
    private int countDown=3;

    /**
     * Replaced by a new Handler on every startTime call. The timer task reads this field only when
     * it fires, so each message reaches the newest Handler.
     */
    private Handler mHandler;

    private Timer timer;

    public static AdvertisementFragment newInstance() {
        return new AdvertisementFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the Intent data is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_advertisement, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must already be set here, because both branches hand mPresenter to the new
        // child fragment.
        switch (TYPE) {
            case 1:
                videoAdvertisement();
                break;
            default:
                imageAdvertisement();
                break;
        }
        // Must come after the child fragment is set up, because it calls start() on
        // videoAdvertisementFragment.
        videoAdvertisementFragment();
    }

    @OnClick({R.id.ll_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_skip:
                // Cancelling both the timer and any queued message 1 keeps a later tick from
                // calling chooseDismiss a second time after the skip.
                timer.cancel();
                mHandler.removeMessages(1);
                videoAdvertisementFragment.stop();
                mPresenter.chooseDismiss();
                break;
        }
    }

    /**
     * 视频广告
     */
    private void videoAdvertisement(){
        // Reuses a fragment already in the container, such as one restored by the FragmentManager,
        // and adds a new one only when none is found.
        videoAdvertisementFragment = (VideoAdvertisementFragment) getFragmentManager().findFragmentById(R.id.fl_advertisement);
        if (videoAdvertisementFragment == null) {
            videoAdvertisementFragment = VideoAdvertisementFragment.newInstance(mPresenter);
            FragmentUtils.addFragment(getFragmentManager(), videoAdvertisementFragment, R.id.fl_advertisement);
        }
        // A fresh presenter is built and set on every call, including when the fragment was
        // reused.
        VideoAdvertisementPresenter videoAdvertisementPresenter = new VideoAdvertisementPresenter(videoAdvertisementFragment);
        videoAdvertisementFragment.setPresenter(videoAdvertisementPresenter);
    }

    /**
     * 图片广告
     */
    private void imageAdvertisement(){
        // Same reuse-or-add rule as the video path, for the image fragment.
        imageAdvertisementFragment = (ImageAdvertisementFragment) getFragmentManager().findFragmentById(R.id.fl_advertisement);
        if (imageAdvertisementFragment == null) {
            imageAdvertisementFragment = ImageAdvertisementFragment.newInstance(mPresenter);
            FragmentUtils.addFragment(getFragmentManager(), imageAdvertisementFragment, R.id.fl_advertisement);
        }
        ImageAdvertisementPresenter imageAdvertisementPresenter = new ImageAdvertisementPresenter(imageAdvertisementFragment);
        imageAdvertisementFragment.setPresenter(imageAdvertisementPresenter);
    }

    private void startTime(){
        // The value left after this decrement is what the next tick displays.
        countDown--;
        // Created on the calling thread, which is the main thread here (onViewCreated or
        // handleMessage), so handleMessage can safely touch bt_tim.
        mHandler = new Handler(){
            public void handleMessage(android.os.Message msg){
                switch(msg.what){
                    case 1:
                        // Trace from 3: ticks show 2, 1 and 0; on the tick after 0, countDown is
                        // -1, so the ad is stopped and dismissed.
                        if (countDown>-1){
                            bt_tim.setText(""+countDown);
                            startTime();
                            break;
                        }else{
                            videoAdvertisementFragment.stop();
                            mPresenter.chooseDismiss();
                        }
                }
            }
        };
        // Cancels the previous Timer so that each re-arm leaves only one live Timer thread.
        if (timer != null) {
            timer.cancel();
        }
        timer=new Timer();
        TimerTask task=new TimerTask(){
            public void run(){
                mHandler.sendEmptyMessage(1);
            }
        };
        // A one-shot delay of 1000 ms; the next tick is scheduled only when handleMessage calls
        // startTime again.
        timer.schedule(task,1000);
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter has been set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    protected int getToastContain() {
        return 0;
    }

    @Override
    public void setPresenter(AdvertisementContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // True while the fragment is attached to its activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks so that nothing updates bt_tim or dismisses the screen after the
        // view is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
        super.onDestroyView();
    }

    /**
     * Starts the countdown and, for TYPE 1, starts video playback; it is called once from
     * onViewCreated.
     */
    public void videoAdvertisementFragment(){

        startTime();
        switch (TYPE){
            case 1:
                videoAdvertisementFragment.start();
                break;
            default:
                break;
        }
    }

}
