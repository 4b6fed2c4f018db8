/*
 * Shows the drone frame choices as ten image tiles and passes every user action to a presenter
 * through DroneTypeContract. Taps on a tile layout, the custom image, update or motor test arrive
 * in onViewClicked. That method maps each tile to an index from 0 to 9 and calls the presenter,
 * which answers through selected(int) to highlight exactly one tile. The presenter must be set
 * with setPresenter before the view is created, because onViewCreated, getFilter and
 * onActivityResult call it directly. A motor test reaches the presenter only after the user
 * confirms a warning dialog.
 */
package org.solvotro.finixview.configure.dronetype;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.MotorTestWarningDialog;

/**
 * View half of the drone type screen. DroneTypeFragment_ViewBinding assigns its widget fields, and
 * the binding's unbind sets them back to null, so they are usable only while the view exists.
 */
public class DroneTypeFragment extends BaseFragment implements DroneTypeContract.View {

    /**
     * Each frame type has an ImageView that carries the highlight and a LinearLayout that receives
     * the tap. The fields are package-private because the binding class in the same package
     * assigns them directly.
     */
    @BindView(R.id.i4)
    ImageView mI4;
    @BindView(R.id.i4_layout)
    LinearLayout mI4Layout;
    @BindView(R.id.x4)
    ImageView mX4;
    @BindView(R.id.x4_layout)
    LinearLayout mX4Layout;
    @BindView(R.id.i6)
    ImageView mI6;
    @BindView(R.id.i6_layout)
    LinearLayout mI6Layout;
    @BindView(R.id.x6)
    ImageView mX6;
    @BindView(R.id.x6_layout)
    LinearLayout mX6Layout;
    @BindView(R.id.iy6)
    ImageView mIy6;
    @BindView(R.id.iy6_layout)
    LinearLayout mIy6Layout;
    @BindView(R.id.y6)
    ImageView mY6;
    @BindView(R.id.y6_layout)
    LinearLayout mY6Layout;
    @BindView(R.id.x48)
    ImageView mX48;
    @BindView(R.id.x48_layout)
    LinearLayout mX48Layout;
    @BindView(R.id.i8)
    ImageView mI8;
    @BindView(R.id.i8_layout)
    LinearLayout mI8Layout;
    @BindView(R.id.x8)
    ImageView mX8;
    @BindView(R.id.x8_layout)
    LinearLayout mX8Layout;
    /**
     * Custom is the exception: its tap is bound on this image itself, while custom_layout is bound
     * as a field with no click handler.
     */
    @BindView(R.id.custom)
    ImageView mCustom;
    @BindView(R.id.custom_layout)
    LinearLayout mCustomLayout;
    /**
     * Motor test and update are text buttons whose clicks also go through onViewClicked.
     */
    @BindView(R.id.motor_test)
    TextView mMotorTest;
    @BindView(R.id.update)
    TextView mUpdate;

    private enum configureType {
        M200, H300
    }

    private configureType type = configureType.M200;

    /**
     * Only getReceiver allows this to be null; every other method that uses it assumes it has
     * already been set.
     */
    private DroneTypeContract.Presenter mPresenter;

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until setPresenter has run. After that the presenter supplies the receiver,
        // and getFilter supplies the matching filter.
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

    public static DroneTypeFragment newInstance() {
        return new DroneTypeFragment();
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
        // Passes on only the request and result codes; the returned Intent is not forwarded.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_drone_type through the BaseFragment helper rather than calling the
        // inflater directly.
        return onCreateView(R.layout.fragment_drone_type, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on a fresh start, not when restoring from saved state. It first selects index
        // 0 (I4) and then starts the presenter.
        if (savedInstanceState == null) {
            mPresenter.selected(0);
            mPresenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void setPresenter(DroneTypeContract.Presenter presenter) {
        // Must be called before the view callbacks, since onViewCreated uses the presenter
        // straight away.
        mPresenter = presenter;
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

    //Type indexes: 0 I4, 1 X4, 2 I6, 3 X6, 4 IY6, 5 Y6, 6 X48, 7 I8, 8 X8, 9 custom
    @OnClick({R.id.i4_layout, R.id.x4_layout, R.id.i6_layout, R.id.x6_layout, R.id.iy6_layout, R.id.y6_layout, R.id.x48_layout, R.id.i8_layout, R.id.x8_layout, R.id.custom, R.id.motor_test, R.id.update})
    public void onViewClicked(View view) {
        // Tile taps become indexes in the order listed above; for example, tapping the x6 layout
        // calls selected(3). Update and motor test are handled on their own, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.custom:
                // Custom is index 9, reached through the image id rather than custom_layout.
                mPresenter.selected(9);
                break;
            case R.id.update:
                mPresenter.update();
                break;
            case R.id.i4_layout:
                mPresenter.selected(0);
                break;
            case R.id.x4_layout:
                mPresenter.selected(1);
                break;
            case R.id.i6_layout:
                mPresenter.selected(2);
                break;
            case R.id.x6_layout:
                mPresenter.selected(3);
                break;
            case R.id.iy6_layout:
                mPresenter.selected(4);
                break;
            case R.id.y6_layout:
                mPresenter.selected(5);
                break;
            case R.id.x48_layout:
                mPresenter.selected(6);
                break;
            case R.id.i8_layout:
                mPresenter.selected(7);
                break;
            case R.id.x8_layout:
                mPresenter.selected(8);
                break;
            case R.id.motor_test:
                // The motor test does not start here; it waits for confirmation in the warning
                // dialog.
                WarningDialog();
                break;
        }
    }

    //Warning dialog
    public void WarningDialog() {
        // Builds a new dialog on each call from the fragment's context, so it is only meaningful
        // while the fragment is attached.
        MotorTestWarningDialog motorTestWarningDialog = new MotorTestWarningDialog(getContext());
        motorTestWarningDialog.setConfirmListener(new MotorTestWarningDialog.OnConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The only path to startMotorTest in this class.
                mPresenter.startMotorTest();
            }
        });
        motorTestWarningDialog.show();
    }

    @Override
    public void selected(int type) {
        // Each case gives one image the bg_confirm_btn background and clears the other nine, so
        // exactly one tile looks selected. For example, selected(5) highlights mY6 and clears mI4,
        // mX4, mI6, mX6, mIy6, mX48, mI8, mX8 and mCustom. A value outside 0 to 9 matches no case
        // and leaves the current highlight unchanged. The widgets must be bound, so this applies
        // only while the view exists.
        switch (type) {
            case 0:
                mI4.setBackgroundResource(R.drawable.bg_confirm_btn);
                mX4.setBackground(null);
                mI6.setBackground(null);
                mX6.setBackground(null);
                mIy6.setBackground(null);
                mY6.setBackground(null);
                mX48.setBackground(null);
                mI8.setBackground(null);
                mX8.setBackground(null);
                mCustom.setBackground(null);
                break;
            case 1:
                mI4.setBackground(null);
                mX4.setBackgroundResource(R.drawable.bg_confirm_btn);
                mI6.setBackground(null);
                mX6.setBackground(null);
                mIy6.setBackground(null);
                mY6.setBackground(null);
                mX48.setBackground(null);
                mI8.setBackground(null);
                mX8.setBackground(null);
                mCustom.setBackground(null);
                break;
            case 2:
                mI4.setBackground(null);
                mX4.setBackground(null);
                mI6.setBackgroundResource(R.drawable.bg_confirm_btn);
                mX6.setBackground(null);
                mIy6.setBackground(null);
                mY6.setBackground(null);
                mX48.setBackground(null);
                mI8.setBackground(null);
                mX8.setBackground(null);
                mCustom.setBackground(null);
                break;
            case 3:
                mI4.setBackground(null);
                mX4.setBackground(null);
                mI6.setBackground(null);
                mX6.setBackgroundResource(R.drawable.bg_confirm_btn);
                mIy6.setBackground(null);
                mY6.setBackground(null);
                mX48.setBackground(null);
                mI8.setBackground(null);
                mX8.setBackground(null);
                mCustom.setBackground(null);
                break;
            case 4:
                mI4.setBackground(null);
                mX4.setBackground(null);
                mI6.setBackground(null);
                mX6.setBackground(null);
                mIy6.setBackgroundResource(R.drawable.bg_confirm_btn);
                mY6.setBackground(null);
                mX48.setBackground(null);
                mI8.setBackground(null);
                mX8.setBackground(null);
                mCustom.setBackground(null);
                break;
            case 5:
                mI4.setBackground(null);
                mX4.setBackground(null);
                mI6.setBackground(null);
                mX6.setBackground(null);
                mIy6.setBackground(null);
                mY6.setBackgroundResource(R.drawable.bg_confirm_btn);
                mX48.setBackground(null);
                mI8.setBackground(null);
                mX8.setBackground(null);
                mCustom.setBackground(null);
                break;
            case 6:
                mI4.setBackground(null);
                mX4.setBackground(null);
                mI6.setBackground(null);
                mX6.setBackground(null);
                mIy6.setBackground(null);
                mY6.setBackground(null);
                mX48.setBackgroundResource(R.drawable.bg_confirm_btn);
                mI8.setBackground(null);
                mX8.setBackground(null);
                mCustom.setBackground(null);
                break;
            case 7:
                mI4.setBackground(null);
                mX4.setBackground(null);
                mI6.setBackground(null);
                mX6.setBackground(null);
                mIy6.setBackground(null);
                mY6.setBackground(null);
                mX48.setBackground(null);
                mI8.setBackgroundResource(R.drawable.bg_confirm_btn);
                mX8.setBackground(null);
                mCustom.setBackground(null);
                break;
            case 8:
                mI4.setBackground(null);
                mX4.setBackground(null);
                mI6.setBackground(null);
                mX6.setBackground(null);
                mIy6.setBackground(null);
                mY6.setBackground(null);
                mX48.setBackground(null);
                mI8.setBackground(null);
                mX8.setBackgroundResource(R.drawable.bg_confirm_btn);
                mCustom.setBackground(null);
                break;
            // Index 9 highlights the custom image, which is the same view that receives the custom
            // tap.
            case 9:
                mI4.setBackground(null);
                mX4.setBackground(null);
                mI6.setBackground(null);
                mX6.setBackground(null);
                mIy6.setBackground(null);
                mY6.setBackground(null);
                mX48.setBackground(null);
                mI8.setBackground(null);
                mX8.setBackground(null);
                mCustom.setBackgroundResource(R.drawable.bg_confirm_btn);
                break;
        }
    }
}
