/*
 * Mission-info page of the create-mission pager, showing name, spray, price, crop and team in
 * bound text views. Its first onCurrent, triggered from onActivityCreated, inflates the real
 * layout and then creates the presenter in onInit. Clicks on the four row layouts go to the
 * presenter, and the presenter pushes values back through the show methods. The presenter's
 * receiver and filter are handed to the base class through getReceiver and getFilter.
 */
package org.solvotro.finixview.work.createmission.editmissioninfo;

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

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.DrawMyLandAdapter;
import org.solvotro.finixview.draw.land.DrawLandTab;
import org.solvotro.finixview.work.createmission.WorkCreateMissionTabFragment;

public class WorkCreateEditInfoFragment extends WorkCreateMissionTabFragment implements WorkCreateEditInfoContract.View {
    public WorkCreateEditInfoContract.Presenter mPresenter;
    private DrawMyLandAdapter mAdapter;

    public WorkCreateEditInfoFragment() {
        // The container id is taken from DrawLandTab.MYLAND rather than from this page's own tab.
        setContainerId(DrawLandTab.MYLAND.fragmentId);
    }

    public static WorkCreateEditInfoFragment newInstance() {
        return new WorkCreateEditInfoFragment();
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
        // Calling onCurrent here loads the layout and presenter at once, without waiting for the
        // pager to select this page.
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the data intent is dropped. This
        // needs mPresenter set, i.e. onInit has already run.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The presenter's constructor calls setPresenter on this view, so mPresenter already holds
        // it before the assignment finishes. start then reads the mission bundle and fills the
        // fields.
        mPresenter = new WorkCreateEditInfoPresenter(this);
        mPresenter.start();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        // Returns true for every item, so every menu selection is consumed here.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(WorkCreateEditInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * These fields are filled by ButterKnife.bind in loadRealLayout and stay null until the page
     * layout is inflated.
     */
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.spray)
    TextView mSpray;
    @BindView(R.id.crop)
    TextView mCrop;
    @BindView(R.id.team)
    TextView mTeam;
    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.operate_name_layout)
    LinearLayout mNameLayout;
    @BindView(R.id.operate_spray_layout)
    LinearLayout mSprayLayout;
    @BindView(R.id.operate_price_layout)
    LinearLayout mPriceLayout;
    @BindView(R.id.operate_crop_layout)
    LinearLayout mCropLayout;

    /**
     * The listener is bound only to the four row layouts, so the switch covers every id that can
     * arrive.
     */
    @OnClick({R.id.operate_name_layout, R.id.operate_spray_layout, R.id.operate_price_layout, R.id.operate_crop_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.operate_name_layout:
                mPresenter.operateName();
                break;

            case R.id.operate_spray_layout:
                mPresenter.operateSpray();
                break;

            case R.id.operate_price_layout:
                mPresenter.operatePrice();
                break;

            case R.id.operate_crop_layout:
                mPresenter.operateCrop();
                break;
        }
    }

    @Override
    public void menuClick() {

    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter exists, i.e. before onInit.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // This has no null check, so it needs the presenter created first.
        return mPresenter.getFilter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean isActive() {
        // The page counts as active only while attached to an activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void showName(String data) {
        // A null value leaves the current text, e.g. a bundle without a name key keeps the
        // layout's text. The same holds for each show method below.
        if (data != null)
            mName.setText(data);
    }

    @Override
    public void showSpray(String data) {
        if (data != null)
            mSpray.setText(data);
    }

    @Override
    public void showPrice(String data) {
        if (data != null)
            mPrice.setText(data);
    }

    @Override
    public void showCrop(String data) {
        if (data != null)
            mCrop.setText(data);
    }

    @Override
    public void showTeamName(String data) {
        if (data != null)
            mTeam.setText(data);
    }

    @Override
    public void showAvoid(boolean b) {

    }

}
