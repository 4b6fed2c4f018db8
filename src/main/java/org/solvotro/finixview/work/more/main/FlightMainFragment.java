/*
 * Shows an aircraft's SIM figure in MB, a service account with its expiry, and one row per
 * recognised module with its software and hardware versions. onInit creates a FlightMainPresenter,
 * which registers itself back through setPresenter and, when a current aircraft exists, switches
 * this view to loading and broadcasts a request. The presenter's receiver, handed out through
 * getReceiver and getFilter, later calls showDetailInfo or error. showDetailInfo rebuilds the
 * version list on each call, picking modules by code and titling the APU, IMU and GNS rows from
 * the serial number of the module coded "81".
 */
package org.solvotro.finixview.work.more.main;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.tech.efy.httpmoduleutils.module.base.BaseInfo;
import app.tech.efy.httpmoduleutils.module.data.ModuleVersion;

import butterknife.BindView;

import java.util.List;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.customview.flightmoduleinfo.FlightModuleInfo;
import org.solvotro.finixview.work.more.FlightMoreTab;
import org.solvotro.finixview.work.more.FlightMoreTabFragment;

public class FlightMainFragment extends FlightMoreTabFragment implements FlightMainContract.View {

    /**
     * The bound fields below are assigned by FlightMainFragment_ViewBinding when the layout is
     * bound and set to null by its unbind, so they hold views only in between.
     */
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;


    @BindView(R.id.flight_sim)
    DeviceInfoItem mFlightSim;
    @BindView(R.id.flight_account)
    DeviceInfoItem mFlightAccount;
    @BindView(R.id.flight_time)
    DeviceInfoItem mFlightTime;
    @BindView(R.id.flight_qianxun)
    LinearLayout mFlightQianxun;

    @BindView(R.id.version_layout)
    LinearLayout mVersionLayout;
    @BindView(R.id.base_layout)
    LinearLayout mBaseLayout;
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
    @BindView(R.id.qianxun)
    LinearLayout qianxun;

    /**
     * Full-width, wrap-height layout parameters built once in onInit and shared by every module
     * row appended to mVersionLayout.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Set twice during onInit, first by FlightMainPresenter's constructor through setPresenter and
     * then by the assignment of the same object; it stays null before onInit.
     */
    private FlightMainContract.Presenter mPresenter;

    public static FlightMainFragment newInstance(){
        return new FlightMainFragment();
    }

    /**
     * Every instance gets the MAIN tab's container id at construction, before any lifecycle
     * callback runs.
     */
    public FlightMainFragment() {
        setContainerId(FlightMoreTab.MAIN.fragmentId);
    }
    /**
     * Holds the serial number of the last module coded "81" that was seen. It starts as "200",
     * which matches none of the codes "20", "31" or "33" tested later, so generic titles are used
     * until such a module arrives. Being a field, it keeps its value across showDetailInfo calls.
     */
    private String  apuType="200";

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

    @Override
    protected void onInit() {
        Log.i("12345", "111111");
        // The presenter's start depends on getCurrentFlight, which this class inherits rather than
        // defines; with no current aircraft, no request is sent and the view stays as laid out.
        mPresenter = new FlightMainPresenter(this);
        mPresenter.start();
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes are forwarded; the Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

        }
        // Returns true for every item, so each selection counts as handled even though no id is
        // matched.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(FlightMainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Yields null until onInit has created the presenter.
        return mPresenter==null?null:mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Unlike getReceiver, this dereferences mPresenter directly, so it may only be called
        // after onInit.
        return mPresenter.getFilter();
    }

    @Override
    public void menuClick() {

    }

    @Override
    public boolean isActive() {
        // Active means attached to its host, as reported by Fragment.isAdded.
        return isAdded();
    }

    @Override
    public void loading() {
        // In the loading state the content is INVISIBLE, so it keeps its layout space while
        // hidden, and the error layout is removed with GONE.
        mProgress.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.INVISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void error() {
        // In the error state the spinner keeps its space as INVISIBLE while the content collapses
        // with GONE.
        mProgress.setVisibility(View.INVISIBLE);
        mContentLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void showDetailInfo(double simCardFlower, String qxServiceAccount, String qxExpireTime,  List<ModuleVersion.MoudleVersionItem> moduleList, BaseInfo baseinfo) {
         // In the success state the spinner and error layout collapse and the content is shown
         // before any field is filled.
         mProgress.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        // The double is concatenated in its default string form, so 12.5 shows as "12.5 MB" and
        // 100 as "100.0 MB".
        mFlightSim.setRigtTvText(simCardFlower+" MB");
        // TextUtils.isEmpty treats null and "" the same. Only a non-empty account fills the
        // account and expiry rows; otherwise those rows keep their earlier text.
        if (!TextUtils.isEmpty(qxServiceAccount)) {
            mFlightQianxun.setVisibility(View.GONE);
            mFlightAccount.setRigtTvText(qxServiceAccount);
            mFlightTime.setRigtTvText(qxExpireTime);
        } else {
            mFlightQianxun.setVisibility(View.GONE);
        }
        if(mVersionLayout!=null) {
            // Clearing first means a second successful reply replaces the rows instead of
            // appending duplicates.
            mVersionLayout.removeAllViews();
        }
        // A null module list ends the method here, leaving the version layout empty and its
        // visibility unchanged.
        if (moduleList == null || moduleList.size() < 0) return;
        mVersionLayout.setVisibility(View.VISIBLE);
        // The "81" lookup must run first because it sets apuType, which the IMU, AHRS and GNS
        // titles below read. For example, serial "31" gives the rows "Braterix300-APU",
        // "Braterix300-AHRS" and "Braterix300-GNS"; serial "20" gives the Braterix200M titles; any
        // other serial gives plain "APU", "IMU" and "GNS".
        ModuleVersion.MoudleVersionItem apuModule = contain(moduleList, "81");
        if (apuModule != null) {
            // A null serial is tolerated, since every comparison below is guarded by
            // TextUtils.isEmpty.
            apuType = apuModule.getModuleSerialNum();
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            if(!TextUtils.isEmpty(apuType)&&apuType.equals("20")){
                expanleFlightModuleInfo.setTitle("Braterix200M-APU");
            }else if(!TextUtils.isEmpty(apuType)&&(apuType.equals("31")||apuType.equals("33"))){
                expanleFlightModuleInfo.setTitle("Braterix300-APU");
            }else {
               expanleFlightModuleInfo.setTitle("APU");
            }
            expanleFlightModuleInfo.setVersion(apuModule.getSoftwareVersion(), apuModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            // Matched entries are removed from the passed list, so after this method only
            // unmatched modules remain in it.
            moduleList.remove(apuModule);
        }
        ModuleVersion.MoudleVersionItem imuModule = contain(moduleList, "06");
        if (imuModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            if(!TextUtils.isEmpty(apuType)&&apuType.equals("20")){
                expanleFlightModuleInfo.setTitle("Braterix200M-IMU");
            }else if(!TextUtils.isEmpty(apuType)&&(apuType.equals("31")||apuType.equals("33"))) {
                expanleFlightModuleInfo.setTitle("Braterix300-AHRS");
            }else {
                expanleFlightModuleInfo.setTitle("IMU");
            }
            expanleFlightModuleInfo.setVersion(imuModule.getSoftwareVersion(), imuModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(imuModule);
        }
        // Code "A7" reuses imuModule. Its title has no Braterix200M case, so serial "20" yields
        // plain "IMU".
        imuModule = contain(moduleList, "A7");
        if (imuModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());

             if(!TextUtils.isEmpty(apuType)&&(apuType.equals("31")||apuType.equals("33"))) {
                expanleFlightModuleInfo.setTitle("Braterix300-IMU");
            }else {
                expanleFlightModuleInfo.setTitle("IMU");
            }
            expanleFlightModuleInfo.setVersion(imuModule.getSoftwareVersion(), imuModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(imuModule);
        }
        ModuleVersion.MoudleVersionItem gpsModule = contain(moduleList, "82");
        if (gpsModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            if(!TextUtils.isEmpty(apuType)&&apuType.equals("20")) {
                expanleFlightModuleInfo.setTitle("Braterix200M-GNS");
            }else if(!TextUtils.isEmpty(apuType)&&(apuType.equals("31")||apuType.equals("33"))) {
                expanleFlightModuleInfo.setTitle("Braterix300-GNS");
            }else {
                expanleFlightModuleInfo.setTitle("GNS");
            }

            expanleFlightModuleInfo.setVersion(gpsModule.getSoftwareVersion(), gpsModule.getHardwareVersion());

            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(gpsModule);
        }
        // From here each code has one fixed title whatever apuType holds. Rows are appended in the
        // order of these checks, so the screen order follows this code and not the order of
        // moduleList, and codes outside this sequence never get a row.
        ModuleVersion.MoudleVersionItem dgnsaModule = contain(moduleList, "A1");
        if (dgnsaModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            expanleFlightModuleInfo.setTitle("DGNSA");
            expanleFlightModuleInfo.setVersion(dgnsaModule.getSoftwareVersion(), dgnsaModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(dgnsaModule);
        }
        ModuleVersion.MoudleVersionItem aModule = contain(moduleList, "A6");
        if (aModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            expanleFlightModuleInfo.setTitle("DGNS-A+");
            expanleFlightModuleInfo.setVersion(aModule.getSoftwareVersion(), aModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(aModule);
        }
        ModuleVersion.MoudleVersionItem ledModule = contain(moduleList, "93");
        if (ledModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
             expanleFlightModuleInfo.setTitle("FM-05");
            expanleFlightModuleInfo.setVersion(ledModule.getSoftwareVersion(), ledModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(ledModule);
        }
        ModuleVersion.MoudleVersionItem lvholdModule = contain(moduleList, "89");
        if (lvholdModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            expanleFlightModuleInfo.setTitle("FM-09");
            expanleFlightModuleInfo.setVersion(lvholdModule.getSoftwareVersion(), lvholdModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(lvholdModule);
        }
        ModuleVersion.MoudleVersionItem obavModule = contain(moduleList, "8A");
        if (obavModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            expanleFlightModuleInfo.setTitle("FM-11");
            expanleFlightModuleInfo.setVersion(obavModule.getSoftwareVersion(), obavModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(obavModule);
        }
        ModuleVersion.MoudleVersionItem obavjmModule = contain(moduleList, "8B");
        if (obavjmModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
               // This title comes from a string resource through Fragment.getString, which needs
               // the fragment attached to its host, unlike the literal titles.
               expanleFlightModuleInfo.setTitle(getString(R.string.jimushuangmu));

            expanleFlightModuleInfo.setVersion(obavjmModule.getSoftwareVersion(), obavjmModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(obavjmModule);
        }
        ModuleVersion.MoudleVersionItem magalModule = contain(moduleList, "A0");
        if (magalModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            expanleFlightModuleInfo.setTitle("FM-06");
            expanleFlightModuleInfo.setVersion(magalModule.getSoftwareVersion(), magalModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(magalModule);
        }
        ModuleVersion.MoudleVersionItem datalinkModule = contain(moduleList, "A4");
        if (datalinkModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            expanleFlightModuleInfo.setTitle("FM-02");
            expanleFlightModuleInfo.setVersion(datalinkModule.getSoftwareVersion(), datalinkModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(datalinkModule);
        }
        ModuleVersion.MoudleVersionItem dgnsdlModule = contain(moduleList, "A8");
        if (dgnsdlModule != null) {
            FlightModuleInfo expanleFlightModuleInfo = new FlightModuleInfo(BasFarmApplication.getmContext());
            expanleFlightModuleInfo.setTitle("FM-03-A+");
            expanleFlightModuleInfo.setVersion(dgnsdlModule.getSoftwareVersion(), dgnsdlModule.getHardwareVersion());
            mVersionLayout.addView(expanleFlightModuleInfo, params);
            moduleList.remove(dgnsdlModule);
        }
    }

    // Returns the first module with the given name, or null if there is none.
    private ModuleVersion.MoudleVersionItem contain(List<ModuleVersion.MoudleVersionItem> moduleList, String moduleName){
        ModuleVersion.MoudleVersionItem data=null;
        // The scan compares with case-sensitive String.equals, so "a7" would not match "A7". With
        // duplicate names the earliest entry wins, and because showDetailInfo looks up each code
        // only once, a second entry with the same code gets no row.
        for(ModuleVersion.MoudleVersionItem moudleVersionItem:moduleList){
            if (moudleVersionItem.getModuleName().equals(moduleName)){
                return moudleVersionItem;
            }
        }
        return data;
    }
}
