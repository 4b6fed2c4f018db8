/*
 * Shows the mission summary and the buttons that save it. Once its view exists, it wires the back
 * button, shows the team button only in the mode ModeHelper reports, and starts the presenter,
 * which later fills the rows through setMissionInfo. Button taps and activity results go straight
 * to the presenter. The broadcast receiver and filter are also taken from the presenter, so
 * setPresenter has to be called before the view is created.
 */
package org.solvotro.finixview.work.confirmmission;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Map;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.confirminfoitem.ConfirmInfoItem;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;

/**
 * Describe:  确认任务界面Fragment
 */
public class ConfirmMissionFragment extends BaseFragment implements ConfirmMissionContract.View{

    @BindView(R.id.work_land)
    TextView mWorkLand;
    @BindView(R.id.tomytask)
    TextView mTomytask;
    @BindView(R.id.toteam)
    TextView mToteam;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.id_fragment_work_confirm_mission_avoid)
    ConfirmInfoItem mAvoidLayout;
    @BindView(R.id.land_layout)
    ConfirmInfoItem mLandLayout;
    @BindView(R.id.crop_layout)
    ConfirmInfoItem mCropLayout;
    @BindView(R.id.spray_layout)
    ConfirmInfoItem mSprayLayout;
    @BindView(R.id.price_layout)
    ConfirmInfoItem mPriceLayout;
    @BindView(R.id.width_layout)
    ConfirmInfoItem mWidthLayout;
    @BindView(R.id.safedis_layout)
    ConfirmInfoItem mSafedisLayout;
    @BindView(R.id.all_safedis_layout)
    ConfirmInfoItem mAllSafeDisLayout;
    @BindView(R.id.yaw_layout)
    ConfirmInfoItem mYawLayout;
    @BindView(R.id.faced_layout)
    ConfirmInfoItem mFacedLayout;
    @BindView(R.id.team_layout)
    ConfirmInfoItem mTeamLayout;
    @BindView(R.id.back)
    RippleView mBack;

    private ConfirmMissionContract.Presenter mPresenter;

    /**
     * Takes no arguments; the mission data arrives through the presenter instead.
     */
    public static ConfirmMissionFragment newInstance(){
        return new ConfirmMissionFragment();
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
        // Only the request and result codes reach the presenter; the returned Intent is not passed
        // on.
        mPresenter.result(requestCode,resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is delegated to BaseFragment's overload, which takes the layout id.
        View view = onCreateView(R.layout.fragment_work_confirm_mission,
                inflater,
                container,
                savedInstanceState,
                true);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners, team visibility and presenter start run on every view creation, including
        // after a restore.
        {
            // Finishing waits for the ripple animation to complete; long clicks do nothing.
            mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    ActivityUtils.finishActivity(getActivity(),true);
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            // The team button is offered only when ModeHelper's mode flag is true.
            if (ModeHelper.getInstance().getMode(getContext())){
                mToteam.setVisibility(View.VISIBLE);
            } else {
                mToteam.setVisibility(View.GONE);
            }

            // Called on every view creation, so a recreated view is filled again.
            mPresenter.start();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

        }
        // Every menu item is reported as handled.
        return  true;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }
    @Override
    public void setPresenter(ConfirmMissionContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // A null presenter yields no receiver.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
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
        // Reports whether the fragment is attached to its activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.work_land, R.id.tomytask, R.id.toteam})
    public void onViewClicked(View view) {
        // Each button maps to a save code: work_land 2, tomytask 0, toteam 1.
        switch (view.getId()) {
            case R.id.work_land:
                mPresenter.saveMission(2);
                break;
            case R.id.tomytask:
                mPresenter.saveMission(0);
                break;
            case R.id.toteam:
                mPresenter.saveMission(1);
                break;
        }
    }

    @Override
    public void setMissionInfo(boolean avoid, Lands.LandItem land, String crop,
                               String spray, String price, double width,
                               boolean isSingleRoute, Map<Integer, Double> safeDisMap, double calculatedAllSafeDis,
                               double safeDis, double yaw, boolean isFace, String teamName) {
        // Updates are dropped when the fragment is detached, because getString and getResources
        // need an attached fragment.
        if (isAdded()){
            double area = 0;
            // An area that is null or not a number falls back to 0, so a value such as "abc" shows
            // as a zero area.
            try {
                area = Double.parseDouble(land.getArea());
            } catch (Exception e){

            }
            // Land row: the name, two spaces, the area converted by AppUtils.getGeneralArea and
            // formatted with areafnum, then the unit string.
            mLandLayout.setRigtTvText(land.getLandName() + "  " + AppUtils.areafnum.format(AppUtils.getGeneralArea(area,getContext())) + BasFarmApplication.getmContext().getString(R.string.company_mu));
            mCropLayout.setRigtTvText(crop);
            mSprayLayout.setRigtTvText(spray);
            mPriceLayout.setRigtTvText(price);
            mWidthLayout.setRigtTvText(String.valueOf(width));
            // A single route shows its own label and the single-line text in place of a number;
            // otherwise a different label is used and calculatedAllSafeDis is shown.
            if (isSingleRoute){
                if(isAdded()){
                    mAllSafeDisLayout.setLeftTvText(getString(R.string.all_safe_dis1));
                }
                if(isAdded()){
                    mAllSafeDisLayout.setRigtTvText(getString(R.string.single_line));
                }
            } else {
                if(isAdded()){
                    mAllSafeDisLayout.setLeftTvText(getString(R.string.all_safe_dis_colon1));
                }
                mAllSafeDisLayout.setRigtTvText(String.valueOf(calculatedAllSafeDis));
            }
            mSafedisLayout.setRigtTvText(String.valueOf(safeDis));
            // Yaw is cut to an int, so 45.7 shows as 45 and -0.5 as 0.
            mYawLayout.setRigtTvText(String.valueOf((int)yaw));
            // String.valueOf turns a null team name into the text null.
            mTeamLayout.setRigtTvText(String.valueOf(teamName));
            // The booleans become localized yes/no and apply/not-apply strings.
            mFacedLayout.setRigtTvText(isFace? getResources().getString(R.string.yes) :getResources().getString(R.string.fals));
            mAvoidLayout.setRigtTvText(avoid? getString(R.string.setting_apply) : getString(R.string.setting_not_apply));
        }
    }




}
