/*
 * Hosts the mission-confirmation screen. It takes the launch intent's extras and puts a
 * ConfirmMissionFragment into R.id.main, creating one only when none is already there. It then
 * joins the fragment to a new ConfirmMissionPresenter, which receives the extras through
 * setBundle.
 */
package org.solvotro.finixview.work.confirmmission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * Describe:  确认任务Activity
 */
public class ConfirmMissionActivity extends BaseActivity {
    Context mContext;
    private Bundle mBundle;
    private ConfirmMissionPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setBundle below; when the intent has no extras, mBundle stays null and the
        // presenter receives null.
        parseIntentData();
        mContext = this;
        setContentView(R.layout.activity_confirmmission);

        ConfirmMissionFragment fragment =
                (ConfirmMissionFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        // A fragment already in R.id.main, as after recreation, is reused; a fresh presenter is
        // still made each time.
        if (fragment == null) {
            fragment = ConfirmMissionFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main);
        }

        mPresenter = new ConfirmMissionPresenter(fragment);

        // The fragment calls mPresenter.start() when its view is created, so the presenter has to
        // be set before then.
        fragment.setPresenter(mPresenter);

        mPresenter.setBundle(mBundle);
    }
    private void parseIntentData() {
        Intent intent = getIntent();
        Bundle parmBundle = intent.getExtras();
        if (parmBundle != null) {
            mBundle = parmBundle;
        }
    }
}
