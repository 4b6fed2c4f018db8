/*
 * Connects the distance screen to the hosting WorkActivity and its mission proxy. It reads the
 * distance, line and mode when the view resumes, and writes edits back, each write followed by
 * updateLandRoute. A static filter and an instance receiver let a LINE_SELECTED_STATUS broadcast
 * change the current line and reload the view. Each method that reaches the activity casts it to
 * WorkActivity.
 */
package org.solvotro.finixview.work.safedis;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkActivity;

/**
 * 安全距离Presenter实现
 */
public class SingleSeekBarPresenter implements SingleSeekBarContract.Presenter {
    /**
     * Range limits in metres; the fragment multiplies them by 10 to get 0.1 m bar steps from 0 to
     * 80.
     */
    public static final double MAX_SAFE_DIS = 8.0;
    public static final double MIN_SAFE_DIS = 0.0;
    public static final String COMPANY_DISTANCE = "m";
    private boolean isSingle = false;

    /**
     * Static, so every instance shares one filter; "Test" is registered, but the receiver ignores
     * it.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private final SingleSeekBarContract.View mView;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("LINE_SELECTED_STATUS");
    }

    public SingleSeekBarPresenter(SingleSeekBarContract.View view) {
        mView = view;
        // Registers itself with the view, so the presenter must be built before the fragment's
        // view is created.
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

    @Override
    public void back() {
        ((WorkActivity) mView.getActivity()).showCreateMissionFragment();
        // Shows the mission screen first and then removes this fragment; the cast requires the
        // view to be a SingleSeekBarFragment.
        FragmentUtils.removeFragment((SingleSeekBarFragment) mView);
    }

    @Override
    public void onPause() {
        ((WorkActivity) mView.getActivity()).setShouldSingleShow(false);
    }

    @Override
    public void onResume() {
        ((WorkActivity) mView.getActivity()).setShouldSingleShow(true);
        isSingle = ((WorkActivity) mView.getActivity()).getMissionProxy().isSingleLine();
        mView.setMode(isSingle);
        // Mode is pushed before the distance, and loadParams sets the line before the distance.
        loadParams();
    }

    private void loadParams() {
        double safedis = ((WorkActivity) mView.getActivity()).getMissionProxy().getSafeDis();
        int currentLine = ((WorkActivity) mView.getActivity()).getMissionProxy().getCurrentLine();
        mView.setCurrentLine(currentLine);
        mView.setSecurityDistance(safedis);
    }

    @Override
    public void loadValue(double safe_dis) {
        ((WorkActivity) mView.getActivity()).getMissionProxy().setSafeDis(safe_dis);
        ((WorkActivity) mView.getActivity()).updateLandRoute();
    }

    @Override
    public boolean isSetFlightParams() {
        return false;
    }

    @Override
    public void setMode(int mode) {
        // Position 0 means not single-line, and any other position means single-line. The mode is
        // stored in the mission proxy and the activity before the route is redrawn.
        isSingle = mode == 0 ? false : true;
        ((WorkActivity) mView.getActivity()).getMissionProxy().setSafeMode(isSingle);
        ((WorkActivity) mView.getActivity()).setSingleLineMode(isSingle);
        ((WorkActivity) mView.getActivity()).updateLandRoute();

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "LINE_SELECTED_STATUS":
                    // A missing extra gives -1, which the view treats as no line and hides the
                    // line readout.
                    int currentSelected = intent.getIntExtra("selected", -1);
                    WorkActivity activity = (WorkActivity) mView.getActivity();
                    // A broadcast that arrives while the fragment has no activity is skipped.
                    if (activity != null) {
                        activity.getMissionProxy().setCurrentLine(currentSelected);
                        loadParams();
                    }
                    break;

                default:
                    break;
            }
        }
    };

}
