/*
 * Hosts the team screen, which shows a team's details. It takes the team id from the saved state
 * or the launching intent, and reuses or adds a TeamFragment in R.id.main. It then binds a fresh
 * TeamPresenter to that fragment. The id is saved again so a recreated activity finds the same
 * team.
 */
package org.solvotro.finixview.team.details.teameoperation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * 队伍主界面
 */
public class TeamActivity extends BaseActivity {
    private String teamId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamlist);

        Bundle arguments;
        // After recreation the id comes from the bundle written in onSaveInstanceState, because
        // the intent extras alone may not be the latest state.
        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getIntent().getExtras();
        }

        // The "" default means a missing key gives an empty id rather than null.
        teamId = arguments.getString("EXTRA_ID", "");
        if (teamId!=null) {
            // A fragment restored by the FragmentManager is reused, so recreation does not stack a
            // second TeamFragment in R.id.main.
            TeamFragment mainFragment = (TeamFragment) getSupportFragmentManager().findFragmentById(R.id.main);
            if (mainFragment == null) {
                mainFragment = TeamFragment.newInstance(teamId);
                FragmentUtils.addFragment(getSupportFragmentManager(), mainFragment, R.id.main);
            }
            // The presenter's constructor calls setPresenter on the fragment, so creating it here
            // is enough to wire the two together on every onCreate.
            new TeamPresenter(mainFragment);
        } else {
            ActivityUtils.finishActivity(this, true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key as in onCreate, so the restored bundle can stand in for the intent extras.
        outState.putString("EXTRA_ID",teamId);
    }
    @Override
    protected void onStop() {
        Log.i("数据异常","onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.i("数据异常","onDestroy");
        super.onDestroy();
    }
}
