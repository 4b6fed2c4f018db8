/*
 * Hosts the nearby-aircraft screen: a map fragment in the R.id.map container and an operation
 * fragment in R.id.operate, each paired with a fresh presenter on every onCreate. A fragment that
 * the FragmentManager already restored is reused; otherwise a new one is added, which avoids
 * stacking duplicates after recreation. Callout show and hide calls from other code are forwarded
 * to the map presenter. The Back key is routed to that presenter's onBack. onStart and onStop
 * switch its sign on and off while the screen is visible.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.aircraft.NearbyAircraftFragment;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.aircraft.NearbyAircraftPresenter;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.operate.AircraftOperatPresenter;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.operate.AircraftOperateFragment;
import org.solvotro.finixview.utils.FragmentUtils;

public class NearbyAircraftActivity extends BaseActivity {

    private NearbyAircraftFragment nearbyAircraftFragment;
    private NearbyAircraftPresenter nearbyAircraftPresenter;

    private AircraftOperatPresenter aircraftOperatPresenter;
    private AircraftOperateFragment aircraftOperateFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_aircraft);

        // The lookup comes first so that a fragment restored after a configuration change is
        // reused; the presenter below is still built anew each time, because presenters are not
        // kept across recreation.
        nearbyAircraftFragment = (NearbyAircraftFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (nearbyAircraftFragment == null) {
            nearbyAircraftFragment = NearbyAircraftFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), nearbyAircraftFragment, R.id.map);
        }
        nearbyAircraftPresenter = new NearbyAircraftPresenter(nearbyAircraftFragment);
        // The presenter is set on the fragment here, in onCreate, before the fragment's view is
        // created, because the fragment's onViewCreated calls mPresenter.start().
        nearbyAircraftFragment.setPresenter(nearbyAircraftPresenter);

        aircraftOperateFragment = (AircraftOperateFragment) getSupportFragmentManager().findFragmentById(R.id.operate);
        if (aircraftOperateFragment == null) {
            aircraftOperateFragment = AircraftOperateFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), aircraftOperateFragment, R.id.operate);
        }
        aircraftOperatPresenter = new AircraftOperatPresenter(aircraftOperateFragment);
        aircraftOperateFragment.setPresenter(aircraftOperatPresenter);
    }

    public void updateAircraft(TeamAircraftInfo flight) {

    }

    /**
     * The null checks let these forwarding methods be called before onCreate has built the
     * presenter, which then makes them no-ops.
     */
    public void hideCallout() {
        if (nearbyAircraftPresenter != null)
            nearbyAircraftPresenter.hideCallout();
    }


    public void onCalloutShow(Flight data) {
        if (nearbyAircraftPresenter != null)
            nearbyAircraftPresenter.onCalloutShow(data);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean intercept;
        // For the Back key, super is skipped and false is returned, so the default dispatch, and
        // with it the usual back handling, is not reached from here. This branch runs for every
        // key event with this code, whether down or up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            nearbyAircraftPresenter.onBack();
            intercept = false;
        } else {
            intercept = super.dispatchKeyEvent(event);
        }
        return intercept;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // updateSign(true) here and updateSign(false) in onStop bracket the period in which the
        // activity is visible.
        nearbyAircraftPresenter.updateSign(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        nearbyAircraftPresenter.updateSign(false);

    }
}
