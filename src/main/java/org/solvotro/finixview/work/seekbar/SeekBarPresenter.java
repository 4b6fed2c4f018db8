/*
 * Controls the single-slider parameter screen by mode. setMode stores one of the eight parameter
 * codes, and MODE alone decides which MissionProxy or flight value is read and written, and which
 * screen back returns to. onResume reads the stored value from the host WorkActivity and hands it
 * to the matching view setter. loadValue writes an adjusted value back, and back shows the
 * previous screen before removing the fragment. setMode must run before the fragment resumes,
 * otherwise the default MODE 0 (WIDTH) is used, and each mode branch casts the view's activity to
 * WorkActivity.
 */
package org.solvotro.finixview.work.seekbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.MissionProxy;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.WorkAgency;

/**
 * @description 设置参数界面控制器
 */
public class SeekBarPresenter implements SeekBarContract.Presenter {
    /**
     * Mode codes that pick the parameter; back, onResume and loadValue switch on them, and an
     * unknown code matches no case and does nothing.
     */
    public static final int WIDTH = 0;
    public static final int BARRIER_SAFE_DIS = 1;
    public static final int ANGLE = 2;
    public static final int SPEED = 3;
    public static final int SPSPEED = 4;
    public static final int HEIGHT = 5;
    public static final int START_HEIGHT = 6;
    public static final int BACK_HEIGHT = 7;

    /**
     * Limits in display units; the fragment multiplies the fractional ones by 10 to get bar steps,
     * while the angle limits are whole degrees.
     */
    public static final double MAX_WIDTH = 8.0;
    public static final double MAX_SAFE_DIS = 8.0;
    public static final int MAX_DISTANCE = 360;
    public static final double MAX_SPEED = 10.0;
    public static final double MAX_SPSPEED = 10.0;
    public static final double MAX_HEIGHT = 30.0;

    public static final double MIN_WIDTH = 1.0;
    public static final double MIN_SAFE_DIS = 0.0;
    public static final int MIN_DISTANCE = 0;
    public static final double MIN_SPEED = 1.0;
    public static final double MIN_SPSPEED = 1.0;
    public static final double MIN_HEIGHT = 1.0;

    public final static String COMPANY_DISTANCE = "m";
    public final static String COMPANY_ANGLE = "°";
    public final static String COMPANY_SPEED = "m/s";
    public final static String COMPANY_SPSPEED = "L/min";


    private final SeekBarContract.View mView;
    /**
     * Starts at 0, which is the WIDTH code.
     */
    private int MODE = 0;

    public SeekBarPresenter(SeekBarContract.View view) {
        mView = view;

        // Registers itself with the view, so building the presenter is also what gives the
        // fragment its mPresenter.
        mView.setPresenter(this);
    }

    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
            }
        }
    };

    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    /**
     * The fragment's getReceiver and getFilter pass these two objects to its base class.
     */
    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void setMode(int mode) {
        MODE = mode;
    }

    @Override
    public void back() {
        // Width, safety distance and angle return to the create-mission screen; speed, spray speed
        // and height to the flight allotment screen; and the two support heights to the support
        // editing screen. Each branch then removes this fragment.
        switch (MODE) {
            //施药宽度   //障碍物安全距离       //朝向角度
            case WIDTH:
            case BARRIER_SAFE_DIS:
            case ANGLE:
                ((WorkActivity) mView.getActivity()).showCreateMissionFragment();
                FragmentUtils.removeFragment((SeekBarFragment) mView);
                break;

            case SPEED:
            case SPSPEED:
            case HEIGHT:
                ((WorkActivity) mView.getActivity()).showAllotFlightFragment();
                FragmentUtils.removeFragment((SeekBarFragment) mView);
                break;

            case START_HEIGHT:
            case BACK_HEIGHT:
                ((WorkActivity) mView.getActivity()).showEditSupportFragment();
                FragmentUtils.removeFragment((SeekBarFragment) mView);
                break;
        }
    }

    @Override
    public void onResume() {
        switch (MODE) {
            case WIDTH:
                // Each branch reads one stored value and calls exactly one view setter, which sets
                // the bar range and label for that mode.
                MissionProxy missionProxy = ((WorkActivity) mView.getActivity()).getMissionProxy();
                double width = missionProxy.getWidth();
                mView.setWidthMode(width);
                break;
            case ANGLE:
                // Shifts yaw by 180 so the range -180 to 180 maps onto bar progress 0 to 360; the
                // fragment subtracts 180 again before sending a value back.
                double yaw = ((WorkActivity) mView.getActivity()).getMissionProxy().getYaw() + 180;
                mView.setAngle(yaw);
                break;
            case BARRIER_SAFE_DIS:
                double barrierSafedis = ((WorkActivity) mView.getActivity()).getMissionProxy().getBarrierSafedis();
                mView.setSecurityDistance(barrierSafedis);
                break;

            case HEIGHT:
                double height = ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getHeight();
                mView.setHeight(height);
                break;

            case SPEED:
                double speed = ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getSpeed();
                mView.setSpeed(speed);
                break;

            case SPSPEED:
                double spspeed = ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getSpspeed();
                mView.setSprayPeed(spspeed);
                break;

            case START_HEIGHT:
                double start_height = ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getStart_height();
                mView.setStartHeight(start_height);
                break;

            case BACK_HEIGHT:
                double back_height = ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getBack_height();
                mView.setBackHeight(back_height);
                break;
        }
    }

    @Override
    public void loadValue(double value) {
        switch (MODE) {
            // The three mission-level modes call updateLandRoute after the write, while the
            // flight-level modes only store the value.
            case WIDTH:
                ((WorkActivity) mView.getActivity()).getMissionProxy().setWidth(value);
                ((WorkActivity) mView.getActivity()).updateLandRoute();
                break;

            case BARRIER_SAFE_DIS:
                ((WorkActivity) mView.getActivity()).getMissionProxy().setBarrierSafedis(value);
                ((WorkActivity) mView.getActivity()).updateLandRoute();
                break;

            case ANGLE:
                ((WorkActivity) mView.getActivity()).getMissionProxy().setYaw(value);
                ((WorkActivity) mView.getActivity()).updateLandRoute();
                break;

            case HEIGHT:
                // Clamps to the current height threshold; if the threshold were 20, a value of 25
                // would be stored as 20.
                double hi = value > WorkAgency.getHeightThreshold() ? WorkAgency.getHeightThreshold() : value;
                ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setHeight(hi);
                break;

            case SPEED:
                ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setSpeed(value);
                break;

            case SPSPEED:
                ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setSpspeed(value);
                break;

            case START_HEIGHT:
                ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setStart_height(value);
                break;

            case BACK_HEIGHT:
                ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setBack_height(value);
                break;
        }

    }

    @Override
    public boolean isSetFlightParams() {
        // True for speed, height and the two support heights only; spray speed and the
        // mission-level modes return false.
        return MODE == SPEED || MODE == HEIGHT || MODE == START_HEIGHT || MODE == BACK_HEIGHT;
    }

}
