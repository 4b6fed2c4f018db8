/*
 * Shows five settings on one page: two switches, five radio buttons for a filter level 0 to 4, and
 * two numeric height fields. It serves as the view for the presenter. The presenter fills it
 * through setData when a read reply arrives, and reads it back through the getters when an update
 * is confirmed. A click on the update button is forwarded to the presenter's update. The two
 * height fields report validity changes to this fragment, which turns the update button on only
 * while both fields are correct.
 */
package org.solvotro.finixview.configure.navset;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

public class NavSetFragment extends BaseFragment implements NavSetContract.View, RangeEditText.EditTextErrWatcher{
    @BindView(R.id.update) TextView mUpdate;
    @BindView(R.id.mag_switch) SwitchButton mMagSwitch;
    @BindView(R.id.gyro_switch) SwitchButton mGyroSwitch;
    @BindView(R.id.height1) RangeEditText mHeight1;
    @BindView(R.id.height2) RangeEditText mHeight2;
    @BindView(R.id.accelerometer_0) RadioButton mAccelerometer0;
    @BindView(R.id.accelerometer_1) RadioButton mAccelerometer1;
    @BindView(R.id.accelerometer_2) RadioButton mAccelerometer2;
    @BindView(R.id.accelerometer_3) RadioButton mAccelerometer3;
    @BindView(R.id.accelerometer_4) RadioButton mAccelerometer4;
    @BindView(R.id.accelerometer) RadioGroup mAccelerometer;

    private configureType type = configureType.M200;
    private enum configureType {
        M200, H300
    }

    private NavSetContract.Presenter mPresenter;


    @Override
    public void setData(short magEnable, short gyroEnable, int accFilter, int height1, int height2) {
        // Any nonzero flag turns its switch on, so only 0 leaves it off.
        mMagSwitch.setCheck(magEnable != 0);
        mGyroSwitch.setCheck(gyroEnable != 0);

        // Values 0 to 4 check the matching button; any other value, such as 7, checks nothing here
        // and leaves the radio buttons as they were.
        switch (accFilter) {
            case 0:
                mAccelerometer0.setChecked(true);
                break;
            case 1:
                mAccelerometer1.setChecked(true);
                break;
            case 2:
                mAccelerometer2.setChecked(true);
                break;
            case 3:
                mAccelerometer3.setChecked(true);
                break;
            case 4:
                mAccelerometer4.setChecked(true);
                break;
        }

        // Heights are shown as plain decimal text, for example 120 becomes "120".
        mHeight1.setText(String.valueOf(height1));
        mHeight2.setText(String.valueOf(height2));
    }

    @Override
    public short getMagEnable() {
        // Gives back 1 or 0, so a flag that arrived as 5 is read back as 1.
        return (short)(mMagSwitch.isChoose()?1:0);
    }

    @Override
    public short getGyroEnable() {
        return (short)(mGyroSwitch.isChoose()?1:0);
    }

    @Override
    public short getAccFilter() {
        // Each button is tested in order and the last checked one wins; with none checked the
        // result stays 0.
        short accFilter = 0;

        if (mAccelerometer0.isChecked()) {
            accFilter = 0;
        }

        if (mAccelerometer1.isChecked()) {
            accFilter = 1;
        }

        if (mAccelerometer2.isChecked()) {
            accFilter = 2;
        }

        if (mAccelerometer3.isChecked()) {
            accFilter = 3;
        }

        if (mAccelerometer4.isChecked()) {
            accFilter = 4;
        }

        return accFilter;
    }

    @Override
    public short getHeight1() {
        short height1 = 0;
        try {
            // Empty text, non-numeric text or a value outside -32768..32767 makes parseShort
            // throw, and the height becomes 0. For example, "40000" gives 0. Empty text marks its
            // field invalid, which keeps update off (see onViewCreated), so update does not send
            // that 0.
            height1 = Short.parseShort(mHeight1.getText().toString());
        }catch (Exception e){
            height1 = 0;
        }
        return height1;
    }

    @Override
    public short getHeight2() {
        // Parsed the same way as the first height: any text parseShort rejects gives 0.
        short height2 = 0;
        try {
            height2 = Short.parseShort(mHeight2.getText().toString());
        }catch (Exception e){
            height2 = 0;
        }
        return height2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static NavSetFragment newInstance() {
        return new NavSetFragment();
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
        // Only the request and result codes reach the presenter; the returned intent is not passed
        // on.
        mPresenter.result(requestCode, resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built by BaseFragment's inflation helper from the fragment_navset layout.
        return onCreateView(R.layout.fragment_navset, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Error watchers are attached on every view creation, then both heights are emptied, which
        // marks each one invalid: update stays off until both hold a value, read from the drone or
        // typed, so a height a failed read leaves empty is not sent as 0. Data is requested only on
        // a fresh view: a restored fragment has no presenter, since MenuActivity sets one only on
        // the pages it creates.
        {
            mHeight1.setErrWatcher(this);
            mHeight2.setErrWatcher(this);
            for (RangeEditText field : new RangeEditText[]{mHeight1, mHeight2}) {
                field.setText("");
            }
            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }

    }

    /**
     * The generated binding class calls this method through a debouncing click listener on the
     * update view.
     */
    @OnClick({ R.id.update})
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
        // Every item, home included, returns true, so each selection is reported as handled
        // without any action here.
        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
            default:
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(NavSetContract.Presenter presenter) {
        // The presenter's constructor calls this, so a presenter exists only once one has been
        // built for this fragment.
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null while no presenter is set.
        return (mPresenter == null) ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // The filter comes from a static field in the presenter, so every presenter instance gives
        // back the same one.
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

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void onEditTextCorrectToErr(String text) {
        // Either height turning invalid disables update at once and switches it to the disabled
        // background and normal text colour.
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String text) {
        // Both fields are rechecked, so correcting one height while the other is still empty keeps
        // update off.
        if (mHeight1.isEditTextCorrect()&&mHeight2.isEditTextCorrect()) {
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }
}
