/*
 * Shows the safety settings form and converts its widgets to and from plain values for the
 * presenter. onViewCreated fills the three radio views from AppUtils string arrays and wires
 * listeners that show a hover-time row only when option 0 is selected. On a fresh creation it then
 * asks the presenter to start loading. The presenter later calls setData to fill the form, and on
 * an update click it calls the get methods to build its request. Modes are 1-based in that
 * exchange but 0-based in the radio views, and battery values are shown divided by 100.
 */
package org.solvotro.finixview.configure.safeset;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;
import org.solvotro.finixview.utils.AppUtils;

public class SafeSetFragment extends BaseFragment implements SafeSetContract.View, RangeEditText.EditTextErrWatcher {
    private SafeSetContract.Presenter mPresenter;

    private enum configureType{
        M200,
        H300
    }

    @BindView(R.id.home_land)
    ImageView home_land;
    /**
     * min_voltage shows Battery2 and max_voltage shows Battery1, each divided by 100; the
     * presenter sends an update only when Battery1 is greater than Battery2.
     */
    @BindView(R.id.min_voltage)
    TextView min_voltage;
    @BindView(R.id.max_voltage)
    TextView max_voltage;
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.no_control_mode)
    OrdinaryRadioView mNoControlMode;
    @BindView(R.id.nocontrol_hover_time)
    RangeEditText mNocontrolHoverTime;
    @BindView(R.id.nocontrol_hover_layout)
    RelativeLayout mNocontrolHoverLayout;
    @BindView(R.id.low_battery_mode)
    OrdinaryRadioView mLowBatteryMode;
    @BindView(R.id.lowbattery_hover_time)
    RangeEditText mLowbatteryHoverTime;
    @BindView(R.id.lowbattery_hover_layout)
    RelativeLayout mLowbatteryHoverLayout;
    @BindView(R.id.no_drag_mode)
    OrdinaryRadioView mNoDragMode;
    @BindView(R.id.nodrag_hover_time)
    RangeEditText mNodragHoverTime;
    @BindView(R.id.nodrag_hover_layout)
    RelativeLayout mNodragHoverLayout;

    private configureType type = configureType.M200;


    /**
     * Only R.id.update is routed here, so any other id falls to the empty default case.
     */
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
    public void setData(int NoControlMode, int NoControlHoverTime, int LowBatteryMode, int LowBatteryHoverTime,
                        double Battery1, double Battery2, int NoDragMode, int NoDragHoverTime) {
        // a mode of 0 is treated as the first option
        int noControlIndex = NoControlMode == 0 ? 1 : NoControlMode;
        // For example, NoDragMode 3 stays 3 and selects index 2, while NoDragMode 0 becomes 1 and
        // selects index 0, so getNoDragMode later reports 1 rather than 0.
        int noDragIndex = NoDragMode == 0 ? 1 : NoDragMode;
        int lowBatteryIndex = LowBatteryMode == 0 ? 1 : LowBatteryMode;
        mNoControlMode.setSelectedIndex(noControlIndex - 1);
        // Hover times are shown as plain integers, which the matching getters parse back.
        mNocontrolHoverTime.setText(String.valueOf(NoControlHoverTime));
        mNoDragMode.setSelectedIndex(noDragIndex - 1);
        mNodragHoverTime.setText(String.valueOf(NoDragHoverTime));
        mLowBatteryMode.setSelectedIndex(lowBatteryIndex - 1);
        mLowbatteryHoverTime.setText(String.valueOf(LowBatteryHoverTime));
        // A Battery1 of 2200 shows as "22.0", and getBattery1 multiplies by 100 to get back 2200.
        max_voltage.setText(String.valueOf(Battery1/100));
        min_voltage.setText(String.valueOf(Battery2/100));

    }

    @Override
    public int getNoControlMode() {
        // Converts the 0-based radio index back to the 1-based mode, so index 0 gives 1.
        return mNoControlMode.getSelectedIndex() + 1;
    }

    @Override
    public int getNoControlHoverTime() {
        // Stays 0 when the field is empty or not an integer, because the parse exception is
        // swallowed; "" and "12a" both yield 0.
        int noControlHoverTime = 0;
        try {
            noControlHoverTime = Integer.valueOf(mNocontrolHoverTime.getText().toString());
        }catch (Exception ignored){}
        return noControlHoverTime;
    }

    @Override
    public int getLowBatteryMode() {
        return mLowBatteryMode.getSelectedIndex() + 1;
    }

    @Override
    public int getLowBatteryHoverTime() {
        int lowBatteryHoverTime = 0;
        try {
            lowBatteryHoverTime = Integer.valueOf(mLowbatteryHoverTime.getText().toString());
        }catch (Exception ignored){}
        return lowBatteryHoverTime;
    }

    @Override
    public int getBattery1() {
        // Reverses the division in setData: "22.0" parses to 22.0 and yields 2200. The text must
        // parse as a float, because no exception is caught here.
        return (int)(Float.valueOf(max_voltage.getText().toString()) * 100);
    }

    @Override
    public int getBattery2() {
        // Uses the same scaling for the lower value; the presenter compares the two before
        // sending.
        return (int)(Float.valueOf(min_voltage.getText().toString()) * 100);
    }

    @Override
    public int getNoDragMode() {
        return mNoDragMode.getSelectedIndex() + 1;
    }

    @Override
    public int getNoDragHoverTime() {

        // Uses the same fallback to 0 as the other hover-time getters.
        int noDragHoverTime = 0;
        try {
            noDragHoverTime = Integer.valueOf(mNodragHoverTime.getText().toString());
        }catch (Exception ignored){}
        return noDragHoverTime;
    }


    /**
     * Takes no arguments. A presenter must be attached through setPresenter before onViewCreated,
     * because a fresh creation calls mPresenter.start().
     */
    public static SafeSetFragment newInstance() {
        return new SafeSetFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume (){
        super.onResume();
    }

    @Override
    public void onPause (){
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only the two codes are forwarded; the returned Intent is not passed on.
        mPresenter.result(requestCode,resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is delegated to the BaseFragment overload that takes the layout id.
        return onCreateView( R.layout.fragment_safe_set, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener setup and the default selections run on every view creation. A restored
        // fragment skips only the initial fetch, as it has no presenter: MenuActivity sets one
        // only on the pages it creates.
        {
            // Gives the radio views their item lists and listeners before the default selections
            // below are applied.
            setUpSpinner();
            // Watching all three hover fields makes judgeOperateEnable run again whenever any of
            // them changes validity.
            mNocontrolHoverTime.setErrWatcher(this);
            mLowbatteryHoverTime.setErrWatcher(this);
            mNodragHoverTime.setErrWatcher(this);
            // Index 1 is the default for each mode until setData replaces it with the loaded
            // values.
            mNoControlMode.setSelectedIndex(1);
            mLowBatteryMode.setSelectedIndex(1);
            mNoDragMode.setSelectedIndex(1);
            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }

    }


    /**
     * Each radio view gets its labels from an AppUtils array of string resource ids and a listener
     * that toggles the matching hover row.
     */
    private void setUpSpinner() {


        List<String> list = new ArrayList<>();
        for (Integer res : Arrays.asList(AppUtils.NO_CONTROL_MODE)) {
            list.add(getContext().getResources().getString(res));
        }

        mNoControlMode.setmOnItemClickListener(
                new OrdinaryRadioView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Option 0 needs a hover time, so its row appears and home_land is hidden;
                        // any other option reverses both.
                        if (position == 0) {
                            mNocontrolHoverLayout.setVisibility(View.VISIBLE);
                            home_land.setVisibility(View.GONE);
                        } else {
                            mNocontrolHoverLayout.setVisibility(View.GONE);
                            home_land.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );

        mNoControlMode.setItemData(list);

        //no  control
        mNocontrolHoverLayout.setVisibility(View.GONE);


        //low battery
        mLowbatteryHoverLayout.setVisibility(View.GONE);
        // All three hover rows start hidden, which matches the default index 1; only a listener
        // call with position 0 reveals one.
        mNodragHoverLayout.setVisibility(View.GONE);
        List<String> list1 = new ArrayList<>();
        for (Integer res : Arrays.asList(AppUtils.LOW_BATTERY_MODE)) {
            list1.add(getContext().getResources().getString(res));
        }
        mLowBatteryMode.setmOnItemClickListener(

                new OrdinaryRadioView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Follows the same rule as the no-control list, but no other view is
                        // toggled.
                        if (position == 0) {
                            mLowbatteryHoverLayout.setVisibility(View.VISIBLE);
                        } else {
                            mLowbatteryHoverLayout.setVisibility(View.GONE);
                        }
                    }
                }
        );
        mLowBatteryMode.setItemData(list1);

        //no drag
        List<String> list2 = new ArrayList<>();
        for (Integer res : Arrays.asList(AppUtils.NO_DRAG_MODE)) {
            list2.add(getContext().getResources().getString(res));
        }
        mNoDragMode.setmOnItemClickListener(
                new OrdinaryRadioView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 0) {
                            mNodragHoverLayout.setVisibility(View.VISIBLE);
                        } else {
                            mNodragHoverLayout.setVisibility(View.GONE);
                        }
                    }
                }
        );
        mNoDragMode.setItemData(list2);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                break;
        }
        // Returns true for every item, so no item is passed on as unhandled.
        return true;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(SafeSetContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter has been set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        // Gives the base class the container id used for toasts.
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // The view counts as active only while the fragment is added to an activity.
        return isAdded();
    }


    @Override
    public void onEditTextCorrectToErr(String text) {
        // A change of validity in either direction triggers a full re-check of all three fields.
        judgeOperateEnable();
    }

    @Override
    public void onEditTextErrToCorrect(String text) {
        judgeOperateEnable();
    }



    /**
     * Enables update unless a hover field is invalid while its mode is at index 0, where that
     * field is shown.
     */
    private void judgeOperateEnable(){
        // Starts enabled, and each mode at index 0 whose hover field is invalid turns it off. For
        // example, no-control at index 0 with a bad field disables update even when the other two
        // fields are fine, but at index 1 the same bad field is ignored.
        boolean isEnable = true;
        boolean isNocontrolHoverTimeEnable = mNocontrolHoverTime.isEditTextCorrect();
        boolean isLowbatteryHoverTimeEnable = mLowbatteryHoverTime.isEditTextCorrect();
        boolean isNodragHoverTimeEnable = mNodragHoverTime.isEditTextCorrect();

        if (mNoControlMode.getSelectedIndex()  == 0) {
            if (!isNocontrolHoverTimeEnable)
                isEnable = false;
        }

        if (mLowBatteryMode.getSelectedIndex() == 0) {
            if (!isLowbatteryHoverTimeEnable)
                isEnable = false;
        }

        if (mNoDragMode.getSelectedIndex() == 0) {
            if (!isNodragHoverTimeEnable)
                isEnable = false;
        }

        // Besides the enabled flag, the background and text colour change so that the state is
        // visible.
        if (isEnable){
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }else {
            mUpdate.setEnabled(false);
            mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
        }

    }


}
