/*
 * Shows the return-home form for height, speed and yaw, fills it from the presenter and passes
 * user actions back to it. A read reply reaches setData, and the update button calls the
 * presenter's update, which reads the form back through getHeight, getSpeed and getYaw. The range
 * fields report validity changes to this fragment, which enables the update button only while both
 * fields are valid. Yaw is 1-based outside the fragment and is kept 0-based as the radio view's
 * selected index. The presenter must be attached through setPresenter before onViewCreated on a
 * fresh creation, since start and the receiver lookups go through it.
 */
package org.solvotro.finixview.configure.gohomeset;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;
import org.solvotro.finixview.utils.AppUtils;

public class GoHomeSetFragment extends BaseFragment implements GoHomeSetContract.View,
        RangeEditText.EditTextErrWatcher{

    private GoHomeSetContract.Presenter mPresenter;

    @BindView(R.id.update)
    TextView mUpdate;

    @BindView(R.id.height)
    RangeEditText mHeight;

    @BindView(R.id.speed)
    RangeEditText mSpeed;

    @BindView(R.id.yaw_mode)
    OrdinaryRadioView mYaw;

    private configureType type = configureType.M200;

    private enum configureType {
        M200, H300;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setData(double height, double speed, int yaw) {
        mHeight.setText(String.valueOf(height));
        mSpeed.setText(String.valueOf(speed));
        // Converts the 1-based yaw to the radio view's 0-based index, so a yaw of 1 selects the
        // first item.
        mYaw.setSelectedIndex(yaw-1);
    }

    @Override
    public double getHeight() {
        // Empty or unparseable text yields 0 rather than an exception. Such text marks its field
        // invalid, which keeps update off (see onViewCreated), so update does not send that 0.
        double height = 0;
        try {
            height = Double.parseDouble(mHeight.getText().toString());
        } catch (Exception e) { }
        return height;
    }

    @Override
    public double getSpeed() {
        // Uses the same fallback to 0 as getHeight.
        double forwardSpeed = 0;
        try {
            forwardSpeed = Double.parseDouble(mSpeed.getText().toString());
        } catch (Exception e) { }
        return forwardSpeed;
    }

    @Override
    public int getYaw() {
        // This is the inverse of setData: the first item gives 1, the second gives 2.
        return mYaw.getSelectedIndex() + 1;
    }

    /**
     * Takes no arguments, so a presenter must be attached afterwards; the presenter's constructor
     * does this by calling setPresenter.
     */
    public static GoHomeSetFragment newInstance(){
        return new GoHomeSetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes only the two codes on and drops the Intent. The presenter's result has an empty
        // body.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return onCreateView(R.layout.fragment_gohome_set, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The items and watchers are set up on every view creation, including a restore from saved
        // state, then both fields are emptied, which marks each one invalid: update stays off until
        // both hold a value, read from the drone or typed, so a field a failed read leaves empty is
        // not sent as 0. The initial fetch runs only on a fresh creation: a restored fragment has no
        // presenter, since MenuActivity sets one only on the pages it creates.
        {
            // Loads the yaw items before start sends its read, so the radio view already has
            // entries when the reply's setData selects one.
            setUpSpinner();

            mHeight.setErrWatcher(this);
            mSpeed.setErrWatcher(this);
            mHeight.setText("");
            mSpeed.setText("");

            if (savedInstanceState == null){
                mPresenter.start();
            }
        }
    }

    /**
     * Builds the labels from the string resource IDs in AppUtils.BACK_YAW_MODE, in order, so item
     * i stands for yaw i+1. The click listener does nothing, and the selection is read only when
     * getYaw is called.
     */
    private void setUpSpinner() {

        List<String> list2 = new ArrayList<>();
        for (Integer res : Arrays.asList(AppUtils.BACK_YAW_MODE)) {
            list2.add(getContext().getResources().getString(res));
        }
        mYaw.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mYaw.setItemData(list2);


    }

    @OnClick({R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }


    @Override
    public void setPresenter(GoHomeSetContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null when no presenter is attached, as on a page restored from saved state (see
        // onViewCreated).
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter(){
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Counts the fragment as active only while it is added to an activity.
        return isAdded();
    }

    @Override
    public void onEditTextCorrectToErr(String text) {
        // A single invalid field is enough to disable update at once, whatever state the other
        // field is in.
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String text) {
        // One field turning valid is not enough. For example, if height becomes valid while speed
        // is still empty, update stays disabled until speed is valid too.
        if (mHeight.isEditTextCorrect() && mSpeed.isEditTextCorrect()){
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }
}
