/*
 * Shows the spray-parameter tab: a splash-mode choice, change and height modes, and range-checked
 * fields for width, device data, device sensitivity and two spray values. onInit creates the
 * presenter, fills the radio views and empties the fields. setData writes values into the fields,
 * and the getters parse them back as doubles. Each field reports valid/invalid transitions through
 * the watcher callbacks, and update is enabled only while every field the current splash mode
 * needs is valid. Picking a splash mode shows at most one spray-value row and rechecks the button,
 * and clicking update hands control to the presenter.
 */
package org.solvotro.finixview.configure.agriset.page.parameter;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.agriset.page.AgriSetMoreTab;
import org.solvotro.finixview.configure.agriset.page.AgriSetMoreTabFragment;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;
import org.solvotro.finixview.utils.AppUtils;

public class ParameterFragment extends AgriSetMoreTabFragment implements ParameterContract.View, RangeEditText.EditTextErrWatcher {

    /**
     * Created in onInit, and needed by the splash-mode listener, the watcher callbacks and
     * setData. setPresenter replaces it.
     */
    private ParameterContract.Presenter mPresenter;

    /**
     * ParameterFragment_ViewBinding assigns these views and sets them back to null on unbind.
     */
    @BindView(R.id.change_type)
    OrdinaryRadioView mChangeMode;
    @BindView(R.id.width)
    RangeEditText mWidth;
    @BindView(R.id.height_intervention)
    OrdinaryRadioView mHeightMode;
    @BindView(R.id.splash_value_min_layout)
    RelativeLayout mSplashValueMinLayout;
    @BindView(R.id.splash_value_mu_layout)
    RelativeLayout mSplashValueMuLayout;

    @BindView(R.id.spray_value_min)
    RangeEditText mSprayMinValue;
    @BindView(R.id.spray_value_mu)
    RangeEditText mSprayMuValue;
    @BindView(R.id.device_data)
    RangeEditText mDeviceData;
    @BindView(R.id.device_sen)
    RangeEditText mDeviceSen;
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.orv_splash_mode)
    OrdinaryRadioView orv_splash_mode;
    @BindView(R.id.splash_value_min_divider)
    View splash_value_min_divider;
    @BindView(R.id.splash_value_mu_divider)
    View splash_value_mu_divider;

    /**
     * Every instance takes the PARAMETER tab's fragmentId, 0, as its container id, including those
     * the pager adapter creates by reflection.
     */
    public ParameterFragment() {
        super();
        setContainerId(AgriSetMoreTab.PARAMETER.fragmentId);
    }

    public static ParameterFragment newInstance() {
        return new ParameterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("load", "Params onCreate");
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes are passed on; the returned Intent is not read.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The presenter must exist before setupSpinner installs a listener that calls it.
        mPresenter = new ParameterPresenter(this);
        mPresenter.start();
        setupSpinner();
        // Each range field reports its valid/invalid transitions to this fragment, which then
        // recomputes the update button. The fields are then emptied, which marks each one invalid:
        // update stays off until the ones the mode needs hold a value, read from the drone or
        // typed, so a field a failed read leaves empty is not sent as 0.
        mWidth.setErrWatcher(this);
        mDeviceData.setErrWatcher(this);
        mDeviceSen.setErrWatcher(this);
        mSprayMinValue.setErrWatcher(this);
        mSprayMuValue.setErrWatcher(this);
        // The watchers are set before this loop, so emptying the fields reaches
        // onEditTextCorrectToErr and turns update off.
        for (RangeEditText field : new RangeEditText[]{mWidth, mDeviceData, mDeviceSen, mSprayMinValue, mSprayMuValue}) {
            field.setText("");
        }


    }

    /**
     * Fills the three radio views from the resource-id arrays in AppUtils, so a radio position is
     * an index into that array. Only the splash-mode view gets a listener; the change and height
     * modes are read by index when asked.
     */
    private void setupSpinner() {

        List<String> splashMode = new ArrayList<>();
        for (Integer resId : Arrays.asList(AppUtils.SPLASH_MODE)) {
            splashMode.add(getContext().getResources().getString(resId));
        }
        orv_splash_mode.setItemData(splashMode);
        orv_splash_mode.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is the splash mode: 0 hides both spray-value rows, 1 shows the min
                // row, 2 shows the mu row, and any other position does nothing. Each case records
                // the mode in the presenter first, because onEditTextErrToCorrect reads it from
                // there. It then rechecks update, since the set of required fields changed without
                // any edit. For example, moving from 0 to 1 while the min field is empty turns
                // update off.
                switch (position) {
                    case 0:
                        mPresenter.setSplashMode(0);
                        mSplashValueMinLayout.setVisibility(View.GONE);
                        splash_value_min_divider.setVisibility(View.GONE);
                        mSplashValueMuLayout.setVisibility(View.GONE);
                        splash_value_mu_divider.setVisibility(View.GONE);

                        onEditTextErrToCorrect("");
                        break;
                    case 1:
                        mPresenter.setSplashMode(1);
                        mSplashValueMinLayout.setVisibility(View.VISIBLE);
                        splash_value_min_divider.setVisibility(View.VISIBLE);
                        mSplashValueMuLayout.setVisibility(View.GONE);
                        splash_value_mu_divider.setVisibility(View.GONE);

                        onEditTextErrToCorrect("");
                        break;
                    case 2:
                        mPresenter.setSplashMode(2);
                        mSplashValueMinLayout.setVisibility(View.GONE);
                        splash_value_min_divider.setVisibility(View.GONE);
                        mSplashValueMuLayout.setVisibility(View.VISIBLE);
                        splash_value_mu_divider.setVisibility(View.VISIBLE);

                        onEditTextErrToCorrect("");
                        break;
                }
            }
        });

        List<String> changeMode = new ArrayList<>();
        for (Integer resId : Arrays.asList(AppUtils.CHANGE_MODE)) {
            changeMode.add(getContext().getResources().getString(resId));
        }
        mChangeMode.setItemData(changeMode);


        List<String> heightMode = new ArrayList<>();
        for (Integer resId : Arrays.asList(AppUtils.HEIGHT_MODE)) {
            heightMode.add(getContext().getResources().getString(resId));
        }
        mHeightMode.setItemData(heightMode);


    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {


    }

    @Override
    public void setPresenter(ParameterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * This returns null until onInit has created the presenter. getFilter below reads the
     * presenter without that check, so it needs onInit to have run first.
     */
    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to its activity.
        return isAdded();
    }

    @Override
    public void menuClick() {

    }

    /**
     * Reached through the binding's debounced listener. The button is enabled only while
     * onEditTextErrToCorrect finds the mode's required fields valid.
     */
    @OnClick(R.id.update)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
        }
    }


    @Override
    public void setData(int splashMode, double splashValue, double width, int changeMode, int heightMode, int deviceData, int deviceSen) {

        // The radio is set from the argument, but the branches below test the presenter's mode, so
        // they act on whatever mode the presenter holds.
        orv_splash_mode.setSelectedIndex(splashMode);
        if (mPresenter.getSplashMode() == 1) {
            // In modes 1 and 2 both spray fields are filled. Min gets splashValue as given. Mu
            // gets it as given when AppUtils.isZh is true, and otherwise multiplied by 6.0702846,
            // so 2.0 becomes 12.1405692. Mode 0 leaves both fields unchanged.
            mSprayMinValue.setText(String.valueOf(splashValue));
            if(AppUtils.isZh(getContext())){
                mSprayMuValue.setText(String.valueOf(splashValue));
            }else {
                double convertSplashValue = splashValue * 6.0702846;
                mSprayMuValue.setText(String.valueOf(convertSplashValue));
            }
        }
        if (mPresenter.getSplashMode() == 2) {
            mSprayMinValue.setText(String.valueOf(splashValue));
            if(AppUtils.isZh(getContext())){
                mSprayMuValue.setText(String.valueOf(splashValue));
            }else {
                double convertSplashValue = splashValue * 6.0702846;
                mSprayMuValue.setText(String.valueOf(convertSplashValue));
            }
        }
        mChangeMode.setSelectedIndex(changeMode);
        mHeightMode.setSelectedIndex(heightMode);
        // String.valueOf writes a double width of 3 as 3.0 and an int deviceData of 5 as 5; both
        // parse back through the getters.
        mWidth.setText(String.valueOf(width));
        mDeviceData.setText(String.valueOf(deviceData));
        mDeviceSen.setText(String.valueOf(deviceSen));


    }

    @Override
    public int getSplashMode() {
        // This reads the radio view, while onEditTextErrToCorrect and setData use the presenter's
        // mode. The two match after a click, because the listener sets the presenter's mode first.
        return orv_splash_mode.getSelectedIndex();
    }

    @Override
    public double getWidth() {
        // Empty or unparsable text reads as 0.0. Such text marks its field invalid, which keeps
        // update off while the mode needs that field (see onInit). The numeric getters below
        // follow the same rule.
        double width = 0.0;
        try {
            width = Double.parseDouble(mWidth.getText().toString());
        } catch (Exception e) {
        }

        return width;
    }

    @Override
    public int getChangeMode() {
        return mChangeMode.getSelectedIndex();
    }

    @Override
    public int getHeightMode() {
        return mHeightMode.getSelectedIndex();
    }

    @Override
    public double getDeviceData() {
        double deviceData = 0.0;
        try {
            // setData fills this field from an int, so text such as 5 reads back as 5.0.
            deviceData = Double.parseDouble(mDeviceData.getText().toString());
        } catch (Exception e) {
        }

        return deviceData;
    }

    @Override
    public double getDeviceSen() {
        double deviceSen = 0.0;
        try {
            deviceSen =  Double.parseDouble(mDeviceSen.getText().toString());
        } catch (Exception e) {
        }

        return deviceSen;
    }

    @Override
    public double getSprayValueMin() {
        double sprayValue = 0.0;
        try {
            sprayValue = Double.parseDouble(mSprayMinValue.getText().toString());
        } catch (Exception e) {
        }

        return sprayValue;
    }

    @Override
    public double getSprayValueMu() {
        double sprayValue = 0.0;
        try {
            // When AppUtils.isZh is false, this field holds the scaled value setData wrote, not
            // splashValue itself.
            sprayValue =Double.parseDouble(mSprayMuValue.getText().toString());
        } catch (Exception e) {
        }

        return sprayValue;
    }

    @Override
    public void onEditTextCorrectToErr(String str) {
        // Any field turning invalid disables update, even one the current mode does not need, such
        // as the mu field in mode 1. The button comes back only when a later valid transition or a
        // mode change reruns the check below.
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String str) {
        // Required fields by mode: 0 needs width, device data and sensitivity; 1 adds the min
        // spray value; 2 adds the mu spray value. A mode outside 0 to 2 leaves the button as it
        // is, and str is not used.
        if (mPresenter.getSplashMode() == 0) {
            if (mWidth.isEditTextCorrect() && mDeviceData.isEditTextCorrect() && mDeviceSen.isEditTextCorrect()) {
                mUpdate.setEnabled(true);
                mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
                mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
            } else {
                mUpdate.setEnabled(false);
                mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
                mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
            }
        } else if (mPresenter.getSplashMode() == 1) {
            if (mWidth.isEditTextCorrect() && mDeviceData.isEditTextCorrect() && mDeviceSen.isEditTextCorrect() && mSprayMinValue.isEditTextCorrect()) {
                mUpdate.setEnabled(true);
                mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
                mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
            } else {
                mUpdate.setEnabled(false);
                mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
                mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
            }
        } else if (mPresenter.getSplashMode() == 2) {
            if (mWidth.isEditTextCorrect() && mDeviceData.isEditTextCorrect() && mDeviceSen.isEditTextCorrect() && mSprayMuValue.isEditTextCorrect()) {
                mUpdate.setEnabled(true);
                mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
                mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
            } else {
                mUpdate.setEnabled(false);
                mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
                mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
            }
        }
    }

    /**
     * Forwards a refresh to the presenter, so onInit must have created it first.
     */
    public void onRefresh(){
        mPresenter.onRefresh();
    }
}
