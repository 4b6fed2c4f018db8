/*
 * Shows an on/off switch and a match row, and hands both actions to an RTKContract presenter.
 * Flipping the switch disables it and asks the presenter to send the new state. The presenter's
 * reply re-enables the switch and, when the set fails, flips it back. Tapping the match row opens
 * a one-field dialog; the entered text gets a fixed prefix and is sent as a serial number. A fresh
 * view enables the switch and starts the presenter, which loads the current state into the switch.
 */
package org.solvotro.finixview.configure.rtk;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

public class RTKFragment extends BaseFragment implements RTKContract.View, SwitchButton.OnChangedListener {

    private RTKContract.Presenter mPresenter;
    private configureType type = configureType.M200;
    @BindView(R.id.device_switch)
    SwitchButton mDeviceSwitch;
    @BindView(R.id.match_layout)
    RelativeLayout mMatchLayout;

    private enum configureType {
        M200, H300
    }

    @OnClick(R.id.match_layout)
    public void onClick() {
        // The dialog opens with an empty field; nothing is sent unless onEdit fires.
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("configure_match_iccid", "");
        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String data) {
                // The prefix is joined as text, not added as a number: an entry of "12345" gives
                // "00112345".
                String SN = "001" + data;
                mPresenter.match(SN);
            }
        });
        dialog.show(getFragmentManager());
    }

    public static RTKFragment newInstance() {
        return new RTKFragment();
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
        return onCreateView(R.layout.fragment_rtk, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The switch is enabled and this fragment is registered as its listener only on a fresh
        // creation. A restored view does neither here and does not reload the state.
        if (savedInstanceState == null) {
            setQianXunEnable(true);
            mPresenter.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(RTKContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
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
        return isAdded();
    }

    @Override
    public void setQianXunEnable(boolean isEnable) {
        Log.i("switch", "setQianXunEnable=" + isEnable);
        // Enabling also (re)registers this fragment as the change listener, so user toggles reach
        // OnChanged.
        if (isEnable) {
            mDeviceSwitch.setEnabled(true);
            mDeviceSwitch.setOnChangedListener(this);
        } else {
            mDeviceSwitch.setEnabled(false);
            mDeviceSwitch.setChangeOff(false);
        }

    }

    @Override
    public void switchStatus() {
        // The switch is set to the opposite of whatever isChoose reports at this moment.
        mDeviceSwitch.setCheck(!mDeviceSwitch.isChoose());
    }

    @Override
    public void setQianxunStatus(boolean isEnable) {
        // This mirrors the loaded state; it does not itself send a set request.
        mDeviceSwitch.setCheck(isEnable);
    }

    @Override
    public void OnChanged(View v, boolean isQianxunEnable) {
        // The switch stays disabled until a set reply re-enables it through
        // setQianXunEnable(true), which blocks a second toggle while a request is pending.
        mDeviceSwitch.setEnabled(false);
        mPresenter.setQianXunEnable(isQianxunEnable);
    }

}
