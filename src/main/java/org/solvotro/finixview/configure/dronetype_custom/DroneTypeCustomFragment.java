/*
 * Shows and edits a table of 32 numeric inputs, eight rows M1 to M8 each holding pitch, roll, gas
 * and yaw, and hands their values to a presenter. The presenter fills the table through setM1 to
 * setM8 and reads it back through the per-field getters, which parse each text as a short and fall
 * back to 0. Every input reports to this fragment when it turns invalid or valid again, and the
 * update button is enabled only while all 32 are valid. A click on update calls the presenter's
 * update. setPresenter must run before the view is created, since onViewCreated, onActivityResult
 * and getFilter call the presenter directly.
 */
package org.solvotro.finixview.configure.dronetype_custom;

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

/**
 * Acts both as the presenter's view and as the validation listener for every RangeEditText it
 * owns, so input errors and presenter calls meet in one object.
 */
public class DroneTypeCustomFragment extends BaseFragment implements DroneTypeCustomContract.View, RangeEditText.EditTextErrWatcher {
    /**
     * The 32 inputs follow one pattern, mN plus Pitch, Roll, Gas or Yaw for N from 1 to 8, each
     * bound to the layout id of the same name. A new input must be registered in onViewCreated,
     * added to the check in onEditTextErrToCorrect and given a getter, or it will not take part in
     * validation.
     */
    @BindView(R.id.m1_pitch)
    RangeEditText mM1Pitch;
    @BindView(R.id.m1_roll)
    RangeEditText mM1Roll;
    @BindView(R.id.m1_gas)
    RangeEditText mM1Gas;
    @BindView(R.id.m1_yaw)
    RangeEditText mM1Yaw;
    @BindView(R.id.m2_pitch)
    RangeEditText mM2Pitch;
    @BindView(R.id.m2_roll)
    RangeEditText mM2Roll;
    @BindView(R.id.m2_gas)
    RangeEditText mM2Gas;
    @BindView(R.id.m2_yaw)
    RangeEditText mM2Yaw;
    @BindView(R.id.m3_pitch)
    RangeEditText mM3Pitch;
    @BindView(R.id.m3_roll)
    RangeEditText mM3Roll;
    @BindView(R.id.m3_gas)
    RangeEditText mM3Gas;
    @BindView(R.id.m3_yaw)
    RangeEditText mM3Yaw;
    @BindView(R.id.m4_pitch)
    RangeEditText mM4Pitch;
    @BindView(R.id.m4_roll)
    RangeEditText mM4Roll;
    @BindView(R.id.m4_gas)
    RangeEditText mM4Gas;
    @BindView(R.id.m4_yaw)
    RangeEditText mM4Yaw;
    @BindView(R.id.m5_pitch)
    RangeEditText mM5Pitch;
    @BindView(R.id.m5_roll)
    RangeEditText mM5Roll;
    @BindView(R.id.m5_gas)
    RangeEditText mM5Gas;
    @BindView(R.id.m5_yaw)
    RangeEditText mM5Yaw;
    @BindView(R.id.m6_pitch)
    RangeEditText mM6Pitch;
    @BindView(R.id.m6_roll)
    RangeEditText mM6Roll;
    @BindView(R.id.m6_gas)
    RangeEditText mM6Gas;
    @BindView(R.id.m6_yaw)
    RangeEditText mM6Yaw;
    @BindView(R.id.m7_pitch)
    RangeEditText mM7Pitch;
    @BindView(R.id.m7_roll)
    RangeEditText mM7Roll;
    @BindView(R.id.m7_gas)
    RangeEditText mM7Gas;
    @BindView(R.id.m7_yaw)
    RangeEditText mM7Yaw;
    @BindView(R.id.m8_pitch)
    RangeEditText mM8Pitch;
    @BindView(R.id.m8_roll)
    RangeEditText mM8Roll;
    @BindView(R.id.m8_gas)
    RangeEditText mM8Gas;
    @BindView(R.id.m8_yaw)
    RangeEditText mM8Yaw;
    /**
     * Its enabled state and colours change only through the two watcher callbacks below.
     */
    @BindView(R.id.update)
    TextView mUpdate;

    /**
     * Null until setPresenter is called.
     */
    private DroneTypeCustomContract.Presenter mPresenter;

    /**
     * Static, so every instance shares it. getBundle does not read it; each fragment keeps its
     * own bundle in the fragment arguments.
     */
    private static Bundle mBundle;

    /**
     * The bundle, which may be null, becomes the fragment arguments. These are what getBundle
     * returns, and Android keeps them when it recreates the fragment.
     */
    public static DroneTypeCustomFragment newInstance(@Nullable Bundle bundle) {
        mBundle = bundle;
        DroneTypeCustomFragment fragment = new DroneTypeCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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

    /**
     * Only the request and result codes reach the presenter. The returned Intent is not passed on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    /**
     * Delegates to the base class overload with this screen's layout. The bound fields are used
     * from onViewCreated on, so they must be bound by the time that runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_drone_type_custom, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watchers are attached every time the view is created, including when it comes back
        // from saved state. The presenter is started only on a fresh creation: a restored fragment
        // has no presenter, since MenuActivity sets one only on the fragment it creates.
        {
            // Every input registers the same fragment, so a change in any of the 32 fields ends in
            // the same two callbacks, which cannot tell from the call which field changed.
            mM1Pitch.setErrWatcher(this);
            mM1Roll.setErrWatcher(this);
            mM1Gas.setErrWatcher(this);
            mM1Yaw.setErrWatcher(this);

            mM2Pitch.setErrWatcher(this);
            mM2Roll.setErrWatcher(this);
            mM2Gas.setErrWatcher(this);
            mM2Yaw.setErrWatcher(this);

            mM3Pitch.setErrWatcher(this);
            mM3Roll.setErrWatcher(this);
            mM3Gas.setErrWatcher(this);
            mM3Yaw.setErrWatcher(this);

            mM4Pitch.setErrWatcher(this);
            mM4Roll.setErrWatcher(this);
            mM4Gas.setErrWatcher(this);
            mM4Yaw.setErrWatcher(this);

            mM5Pitch.setErrWatcher(this);
            mM5Roll.setErrWatcher(this);
            mM5Gas.setErrWatcher(this);
            mM5Yaw.setErrWatcher(this);

            mM6Pitch.setErrWatcher(this);
            mM6Roll.setErrWatcher(this);
            mM6Gas.setErrWatcher(this);
            mM6Yaw.setErrWatcher(this);

            mM7Pitch.setErrWatcher(this);
            mM7Roll.setErrWatcher(this);
            mM7Gas.setErrWatcher(this);
            mM7Yaw.setErrWatcher(this);

            mM8Pitch.setErrWatcher(this);
            mM8Roll.setErrWatcher(this);
            mM8Gas.setErrWatcher(this);
            mM8Yaw.setErrWatcher(this);

            if (null == savedInstanceState) {
                mPresenter.start();
            }
        }
    }

    /**
     * Only the update view is wired to this handler, so the switch has a single case.
     */
    @OnClick({R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                // The button is disabled while any input is invalid, so in normal use this runs
                // only with all fields valid.
                mPresenter.update();
                break;
        }
    }

    /**
     * The switch has no cases, and returning true marks every item as handled, so no menu
     * selection is passed further.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        return true;
    }

    /**
     * Adds no items to the menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(DroneTypeCustomContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns null when no presenter has been set yet, instead of failing.
     */
    @Override
    protected BroadcastReceiver getReceiver() {
        return null == mPresenter ? null : mPresenter.getReceiver();
    }

    /**
     * Unlike getReceiver, this calls the presenter without a null check, so it must not be called
     * before setPresenter.
     */
    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * True only while the fragment is added to an activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * A single field turning invalid is enough to disable the button and switch it to the disabled
     * look, whichever field it was. The log text is not used.
     */
    @Override
    public void onEditTextCorrectToErr(String log) {
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String log) {
        // Re-enables only when every field is valid, because one field becoming valid says nothing
        // about the others. Example: with M3Gas still invalid, fixing M1Pitch reaches this check,
        // and the chain stops false at mM3Gas, so the button stays disabled. The && chain stops at
        // the first invalid field.
        if (mM1Pitch.isEditTextCorrect()        && mM1Roll.isEditTextCorrect()
         && mM1Gas.isEditTextCorrect()          && mM1Yaw.isEditTextCorrect()
         && mM2Pitch.isEditTextCorrect()        && mM2Roll.isEditTextCorrect()
         && mM2Gas.isEditTextCorrect()          && mM2Yaw.isEditTextCorrect()
         && mM3Pitch.isEditTextCorrect()        && mM3Roll.isEditTextCorrect()
         && mM3Gas.isEditTextCorrect()          && mM3Yaw.isEditTextCorrect()
         && mM4Pitch.isEditTextCorrect()        && mM4Roll.isEditTextCorrect()
         && mM4Gas.isEditTextCorrect()          && mM4Yaw.isEditTextCorrect()
         && mM5Pitch.isEditTextCorrect()        && mM5Roll.isEditTextCorrect()
         && mM5Gas.isEditTextCorrect()          && mM5Yaw.isEditTextCorrect()
         && mM6Pitch.isEditTextCorrect()        && mM6Roll.isEditTextCorrect()
         && mM6Gas.isEditTextCorrect()          && mM6Yaw.isEditTextCorrect()
         && mM7Pitch.isEditTextCorrect()        && mM7Roll.isEditTextCorrect()
         && mM7Gas.isEditTextCorrect()          && mM7Yaw.isEditTextCorrect()
         && mM8Pitch.isEditTextCorrect()        && mM8Roll.isEditTextCorrect()
         && mM8Gas.isEditTextCorrect()          && mM8Yaw.isEditTextCorrect())
        {
            // Restores the enabled background and text colour that onEditTextCorrectToErr
            // replaced.
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each value is written as decimal text, so -12 becomes "-12". setM2 to setM8 do the same for
     * their own rows.
     */
    @Override
    public void setM1(short pitch, short roll, short gas, short yaw) {
        mM1Pitch.setText(String.valueOf(pitch));
        mM1Roll.setText(String.valueOf(roll));
        mM1Gas.setText(String.valueOf(gas));
        mM1Yaw.setText(String.valueOf(yaw));
    }

    @Override
    public void setM2(short pitch, short roll, short gas, short yaw) {
        mM2Pitch.setText(String.valueOf(pitch));
        mM2Roll.setText(String.valueOf(roll));
        mM2Gas.setText(String.valueOf(gas));
        mM2Yaw.setText(String.valueOf(yaw));
    }

    @Override
    public void setM3(short pitch, short roll, short gas, short yaw) {
        mM3Pitch.setText(String.valueOf(pitch));
        mM3Roll.setText(String.valueOf(roll));
        mM3Gas.setText(String.valueOf(gas));
        mM3Yaw.setText(String.valueOf(yaw));
    }

    @Override
    public void setM4(short pitch, short roll, short gas, short yaw) {
        mM4Pitch.setText(String.valueOf(pitch));
        mM4Roll.setText(String.valueOf(roll));
        mM4Gas.setText(String.valueOf(gas));
        mM4Yaw.setText(String.valueOf(yaw));
    }

    @Override
    public void setM5(short pitch, short roll, short gas, short yaw) {
        mM5Pitch.setText(String.valueOf(pitch));
        mM5Roll.setText(String.valueOf(roll));
        mM5Gas.setText(String.valueOf(gas));
        mM5Yaw.setText(String.valueOf(yaw));
    }

    @Override
    public void setM6(short pitch, short roll, short gas, short yaw) {
        mM6Pitch.setText(String.valueOf(pitch));
        mM6Roll.setText(String.valueOf(roll));
        mM6Gas.setText(String.valueOf(gas));
        mM6Yaw.setText(String.valueOf(yaw));
    }

    @Override
    public void setM7(short pitch, short roll, short gas, short yaw) {
        mM7Pitch.setText(String.valueOf(pitch));
        mM7Roll.setText(String.valueOf(roll));
        mM7Gas.setText(String.valueOf(gas));
        mM7Yaw.setText(String.valueOf(yaw));
    }

    @Override
    public void setM8(short pitch, short roll, short gas, short yaw) {
        mM8Pitch.setText(String.valueOf(pitch));
        mM8Roll.setText(String.valueOf(roll));
        mM8Gas.setText(String.valueOf(gas));
        mM8Yaw.setText(String.valueOf(yaw));

    }

    /**
     * Short.parseShort throws for empty text, non-numeric text, or a value outside -32768 to
     * 32767, and the catch turns each of these into 0. For example "150" gives 150, "" gives 0 and
     * "40000" gives 0, so a 0 from here does not show whether the field held 0 or bad text. All
     * later getters follow the same rule.
     */
    @Override
    public short getM1Pitch() {
        short pitch;
        try {
            // Whatever text the field shows is parsed, whether or not the RangeEditText currently
            // reports it as valid.
            pitch = Short.parseShort(mM1Pitch.getText().toString());
        } catch (Exception e) {
            pitch = 0;
        }
        return pitch;
    }

    @Override
    public short getM1Roll() {
        short roll;
        try {
            roll = Short.parseShort(mM1Roll.getText().toString());
        } catch (Exception e) {
            roll = 0;
        }
        return roll;
    }

    @Override
    public short getM1Gas() {
        short gas;
        try {
            gas = Short.parseShort(mM1Gas.getText().toString());
        } catch (Exception e) {
            gas = 0;
        }
        return gas;
    }

    @Override
    public short getM1Yaw() {
        short yaw;
        try {
            yaw = Short.parseShort(mM1Yaw.getText().toString());
        } catch (Exception e) {
            yaw = 0;
        }
        return yaw;
    }

    /**
     * Same parse-or-zero rule as the M1 getters, applied to row M2.
     */
    @Override
    public short getM2Pitch() {
        short pitch;
        try {
            pitch = Short.parseShort(mM2Pitch.getText().toString());
        } catch (Exception e) {
            pitch = 0;
        }
        return pitch;
    }

    @Override
    public short getM2Roll() {
        short roll;
        try {
            roll = Short.parseShort(mM2Roll.getText().toString());
        } catch (Exception e) {
            roll = 0;
        }
        return roll;
    }

    @Override
    public short getM2Gas() {
        short gas;
        try {
            gas = Short.parseShort(mM2Gas.getText().toString());
        } catch (Exception e) {
            gas = 0;
        }
        return gas;
    }

    @Override
    public short getM2Yaw() {
        short yaw;
        try {
            yaw = Short.parseShort(mM2Yaw.getText().toString());
        } catch (Exception e) {
            yaw = 0;
        }
        return yaw;
    }

    /**
     * Row M3. A field left empty reads as 0.
     */
    @Override
    public short getM3Pitch() {
        short pitch;
        try {
            pitch = Short.parseShort(mM3Pitch.getText().toString());
        } catch (Exception e) {
            pitch = 0;
        }
        return pitch;
    }

    @Override
    public short getM3Roll() {
        short roll;
        try {
            roll = Short.parseShort(mM3Roll.getText().toString());
        } catch (Exception e) {
            roll = 0;
        }
        return roll;
    }

    @Override
    public short getM3Gas() {
        short gas;
        try {
            gas = Short.parseShort(mM3Gas.getText().toString());
        } catch (Exception e) {
            gas = 0;
        }
        return gas;
    }

    @Override
    public short getM3Yaw() {
        short yaw;
        try {
            yaw = Short.parseShort(mM3Yaw.getText().toString());
        } catch (Exception e) {
            yaw = 0;
        }
        return yaw;
    }

    @Override
    public short getM4Pitch() {
        short pitch;
        try {
            pitch = Short.parseShort(mM4Pitch.getText().toString());
        } catch (Exception e) {
            pitch = 0;
        }
        return pitch;
    }

    @Override
    public short getM4Roll() {
        short roll;
        try {
            roll = Short.parseShort(mM4Roll.getText().toString());
        } catch (Exception e) {
            roll = 0;
        }
        return roll;
    }

    @Override
    public short getM4Gas() {
        short gas;
        try {
            gas = Short.parseShort(mM4Gas.getText().toString());
        } catch (Exception e) {
            gas = 0;
        }
        return gas;
    }

    @Override
    public short getM4Yaw() {
        short yaw;
        try {
            yaw = Short.parseShort(mM4Yaw.getText().toString());
        } catch (Exception e) {
            yaw = 0;
        }
        return yaw;
    }

    /**
     * Row M5. A value out of the short range, such as "-40000", also reads as 0.
     */
    @Override
    public short getM5Pitch() {
        short pitch;
        try {
            pitch = Short.parseShort(mM5Pitch.getText().toString());
        } catch (Exception e) {
            pitch = 0;
        }
        return pitch;
    }

    @Override
    public short getM5Roll() {
        short roll;
        try {
            roll = Short.parseShort(mM5Roll.getText().toString());
        } catch (Exception e) {
            roll = 0;
        }
        return roll;
    }

    @Override
    public short getM5Gas() {
        short gas;
        try {
            gas = Short.parseShort(mM5Gas.getText().toString());
        } catch (Exception e) {
            gas = 0;
        }
        return gas;
    }

    @Override
    public short getM5Yaw() {
        short yaw;
        try {
            yaw = Short.parseShort(mM5Yaw.getText().toString());
        } catch (Exception e) {
            yaw = 0;
        }
        return yaw;
    }

    @Override
    public short getM6Pitch() {
        short pitch;
        try {
            pitch = Short.parseShort(mM6Pitch.getText().toString());
        } catch (Exception e) {
            pitch = 0;
        }
        return pitch;
    }

    @Override
    public short getM6Roll() {
        short roll;
        try {
            roll = Short.parseShort(mM6Roll.getText().toString());
        } catch (Exception e) {
            roll = 0;
        }
        return roll;
    }

    @Override
    public short getM6Gas() {
        short gas;
        try {
            gas = Short.parseShort(mM6Gas.getText().toString());
        } catch (Exception e) {
            gas = 0;
        }
        return gas;
    }

    @Override
    public short getM6Yaw() {
        short yaw;
        try {
            yaw = Short.parseShort(mM6Yaw.getText().toString());
        } catch (Exception e) {
            yaw = 0;
        }
        return yaw;
    }

    @Override
    public short getM7Pitch() {
        short pitch;
        try {
            pitch = Short.parseShort(mM7Pitch.getText().toString());
        } catch (Exception e) {
            pitch = 0;
        }
        return pitch;
    }

    @Override
    public short getM7Roll() {
        short roll;
        try {
            roll = Short.parseShort(mM7Roll.getText().toString());
        } catch (Exception e) {
            roll = 0;
        }
        return roll;
    }

    @Override
    public short getM7Gas() {
        short gas;
        try {
            gas = Short.parseShort(mM7Gas.getText().toString());
        } catch (Exception e) {
            gas = 0;
        }
        return gas;
    }

    @Override
    public short getM7Yaw() {
        short yaw;
        try {
            yaw = Short.parseShort(mM7Yaw.getText().toString());
        } catch (Exception e) {
            yaw = 0;
        }
        return yaw;
    }

    /**
     * Row M8 is the last row read by the presenter through these getters.
     */
    @Override
    public short getM8Pitch() {
        short pitch;
        try {
            pitch = Short.parseShort(mM8Pitch.getText().toString());
        } catch (Exception e) {
            pitch = 0;
        }
        return pitch;
    }

    @Override
    public short getM8Roll() {
        short roll;
        try {
            roll = Short.parseShort(mM8Roll.getText().toString());
        } catch (Exception e) {
            roll = 0;
        }
        return roll;
    }

    @Override
    public short getM8Gas() {
        short gas;
        try {
            gas = Short.parseShort(mM8Gas.getText().toString());
        } catch (Exception e) {
            gas = 0;
        }
        return gas;
    }

    @Override
    public short getM8Yaw() {
        short yaw;
        try {
            yaw = Short.parseShort(mM8Yaw.getText().toString());
        } catch (Exception e) {
            yaw = 0;
        }
        return yaw;
    }

    /**
     * Returns the arguments set in newInstance, which are null if newInstance was given null.
     * Because each fragment reads its own arguments, a later newInstance call does not change what
     * an earlier fragment returns here.
     */
    @Override
    public Bundle getBundle() {
        return getArguments();
    }
}
