/*
 * Hosts the flight record screen. It inflates activity_user and reuses the fragment already in
 * R.id.main, or adds a new one, then creates a presenter bound to that fragment.
 */
package org.solvotro.finixview.user.flightrecord;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class FlightRecordActivity extends BaseActivity{
    private FlightRecordPresenter mPresenter;
    Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_user);
        FlightRecordFragment flightRecordFragment = (FlightRecordFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main);
        // After re-creation the fragment manager restores the earlier fragment, so a new one is
        // added only on first launch.
        if (flightRecordFragment == null) {
            flightRecordFragment = FlightRecordFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), flightRecordFragment, R.id.main);
        }
        // Presenter
        mPresenter = new FlightRecordPresenter(flightRecordFragment);

    }
}
