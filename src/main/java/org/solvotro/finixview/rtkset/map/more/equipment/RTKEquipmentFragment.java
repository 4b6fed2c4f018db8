/*
 * Shows the RTK equipment detail tab: hardware and software version, a SIM figure, and an optional
 * qianxun account section. onInit creates the presenter, whose constructor hands itself back
 * through setPresenter, and then starts it. From then on the presenter drives the screen by
 * calling loading, error or showDetailInfo. All three toggle the same three containers, so after
 * each call exactly one of progress, content and error is visible.
 */
package org.solvotro.finixview.rtkset.map.more.equipment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.SysMsgAdapter;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.rtkset.map.more.RTKMoreTab;
import org.solvotro.finixview.rtkset.map.more.RTKMoreTabFragment;

public class RTKEquipmentFragment extends RTKMoreTabFragment implements RTKEquipmentContract.View{
    /**
     * The view fields are filled by RTKEquipmentFragment_ViewBinding from the layout and are null
     * before binding and after unbind.
     */
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;

    @BindView(R.id.hardware)
    DeviceInfoItem hardWare;
    @BindView(R.id.software)
    DeviceInfoItem software;
    @BindView(R.id.sim)
    DeviceInfoItem sim;
    @BindView(R.id.account)
    DeviceInfoItem account;
    @BindView(R.id.time)
    DeviceInfoItem time;
    /**
     * Container of the account and time rows; it is hidden whenever no account is supplied.
     */
    @BindView(R.id.qianxun)
    LinearLayout qianxun;

    private SysMsgAdapter mAdapter;

    /**
     * In effect this is set twice, first by the presenter's constructor through setPresenter and
     * then by the assignment in onInit, both times to the same instance.
     */
    private RTKEquipmentContract.Presenter mPresenter;


    public RTKEquipmentFragment() {

        // Takes the container id from the EQUIPMENT tab entry in the constructor, so it is in
        // place before any lifecycle call.
        setContainerId(RTKMoreTab.EQUIPMENT.fragmentId);
    }

    public static RTKEquipmentFragment newInstance() {
        return new RTKEquipmentFragment();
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
        // Forwards only the request and result codes; the returned Intent is not passed on. It
        // needs onInit to have run first.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // Because the constructor calls setPresenter, mPresenter already holds this instance
        // before start sends the request.
        mPresenter = new RTKEquipmentPresenter(this);
        mPresenter.start();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The switch has only a default branch, so every item is reported as handled by returning
        // true.
        switch (id) {
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(RTKEquipmentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {

        // This is null until onInit creates the presenter. After that it is the presenter's
        // receiver, which handles the success and error events.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Returns the presenter's static filter, which every presenter instance shares.
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        // The view counts as active only while the fragment is attached.
        return isAdded();
    }

    @Override
    public void menuClick() {


    }

    @Override
    public void showDetailInfo(String hardware, String mSoftWare, double simCardFlower, boolean isMasterSimCard, String qianXunAccount, String qianXunEndTime) {
        mProgress.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        // A null version leaves the row's previous text in place; the same holds for hardware
        // below.
        if (null != mSoftWare){
            // Only these two exact strings show the n/a text. Any other value gets a prefix, so
            // "1.0.2" is shown as "V1.0.2".
            if(mSoftWare.equals("0.0.0") || mSoftWare.equals("255.255.255")){
                software.setRigtTvText(R.string.na);
            }else{
                software.setRigtTvText("V"+mSoftWare);
            }
        }

        if(hardware != null){
            if(hardware.equals("0.0.0") || hardware.equals("255.255.255")){
                hardWare.setRigtTvText(R.string.na);
            }else{
                // leading major version digit is shown as a letter (0 -> A, 1 -> B, ...)
                if(hardware.startsWith("0.")){
                    // replaceFirst takes a regex, but the string starts with the matched prefix,
                    // so the first match is at index 0 and "0.3.1" becomes "A3.1".
                    String str = hardware.replaceFirst("0.","A");
                    hardWare.setRigtTvText(str);
                }else if(hardware.startsWith("1.")){
                    String str = hardware.replaceFirst("1.","B");
                    hardWare.setRigtTvText(str);
                }else if(hardware.startsWith("2.")){
                    String str = hardware.replaceFirst("2.","C");
                    hardWare.setRigtTvText(str);
                }else if(hardware.startsWith("3.")){
                    String str = hardware.replaceFirst("3.","D");
                    hardWare.setRigtTvText(str);
                }else if(hardware.startsWith("4.")){
                    String str = hardware.replaceFirst("4.","E");
                    hardWare.setRigtTvText(str);
                }else{
                    // Any other leading digit is shown unchanged, for example "5.0.1".
                    hardWare.setRigtTvText(hardware);
                }
            }
        }
        String simStr;
        // A non-master SIM shows the other_sim text. Otherwise the double is concatenated as is,
        // so 12.5 gives "12.5 MB" and 100 gives "100.0 MB".
        if(!isMasterSimCard){
            simStr = getResources().getString(R.string.other_sim);
        }else{
            simStr = simCardFlower+" "+"MB";
        }
        sim.setRigtTvText(simStr);
        // isEmpty covers both null and "". The section is shown again whenever an account arrives.
        if(!TextUtils.isEmpty(qianXunAccount)){
            qianxun.setVisibility(View.VISIBLE);
            account.setRigtTvText(qianXunAccount);
            time.setRigtTvText(qianXunEndTime);
        }else{
            qianxun.setVisibility(View.GONE);
        }

    }

    @Override
    public void loading() {
        // Content is made INVISIBLE rather than GONE, so it keeps its space while the spinner
        // shows.
        mProgress.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.INVISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void error() {
        // Here the spinner is INVISIBLE and content is GONE, the reverse of what loading does.
        mProgress.setVisibility(View.INVISIBLE);
        mContentLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

}
