/*
 * Hosts the name-editing fragment. It reads the type, team id, account, name and ICCID extras and
 * adds a ModifyNameFragment to fl_data only when none is there yet. It then attaches a new
 * ModifyNamePresenter to whichever fragment it found or made.
 */
package org.solvotro.finixview.team.details.operation.modifyname;

import android.os.Bundle;
import android.support.annotation.Nullable;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * 修改或增加信息
 */
public class ModifyNameActivity extends BaseActivity {
    /**
     * Values for the "type" extra. The fragment uses them to pick its title, its hint and its save
     * action.
     */
    public static final int TYPE_MODIFY_REMARKS    = 0x00;
    public static final int TYPE_AIRCRAFT_RENAME   = 0x01;
    public static final int TYPE_TEAM_RENAME       = 0x02;
    public static final int TYPE_MY_NICKNAME          = 0x03;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_rename_type);

        // The launching intent must carry extras, because getExtras is read with no check.
        Bundle arguments = getIntent().getExtras();
        int TYPE = arguments.getInt("type");
        String teamId = arguments.getString("teamId");
        String account = arguments.getString("account");
        String name = arguments.getString("name");
        String iccid = arguments.getString("iccid");

        ModifyNameFragment addFriendFragment = (ModifyNameFragment) getSupportFragmentManager().findFragmentById(R.id.fl_data);
        // After recreation the restored fragment is reused, so a second one is not stacked in
        // fl_data. Its arguments then come from its own saved state, not from these extras.
        if (addFriendFragment == null) {
            addFriendFragment = ModifyNameFragment.newInstance(TYPE, teamId, account, name, iccid);
            FragmentUtils.addFragment(getSupportFragmentManager(), addFriendFragment, R.id.fl_data);
        }
        ModifyNamePresenter presenter = new ModifyNamePresenter(addFriendFragment);
        addFriendFragment.setPresenter(presenter);
    }


}
