/*
 * Shows live gyroscope and accelerometer readings, colours each magnitude green or red by a fixed
 * limit, and passes the lock and two calibration buttons to a SensorPresenter. onInit builds the
 * presenter. The fragment then supplies that presenter's receiver and filter to the base fragment,
 * so the broadcasts it handles come back here as enable, disable, warning and data callbacks. The
 * lock icon changes only when a success reply arrives, not when the button is tapped.
 */
package org.solvotro.finixview.configure.imuadjust.senor;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.imuadjust.IMUAdjustMoreTab;
import org.solvotro.finixview.configure.imuadjust.IMUAdjustMoreTabFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.AppUtils;

public class SenorFragment extends IMUAdjustMoreTabFragment implements SenorContract.View {
    @BindView(R.id.gyro_start_adjust)
    TextView mGyroStartAdjust;
    @BindView(R.id.lock)
    ImageView mLock;
    @BindView(R.id.gyro_mo)
    TextView mGyroMo;
    @BindView(R.id.gyro_x)
    TextView mGyroX;
    @BindView(R.id.gyro_y)
    TextView mGyroY;
    @BindView(R.id.gyro_z)
    TextView mGyroZ;
    @BindView(R.id.accele_start_adjust)
    TextView mAcceleStartAdjust;
    @BindView(R.id.accele_mo)
    TextView mAcceleMo;
    @BindView(R.id.accele_x)
    TextView mAcceleX;
    @BindView(R.id.accele_y)
    TextView mAcceleY;
    @BindView(R.id.accele_z)
    TextView mAcceleZ;
    @BindView(R.id.barometer_h)
    TextView mBarometerH;


    public SenorContract.Presenter mPresenter;

    /**
     * Ties this fragment to the SENOR entry of IMUAdjustMoreTab through its container id.
     */
    public SenorFragment() {
        setContainerId(IMUAdjustMoreTab.SENOR.fragmentId);
    }

    public static SenorFragment newInstance() {
        return new SenorFragment();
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

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();

    }

    /**
     * Forwards activity results to the presenter, whose result method in SensorPresenter is empty,
     * so they have no effect.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    /**
     * The SensorPresenter constructor already assigns mPresenter through setPresenter, so this
     * line stores the same instance again; start is empty in SensorPresenter.
     */
    @Override protected void onInit() {
        mPresenter = new SensorPresenter(this);
        mPresenter.start();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * Reports every menu item as handled without acting on it.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return true;
    }

    @Override
    public void setPresenter(SenorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns null until onInit has created the presenter.
     */
    @Override protected BroadcastReceiver getReceiver() {
        return mPresenter==null?null:mPresenter.getReceiver();
    }

    @Override protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override public boolean isActive() {
        return isAdded();
    }

    @Override public void menuClick() {

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Single handler for the three bound buttons; the presenter decides whether a request is sent
     * or the enable warning appears.
     */
    @OnClick({R.id.gyro_start_adjust, R.id.lock, R.id.accele_start_adjust})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.gyro_start_adjust:
                mPresenter.startGyroAdjust();
                break;
            case R.id.lock:
                mPresenter.lock();
                break;
            case R.id.accele_start_adjust:
                mPresenter.startAcceleAdjust();
                break;
        }
    }

    /**
     * The presenter calls this only after a disable reply it asked for itself, that is, while its
     * closing flag is set.
     */
    @Override public void unableSuccess() {
        toast(R.string.sensor_close_success);
        mLock.setImageResource(R.mipmap.ic_rc_lock);
    }

    @Override public void unableError() {
        toastError(R.string.sensor_close_failed);
    }

    /**
     * Follows each successful enable reply, after the presenter has started letting sensor
     * readings through.
     */
    @Override public void enableSuccess() {
        toast(R.string.sensor_open_success);
        mLock.setImageResource(R.mipmap.ic_rc_unlock);
    }

    @Override public void enableError() {
        toastError(R.string.sensor_open_failed);
    }

    @Override public void setData(msg_gyr_acc_data_ext_rsp mData) {
        mGyroX.setText(String.valueOf(mData.gyr_x / (float) 100));
        mGyroY.setText(String.valueOf(mData.gyr_y / (float) 100));
        mGyroZ.setText(String.valueOf(mData.gyr_z / (float) 100));


        // Gyro values are divided by 100 in float so fractions survive, and the magnitude is the
        // length of the scaled vector; for example 30, 40, 0 gives 0.3, 0.4, 0 and a magnitude of
        // 0.5, which still shows green because the limit is inclusive.
        double mnum = Math.sqrt(mData.gyr_x / (float) 100 * (mData.gyr_x / (float) 100) + mData.gyr_y / (float) 100 * (mData.gyr_y / (float) 100) + mData.gyr_z / (float) 100 * (mData.gyr_z / (float) 100));
        // mofnum formats only the displayed text; the colour test below uses the unrounded value.
        mGyroMo.setText(AppUtils.mofnum.format(mnum));
        if (mnum <= 0.5) mGyroMo.setTextColor(getResources().getColor(R.color.green));
        else mGyroMo.setTextColor(getResources().getColor(R.color.red_remote));


        mAcceleX.setText(String.valueOf(mData.acc_x / 1000f));
        mAcceleY.setText(String.valueOf(mData.acc_y / 1000f));
        mAcceleZ.setText(String.valueOf(mData.acc_z / 1000f));


        // Accelerometer values are divided by 1000 and the magnitude must stay within 0.95 to 1.05
        // to show green; for example 600, 800, 0 gives 1.0 (green), while 0, 0, 1100 gives 1.1
        // (red).
        double macc = Math.sqrt(mData.acc_x / 1000f * (mData.acc_x / 1000f) + mData.acc_y / 1000f * (mData.acc_y / 1000f) + mData.acc_z / 1000f * (mData.acc_z / 1000f));
        mAcceleMo.setText(AppUtils.mofnum.format(macc));
        if (macc > 1.05f || macc < 0.95f) mAcceleMo.setTextColor(getResources().getColor(R.color.red_remote));
        else mAcceleMo.setTextColor(getResources().getColor(R.color.green));

    }

    /**
     * Shown when a calibration button is tapped while the sensors are not enabled.
     */
    @Override public void showEnableWarning() {
        DialogManager.WarningDialog warningDialog1 = DialogManager.WarningDialog.newInstance("configure_sensor_enable_adjust");
        warningDialog1.show(getFragmentManager());
    }

    /**
     * Lets outside code ask for the sensors to be disabled; the presenter sends nothing unless
     * they are enabled.
     */
    public void onStopEnable() {
        mPresenter.onStopEnable();
    }
}
