/*
 * Shows the motor settings screen: an idle-speed radio group, an update button and a calibration
 * button. Clicks go to the presenter, and the presenter calls back through the View methods to set
 * the selection and the calibration label. The presenter attaches itself through setPresenter
 * before the view is created. It also supplies the broadcast receiver and filter that the base
 * fragment asks for, so replies to its requests reach the presenter and come back to this screen.
 */
package org.solvotro.finixview.configure.motor;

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
import org.solvotro.finixview.customview.motorradio.EngineRadioButton;

public class MotorFragment extends BaseFragment implements MotorContract.View {
    private enum configureType {
        M200,
        H300
    }

    private MotorContract.Presenter mPresenter;
    private configureType type = configureType.M200;
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.idlespeed)
    EngineRadioButton mIdlespeed;
    @BindView(R.id.start_adjust)
    TextView mStartAdjust;

    @Override
    public void setData(int mode) {
        // The mode value from the device is used directly as the radio index, so values must fall
        // within the button's option range.
        mIdlespeed.setCheckIndex(mode);
    }

    @Override
    public int getSelected() {
        return mIdlespeed.getCheckIndex();
    }

    @Override
    public void setEscAdjustStatus(int status) {
        // Maps the step to the button label: -1 shows start, 0 shows set max, 1 shows set min and
        // 2 shows finish. Any other value leaves the current label unchanged.
        if(status == -1) {
            mStartAdjust.setText(R.string.start_adjust);
        } else if(status == 0) {
            mStartAdjust.setText(R.string.set_adjust_max);
        } else if(status == 1) {
            mStartAdjust.setText(R.string.set_adjust_min);
        } else if(status == 2) {
            mStartAdjust.setText(R.string.finish);
        }
    }

    /**
     * The presenter's own escStatus decides what a click does, so this handler passes no state.
     */
    @OnClick(R.id.start_adjust)
    public void onViewClicked() {
        mPresenter.startAdjust();
    }


    public MotorFragment() {
    }

    public static MotorFragment newInstance() {
        return new MotorFragment();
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
        // Only the request and result codes reach the presenter; the result Intent is not passed
        // on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_motor, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start triggers the presenter's refresh, which broadcasts a get request and shows
        // loading. Skipping it when saved state exists means re-creation does not fetch again.
        if (savedInstanceState == null) {
            mPresenter.start();
        }

    }

    @OnClick({R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                // The presenter reads getSelected and broadcasts it as the new idle value.
                mPresenter.update();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Reports every item as handled without acting on it.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }


    @Override
    public void setPresenter(MotorContract.Presenter presenter) {
        // The MotorPresenter constructor calls this, so the field is set as soon as a presenter is
        // built for this view.
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter is attached; after that it returns the presenter's
        // receiver, which turns result broadcasts into view updates.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Unlike getReceiver, this dereferences mPresenter directly, so it may only be called
        // after setPresenter.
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
        // Lets the presenter check that the fragment is still attached before it updates the view.
        return isAdded();
    }


}
