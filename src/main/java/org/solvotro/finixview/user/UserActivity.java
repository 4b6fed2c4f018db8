/*
 * Shows the user screen: inflates the activity layout, reuses the UserFragment already in the main
 * container (present after a recreate) or adds a new one, then binds a fresh UserPresenter to it,
 * whose constructor hands itself to the fragment.
 */
package org.solvotro.finixview.user;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class UserActivity extends BaseActivity{
	
	Context mContext;
    private UserPresenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mContext = this;

		setContentView(R.layout.activity_user);

		UserFragment uFragment = (UserFragment) getSupportFragmentManager().findFragmentById(R.id.main);
		if (uFragment == null) {
			uFragment = UserFragment.newInstance();
			FragmentUtils.addFragment(getSupportFragmentManager(), uFragment, R.id.main);
		}
		mPresenter = new UserPresenter(uFragment);
	}	
}
