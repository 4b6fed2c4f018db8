/*
 * Drives the magnetometer adjustment screen. onInit creates a MagPresenter and fills a mode
 * selector whose index 0 shows the level panel and MagAdjustView, and whose index 1 shows the
 * triaxial panel and MagAdjustAllSideView. Pressing update resets the visible view and asks the
 * presenter to start with the selected index. The presenter's broadcast receiver then calls
 * adjustStart, adjustFailed or setData, which map each stage onto the status text, the update
 * button and the visible view. The mode selector stays locked from the first start or progress
 * message until success or failure unlocks it.
 */
package org.solvotro.finixview.configure.imuadjust.mag;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.efyuav.ardupilotextdata.msg_mag_data_ext_rsp;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.imuadjust.IMUAdjustMoreTab;
import org.solvotro.finixview.configure.imuadjust.IMUAdjustMoreTabFragment;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.magadjust.MagAdjustAllSideView;
import org.solvotro.finixview.customview.magadjust.MagAdjustView;
import org.solvotro.finixview.utils.AppUtils;

public class MagFragment extends IMUAdjustMoreTabFragment implements MagContract.View {
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.mag_adjust)
    MagAdjustView mag_adjust;
    @BindView(R.id.mag_adjust_allSide)
    MagAdjustAllSideView mag_adjust_allSide;
    @BindView(R.id.ll_level)
    LinearLayout ll_level;
    @BindView(R.id.ll_triaxial)
    LinearLayout ll_triaxial;
    @BindView(R.id.adjust_mode)
    OrdinaryRadioView adjust_mode;

    /**
     * Assigned twice during onInit: first by MagPresenter's constructor through setPresenter, then
     * by the assignment itself; both hold the same object.
     */
    public MagContract.Presenter mPresenter;

    public MagFragment() {
        // Registers container id 0, the MAG tab's fragmentId, which equals its tab index.
        setContainerId(IMUAdjustMoreTab.MAG.fragmentId);
    }

    public static MagFragment newInstance() {
        return new MagFragment();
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }


    @Override
    protected void onInit() {
        // The presenter must exist before update is pressed or a broadcast arrives, because the
        // click handler and getFilter dereference it.
        mPresenter = new MagPresenter(this);
        mPresenter.start();
        List<String> list = new ArrayList<>();
        // Each entry of AppUtils.NO_ADJUST_MODE is a string resource id resolved into a selector
        // label; index 0 is selected by default, matching the level layout.
        for (Integer res : Arrays.asList(AppUtils.NO_ADJUST_MODE)) {
            list.add(getContext().getResources().getString(res));
        }
        adjust_mode.setItemData(list);
        adjust_mode.setSelectedIndex(0);
        adjust_mode.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switching modes swaps which panel and drawing view is visible; positions other
                // than 0 and 1 leave the layout unchanged.
                switch (position) {
                    case 0:
                        ll_level.setVisibility(View.VISIBLE);
                        ll_triaxial.setVisibility(View.GONE);
                        mag_adjust.setVisibility(View.VISIBLE);
                        mag_adjust_allSide.setVisibility(View.GONE);
                        break;
                    case 1:
                        ll_level.setVisibility(View.GONE);
                        ll_triaxial.setVisibility(View.VISIBLE);
                        mag_adjust.setVisibility(View.GONE);
                        mag_adjust_allSide.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Both views start reset, so whichever mode is picked first shows a fresh state.
        mag_adjust.reset();
        mag_adjust_allSide.reset();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {

    }

    @OnClick(R.id.update)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                // Only the view of the selected mode is reset before the request; the selected
                // index, 0 or 1, is also the type sent to the presenter.
                if (adjust_mode.getSelectedIndex() == 0) {
                    mag_adjust.reset();
                } else if (adjust_mode.getSelectedIndex() == 1) {
                    mag_adjust_allSide.reset();
                }
                mPresenter.startAdjust(adjust_mode.getSelectedIndex());
                // The selector is locked at once so the mode cannot change while a request is
                // pending; adjustFailed, adjustSuccess or a message with count 6 or 7 unlocks it.
                adjust_mode.setClickable(false);

                break;
        }
    }

    @Override
    public void setPresenter(MagContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter exists, so a call made before onInit gets null rather
        // than an exception.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void menuClick() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void adjustStart() {

        mStatusTv.setText(R.string.adjust_started);
        mUpdate.setText(R.string.adjusting_1);
        adjust_mode.setClickable(false);
        // Disables and greys out the update button so no second start is sent during adjustment.
        updateOperation(false);
        if (adjust_mode.getSelectedIndex() == 0) {
            // Stage 0 is the first stage set on either drawing view.
            mag_adjust.setCurrentStatus(0);
        } else if (adjust_mode.getSelectedIndex() == 1) {
            mag_adjust_allSide.setCurrentStatus(0);
        }
    }

    @Override
    public void adjustFailed() {
        mStatusTv.setText(R.string.adjust_error);
        mUpdate.setText(R.string.start_adjust);
        adjust_mode.setClickable(true);
        updateOperation(true);
        // Marks the error on the view of the selected mode only.
        if (adjust_mode.getSelectedIndex() == 0) {
            mag_adjust.setError();
        } else if (adjust_mode.getSelectedIndex() == 1) {
            mag_adjust_allSide.setError();
        }

    }

    /**
     * Leaves the drawing views untouched; setData sets their final stage itself after calling
     * this.
     */
    @Override
    public void adjustSuccess() {

        mStatusTv.setText(R.string.adjust_success);
        mUpdate.setText(R.string.start_adjust);
        adjust_mode.setClickable(true);
        updateOperation(true);

    }

    @Override
    public void setData(msg_mag_data_ext_rsp msg) {
        // Every message locks the mode selector, including counts outside 0 to 7, which change
        // nothing else.
        adjust_mode.setClickable(false);
        // Each mag_count selects a status string and a view stage: 0 and 1 show adjust_started, 2
        // to 5 show the horizontal and vertical ready and adjust strings, 6 shows the success
        // string and 7 the error string.
        switch (msg.mag_count) {
            // Count 0 also hides the loading indicator and resets the drawing view before setting
            // stage 0.
            case 0:
                mPresenter.setMag(true);
                hideLoading();
                mStatusTv.setText(R.string.adjust_started);
                mUpdate.setText(R.string.adjusting_1);
                if (adjust_mode.getSelectedIndex() == 0) {
                    mag_adjust.reset();
                    mag_adjust.setCurrentStatus(0);
                } else if (adjust_mode.getSelectedIndex() == 1) {
                    mag_adjust_allSide.reset();
                    mag_adjust_allSide.setCurrentStatus(0);
                }
                break;
            // On success the presenter is told to stop and the view gets the highest stage this
            // code uses: 3 for the level view, 5 for the all-side view. For example, a level
            // adjustment ending with count 6 draws stage 3.
            case 6:
                mPresenter.setMag(false);
                mStatusTv.setText(R.string.adjust_success);
                mUpdate.setText(R.string.start_adjust);
                adjust_mode.setClickable(true);
                adjustSuccess();
                mPresenter.stopAdjust();
                if (adjust_mode.getSelectedIndex() == 0) {
                    mag_adjust.setCurrentStatus(3);
                } else if (adjust_mode.getSelectedIndex() == 1) {
                    mag_adjust_allSide.setCurrentStatus(5);
                }
                break;
            case 7:
                // Failure re-enables the update button, clears the flag, sends stop and marks the
                // error on the selected view.
                updateOperation(true);
                mPresenter.setMag(false);
                mStatusTv.setText(R.string.adjust_error);
                mUpdate.setText(R.string.start_adjust);
                adjust_mode.setClickable(true);
                mPresenter.stopAdjust();
                if (adjust_mode.getSelectedIndex() == 0) {
                    mag_adjust.setError();
                } else if (adjust_mode.getSelectedIndex() == 1) {
                    mag_adjust_allSide.setError();
                }

                break;
            case 1:
                mPresenter.setMag(true);
                mStatusTv.setText(R.string.adjust_started);
                mUpdate.setText(R.string.adjusting_1);
                if (adjust_mode.getSelectedIndex() == 0) {
                    mag_adjust.setCurrentStatus(0);
                } else if (adjust_mode.getSelectedIndex() == 1) {
                    mag_adjust_allSide.setCurrentStatus(0);
                }
                break;
            case 2:
                mPresenter.setMag(true);
                mStatusTv.setText(R.string.mag_adjust_horizontal_ready);
                mUpdate.setText(R.string.adjusting_1);
                if (adjust_mode.getSelectedIndex() == 0) {
                    mag_adjust.setCurrentStatus(1);
                } else if (adjust_mode.getSelectedIndex() == 1) {
                    mag_adjust_allSide.setCurrentStatus(1);
                }
                break;
            case 3:
                mPresenter.setMag(true);
                mStatusTv.setText(R.string.mag_adjust_horizontal_adjust);
                mUpdate.setText(R.string.adjusting_1);
                if (adjust_mode.getSelectedIndex() == 0) {
                    mag_adjust.setCurrentStatus(2);
                } else if (adjust_mode.getSelectedIndex() == 1) {
                    mag_adjust_allSide.setCurrentStatus(2);
                }
                break;
            case 4:
                mPresenter.setMag(true);
                mStatusTv.setText(R.string.mag_adjust_vertical_ready);
                mUpdate.setText(R.string.adjusting_1);
                // Counts 4 and 5 update only the all-side view, to stages 3 and 4, whatever mode
                // is selected; the level view is left unchanged.
                mag_adjust_allSide.setCurrentStatus(3);
                break;
            case 5:
                mPresenter.setMag(true);
                mStatusTv.setText(R.string.mag_adjust_vertical_adjust);
                mUpdate.setText(R.string.adjusting_1);
                mag_adjust_allSide.setCurrentStatus(4);
                break;
        }
    }

    /**
     * True enables the update button with the land_selected colour and confirm background; false
     * disables it with the dark colour and black background.
     */
    private void updateOperation(boolean Jurisdiction) {
        if (Jurisdiction) {
            mUpdate.setClickable(true);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
        } else {
            mUpdate.setClickable(false);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.rippleBlackColor));
            mUpdate.setBackgroundResource(R.drawable.bg_black_btn);
        }
    }

}
