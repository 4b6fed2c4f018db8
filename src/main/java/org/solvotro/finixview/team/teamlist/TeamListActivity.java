/*
 * Hosts the team list: sets the screen layout, places a TeamListFragment in the R.id.main
 * container and builds a TeamListPresenter around that fragment.
 */
package org.solvotro.finixview.team.teamlist;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class TeamListActivity extends BaseActivity {
    private TeamListPresenter mPresenter;
    Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_teamlist);
        // After the activity is recreated, the fragment manager already holds the fragment, so it
        // is reused rather than added a second time.
        TeamListFragment fragment= (TeamListFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        if (fragment==null){
            fragment=TeamListFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment,  R.id.main);
        }
        mPresenter = new TeamListPresenter(fragment);
    }
}
