package org.solvotro.finixview.main;

import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * The main screen: the map with own position, bases and the team, and the entries to the other
 * screens. With the extra AutomaticLogin the stored account logs in again in the background.
 */
public class MainActivity extends BaseActivity {
    private MainFragment mainFragment;
    private MainPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        boolean automaticLogin = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            automaticLogin = bundle.getBoolean("AutomaticLogin", false);
        }
        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        if (mainFragment == null) {
            mainFragment = MainFragment.newInstance(automaticLogin);
            FragmentUtils.addFragment(getSupportFragmentManager(), mainFragment, R.id.main);
        }
        mPresenter = new MainPresenter(mainFragment);
    }
}
