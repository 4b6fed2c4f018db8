/*
 * Hosts the task detail screen. It reads taskCode, type and tid from the launching intent's extras
 * and places a TastDetailsFragment in the fl_data_details container, then builds a presenter for
 * it.
 */
package org.solvotro.finixview.team.details.taskdata.tastdetails;

import android.os.Bundle;
import android.support.annotation.Nullable;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * TaskDetailsActivity
 * <p>
 * 任务详情
 * </p>
 */

public class TaskDetailsActivity extends BaseActivity {
    private TastDetailsFragment tastDetailsFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        Bundle bundle = getIntent().getExtras();
        String taskCode = bundle.getString("taskCode");
        int TYPE = bundle.getInt("type");
        String tid =  bundle.getString("tid");
        tastDetailsFragment =
                (TastDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fl_data_details);
        // A fragment already in the container, for example after the activity is recreated, is
        // reused, so only a missing fragment is built from the extras.
        if (tastDetailsFragment == null) {
            tastDetailsFragment = TastDetailsFragment.newInstance(taskCode, TYPE,tid);
            FragmentUtils.addFragment(getSupportFragmentManager(), tastDetailsFragment, R.id.fl_data_details);
        }
        // A new presenter is created on every onCreate, including when the fragment was reused.
        new TastDetailsPresenter(tastDetailsFragment);
    }

}
