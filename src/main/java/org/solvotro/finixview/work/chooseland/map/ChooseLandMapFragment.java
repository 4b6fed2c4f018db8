/*
 * Hosts the land-choosing map screen and connects three parties. It inflates the layout and builds
 * a MapHelper around the LocalMapView. Map events from the view go to that helper, while the
 * helper's callbacks (a base tapped, a match requested) and the finish button go to the presenter.
 * The presenter must be injected through setPresenter before the view is created, because view
 * setup ends by calling its start method. The broadcast receiver and filter are also taken from
 * the presenter. The map view is paused and resumed along with the fragment.
 */
package org.solvotro.finixview.work.chooseland.map;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.utils.ActivityUtils;

public class ChooseLandMapFragment extends BaseFragment implements ChooseLandMapContract.View, LocalMapEventListener, MapHelper.onMapHelpListener {
    /**
     * Arguments captured in onCreate and read by setUpTitle; null when the fragment was created
     * without a bundle.
     */
    private Bundle mBundle;
    DisplayMetrics metric = null;

    @BindView(R.id.back)
    RippleView mBack;
    @BindView(R.id.finish)
    RippleView mFinish;
    @BindView(R.id.map)
    LocalMapView mMapView;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Rebuilt in each onViewCreated and null before the first view exists.
     */
    private MapHelper mMapHelper;

    private ChooseLandMapContract.Presenter mPresenter;

    public static ChooseLandMapFragment newInstance(Bundle bundle) {
        // The bundle is stored as the fragment arguments, so each instance keeps its own and it
        // survives recreation.
        ChooseLandMapFragment fragment = new ChooseLandMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ties the map view's running state to the fragment: resumed here, paused in onPause.
        mMapView.unpause(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes reach the presenter; the result Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_chooseland_map, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs on every view creation, including when the fragment is restored from saved
        // state.
        {
            metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

            // The fragment is passed twice because it implements both the map event listener and
            // the helper's listener, so helper callbacks arrive at onBaseClick and match below.
            mMapHelper = new MapHelper(getContext(), getBackgroundAttribute(), new Handler(), mMapView, this, this);
            mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // Back closes the host activity without setting any result.
                    ActivityUtils.finishActivity(getActivity(), true);
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            mFinish.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // Finish is delegated to the presenter, which returns a land to the caller
                    // only when one is selected.
                    mPresenter.finishChooseLand();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            setUpTitle();
            // Started only after the helper and button listeners are in place, since the
            // presenter's later map updates reach the map through getMapHelper.
            mPresenter.start();
        }
    }

    /**
     * Example: with a team named North, the choose_which_land format gets North in place of its
     * placeholder. With no bundle, no "team" entry or an empty name, the title keeps the layout's
     * text.
     */
    private void setUpTitle() {
        if (mBundle != null) {
            Teams teams = (Teams) mBundle.getSerializable("team");

            if (teams != null && !TextUtils.isEmpty(teams.getTeamName())) {
                String sInfoFormat = getResources().getString(R.string.choose_which_land);
                String team = String.format(sInfoFormat, teams.getTeamName());
                mTitle.setText(team);
            }
        }
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        // Returns true for every item, so each selection is reported as handled.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(ChooseLandMapContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter has been set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        // Id of the layout container that hosts this screen's toasts.
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Reports active only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMapEventReceiver(BaseEvent baseEvent) {
        // Map events are handled entirely by the helper.
        mMapHelper.onMapEventReceiver(baseEvent);
    }

    @Override
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    @Override
    public void onBaseClick(BaseListItem item) {
        // Callback from the helper when a base is tapped; the presenter decides whether its
        // callout is shown as selected.
        mPresenter.onCalloutShow(item);
    }

    @Override
    public void match(String iccid) {
        // Match requests from the helper go to the presenter, which broadcasts the link request
        // and shows loading.
        mPresenter.matchBase(iccid);
    }
}
