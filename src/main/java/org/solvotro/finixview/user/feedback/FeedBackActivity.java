/*
 * Runs the feedback screen. It inflates the activity layout and reuses the fragment already in
 * R.id.main, such as one restored after recreation, or adds a new one. It then builds a presenter,
 * which attaches itself to that fragment.
 */
package org.solvotro.finixview.user.feedback;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class FeedBackActivity extends BaseActivity{

    Context mContext;


    private FeedBackPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_feedback);
        FeedBackFragment fragment = (FeedBackFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        // After recreation the fragment manager has already restored the fragment into R.id.main,
        // so a new one is added only when none is found.
        if(fragment == null){
            fragment = FeedBackFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main);
        }

        // The presenter's constructor calls setPresenter on the fragment, so the fragment has its
        // presenter once onCreate returns.
        mPresenter = new FeedBackPresenter(fragment);
    }
}
