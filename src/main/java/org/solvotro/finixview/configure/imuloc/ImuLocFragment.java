/*
 * Shows and edits the IMU, GNS and RTK mounting offsets as ten range-checked text fields. The
 * presenter fills them through setData after a successful read and pulls them back through the
 * short getters when update is pressed. Each field reports changes in its validity to this
 * fragment, which enables the update button only while all ten are valid. Clicking a field swaps
 * two drone pictures to mark which group is being edited. The presenter must be set through
 * setPresenter before the view is created.
 */
package org.solvotro.finixview.configure.imuloc;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

/**
 * IMU 安装位置
 */
public class ImuLocFragment extends BaseFragment implements ImuLocContract.View, RangeEditText.EditTextErrWatcher {
    /**
     * Set only through setPresenter. getReceiver allows it to be null, but every other use here
     * dereferences it, so it must be set before the view is created or any result arrives.
     */
    private ImuLocContract.Presenter mPresenter;
    private configureType type = configureType.M200;
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.gns_layout)
    LinearLayout mGNSLayout;
    @BindView(R.id.dgns_layout)
    LinearLayout mDGNSLayout;
    @BindView(R.id.rtk_location_a)
    RangeEditText mRtkLocationA;
    @BindView(R.id.rtk_location_x)
    RangeEditText mRtkLocationX;
    @BindView(R.id.rtk_location_y)
    RangeEditText mRtkLocationY;
    @BindView(R.id.rtk_location_z)
    RangeEditText mRtkLocationZ;
    @BindView(R.id.location_x)
    RangeEditText mLocationX;
    @BindView(R.id.location_y)
    RangeEditText mLocationY;
    @BindView(R.id.location_z)
    RangeEditText mLocationZ;
    @BindView(R.id.imu_location_x)
    RangeEditText mImuLocationX;
    @BindView(R.id.imu_location_y)
    RangeEditText mImuLocationY;
    @BindView(R.id.imu_location_z)
    RangeEditText mImuLocationZ;

    /**
     * The flags only show or hide sections. All ten fields still receive text, so hidden fields
     * stay filled, count as valid and are sent again by update. Values are written as decimal
     * text, so -120 becomes "-120", which the getters parse back unchanged.
     */
    @Override
    public void setData(boolean isGNS, boolean isDGNS, boolean isRTKA, short x, short y, short z, short rtk_x, short rtk_y, short rtk_z, short rtk_a, short imu_x, short imu_y, short imu_z) {
        // A false flag uses GONE, so the section takes no space instead of leaving a gap.
        mGNSLayout.setVisibility(isGNS ? View.VISIBLE : View.GONE);
        mDGNSLayout.setVisibility(isDGNS ? View.VISIBLE : View.GONE);
        mRtkLocationA.setVisibility(isRTKA ? View.VISIBLE : View.GONE);
        mLocationX.setText(String.valueOf(x));
        mLocationY.setText(String.valueOf(y));
        mLocationZ.setText(String.valueOf(z));
        mRtkLocationX.setText(String.valueOf(rtk_x));
        mRtkLocationY.setText(String.valueOf(rtk_y));
        mRtkLocationZ.setText(String.valueOf(rtk_z));
        mRtkLocationA.setText(String.valueOf(rtk_a));
        mImuLocationX.setText(String.valueOf(imu_x));
        mImuLocationY.setText(String.valueOf(imu_y));
        mImuLocationZ.setText(String.valueOf(imu_z));
    }

    /**
     * GPS位置
     */
    @Override
    public short getLocationX() {
        // Blank text, non-numeric text or a value outside -32768..32767 yields 0 instead of
        // throwing. For example, "40000" or "" both return 0. Blank text marks its field invalid,
        // which keeps update off (see onViewCreated), so update does not send that 0. The other
        // getters follow the same rule.
        short value = 0;
        try {
            value = Short.parseShort(mLocationX.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * GPS位置
     */
    @Override
    public short getLocationY() {
        short value = 0;
        try {
            value = Short.parseShort(mLocationY.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * GPS位置
     */
    @Override
    public short getLocationZ() {
        short value = 0;
        try {
            value = Short.parseShort(mLocationZ.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * RTK位置
     */
    @Override
    public short getRTKLocationX() {
        short value = 0;
        try {
            value = Short.parseShort(mRtkLocationX.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getRTKLocationY() {
        short value = 0;
        try {
            value = Short.parseShort(mRtkLocationY.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getRTKLocationZ() {
        short value = 0;
        try {
            value = Short.parseShort(mRtkLocationZ.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getRTKLocationA() {
        short value = 0;
        try {
            value = Short.parseShort(mRtkLocationA.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getImuLocationX() {
        short value = 0;
        try {
            value = Short.parseShort(mImuLocationX.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getImuLocationY() {
        short value = 0;
        try {
            value = Short.parseShort(mImuLocationY.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getImuLocationZ() {
        short value = 0;
        try {
            value = Short.parseShort(mImuLocationZ.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }


    /**
     * Two drone pictures that onViewClicked swaps to mark which group of fields is being edited.
     */
    @BindView(R.id.uav_overlooking)
    ImageView uav_overlooking;
    @BindView(R.id.uav_look)
    ImageView uav_look;

    /**
     * Only the update case reaches the presenter; the field cases just change the pictures. A
     * disabled view delivers no clicks, so update only fires while onEditTextErrToCorrect has the
     * button enabled, which needs all ten fields valid.
     */
    @OnClick({R.id.update, R.id.location_x, R.id.location_y, R.id.location_z,
            R.id.imu_location_x, R.id.imu_location_y, R.id.imu_location_z,
            R.id.rtk_location_x, R.id.rtk_location_y, R.id.rtk_location_z, R.id.rtk_location_a})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
            case R.id.location_x:
            case R.id.location_y:
            case R.id.location_z:
                uav_overlooking.setImageResource(R.mipmap.uav_overlooking_gns);
                uav_look.setImageResource(R.mipmap.uav_look_gns);
                break;
            case R.id.imu_location_x:
            case R.id.imu_location_y:
            case R.id.imu_location_z:
                uav_overlooking.setImageResource(R.mipmap.uav_overlooking_imu);
                uav_look.setImageResource(R.mipmap.uav_look_imu);
                break;
            case R.id.rtk_location_x:
            case R.id.rtk_location_y:
            case R.id.rtk_location_z:
            // The whole RTK group, A included, shares the dgns pictures.
            case R.id.rtk_location_a:
                uav_overlooking.setImageResource(R.mipmap.uav_overlooking_dgns);
                uav_look.setImageResource(R.mipmap.uav_look_dgns);
                break;
        }
    }

    /**
     * Creates a bare fragment with no arguments. The caller must then build an ImuLocPresenter
     * with it, because that constructor is what calls setPresenter.
     */
    public static ImuLocFragment newInstance() {
        return new ImuLocFragment();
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
        // Only the request and result codes are forwarded and the returned Intent is dropped;
        // ImuLocPresenter.result does nothing with them.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The same layout is used whatever the flags say; setData hides sections later.
        view = onCreateView(R.layout.fragment_imuloc_gns, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error watchers are set up on every view creation, then the fields are emptied, which
        // marks each one invalid: update stays off until all ten hold a value, read from the drone
        // or typed, so a field a failed read leaves empty is not sent as 0. The fetch runs only when
        // there is no saved state, as a restored fragment has no presenter (MenuActivity sets one
        // only on the pages it creates). On a fresh creation mPresenter must already be set, or
        // start() throws.
        {
            if (savedInstanceState == null) {
                mPresenter.start();
            }
            // Each field gets this fragment as its watcher, so both validity callbacks below hear
            // about changes in any of the ten fields.
            mImuLocationX.setErrWatcher(this);
            mImuLocationY.setErrWatcher(this);
            mImuLocationZ.setErrWatcher(this);
            mLocationX.setErrWatcher(this);
            mLocationY.setErrWatcher(this);
            mLocationZ.setErrWatcher(this);
            mRtkLocationX.setErrWatcher(this);
            mRtkLocationY.setErrWatcher(this);
            mRtkLocationZ.setErrWatcher(this);
            mRtkLocationA.setErrWatcher(this);
            for (RangeEditText field : new RangeEditText[]{mImuLocationX, mImuLocationY, mImuLocationZ,
                    mLocationX, mLocationY, mLocationZ, mRtkLocationX, mRtkLocationY, mRtkLocationZ, mRtkLocationA}) {
                field.setText("");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(ImuLocContract.Presenter presenter) {
        // Called by the ImuLocPresenter constructor, so the fragment and presenter refer to each
        // other from that point on.
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set, so the base class gets no receiver. The
        // presenter's receiver is what turns read and write results into setData calls and toasts.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Unlike getReceiver, this needs mPresenter to be set. The filter is the presenter's
        // static one, shared by every presenter instance.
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
        // True only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void onEditTextCorrectToErr(String errString) {
        // Any single field turning invalid disables update at once, whatever the other fields
        // hold.
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String correctString) {
        // Re-enables only when all ten fields are valid, hidden ones included. For example, if X
        // and Y are both invalid and Y is corrected, X still fails this check, so update stays off
        // until X is fixed too.
        if (mImuLocationX.isEditTextCorrect() &&
                mImuLocationY.isEditTextCorrect() &&
                mImuLocationZ.isEditTextCorrect() &&

                mLocationX.isEditTextCorrect() &&
                mLocationY.isEditTextCorrect() &&
                mLocationZ.isEditTextCorrect() &&

                mRtkLocationX.isEditTextCorrect() &&
                mRtkLocationY.isEditTextCorrect() &&
                mRtkLocationZ.isEditTextCorrect() &&
                mRtkLocationA.isEditTextCorrect()
                ) {
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }

    private enum configureType {
        M200, H300;
    }
}
