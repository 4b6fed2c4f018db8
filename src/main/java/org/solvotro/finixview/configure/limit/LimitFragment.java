/*
 * Shows nine editable flight limits, keeps the update button enabled only while every field is
 * valid, and hands reads and writes to its presenter. LimitPresenter's constructor assigns the
 * presenter through setPresenter, and onViewCreated asks it for the first read. The reply comes
 * back through setData, which fills the fields as text. Clicking update makes the presenter pull
 * each value back through the nine getters, which parse that text again. getReceiver and getFilter
 * pass on the presenter's own receiver and filter, so replies are handled there rather than here.
 */
package org.solvotro.finixview.configure.limit;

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

public class LimitFragment extends BaseFragment implements LimitContract.View, RangeEditText.EditTextErrWatcher {
    /**
     * Set only by setPresenter, which LimitPresenter's constructor calls; until then it is null, a
     * case getReceiver handles by returning null.
     */
    private LimitContract.Presenter mPresenter;
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.height)
    RangeEditText mHeight;
    @BindView(R.id.distance)
    RangeEditText mDistance;
    @BindView(R.id.forward_speed)
    RangeEditText mForwardSpeed;
    @BindView(R.id.lateral_speed)
    RangeEditText mLateralSpeed;
    @BindView(R.id.up_speed)
    RangeEditText mUpSpeed;
    @BindView(R.id.down_speed)
    RangeEditText mDownSpeed;
    @BindView(R.id.pitch_angle)
    RangeEditText mPitchAngle;
    @BindView(R.id.roll_angle)
    RangeEditText mRollAngle;
    @BindView(R.id.yaw_angle)
    RangeEditText mYawAngle;
    private configureType type = configureType.M200;

    private enum configureType {M200, H300}

    /**
     * No arguments are set here; the presenter is attached afterwards, when a LimitPresenter is
     * built around this fragment.
     */
    public static LimitFragment newInstance() {
        return new LimitFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes are passed on and the Intent is dropped; LimitPresenter.result does
        // nothing with them.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation of fragment_limit is delegated to BaseFragment's overload.
        View view = onCreateView(R.layout.fragment_limit, inflater, container,
                savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Watchers are attached on every view creation, then the fields are emptied, which marks
        // each one invalid: update stays off until all nine hold a value, read from the drone or
        // typed, so a field a failed read leaves empty is not sent as a limit of 0. The first read
        // is requested only on first creation: a restored fragment has no presenter, since
        // MenuActivity sets one only on the pages it creates.
        {
            // Each field reports its validity changes to onEditTextCorrectToErr and
            // onEditTextErrToCorrect below.
            mHeight.setErrWatcher(this);
            mDistance.setErrWatcher(this);
            mForwardSpeed.setErrWatcher(this);
            mLateralSpeed.setErrWatcher(this);
            mUpSpeed.setErrWatcher(this);
            mDownSpeed.setErrWatcher(this);
            mPitchAngle.setErrWatcher(this);
            mRollAngle.setErrWatcher(this);
            mYawAngle.setErrWatcher(this);
            for (RangeEditText field : new RangeEditText[]{mHeight, mDistance, mForwardSpeed, mLateralSpeed,
                    mUpSpeed, mDownSpeed, mPitchAngle, mRollAngle, mYawAngle}) {
                field.setText("");
            }
            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }
    }

    @OnClick({R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks every menu selection as handled here.
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }


    @Override
    public void setPresenter(LimitContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null while no presenter is set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Unlike getReceiver this has no null check, so the presenter must already be set.
        return mPresenter.getFilter();
    }


    @Override
    public int getToastContain() {
        // Id of the view in fragment_limit that holds this fragment's toasts.
        return R.id.toast_contain;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to its activity.
        return isAdded();
    }


    @Override
    public void onEditTextCorrectToErr(String text) {
        // One invalid field is enough to disable update, so no other field is checked here; the
        // button is also greyed out.
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String text) {
        // Re-enables only when all nine fields report correct: fixing the height while the yaw
        // field is still empty leaves update off.
        if (mHeight.isEditTextCorrect() && mDistance.isEditTextCorrect() && mForwardSpeed.isEditTextCorrect()
                && mLateralSpeed.isEditTextCorrect() && mUpSpeed.isEditTextCorrect() && mDownSpeed.isEditTextCorrect()
                && mPitchAngle.isEditTextCorrect() && mRollAngle.isEditTextCorrect() && mYawAngle.isEditTextCorrect()) {
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }

    @Override
    public void setData(double upDistanceMax, double homeDistanceMax, double speedVerticalMax, double speedHorizMax, double speedYawMax, double speedPitchMax, int rollMax, int yawMax, int pitchMax) {
        mHeight.setText(String.valueOf(upDistanceMax));
        mDistance.setText(String.valueOf(homeDistanceMax));
        mForwardSpeed.setText(String.valueOf(speedVerticalMax));
        mLateralSpeed.setText(String.valueOf(speedHorizMax));
        mUpSpeed.setText(String.valueOf(speedYawMax));
        mDownSpeed.setText(String.valueOf(speedPitchMax));
        mPitchAngle.setText(String.valueOf(rollMax));
        mRollAngle.setText(String.valueOf(yawMax));
        mYawAngle.setText(String.valueOf(pitchMax));
    }

    @Override
    public double getHeight() {
        // Empty or unparsable text yields 0. Such text marks its field invalid, which keeps update
        // off (see onViewCreated), so update does not send that 0. The same holds for every getter
        // below.
        double lowVoltage = 0;
        try {
            lowVoltage = Double.parseDouble(mHeight.getText().toString());
        } catch (Exception e) {
        }
        return lowVoltage;
    }

    @Override
    public double getDistance() {
        double warningVoltage = 0;
        try {
            warningVoltage = Double.parseDouble(mDistance.getText().toString());
        } catch (Exception e) {
        }
        return warningVoltage;
    }

    @Override
    public double getForwardSpeed() {
        double lowElectricity = 0;
        try {
            lowElectricity = Double.parseDouble(mForwardSpeed.getText().toString());
        } catch (Exception e) {
        }
        return lowElectricity;
    }

    /**
     * Reads mLateralSpeed; the presenter sends this value as limitVelY.
     */
    @Override
    public double getLaserSpeed() {
        double warningElectricity = 0;
        try {
            warningElectricity = Double.parseDouble(mLateralSpeed.getText().toString());
        } catch (Exception e) {
        }
        return warningElectricity;
    }

    @Override
    public double getUpSpeed() {
        double warningSatellites = 0;
        try {
            warningSatellites = Double.parseDouble(mUpSpeed.getText().toString());
        } catch (Exception e) {
        }
        return warningSatellites;
    }

    @Override
    public double getDownSpeed() {
        double maxSatellites = 0;
        try {
            maxSatellites = Double.parseDouble(mDownSpeed.getText().toString());
        } catch (Exception e) {
        }
        return maxSatellites;
    }

    @Override
    public int getPitchAngle() {
        // Integer.parseInt takes whole numbers only: "15" gives 15, but "15.0" throws and leaves
        // 0. The same holds for roll and yaw.
        int minSatellites = 0;
        try {
            minSatellites = Integer.parseInt(mPitchAngle.getText().toString());
        } catch (Exception e) {
        }
        return minSatellites;
    }

    @Override
    public int getRollAngle() {
        int minGpsLock = 0;
        try {
            minGpsLock = Integer.parseInt(mRollAngle.getText().toString());
        } catch (Exception e) {
        }
        return minGpsLock;
    }

    @Override
    public int getYawAngle() {
        int satelliteThreshold = 0;
        try {
            satelliteThreshold = Integer.parseInt(mYawAngle.getText().toString());
        } catch (Exception e) {
        }
        return satelliteThreshold;
    }
}
