/*
 * Runs the firmware update guide screen. It reads an error flag and an update type from the
 * launching Intent's extras. It passes them to a new FirmWareGuideFragment unless one already
 * occupies R.id.main, and then creates the presenter, which attaches itself to that fragment.
 */
package org.solvotro.finixview.user.firmwareupdate;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class FirmWareGuideActivity extends BaseActivity{

    Context mContext;

    /**
     * These defaults (not an error update, type -1) remain only when the Intent carries no extras.
     */
    private boolean isErrorUpdate = false;

    private int type = -1;

    private FirmWareGuidePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_firmware_guide);

        parseIntentData();

        FirmWareGuideFragment fragment = (FirmWareGuideFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        if(fragment == null){
            fragment = FirmWareGuideFragment.newInstance(isErrorUpdate, type);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main);
        }

        // The presenter's constructor hands itself to the fragment, whether that fragment is new
        // or restored.
        mPresenter = new FirmWareGuidePresenter(fragment);
    }

    private void parseIntentData() {
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            // If extras exist but lack these keys, Bundle yields false and 0. Type -1 therefore
            // survives only when there are no extras at all.
            isErrorUpdate = intent.getBoolean("error");
            type = intent.getInt("type");
        }
    }
}
