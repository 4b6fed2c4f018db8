/*
 * Hosts the spoken announcement settings screen: it reuses the fragment found in the container or
 * adds a new one, then passes that fragment to a new presenter on each onCreate.
 */
package org.solvotro.finixview.user.tts_set;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * @function 语音播报
 */

public class TTSSetActivity extends BaseActivity {
	Context mContext;
	private TTSSetPresenter mPresenter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext=this;

		setContentView(R.layout.activity_ttset);

		TTSSetFragment TTSSetFragment = (TTSSetFragment) getSupportFragmentManager()
				.findFragmentById(R.id.main);
		if (TTSSetFragment == null) {
			TTSSetFragment = TTSSetFragment.newInstance();
			FragmentUtils.addFragment(getSupportFragmentManager(), TTSSetFragment, R.id.main);
		}

		mPresenter = new TTSSetPresenter(TTSSetFragment);
	}
}
