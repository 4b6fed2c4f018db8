/*
 * Hosts the app-settings screen. It reuses or adds an AppSetFragment in R.id.main, then builds an
 * AppSetPresenter that attaches itself to that fragment.
 */
package org.solvotro.finixview.user.appset;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class AppSetActivity extends BaseActivity {
    Context mContext;
    private AppSetPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_appset);
        AppSetFragment fragment = (AppSetFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main);
        if (fragment == null) {
            fragment = AppSetFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main);
        }
        // The AppSetPresenter constructor calls setPresenter on the fragment, so the fragment has
        // its presenter once this returns. This runs again on each recreation.
        mPresenter = new AppSetPresenter(fragment);
    }
}
