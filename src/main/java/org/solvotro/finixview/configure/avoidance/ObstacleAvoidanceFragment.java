/*
 * Shows the obstacle avoidance settings form: two radio groups filled from string resources, a
 * wide and high row inside adopt_size that only one sensor choice reveals, and distance and angle
 * fields whose validity turns the update button on and off. The presenter given through
 * setPresenter does all fetching and sending. The fragment passes it clicks, returns its receiver
 * and filter for registration, and parses the typed values when the presenter asks for them.
 * Fetched values come back through setData.
 */
package org.solvotro.finixview.configure.avoidance;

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
import android.widget.LinearLayout;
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

public class ObstacleAvoidanceFragment extends BaseFragment implements ObstacleAvoidanceContract.View, RangeEditText.EditTextErrWatcher {

    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.obstacle_avoidance_type)
    OrdinaryRadioView obstacle_avoidance_type;
    @BindView(R.id.wide)
    RangeEditText wide;
    @BindView(R.id.high)
    RangeEditText high;
    @BindView(R.id.obstacle_avoidance_strategy)
    OrdinaryRadioView obstacle_avoidance_strategy;
    @BindView(R.id.distance)
    RangeEditText distance;
    @BindView(R.id.angle)
    RangeEditText angle;
    @BindView(R.id.adopt_size)
    LinearLayout adopt_size;
    /**
     * Set only through setPresenter; onViewCreated, getFilter and the click handler call it
     * directly, so it must be set before the view is created.
     */
    private ObstacleAvoidanceContract.Presenter mPresenter;

    public ObstacleAvoidanceFragment() {
    }

    public static ObstacleAvoidanceFragment newInstance() {
        return new ObstacleAvoidanceFragment();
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
     * Passes only the two codes to the presenter and drops the result Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_obstacle_avoidance_set, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs on every view creation, then distance and angle are emptied, which marks each
        // one invalid: update stays off until both hold a value, read from the drone or typed, so a
        // field a failed read leaves empty is not sent as 0. The first fetch only runs on a fresh
        // creation: a restored fragment has no presenter, since MenuActivity sets one only on the
        // pages it creates.
        {
            setUpSpinner();
            distance.setErrWatcher(this);
            angle.setErrWatcher(this);
            distance.setText("");
            angle.setText("");
            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }
    }

    /**
     * Turns each resource id in AVOID_SENSOR and AVOID_LEVEL into its string and fills the two
     * radio groups, selecting the first entry of each. In the sensor group, position 1 shows the
     * adopt_size row and positions 0 and 2 hide it; any other position leaves it as it is.
     */
    private void setUpSpinner() {
        List<String> data = new ArrayList<>();
        for (Integer integer : Arrays.asList(AppUtils.AVOID_SENSOR)) {
            data.add(getContext().getResources().getString(integer));
        }
        obstacle_avoidance_type.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    adopt_size.setVisibility(View.GONE);
                } else if (position == 1) {
                    adopt_size.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    adopt_size.setVisibility(View.GONE);
                }
            }
        });
        obstacle_avoidance_type.setItemData(data);
        obstacle_avoidance_type.setSelectedIndex(0);
        List<String> data1 = new ArrayList<>();
        for (Integer integer : Arrays.asList(AppUtils.AVOID_LEVEL)) {
            data1.add(getContext().getResources().getString(integer));
        }
        obstacle_avoidance_strategy.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        obstacle_avoidance_strategy.setItemData(data1);
        obstacle_avoidance_strategy.setSelectedIndex(0);
    }

    /**
     * The switch has no cases, so every menu item is reported as handled.
     */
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
    public void setPresenter(ObstacleAvoidanceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Gives null when there is no presenter, instead of throwing.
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
        // Active means attached to an activity, as isAdded reports.
        return isAdded();
    }

    /**
     * String.valueOf keeps the decimal point, so a distance of 2.0 shows as "2.0" and 2.5 as
     * "2.5", while an angle of 30 shows as "30".
     */
    @Override
    public void setData(short angle, double dis) {
        this.angle.setText(String.valueOf(angle));
        this.distance.setText(String.valueOf(dis));
    }

    @OnClick(R.id.update)
    public void onViewClicked(View view) {
        // Only the update button is bound to this handler.
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
        }
    }

    @Override
    public int getAngle() {
        // Text that cannot be parsed, including an empty field, gives an angle of 0. Such text
        // marks the field invalid, which keeps update off (see onViewCreated), so that 0 is not sent.
        int angle1 = 0;
        try {
            // A decimal such as "12.5" also fails to parse as an int, so it gives 0 as well.
            angle1 = Integer.parseInt(angle.getText().toString());
        } catch (Exception ignored) {

        }
        return angle1;
    }

    @Override
    public double getSafeDistance() {
        // Text that cannot be parsed, including an empty field, gives a distance of 0. As for the
        // angle, update is then off, so that 0 is not sent.
        double dis1 = 0;
        try {
            dis1 = Double.parseDouble(distance.getText().toString());
        } catch (Exception ignored) {

        }
        return dis1;
    }

    /**
     * Fires when either field turns invalid; one bad field is enough to disable and grey out
     * update.
     */
    @Override
    public void onEditTextCorrectToErr(String value) {
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String value) {
        // Fires for whichever field recovered, so update is enabled again only if the other field
        // is valid too.
        if (distance.isEditTextCorrect() && angle.isEditTextCorrect()) {
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }
}
