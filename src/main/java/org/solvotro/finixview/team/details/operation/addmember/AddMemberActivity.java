/*
 * Hosts AddMemberFragment in R.id.fl_data, taking the mode ("type") and current member count
 * ("userSize") from the intent extras. After recreation it reuses the fragment the fragment
 * manager restored, and otherwise adds a new one. Each onCreate then builds a fresh
 * AddMemberPresenter and hands it to the fragment.
 */
package org.solvotro.finixview.team.details.operation.addmember;

import android.os.Bundle;
import android.support.annotation.Nullable;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class AddMemberActivity extends BaseActivity {
    /**
     * Mode values read from the "type" extra and switched on by the fragment, to search for users
     * or for aircraft.
     */
    public static final int TYPE_ADD_MEMBER = 0;
    public static final int TYPE_ADD_AIRCRAFT = 1;
    private int type;
    private AddMemberPresenter addMemberPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rename_type);
        Bundle bundle = getIntent().getExtras();
        // A missing "type" extra yields 0, which selects member mode.
        type = bundle.getInt("type");
        int userSize = bundle.getInt("userSize",0);
        AddMemberFragment addMemberFragment = (AddMemberFragment) getSupportFragmentManager().findFragmentById(R.id.fl_data);
        // Checking the container first avoids adding a second fragment on top of one restored
        // after a configuration change.
        if (addMemberFragment == null) {
            addMemberFragment = AddMemberFragment.newInstance(type,userSize);
            FragmentUtils.addFragment(getSupportFragmentManager(), addMemberFragment, R.id.fl_data);
        }
        // The presenter is not retained, so every activity creation builds a new one.
        addMemberPresenter = new AddMemberPresenter(addMemberFragment);
        addMemberFragment.setPresenter(addMemberPresenter);
    }



}
