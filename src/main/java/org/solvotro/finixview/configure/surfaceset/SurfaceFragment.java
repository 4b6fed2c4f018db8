/*
 * Fragment showing the surface settings: a switch, a sensitivity field and three location fields.
 * It forwards update clicks and activity results to its presenter. The field getters parse the
 * text as an int and return 0 when parsing fails, so the presenter always receives a number. The
 * presenter is supplied from outside through setPresenter. It must be set before onViewCreated,
 * getFilter or onActivityResult run, since those call it without a null check; only getReceiver
 * tolerates a missing presenter. The presenter's start runs only on a fresh creation, not when the
 * fragment is restored from saved state.
 */
package org.solvotro.finixview.configure.surfaceset;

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
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

public class SurfaceFragment extends BaseFragment implements SurfaceContract.View{

    private SurfaceContract.Presenter mPresenter;
    @BindView(R.id.device_switch)
    SwitchButton mDeviceSwitch;
    @BindView(R.id.sen)
    RangeEditText mSen;
    @BindView(R.id.location_x)
    RangeEditText mLocationX;
    @BindView(R.id.location_y)
    RangeEditText mLocationY;
    @BindView(R.id.location_z)
    RangeEditText mLocationZ;
    @BindView(R.id.update)
    TextView mUpdate;
    private configureType type = configureType.M200;

    @Override
    public void setData(boolean isOn,int sen, int location_x, int location_y, int location_z) {
        mDeviceSwitch.setCheck(isOn);
        mSen.setText(String.valueOf(sen));
        mLocationX.setText(String.valueOf(location_x));
        mLocationY.setText(String.valueOf(location_y));
        mLocationZ.setText(String.valueOf(location_z));
    }

    @Override
    public boolean getIsOn() {
        return mDeviceSwitch.isChoose();
    }

    @Override
    public int getSen() {
        // Starts at 0 and stays 0 if the text is empty, non-numeric or outside int range. For
        // example, "" and "abc" both give 0, while "12" gives 12. The three location getters
        // follow the same rule.
        int sen = 0;
        try {
            sen = Integer.parseInt(mSen.getText().toString());
        } catch (Exception e) {

        }
        return sen;
    }

    @Override
    public int getLocationX() {
        int x = 0;
        try {
            x = Integer.parseInt(mLocationX.getText().toString());
        } catch (Exception e) {

        }
        return x;
    }

    @Override
    public int getLocationY() {
        int y = 0;
        try {
            y = Integer.parseInt(mLocationY.getText().toString());
        } catch (Exception e) {

        }
        return y;
    }

    @Override
    public int getLocationZ() {
        int z = 0;
        try {
            z = Integer.parseInt(mLocationZ.getText().toString());
        } catch (Exception e) {

        }
        return z;
    }

    private enum configureType {
        M200, H300
    }

    public static SurfaceFragment newInstance() {
        return new SurfaceFragment();
    }

    public SurfaceFragment() {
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
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through BaseFragment's own onCreateView overload, passing the surface layout.
        return onCreateView(R.layout.fragment_surface,inflater,container,savedInstanceState,true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped when the fragment is restored, so recreation does not send a second fetch.
        if (savedInstanceState == null) {
            mPresenter.start();
        }
    }

    /**
     * Only the update view is bound here. Its click asks the presenter to send the current field
     * values.
     */
    @OnClick({R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returns true for every item, so all option item selections count as handled by this
        // fragment.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(SurfaceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null when no presenter has been set yet, rather than throwing.
        return null == mPresenter ? null : mPresenter.getReceiver();
    }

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

    @Override
    public boolean isActive() {
        // True only while the fragment is attached, according to isAdded.
        return isAdded();
    }

}
