/*
 * Hosts the team detail screen for either one member or one aircraft, chosen by the integer "type"
 * extra. Depending on type it places a user-data or aircraft-data fragment in fl_data, reusing one
 * already there, and pairs it with a new presenter. In aircraft mode the back key goes to the
 * aircraft presenter so it can set the activity result before finishing.
 */
package org.solvotro.finixview.team.details.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.netease.nimlib.sdk.team.model.Team;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.team.details.user.teamaircraft.TeamAircraftDataFragment;
import org.solvotro.finixview.team.details.user.teamaircraft.TeamAircraftDataPresenter;
import org.solvotro.finixview.team.details.user.teamuser.TeamUserDataFragment;
import org.solvotro.finixview.team.details.user.teamuser.TeamUserDataPresenter;
import org.solvotro.finixview.utils.FragmentUtils;

public class UserDetailsActivity extends BaseActivity {
    public static final int TYPE_MEMBER_DETAILS = 0;
    public static final int TYPE_AIRCRAFT_DETAILS = 1;
    private int type;
    private TeamUserDataFragment teamUserDataFragment;
    private TeamAircraftDataFragment teamAircraftDataFragment;
    private Team teamData;
    private TeamAircraftDataPresenter teamAircraftDataPresenter;
    private TeamUserDataPresenter teamOperationPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_aircraft);
        Bundle mBundle = getIntent().getExtras();
        // The extras must be present: type selects the branch, userAccount and tid feed the member
        // branch, and iccid feeds the aircraft branch. A type other than 0 or 1 leaves fl_data
        // empty.
        type = mBundle.getInt("type");
        String userAccount = mBundle.getString("userAccount");
        String tid = mBundle.getString("tid");
        String iccid = mBundle.getString("iccid");
        if (type == TYPE_MEMBER_DETAILS) {
            //用户数据
            teamUserDataFragment = (TeamUserDataFragment) getSupportFragmentManager().findFragmentById(R.id.fl_data);
            if (teamUserDataFragment == null) {
                teamUserDataFragment = TeamUserDataFragment.newInstance(tid, userAccount);
                FragmentUtils.addFragment(getSupportFragmentManager(), teamUserDataFragment, R.id.fl_data);
            }
            new TeamUserDataPresenter(teamUserDataFragment);
        } else if (type == TYPE_AIRCRAFT_DETAILS) {
            //飞机数据
            teamAircraftDataFragment = (TeamAircraftDataFragment) getSupportFragmentManager().findFragmentById(R.id.fl_data);
            if (teamAircraftDataFragment == null) {
                teamAircraftDataFragment = TeamAircraftDataFragment.newInstance(iccid);
                FragmentUtils.addFragment(getSupportFragmentManager(), teamAircraftDataFragment, R.id.fl_data);
            }
            // Only this presenter is kept in a field, because dispatchKeyEvent calls its onBack.
            teamAircraftDataPresenter = new TeamAircraftDataPresenter(teamAircraftDataFragment);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key code 4 in aircraft mode goes to the presenter, which may set RESULT_OK before
        // finishing, and returning false skips the default dispatch for that key. Every other key,
        // and every key in member mode, takes the normal path.
        if (event.getKeyCode() == 4 && type == TYPE_AIRCRAFT_DETAILS) {
            teamAircraftDataPresenter.onBack();
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
