/*
 * Shows one land's editable details (name, master, phone, team and remark) inside the land-edit
 * screen and hands all logic to DrawEditEditInfoPresenter. onInit builds the presenter, and its
 * start() reads the land data back from this fragment and pushes each value through the show*
 * methods. Taps on the row layouts are routed by view id to the presenter's operate* methods,
 * which open edit dialogs and call show* again when a value is confirmed. A ModeHelper flag
 * decides which rows are visible, and the broadcast receiver and filter are supplied by the
 * presenter.
 */
package org.solvotro.finixview.draw.editland.editlandinfo;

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

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.DrawMyLandAdapter;
import org.solvotro.finixview.draw.editland.DrawEditLandTabFragment;
import org.solvotro.finixview.draw.land.DrawLandTab;

public class DrawEditEditInfoFragment extends DrawEditLandTabFragment implements DrawEditEditInfoContract.View {
    /**
     * Assigned twice in onInit, first by the presenter constructor through setPresenter and then
     * by the assignment there, with the same object both times; it is null until onInit runs.
     */
    public DrawEditEditInfoContract.Presenter mPresenter;

    //region View控件
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.operate_name_layout)
    LinearLayout mNameLayout;
    @BindView(R.id.master)
    TextView mMaster;
    @BindView(R.id.operate_master_layout)
    LinearLayout mMasterLayout;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.operate_phone_layout)
    LinearLayout mPhoneLayout;
    @BindView(R.id.team)
    TextView mTeam;
    @BindView(R.id.operate_team_layout)
    LinearLayout mTeamLayout;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.operate_remark_layout)
    LinearLayout mRemarkLayout;
    //endregion

    private DrawMyLandAdapter mAdapter;

    /**
     * The container id is taken from the MYLAND entry of DrawLandTab; newInstance relies on this
     * public no-argument constructor, which Android also needs to recreate the fragment.
     */
    public DrawEditEditInfoFragment() {
        this.setContainerId(DrawLandTab.MYLAND.fragmentId);
    }

    public static DrawEditEditInfoFragment newInstance() {
        return new DrawEditEditInfoFragment();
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
        // Only the request and result codes are forwarded; the presenter never sees the returned
        // Intent.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public void menuClick() {
    }

    @Override
    protected void onInit() {
        // The presenter constructor already calls setPresenter(this); start() must come after it
        // because it calls back into getLandData and the show* methods.
        mPresenter = new DrawEditEditInfoPresenter(this);
        mPresenter.start();

        // When the mode flag is true the master, phone and team rows are made visible; otherwise
        // those rows and the remark row are hidden, leaving only the name row.
        if (ModeHelper.getInstance().getMode(this.getContext())) {
            mMasterLayout.setVisibility(View.VISIBLE);
            mPhoneLayout.setVisibility(View.VISIBLE);
            mTeamLayout.setVisibility(View.VISIBLE);
            mRemark.setVisibility(View.VISIBLE);
        } else {
            mMasterLayout.setVisibility(View.GONE);
            mPhoneLayout.setVisibility(View.GONE);
            mTeamLayout.setVisibility(View.GONE);
            mRemarkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The team row is not in this list, so team has no click handler and cannot be edited from
     * this tab.
     */
    @OnClick({R.id.operate_name_layout, R.id.operate_master_layout,
            R.id.operate_phone_layout, R.id.operate_remark_layout})
    public void onClick(View view) {
        // Each clicked layout's id selects one presenter action; for example a tap on
        // operate_phone_layout ends in operatePhone, which opens the phone dialog.
        switch (view.getId()) {
            case R.id.operate_name_layout:
                mPresenter.operateName();
                break;
            case R.id.operate_master_layout:
                mPresenter.operateMaster();
                break;
            case R.id.operate_phone_layout:
                mPresenter.operatePhone();
                break;
            case R.id.operate_remark_layout:
                mPresenter.operateRemark();
                break;
        }
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while the presenter is still unset, so a request made before onInit does
        // not dereference a null field.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        // The view counts as active only while the fragment is attached to its activity.
        return isAdded();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(DrawEditEditInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showName(String name) {
        // A null value leaves the current text unchanged, for example when the land Bundle lacked
        // the key, so the layout's default text stays on screen.
        if (name != null) {
            mName.setText(name);
        }
    }

    @Override
    public void showMaster(String master) {
        if (master != null) {
            mMaster.setText(master);
        }
    }

    @Override
    public void showPhone(String phone) {
        if (phone != null) {
            mPhone.setText(phone);
        }
    }

    @Override
    public void showRemark(String remark) {
        if (remark != null) {
            mRemark.setText(remark);
        }
    }

    @Override
    public void showTeam(String team) {
        if (team != null) {
            mTeam.setText(team);
        }
    }
}
