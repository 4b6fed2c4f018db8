/*
 * Shows nine advanced gain values as range-checked edit fields in three groups (stable, rotate and
 * operate) and hands user actions to a SenAdvancedContract.Presenter. The presenter pushes fetched
 * values in through the three set...Data methods as text. It reads them back through the nine
 * short getters when it builds an update. Each field reports range changes back to this fragment,
 * which keeps the update button disabled while any field is wrong. The presenter must be set
 * through setPresenter before the view is created, because onViewCreated, onActivityResult and the
 * click handler call it directly.
 */
package org.solvotro.finixview.configure.sen_advanced;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

/**
 * 参数校准View
 */


public class SenAdvancedFragment extends BaseFragment implements SenAdvancedContract.View, RangeEditText.EditTextErrWatcher {
    /**
     * Submit button that the two watcher callbacks below enable or disable, so it reflects whether
     * all nine fields hold valid values.
     */
    @BindView(R.id.update)
    TextView mUpdate;

    /**
     * Stable group: pitch, roll, yaw and vertical, filled by setAdvancedStableData and read back
     * by the matching getters.
     */
    @BindView(R.id.stable_pitch)
    RangeEditText mStablePitch;
    @BindView(R.id.stable_roll)
    RangeEditText mStableRoll;
    @BindView(R.id.stable_yaw)
    RangeEditText mStableYaw;
    @BindView(R.id.stable_vertical)
    RangeEditText mStableVertical;

    /**
     * Rotate group: pitch, roll and yaw, filled by setAdvancedRotateData.
     */
    @BindView(R.id.rotate_pitch)
    RangeEditText mRotatePitch;
    @BindView(R.id.rotate_roll)
    RangeEditText mRotateRoll;
    @BindView(R.id.rotate_yaw)
    RangeEditText mRotateYaw;

    /**
     * Operate group: pitch and roll, filled by setAdvancedOperateData.
     */
    @BindView(R.id.operate_pitch)
    RangeEditText mOperatePitch;
    @BindView(R.id.operate_roll)
    RangeEditText mOperateRoll;

    @BindView(R.id.operate_h_layout)
    RelativeLayout mOperateHLayout;
    @BindView(R.id.company_params)
    TextView mCompanyParams;

    /**
     * Set only through setPresenter, which the SenAdvancedPresenter constructor calls, so building
     * a presenter with this fragment is what wires the two together.
     */
    private SenAdvancedContract.Presenter mPresenter;

    public static SenAdvancedFragment newInstance() {
        return new SenAdvancedFragment();
    }

    public SenAdvancedFragment() {
        // Requires empty public constructor
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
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
     * Passes only the request and result codes to the presenter; the data Intent is not forwarded.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_sen_advanced, inflater, container, savedInstanceState, true);
    }

    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The watchers are attached on every view creation. Only on first creation, with no saved
        // state, is the initial fetch started: a restored fragment has no presenter, since
        // MenuActivity sets one only on the pages it creates.
        {
            mStablePitch.setErrWatcher(this);
            mStableRoll.setErrWatcher(this);
            mStableYaw.setErrWatcher(this);
            mStableVertical.setErrWatcher(this);
            mRotatePitch.setErrWatcher(this);
            mRotateRoll.setErrWatcher(this);
            mRotateYaw.setErrWatcher(this);
            mOperatePitch.setErrWatcher(this);
            mOperateRoll.setErrWatcher(this);

            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }
    }

    /**
     * The generated view binding routes clicks on both ids here. Update asks the presenter to send
     * the edited values. company_params first opens a PasswordVerificationDialog, which is given
     * the presenter and this fragment.
     */
    @OnClick({R.id.update, R.id.company_params})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
            case R.id.company_params:
                PasswordVerificationDialog passwordVerificationDialog = new PasswordVerificationDialog(getContext(), mPresenter, this);
                passwordVerificationDialog.show();
                break;
        }
    }

    /**
     * Returns true for every item, whatever its id, so each menu click counts as handled here.
     */
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle action bar item clicks here.

        item.getItemId();

        return true;
    }

    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    }

    public void setPresenter(final SenAdvancedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns null while no presenter is set, as on a restored fragment. Otherwise it returns the
     * presenter's receiver, which handles the fetch and update replies.
     */
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    /**
     * Delegates to the presenter's filter, which is static and shared by all presenters.
     */
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Active only while the fragment is attached to an activity, as reported by Fragment.isAdded.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * One field turning invalid is enough to disable the button at once and give it the disabled
     * background and text colour.
     */
    @Override
    public void onEditTextCorrectToErr(String text) {
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    /**
     * One field becoming valid is not enough. The button is re-enabled only when all nine fields
     * report correct, so fixing one of two bad fields leaves it disabled.
     */
    @Override
    public void onEditTextErrToCorrect(String text) {
        if (mStablePitch.isEditTextCorrect() && mStableRoll.isEditTextCorrect()
                && mStableYaw.isEditTextCorrect() && mStableVertical.isEditTextCorrect()
                && mRotatePitch.isEditTextCorrect() && mRotateRoll.isEditTextCorrect()
                && mRotateYaw.isEditTextCorrect() && mOperatePitch.isEditTextCorrect()
                && mOperateRoll.isEditTextCorrect()) {
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }

    /**
     * Values arrive as int and are written as decimal text, so 25 becomes "25". The getters later
     * parse this text back as short.
     */
    @Override
    public void setAdvancedStableData(int advanced_stable_pitch, int advanced_stable_roll, int advanced_stable_yaw, int advanced_stable_vertical) {
        mStablePitch.setText(String.valueOf(advanced_stable_pitch));
        mStableRoll.setText(String.valueOf(advanced_stable_roll));
        mStableYaw.setText(String.valueOf(advanced_stable_yaw));
        mStableVertical.setText(String.valueOf(advanced_stable_vertical));
    }

    @Override
    public void setAdvancedRotateData(int advanced_rotate_pitch, int advanced_rotate_roll, int advanced_rotate_yaw) {
        mRotatePitch.setText(String.valueOf(advanced_rotate_pitch));
        mRotateRoll.setText(String.valueOf(advanced_rotate_roll));
        mRotateYaw.setText(String.valueOf(advanced_rotate_yaw));
    }

    @Override
    public void setAdvancedOperateData(int advanced_operate_pitch, int advanced_operate_roll) {
        mOperatePitch.setText(String.valueOf(advanced_operate_pitch));
        mOperateRoll.setText(String.valueOf(advanced_operate_roll));
    }

    /**
     * Parses the field as a short. Any exception yields 0, so empty text, non-numeric text or a
     * value outside -32768..32767 such as "40000" is read as 0. The other eight getters follow the
     * same pattern.
     */
    @Override
    public short getAdvancedStablePitch() {
        short value = 0;
        try {
            value = Short.parseShort(mStablePitch.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getAdvancedStableRoll() {
        short value = 0;
        try {
            value = Short.parseShort(mStableRoll.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getAdvancedStableYaw() {
        short value = 0;
        try {
            value = Short.parseShort(mStableYaw.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getAdvancedStableVertical() {
        short value = 0;
        try {
            value = Short.parseShort(mStableVertical.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getAdvancedRotatePitch() {
        short value = 0;
        try {
            value = Short.parseShort(mRotatePitch.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getAdvancedRotateRoll() {
        short value = 0;
        try {
            value = Short.parseShort(mRotateRoll.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getAdvancedRotateYaw() {
        short value = 0;
        try {
            value = Short.parseShort(mRotateYaw.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getAdvancedOperatePitch() {
        short value = 0;
        try {
            value = Short.parseShort(mOperatePitch.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public short getAdvancedOperateRoll() {
        short value = 0;
        try {
            value = Short.parseShort(mOperateRoll.getText().toString());
        } catch (Exception e) {
        }
        return value;
    }
}
