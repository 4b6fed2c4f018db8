/*
 * Shows thirteen numeric gain fields and forwards user actions to a presenter, which must be
 * supplied through setPresenter before onViewCreated runs on a fresh create. The presenter fills
 * the fields through the set...Data methods and, when sending, reads them back through the
 * getters, which turn unparsable text into 0. Each field reports validity changes to this
 * fragment, which disables the update button as soon as one field becomes invalid and re-enables
 * it only when all thirteen are valid. Clicks on update and advanced go to the presenter, and so
 * does the broadcast receiver this fragment hands to its base class.
 */
package org.solvotro.finixview.configure.sen_base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class SenBaseFragment extends BaseFragment implements SenBaseContract.View,
		RangeEditText.EditTextErrWatcher {
	/**
	 * Set by SenBasePresenter's constructor through setPresenter and null until then, which
	 * getReceiver checks for.
	 */
	private SenBaseContract.Presenter mPresenter;
	/**
	 * Send button; its enabled state and look follow the validity of every gain field.
	 */
	@BindView(R.id.update) TextView mUpdate;
	@BindView(R.id.advanced) TextView mAdvanced;

	@BindView(R.id.base_pitch) RangeEditText mBasePitch;
	@BindView(R.id.base_roll) RangeEditText mBaseRoll;
	@BindView(R.id.base_yaw) RangeEditText mBaseYaw;
	@BindView(R.id.base_vertical) RangeEditText mBaseVertical;
	@BindView(R.id.pos_pitch) RangeEditText mPosPitch;
	@BindView(R.id.pos_roll) RangeEditText mPosRoll;
	@BindView(R.id.pos_yaw) RangeEditText mPosYaw;
	@BindView(R.id.speed_pitch) RangeEditText mSpeedPitch;
	@BindView(R.id.speed_roll) RangeEditText mSpeedRoll;
	@BindView(R.id.speed_vertical) RangeEditText mSpeedVertical;
	@BindView(R.id.stab_compen_pitch) RangeEditText mStabPitch;
	@BindView(R.id.stab_compen_roll) RangeEditText mStabRoll;
	@BindView(R.id.stab_compen_yaw) RangeEditText mStabYaw;

	/**
	 * Writes each int as decimal text, for example 25 shows as "25"; the getters parse it back as
	 * a short.
	 */
	@Override public void setBaseBaseData(int basePitch, int baseRoll, int baseYaw, int baseVertical) {
		mBasePitch.setText(String.valueOf(basePitch));
		mBaseRoll.setText(String.valueOf(baseRoll));
		mBaseYaw.setText(String.valueOf(baseYaw));
		mBaseVertical.setText(String.valueOf(baseVertical));
	}

	@Override public void setBasePosData(int posPitch, int posRoll, int posYaw) {
		mPosPitch.setText(String.valueOf(posPitch));
		mPosRoll.setText(String.valueOf(posRoll));
		mPosYaw.setText(String.valueOf(posYaw));
	}

	@Override public void setBaseStableData(int stablePitch, int stableRoll, int stableYaw) {
		mStabPitch.setText(String.valueOf(stablePitch));
		mStabRoll.setText(String.valueOf(stableRoll));
		mStabYaw.setText(String.valueOf(stableYaw));
	}

	@Override public void setBaseSpeedData(int speedPitch, int speedRoll, int speedVertical) {
		mSpeedPitch.setText(String.valueOf(speedPitch));
		mSpeedRoll.setText(String.valueOf(speedRoll));
		mSpeedVertical.setText(String.valueOf(speedVertical));
	}

	/**
	 * Reads the field as a short, and any failure leaves 0, so empty text, "abc" or "40000" (above
	 * the short maximum 32767) all return 0 instead of throwing. The other twelve getters follow
	 * the same pattern on their own fields.
	 */
	@Override public short getBaseBasePitch() {
		short value = 0;
		try {
			value = Short.parseShort(mBasePitch.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseBaseRoll() {
		short value = 0;
		try {
			value = Short.parseShort(mBaseRoll.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseBaseYaw() {
		short value = 0;
		try {
			value = Short.parseShort(mBaseYaw.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseBaseVertical() {
		short value = 0;
		try {
			value = Short.parseShort(mBaseVertical.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBasePosPitch() {
		short value = 0;
		try {
			value = Short.parseShort(mPosPitch.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBasePosRoll() {
		short value = 0;
		try {
			value = Short.parseShort(mPosRoll.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBasePosYaw() {
		short value = 0;
		try {
			value = Short.parseShort(mPosYaw.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseSpeedPitch() {
		short value = 0;
		try {
			value = Short.parseShort(mSpeedPitch.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseSpeedRoll() {
		short value = 0;
		try {
			value = Short.parseShort(mSpeedRoll.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseSpeedVertical() {
		short value = 0;
		try {
			value = Short.parseShort(mSpeedVertical.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseStablePitch() {
		short value = 0;
		try {
			value = Short.parseShort(mStabPitch.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseStableRoll() {
		short value = 0;
		try {
			value = Short.parseShort(mStabRoll.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	@Override public short getBaseStableYaw() {
		short value = 0;
		try {
			value = Short.parseShort(mStabYaw.getText().toString());
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * Takes no arguments; the presenter is attached separately, through setPresenter.
	 */
	public SenBaseFragment() {
	}

	/**
	 * Factory method to create a new instance of this fragment.
	 *
	 * @return A new instance of SenBaseFragment.
	 */

	public static SenBaseFragment newInstance() {
		return new SenBaseFragment();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public void onResume() {
		super.onResume();
	}

	@Override public void onPause() {
		super.onPause();
	}

	/**
	 * Only the two codes reach the presenter; the result Intent is dropped.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mPresenter.result(requestCode, resultCode);
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = onCreateView(R.layout.fragment_sen_base, inflater, container,
				savedInstanceState, true);
		return view;
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Watchers are set up every time the view is created, including after a restore from
		// saved state. The first read runs only on a fresh create: a restored fragment has no
		// presenter, since MenuActivity sets one only on the pages it creates.
		{
			mBasePitch.setErrWatcher(this);
			mBaseRoll.setErrWatcher(this);
			mBaseYaw.setErrWatcher(this);
			mBaseVertical.setErrWatcher(this);
			mPosPitch.setErrWatcher(this);
			mPosRoll.setErrWatcher(this);
			mPosYaw.setErrWatcher(this);
			mSpeedPitch.setErrWatcher(this);
			mSpeedRoll.setErrWatcher(this);
			mSpeedVertical.setErrWatcher(this);
			mStabPitch.setErrWatcher(this);
			mStabYaw.setErrWatcher(this);
			mStabRoll.setErrWatcher(this);

			if (savedInstanceState == null) {
				// On a fresh create this needs setPresenter to have run already, or it throws
				// NullPointerException.
				mPresenter.start();
			}
		}
	}

	/**
	 * Both buttons share one handler, chosen by view id: update sends the edited values, and
	 * advanced swaps this screen for the advanced one.
	 */
	@OnClick({ R.id.update, R.id.advanced }) public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.update:
			mPresenter.update();
			break;
		case R.id.advanced:
			mPresenter.goAdvanced();
			break;
		}
	}

	/**
	 * Handles no items but still returns true, so every menu selection is reported as consumed.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		default:
			break;
		}
		return true;
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override public void setPresenter(SenBaseContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override protected BroadcastReceiver getReceiver() {
		// Returns null instead of throwing a NullPointerException when no presenter has been set.
		return mPresenter == null ? null : mPresenter.getReceiver();
	}

	@Override protected IntentFilter getFilter() {
		return mPresenter.getFilter();
	}

	@Override public int getToastContain() {
		return R.id.toast_contain;
	}

	@Override public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * For the presenter, active means the fragment is attached to an activity.
	 */
	@Override public boolean isActive() {
		return isAdded();
	}

	/**
	 * Any single field turning invalid disables update at once and switches it to the disabled
	 * background and text colour; the text argument is not used.
	 */
	@Override public void onEditTextCorrectToErr(String text) {
		mUpdate.setEnabled(false);
		mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
		mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
	}

	@Override public void onEditTextErrToCorrect(String text) {
		// Re-enables update only when all thirteen fields report correct: with two bad fields,
		// fixing one leaves the button disabled until the second is fixed too.
		if (mBasePitch.isEditTextCorrect() && mBaseRoll.isEditTextCorrect()
				&& mBaseYaw.isEditTextCorrect() && mBaseVertical.isEditTextCorrect()
				&& mPosPitch.isEditTextCorrect() && mPosRoll.isEditTextCorrect()
				&& mPosYaw.isEditTextCorrect() && mSpeedPitch.isEditTextCorrect()
				&& mSpeedRoll.isEditTextCorrect() && mSpeedVertical.isEditTextCorrect()
				&& mStabPitch.isEditTextCorrect() && mStabRoll.isEditTextCorrect()
				&& mStabYaw.isEditTextCorrect()) {
			mUpdate.setEnabled(true);
			mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
			mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
		}
	}
}
