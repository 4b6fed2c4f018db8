/*
 * Hosts the RTK setup screen, which is a map fragment and an operate fragment. Each fragment is
 * reused from the fragment manager when present, otherwise added, and is then given a new
 * presenter. Local broadcasts reporting base-detail success or error set a connected flag, and
 * that flag gates the extra-info dialog. The iccid comes from the launching intent. On destroy the
 * activity unregisters its receiver, broadcasts a disselect-base action and resets the case match
 * held by the application's base proxy.
 */
package org.solvotro.finixview.rtkset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.rtkset.map.RTKMapFragment;
import org.solvotro.finixview.rtkset.map.RTKMapPresenter;
import org.solvotro.finixview.rtkset.map.more.RTKMoreFragment;
import org.solvotro.finixview.rtkset.operate.RTKOperateFragment;
import org.solvotro.finixview.rtkset.operate.RTKOperatePresenter;
import org.solvotro.finixview.utils.FragmentUtils;

public class RTKSetActivity extends BaseActivity {

    /**
     * Shared by all instances; its two actions are exactly the ones the receiver's switch handles.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_BASE_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_BASE_DETAIL_ERR");

    }

    private RTKMapPresenter mMapPresenter;
    private RTKOperatePresenter mOperatePresenter;
    /**
     * Starts false and changes only through setConnectStatus, which the receiver and
     * setConnectStatusAndSendEvent call.
     */
    private boolean isConnected;
    public String iccid;
    Context mContext;
    private LocalBroadcastManager broadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaves iccid null when the intent has no extras or no "iccid" key.
        parseIntentData();
        mContext = this;
        setContentView(R.layout.activity_rtkset);
        RTKMapFragment mapFragment = (RTKMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = RTKMapFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), mapFragment, R.id.map);
        }
        // A new presenter is built on every onCreate, even for a restored fragment, replacing any
        // presenter the fragment held. Its constructor already calls setPresenter, so the next
        // line repeats that binding.
        mMapPresenter = new RTKMapPresenter(mapFragment);
        mapFragment.setPresenter(mMapPresenter);

        RTKOperateFragment operateFragment = (RTKOperateFragment) getSupportFragmentManager().findFragmentById(R.id.operate);
        if (operateFragment == null) {
            operateFragment = RTKOperateFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), operateFragment, R.id.operate);
        }
        mOperatePresenter = new RTKOperatePresenter(operateFragment);
        operateFragment.setPresenter(mOperatePresenter);


        // Registered in onCreate and unregistered in onDestroy, so status events keep arriving
        // while the activity is paused.
        broadcastManager = LocalBroadcastManager.getInstance(mContext);
        broadcastManager.registerReceiver(mReceiver, mFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mOperatePresenter is assigned in onCreate, which runs before onResume.
        mOperatePresenter.resume();
    }

    @Override
    protected void onDestroy() {
        broadcastManager.unregisterReceiver(mReceiver);
        // Sends the same disselect action that setConnectStatusAndSendEvent(false) sends.
        disconnectRTK();
        ((BasFarmApplication) getApplication()).getBaseSelectedProxy().resetCaseMatch();
        super.onDestroy();
    }


    private void disconnectRTK() {
        Intent intent = new Intent();
        intent.setAction("BUSINESS_RTK_DISSELECT_BASE");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("iccid"))
            iccid = bundle.getString("iccid");
    }

    /**
     * Does nothing until a success event has set the flag; the dialog receives iccid as parsed,
     * which may be null.
     */
    public void showMoreRTKInfo() {
        if (isConnected) {
            RTKMoreFragment moreFragment = RTKMoreFragment.newInstance(iccid);
            moreFragment.show(getSupportFragmentManager());
        }
    }

    /**
     * Only records the flag; it broadcasts nothing, which is why the receiver uses it.
     */
    public void setConnectStatus(boolean connect) {
        isConnected = connect;
    }

    /**
     * Broadcasts the disselect action only for false; true just records the flag.
     */
    public void setConnectStatusAndSendEvent(boolean connect) {
        setConnectStatus(connect);
        if (!connect) {
            Intent intent = new Intent();
            intent.setAction("BUSINESS_RTK_DISSELECT_BASE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    public boolean isConnected() {
        return isConnected;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only these two actions, so the default branch is reached only by a
            // direct call.
            switch (intent.getAction()) {
                case "EVENT_BASE_DETAIL_SUCCESS":
                    setConnectStatus(true);
                    break;
                case "EVENT_BASE_DETAIL_ERR":
                    setConnectStatus(false);
                    break;
                default:

                    break;
            }
        }
    };
}
