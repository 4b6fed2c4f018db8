/*
 * Shows the water calibration screen: a start button whose label names the next step, a stop
 * button and a list of text records. The presenter drives it through the contract callbacks, and
 * each callback builds a message from the step label plus a status string and appends it to the
 * record list. A tap on the start button calls the presenter's start. setCalStart removes that
 * listener while a step runs, and setCalTv sets it again with the next label. The stop button has
 * a listener only between setStopEnable and setStopUnable.
 */
package org.solvotro.finixview.configure.water_set;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.WaterPumpRecordAdapter;
import org.solvotro.finixview.base.BaseFragment;

public class WaterSetFragment extends BaseFragment implements WaterSetContract.View {

    @BindView(R.id.stop_btn)
    TextView mStop;
    @BindView(R.id.start_set)
    TextView mStartSet;
    @BindView(R.id.record)
    RecyclerView mRecord;

    WaterPumpRecordAdapter mWaterPumpRecordAdapter;

    private WaterSetContract.Presenter mPresenter;

    /**
     * Maps a calibration step (1-7) to its label resource, 0 if out of range.
     */
    private int switchRes(int number) {
        // Example: 3 gives water_37, while 0 or 8 fall to the default and return 0. Callers must
        // pass 1 to 7, because the result goes straight into getString.
        int index = 0;
        switch (number){
            case 1:
                index = R.string.water_17;
                break;
            case 2:
                index = R.string.water_27;
                break;
            case 3:
                index = R.string.water_37;
                break;
            case 4:
                index = R.string.water_47;
                break;
            case 5:
                index = R.string.water_57;
                break;
            case 6:
                index = R.string.water_67;
                break;
            case 7:
                index = R.string.water_77;
                break;
            default:
                break;
        }
        return index;
    }

    @Override
    public void setCalStart(int number) {
        int index = switchRes(number);
        String data = getString(index) + getString(R.string.water_setting);
        mStartSet.setText(data);
        // Removing the listener blocks a second start request while this step runs; setCalTv puts
        // it back.
        mStartSet.setOnClickListener(null);
        addRecord(data);
    }

    @Override
    public void setCalStartErr(int number) {
        // The step number is not used; the message is the generic reload error, shown as a toast
        // and also kept in the record list.
        hideLoading();
        toastError(R.string.load_error_reload);
        addRecord(getContext().getString(R.string.load_error_reload));
    }

    @Override
    public void calSuccess(int number) {
        int index = switchRes(number);
        String data = getString(index) + getString(R.string.water_set_success);
        toast(data);
        addRecord(data);
        // Example: success on step 3 records the step 3 label with the success text and relabels
        // the button to start step 4. The presenter handles step 7 in its own branch and does not
        // call this for it.
        setCalTv(number + 1);
    }

    @Override
    public void calErr(int number) {
        int index = switchRes(number);
        String data = getString(index) + getString(R.string.water_set_failed);
        addRecord(data);
        // Keeping the same number makes the start button offer the failed step again.
        setCalTv(number);
    }

    @Override
    public void setStopUnable() {
        // With no listener the button ignores taps; the cancel drawable and colour show it as
        // inactive.
        mStop.setOnClickListener(null);
        mStop.setBackgroundResource(R.drawable.bg_cancel_btn);
        mStop.setTextColor(getContext().getResources().getColor(R.color.color_cancel));
    }

    @Override
    public void setStopEnable() {
        mStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.stop();
            }
        });
        mStop.setBackgroundResource(R.drawable.bg_clear_btn);
        mStop.setTextColor(getContext().getResources().getColor(R.color.disconnect));
    }

    @Override
    public void reset() {
        // Only the start button goes back to step 1; the record list keeps its entries.
        setCalTv(1);
    }

    @Override
    public void addRecord(String string) {
        // Records that arrive before the adapter is built are dropped. The adapter is built on
        // every view creation.
        if (mWaterPumpRecordAdapter != null) {
            mWaterPumpRecordAdapter.addData(string);
        }
    }

    /**
     * A tap calls the presenter's start, which sends the presenter's own index, not this number,
     * so the label and the request match only while both are kept in step.
     */
    private void setCalTv(int number) {
        String tvStr = getString(switchRes(number)) + getString(R.string.start_water_set);
        mStartSet.setText(tvStr);
        mStartSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.start();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public static WaterSetFragment newInstance() {
        return new WaterSetFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_waterset, inflater,
                container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs on every view creation, a view restored from saved state included: the
        // adapter, the initial label and the disabled stop state.
        {
            mWaterPumpRecordAdapter = new WaterPumpRecordAdapter(mRecord);
            mWaterPumpRecordAdapter.openLoadAnimation(1);
            mRecord.setAdapter(mWaterPumpRecordAdapter);
            mRecord.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecord.addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));
            setCalTv(1);
            setStopUnable();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read and discarded; returning true reports every item as handled.
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(WaterSetContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * register broadcast receiver
     */
    @Override
    protected BroadcastReceiver getReceiver() {
        // With no presenter set yet, no receiver is returned.
        if (mPresenter == null) {
            return null;
        }
        return mPresenter.getReceiver();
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
        // Active only while the fragment is attached to an activity.
        return isAdded();
    }
}
