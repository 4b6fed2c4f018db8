/*
 * Shows one aircraft's live flight status as a row of status tiles and passes button taps to its
 * host activity. A presenter given through setPresenter pushes values in through showCurrentData
 * or clears them through setNA. It also supplies the broadcast receiver and filter that the
 * getReceiver and getFilter hooks return. The more button's icon and action are chosen from the
 * app mode each time the view is created. Several handlers cast the host activity, so the fragment
 * must be attached to a WorkActivity for them.
 */
package org.solvotro.finixview.work.map.toolbar;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.rippleView.RippleView.OnRippleCompleteListener;
import org.solvotro.finixview.customview.status.StatusView;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.WorkActivity;

public class FlightStatusFragment extends BaseFragment
        implements FlightStatusContract.View, OnRippleCompleteListener {
    @BindView(R.id.flight_layout)
    RelativeLayout mFlightLayout;
    @BindView(R.id.flight_back)
    RippleView mFlightBack;
    @BindView(R.id.flight_mode_layout)
    StatusView mFlightModeLayout;
    @BindView(R.id.flight_height_layout)
    StatusView mFlightHeightLayout;
    @BindView(R.id.flight_speed_layout)
    StatusView mFlightSpeedLayout;
    @BindView(R.id.flight_splash_layout)
    StatusView mFlightSplashLayout;
    @BindView(R.id.flight_battary_layout)
    StatusView mFlightBattaryLayout;
    @BindView(R.id.flight_loc_layout)
    StatusView mFlightLocLayout;
    @BindView(R.id.flight_sate_layout)
    StatusView mFlightSateLayout;
    @BindView(R.id.flight_base_sate_layout)
    StatusView mFlightBaseSateLayout;
    @BindView(R.id.flight_more)
    RippleView mFlightMore;
    @BindView(R.id.ic_message)
    ImageView mMoreView;

    private FlightStatusContract.Presenter mPresenter;
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it 0.
     */
    private int mode = 0;

    public FlightStatusFragment() {
    }

    public FlightStatusFragment(int mode) {
        super();
        this.mode = mode;
    }

    public static FlightStatusFragment newInstance(int mode) {
        return new FlightStatusFragment(mode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to the presenter without a null check, so setPresenter must
        // have run before any result arrives.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation goes through BaseFragment's overload with this toolbar's layout, and its
        // result is the view the framework attaches.
        View view = onCreateView(R.layout.fragment_flight_toolbar, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and the more-button icon are set on every view creation, including a restore
        // from saved state.
        {
            // Only the back button routes to this fragment's own onComplete; the more button gets
            // a separate listener in initOnLineMode.
            mFlightBack.setOnRippleCompleteListener(this);
            initOnLineMode();
        }
    }

    /**
     * A false ModeHelper mode gives the configure icon and opens flight configuration on the host;
     * true gives the vertical-more icon and opens more flight info. Long presses do nothing in
     * either case.
     */
    private void initOnLineMode() {
        if (!ModeHelper.getInstance().getMode(getContext())) {
            mMoreView.setImageResource(R.mipmap.ic_configure);
            mFlightMore.setOnRippleCompleteListener(new OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {

                    showFlightConfigure();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
        } else {
            mMoreView.setImageResource(R.mipmap.ic_more_vertical);
            mFlightMore.setOnRippleCompleteListener(new OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    showFlightMore();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
        }
    }

    /**
     * Needs the host to be a DrawActivity, otherwise the cast throws ClassCastException.
     */
    private void showRTKMore() {
        ((DrawActivity) getActivity()).showMoreRTKInfo();
    }

    /**
     * The host call runs only once a presenter is set; before that the tap is ignored, as in
     * showFlightConfigure.
     */
    private void showFlightMore() {
        if (mPresenter != null) {
            ((WorkActivity) getActivity()).showMoreFlightInfo();
        }
    }

    private void showFlightConfigure() {
        if (mPresenter != null) {
            ((WorkActivity) getActivity()).configureFlight();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, marking it consumed.
        item.getItemId();
        return true;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(FlightStatusContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    protected BroadcastReceiver getReceiver() {
        // Null until a presenter is set, then the presenter's single receiver instance on every
        // call.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Unlike getReceiver this reads the presenter directly, so a presenter must be set before
        // it is called; it returns the presenter class's static filter.
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Active exactly while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Only the back button id is handled; it runs the host WorkActivity's back handling, and
        // any other id has no effect.
        switch (rippleView.getId()) {
            case R.id.flight_back:
                ((WorkActivity) getActivity()).onBackPressed();
                break;
        }
    }

    @Override
    public void onLongClick(RippleView rippleView) {

    }

    @Override
    public void showCurrentData(@StringRes int flightMode, int altOrigon, double height, double LidarAlt, double speed, double spspeed,
                                int battary_alarm, double battery, int loc_mode,
                                int sate, int isQianxun, int baseSate) {
        // Any exception, including a null context while detached, is caught and dropped, so tiles
        // already set keep their new values and the rest keep their old ones.
        try {
            Resources res = getContext().getResources();
            if (res != null) {
                // Mode 0 means the presenter found no label, so the mode tile keeps its previous
                // text.
                if (flightMode != 0)
                    mFlightModeLayout.setBottomTvText(false, res.getString(flightMode));
                String heightStr;
                // altOrigon 1 shows LidarAlt with the ground-height icon, any other value shows
                // height with the plain icon; with altOrigon 1, LidarAlt 3.2 and height 120 the
                // tile shows the formatted 3.2.
                if (altOrigon == 1) {
                    heightStr = AppUtils.heightfnum.format(LidarAlt);
                    mFlightHeightLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_height_ground));
                } else {
                    heightStr = AppUtils.heightfnum.format(height);
                    mFlightHeightLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_height));
                }
                // A small negative height that the format rounds to "-0.0" is shown as "0.0".
                if (heightStr.equals("-0.0"))
                    heightStr = "0.0";
                mFlightHeightLayout.setBottomTvText(true, heightStr);
                mFlightSpeedLayout.setBottomTvText(true, AppUtils.speedfnum.format(speed));
                mFlightSplashLayout.setBottomTvText(true, AppUtils.spspeedfnum.format(spspeed));
                // Alarm 2 is checked first, then 1, each with its own animation; 0 or any other
                // value restores the static battery icon.
                if (battary_alarm == 2)
                    mFlightBattaryLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_battery_uav_level2));
                else if (battary_alarm == 1)
                    mFlightBattaryLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_battery_uav_level1));
                else
                    mFlightBattaryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery));
                mFlightBattaryLayout.setBottomTvText(true, AppUtils.batteryfnum.format(battery));
                // loc_mode 0, which the presenter sends for fix mode -1, leaves the location tile
                // unchanged.
                if (loc_mode != 0)
                    mFlightLocLayout.setBottomTvText(false, String.valueOf(res.getString(loc_mode)));
                mFlightSateLayout.setBottomTvText(false, String.valueOf(sate));
                // 0 gives a static satellite icon, 1 and 2 different animations, any other value
                // keeps the current icon; the count text above is set in every case.
                if (isQianxun == 0) {
                    mFlightSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_sate));
                } else if (isQianxun == 1) {
                    mFlightSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_efybase_sate));
                } else if (isQianxun == 2) {
                    mFlightSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_qianxun_sate));
                }
                mFlightBaseSateLayout.setBottomTvText(true, String.valueOf(baseSate));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setNA() {
        // Blanks all eight value tiles; the presenter calls this when the selected iccid has no
        // usable cached record.
        mFlightModeLayout.setNA();
        mFlightHeightLayout.setNA();
        mFlightSpeedLayout.setNA();
        mFlightSplashLayout.setNA();
        mFlightBattaryLayout.setNA();
        mFlightLocLayout.setNA();
        mFlightSateLayout.setNA();
        mFlightBaseSateLayout.setNA();
    }

}
