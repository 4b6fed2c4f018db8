/*
 * Displays a land's name, master, phone, team and remark, and forwards taps on four of those rows
 * to a DrawCreateEditInfoPresenter. onInit builds the presenter, whose start fills the texts, then
 * shows or hides the extra rows according to ModeHelper's mode. Texts change only through the show
 * methods, which ignore null. The broadcast receiver and filter both come from the presenter.
 */
package org.solvotro.finixview.draw.createland.editlandinfo;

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
import org.solvotro.finixview.draw.createland.DrawCreateLandTabFragment;
import org.solvotro.finixview.draw.land.DrawLandTab;

public class DrawCreateEditInfoFragment extends DrawCreateLandTabFragment implements DrawCreateEditInfoContract.View {

    /**
     * Assigned twice in onInit with the same object: first through setPresenter from the
     * presenter's constructor, then from the result of new.
     */
    public DrawCreateEditInfoContract.Presenter mPresenter;

    private DrawMyLandAdapter mAdapter;

    @BindView(R.id.operate_name_layout)
    LinearLayout mNameLayout;    // 操作名称布局
    @BindView(R.id.name)
    TextView mName;     // 名称

    @BindView(R.id.operate_master_layout)
    LinearLayout mMasterLayout; // 操作负责人布局
    @BindView(R.id.master)
    TextView mMaster;       // 负责人

    @BindView(R.id.operate_phone_layout)
    LinearLayout mPhoneLayout;  // 操作联系方式布局
    @BindView(R.id.phone)
    TextView mPhone;    // 联系方式

    @BindView(R.id.operate_team_layout)
    LinearLayout mTeamLayout;   // 农队布局
    @BindView(R.id.team)
    TextView mTeam;     // 农队

    @BindView(R.id.operate_remark_layout)
    LinearLayout mRemarkLayout; // 操作备注布局
    @BindView(R.id.remark)
    TextView mRemark;   // 备注

    public DrawCreateEditInfoFragment() {
        // The container id is set to the MYLAND tab's fragment id at construction, before any
        // lifecycle callback.
        setContainerId(DrawLandTab.MYLAND.fragmentId);
    }

    public static DrawCreateEditInfoFragment newInstance() {
        return new DrawCreateEditInfoFragment();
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
        // Hands control to the base tab's onCurrent once the activity exists.
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode and resultCode reach the presenter; the result Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        mPresenter = new DrawCreateEditInfoPresenter(this);
        // start pushes the land data into the bound text views, so the views must already be bound
        // when onInit runs.
        mPresenter.start();

        // The mode flag decides whether the master, phone, team and remark entries are visible.
        if (ModeHelper.getInstance().getMode(getContext())) {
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                break;
        }
        // Returning true reports every item as handled, so the selection goes no further.
        return true;
    }

    @Override
    public void setPresenter(DrawCreateEditInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.operate_name_layout, R.id.operate_master_layout, R.id.operate_phone_layout, R.id.operate_remark_layout})
    public void onClick(View view) {
        // Each bound row opens its own edit through the presenter; the team row has no case and is
        // not a click target.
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
            default:
                break;
        }
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null rather than throwing while no presenter exists yet.
        return mPresenter == null? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        // Active exactly while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void menuClick() {

    }

    @Override
    public void showName(String name) {
        // Null keeps the previous text, so a field missing from the land bundle leaves the
        // layout's text in place.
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
    public void showTeam(String teamName) {
        if (teamName != null) {
            mTeam.setText(teamName);
        }
    }
}
