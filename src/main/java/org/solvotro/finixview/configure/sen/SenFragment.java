/*
 * Shows seventeen range-checked number fields and one update button, and acts as the view for the
 * gain presenter. The presenter fills the fields from received data through the set methods. On
 * update, it reads each field through a getter that parses the text as a short. Each field reports
 * validity changes back here: the button is disabled when any field turns invalid and re-enabled
 * only once all seventeen are valid. Most callbacks use the presenter without a null check, so
 * setPresenter has to run before the view is created.
 */
package org.solvotro.finixview.configure.sen;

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

public class SenFragment extends BaseFragment implements SenContract.View,
        RangeEditText.EditTextErrWatcher {

    /**
     * Set only through setPresenter; SenPresenter calls that from its constructor.
     */
    private SenContract.Presenter mPresenter;

    /**
     * Update button; its enabled state and look are switched by the two watcher callbacks below.
     */
    @BindView(R.id.update)
    TextView mUpdate;

    /**
     * SenFragment_ViewBinding fills the fields below; they fall into the same five groups as the
     * set methods: base, pos, stable, rotate and speed.
     */
    @BindView(R.id.base_pitch)
    RangeEditText mBasePitch;
    @BindView(R.id.base_roll)
    RangeEditText mBaseRoll;
    @BindView(R.id.base_yaw)
    RangeEditText mBaseYaw;
    @BindView(R.id.base_vertical)
    RangeEditText mBaseVertical;
    @BindView(R.id.pos_pitch)
    RangeEditText mPosPitch;
    @BindView(R.id.pos_roll)
    RangeEditText mPosRoll;
    @BindView(R.id.pos_yaw)
    RangeEditText mPosYaw;
    @BindView(R.id.stable_pitch)
    RangeEditText mStablePitch;
    @BindView(R.id.stable_roll)
    RangeEditText mStableRoll;
    @BindView(R.id.stable_yaw)
    RangeEditText mStableYaw;
    @BindView(R.id.stable_vertical)
    RangeEditText mStableVertical;
    @BindView(R.id.rotate_pitch)
    RangeEditText mRotatePitch;
    @BindView(R.id.rotate_roll)
    RangeEditText mRotateRoll;
    @BindView(R.id.rotate_yaw)
    RangeEditText mRotateYaw;
    @BindView(R.id.speed_pitch)
    RangeEditText mSpeedPitch;
    @BindView(R.id.speed_roll)
    RangeEditText mSpeedRoll;
    @BindView(R.id.speed_vertical)
    RangeEditText mSpeedVertical;

    public SenFragment() {
        // Empty
    }

    /**
     * Takes no arguments; the presenter is attached afterwards, when a SenPresenter is constructed
     * with this view.
     */
    public static SenFragment newInstance() {
        return new SenFragment();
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
        // Only the two codes reach the presenter; the data Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is delegated to the BaseFragment overload, with this screen's layout.
        View root = onCreateView(R.layout.fragment_sen, inflater, container,
                savedInstanceState, true);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Watchers run on every view creation, including after a restore from saved state, so
        // field errors always toggle the update button. start() runs only on first creation: a
        // restored fragment has no presenter.
        {
            // Each of the seventeen fields must register here; a field left out would never
            // disable the button, yet onEditTextErrToCorrect still checks it.
            mBasePitch.setErrWatcher(this);
            mBaseRoll.setErrWatcher(this);
            mBaseYaw.setErrWatcher(this);
            mBaseVertical.setErrWatcher(this);

            mPosPitch.setErrWatcher(this);
            mPosRoll.setErrWatcher(this);
            mPosYaw.setErrWatcher(this);

            mStablePitch.setErrWatcher(this);
            mStableRoll.setErrWatcher(this);
            mStableYaw.setErrWatcher(this);
            mStableVertical.setErrWatcher(this);

            mRotatePitch.setErrWatcher(this);
            mRotateRoll.setErrWatcher(this);
            mRotateYaw.setErrWatcher(this);

            mSpeedPitch.setErrWatcher(this);
            mSpeedRoll.setErrWatcher(this);
            mSpeedVertical.setErrWatcher(this);

            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }
    }

    /**
     * Reached through the debouncing click listener in the binding class; update shows a loading
     * view and broadcasts the current values.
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

    /**
     * The switch has no cases, so every item is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        return true;
    }

    /**
     * Adds no items to the options menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(SenContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setBaseBaseData(int base_base_pitch, int base_base_roll, int base_base_yaw, int base_base_vertical) {
        // Each value is written as its decimal text; the getters later parse this text back.
        mBasePitch.setText(String.valueOf(base_base_pitch));
        mBaseRoll.setText(String.valueOf(base_base_roll));
        mBaseYaw.setText(String.valueOf(base_base_yaw));
        mBaseVertical.setText(String.valueOf(base_base_vertical));
    }

    @Override
    public void setBasePosData(int base_pos_pitch, int base_pos_roll, int base_pos_yaw) {
        mPosPitch.setText(String.valueOf(base_pos_pitch));
        mPosRoll.setText(String.valueOf(base_pos_roll));
        mPosYaw.setText(String.valueOf(base_pos_yaw));
    }

    @Override
    public void setBaseStableData(int base_stable_pitch, int base_stable_roll, int base_stable_yaw, int base_stable_vertical) {
        mStablePitch.setText(String.valueOf(base_stable_pitch));
        mStableRoll.setText(String.valueOf(base_stable_roll));
        mStableYaw.setText(String.valueOf(base_stable_yaw));
        mStableVertical.setText(String.valueOf(base_stable_vertical));
    }

    @Override
    public void setAdvancedRotateData(int advanced_rotate_pitch, int advanced_rotate_roll, int advanced_rotate_yaw) {
        mRotatePitch.setText(String.valueOf(advanced_rotate_pitch));
        mRotateRoll.setText(String.valueOf(advanced_rotate_roll));
        mRotateYaw.setText(String.valueOf(advanced_rotate_yaw));
    }

    @Override
    public void setAdvancedSpeedData(int advanced_speed_pitch, int advanced_speed_roll, int advanced_speed_vertical) {
        mSpeedPitch.setText(String.valueOf(advanced_speed_pitch));
        mSpeedRoll.setText(String.valueOf(advanced_speed_roll));
        mSpeedVertical.setText(String.valueOf(advanced_speed_vertical));
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter is set; the presenter keeps one receiver for its whole
        // lifetime.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // The filter is a single static instance shared by every SenPresenter.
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
        // True while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void onEditTextCorrectToErr(String value) {
        // One invalid field is enough to disable the button; the value passed in is not used. The
        // button gets the disabled background and the normal text color.
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        // getContext() returns a context only while the fragment is attached, which holds while
        // its fields are reporting edits.
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String value) {
        // Re-enables only when all seventeen fields are valid. Example: with base pitch and pos
        // yaw both invalid, fixing base pitch fires this callback, but pos yaw still fails the
        // check, so the button stays disabled until pos yaw is fixed too.
        if (mBasePitch.isEditTextCorrect()
                && mBaseRoll.isEditTextCorrect()
                && mBaseYaw.isEditTextCorrect()
                && mBaseVertical.isEditTextCorrect()

                && mPosPitch.isEditTextCorrect()
                && mPosRoll.isEditTextCorrect()
                && mPosYaw.isEditTextCorrect()

                && mStablePitch.isEditTextCorrect()
                && mStableRoll.isEditTextCorrect()
                && mStableYaw.isEditTextCorrect()
                && mStableVertical.isEditTextCorrect()

                && mRotatePitch.isEditTextCorrect()
                && mRotateRoll.isEditTextCorrect()
                && mRotateYaw.isEditTextCorrect()

                && mSpeedPitch.isEditTextCorrect()
                && mSpeedRoll.isEditTextCorrect()
                && mSpeedVertical.isEditTextCorrect()) {

            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }

    @Override
    public short getBaseBasePitch() {
        // Starts at 0 and keeps it when parsing fails: empty text, non-numeric text, or a number
        // outside -32768 to 32767 such as 40000 all give 0, while "-5" gives -5. Every getter
        // below follows this same pattern for its own field.
        short value = 0;
        try {
            value = Short.parseShort(mBasePitch.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBaseBaseRoll() {
        short value = 0;
        try {
            value = Short.parseShort(mBaseRoll.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBaseBaseYaw() {
        short value = 0;
        try {
            value = Short.parseShort(mBaseYaw.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBaseBaseVertical() {
        short value = 0;
        try {
            value = Short.parseShort(mBaseVertical.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBasePosPitch() {
        // Same parse-or-zero rule; a blank field yields 0 here rather than an error, so update
        // sends 0 for it.
        short value = 0;
        try {
            value = Short.parseShort(mPosPitch.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBasePosRoll() {
        short value = 0;
        try {
            value = Short.parseShort(mPosRoll.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBasePosYaw() {
        short value = 0;
        try {
            value = Short.parseShort(mPosYaw.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBaseStablePitch() {
        // Reads the first of the four stable values, which getSenData places right after the
        // rotate group.
        short value = 0;
        try {
            value = Short.parseShort(mStablePitch.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBaseStableRoll() {
        short value = 0;
        try {
            value = Short.parseShort(mStableRoll.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBaseStableYaw() {
        short value = 0;
        try {
            value = Short.parseShort(mStableYaw.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getBaseStableVertical() {
        short value = 0;
        try {
            value = Short.parseShort(mStableVertical.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getAdvancedRotatePitch() {
        // Rotate fields are filled by the presenter with the speed_gain entries of a received
        // reply.
        short value = 0;
        try {
            value = Short.parseShort(mRotatePitch.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getAdvancedRotateRoll() {
        short value = 0;
        try {
            value = Short.parseShort(mRotateRoll.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getAdvancedRotateYaw() {
        short value = 0;
        try {
            value = Short.parseShort(mRotateYaw.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getAdvancedSpeedPitch() {
        // Speed pitch, roll and vertical hold the reply's vel_gain lon, lat and vert entries, so
        // pitch here carries the lon value.
        short value = 0;
        try {
            value = Short.parseShort(mSpeedPitch.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getAdvancedSpeedRoll() {
        short value = 0;
        try {
            value = Short.parseShort(mSpeedRoll.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }

    @Override
    public short getAdvancedSpeedVertical() {
        // Last of the seventeen getters; like the others, it returns 0 when its text cannot be
        // parsed as a short.
        short value = 0;
        try {
            value = Short.parseShort(mSpeedVertical.getText().toString());
        } catch (Exception error) {
        }

        return value;
    }
}
