/*
 * Hosts the about screen. It inflates a layout, reuses the AboutFragment already in the R.id.main
 * container or adds a new one, then builds an AboutPresenter around that fragment.
 */
package org.solvotro.finixview.user.about;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class AboutActivity extends BaseActivity {
    Context mContext;
    private AboutPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_feedback);
        AboutFragment fragment = (AboutFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main);
        // The fragment is null only on first creation; after recreation the fragment manager
        // restores the old one, and adding another would stack a second copy.
        if (fragment == null) {
            fragment = AboutFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main);
        }
        mPresenter = new AboutPresenter(fragment);
    }
}
