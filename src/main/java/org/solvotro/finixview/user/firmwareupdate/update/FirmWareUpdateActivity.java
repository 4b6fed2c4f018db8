/*
 * Hosts the firmware update screen. It reads an optional flight version from the launching intent,
 * reuses or adds the update fragment in the main container, and binds a new presenter to that
 * fragment. Back presses go to the presenter instead of the default handling.
 */
package org.solvotro.finixview.user.firmwareupdate.update;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class FirmWareUpdateActivity extends BaseActivity {
    Context mContext;
    private FirmWareUpdatePresenter mPresenter;

    private int type = 0;
    String flightVersion = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_fireware_update);
        parseIntentData();

        // After a configuration change the fragment manager already holds the fragment, so it is
        // looked up before a new one is made.
        FirmWareUpdateFragment fragment = (FirmWareUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.main);

        if (fragment == null) {
            //当第一次进入会执行
            fragment = FirmWareUpdateFragment.newInstance(type, flightVersion);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main);
        }

        // A presenter is built on every onCreate, also for a restored fragment, and its
        // constructor hands itself to the fragment.
        mPresenter = new FirmWareUpdatePresenter(fragment);

    }

    private void parseIntentData() {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getString yields null when the extras lack this key, replacing the empty
                // default.
                flightVersion = bundle.getString("flightversion");
            }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so only the presenter decides whether the activity
        // finishes.
        if (mPresenter != null)
            mPresenter.onBack();
    }
}
