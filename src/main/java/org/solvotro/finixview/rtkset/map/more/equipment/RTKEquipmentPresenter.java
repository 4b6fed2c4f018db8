/*
 * Fetches RTK detail info for the equipment tab through broadcasts. start asks the view for an
 * attribute bundle, and only when one comes back does it switch the view to loading and broadcast
 * the detail request. The answer arrives later as a broadcast caught by mReceiver, which the
 * fragment exposes together with the static filter. On success the view is filled and the iccid
 * value is passed to the parent fragment; on failure the view shows its error state.
 */
package org.solvotro.finixview.rtkset.map.more.equipment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.module.base.data.BaseItem;
import app.tech.efy.httpmoduleutils.module.base.BaseDetailInfo;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.rtkset.map.more.RTKMoreFragment;
import org.solvotro.finixview.utils.NetworkUtils;

import timber.log.Timber;

public class RTKEquipmentPresenter implements RTKEquipmentContract.Presenter {
    private final RTKEquipmentContract.View mView;
    /**
     * Because this is static, one filter object is shared by all presenters, and the static block
     * fills it once when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_RTK_STATIC_SUCCESS");
        mFilter.addAction("EVENT_RTK_STATIC_ERR");
    }

    public RTKEquipmentPresenter(RTKEquipmentContract.View mView) {
        this.mView = mView;
        // Hands itself to the view at construction, so the view holds this presenter before start
        // runs.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        Intent intent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");

        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
        // A null bundle ends start here: no loading state is shown and no request is sent.
        Bundle attr = mView.getAttribute(intent);
        if (attr != null) {
            BaseItem item = (BaseItem) attr.getSerializable("data");
            boolean isVirtual = attr.getBoolean("isCloud");
            mView.loading();
            Intent intent2 = new Intent("BUSINESS_RTK_BASE_STATIC_INFO");
            Bundle mBundle1 = new Bundle();
            mBundle1.putSerializable("message", android.R.id.message);
            intent2.putExtra("parameter", mBundle1);

            // The reply is not returned here; it comes back to mReceiver as
            // EVENT_RTK_STATIC_SUCCESS or EVENT_RTK_STATIC_ERR.
            BackgroundMessage.sendBroadcast(intent2);
        }
    }

    private void getMsgFromCloud() {
        if (!NetworkUtils.isConnected()) {
        }
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_RTK_STATIC_SUCCESS":
                    // If the bundle or its data entry is missing, the view is left unchanged.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if(bundle != null){
                        BaseDetailInfo baseDetailInfo = (BaseDetailInfo) bundle.getSerializable("data");
                        if(baseDetailInfo != null){
                            Timber.d("baseinfo1="+baseDetailInfo.toString());
                            Log.i("EquipmentInfo","baseinfo1="+baseDetailInfo.toString());
                            String iccid = baseDetailInfo.getIccid();
                            // The view must be an RTKEquipmentFragment whose parent is an
                            // RTKMoreFragment, or the casts throw ClassCastException. A null
                            // parent throws NullPointerException.
                            RTKMoreFragment rtkMoreFragment = (RTKMoreFragment) ((RTKEquipmentFragment)mView).getParentFragment();
                            rtkMoreFragment.setIccid(iccid);
                            // The detail fields are passed straight through, and the fragment
                            // handles null versions and the two special version strings.
                            mView.showDetailInfo(baseDetailInfo.getHardwareVersion(),baseDetailInfo.getSoftwareVersion(),baseDetailInfo.getSIMCardFlower(),baseDetailInfo.isMasterSIMCard(),baseDetailInfo.getQianXunAccount(),baseDetailInfo.getQianXunEndTime());
                        }
                    }
                    break;
                case "EVENT_RTK_STATIC_ERR":
                    mView.error();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

}
