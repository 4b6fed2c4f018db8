/*
 * Sends a new reference position for a base station over the offline TCP channel and stores it
 * once the base accepts it. start reads a Location from the bundle, scales its coordinates into
 * fixed-point integers, arms a 10-second watchdog and sends an afn_gh_baseinfo_up_ack addressed by
 * the current base item's ICCID. While a request is pending, refleshState watches incoming
 * component events. An afn_gh_baseinfo_up_rsp with state 0 copies the held location into the
 * base's static info and reports success. A timeout sends error code 11, and both endings reset
 * BaseMainManager.
 */
package app.tech.efy.businessmoudle.manager.base.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.base.BaseMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.afn_gh_baseinfo_up_ack;
import app.tech.efy.efyuav.ardupilotextdata.afn_gh_baseinfo_up_rsp;
import app.tech.efy.httpmoduleutils.module.data.Location;

public class BaseReferanceLocationManager {
    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    private enum State {
        IDLE,
        REFERANCE
    }

    private State state = State.IDLE;
    /**
     * Holds the location between start and the reply; it begins at 0,0,0 and is replaced by each
     * start call that passes the key check.
     */
    private Location locationReferanceTmp = new Location(0.0,0.0,0.0);


    public BaseReferanceLocationManager(BusinessModule businessModule,BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * location 参考点位置
     * @param bundle
     */
    public void start(Bundle bundle) {
        // A missing "location" gives error code 3 immediately, without sending anything.
        if(!bundle.containsKey("location")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR", 3);
            baseMainManager.resetState();
            return;
        }
        locationReferanceTmp = (Location) bundle.getSerializable("location");
        state = State.REFERANCE;
        // Degrees are scaled by 10^12 and truncated toward zero, so 116.25 becomes
        // 116250000000000, well inside the long range.
        long longitude = (long)(locationReferanceTmp.getLongtitude()*1e12);
        long latitude = (long)(locationReferanceTmp.getLatitude()*1e12);
        // Altitude is scaled by 1000 into an int, so 12.5 becomes 12500; anything finer than a
        // thousandth is dropped.
        int altitude = (int)(locationReferanceTmp.getAltitude()*1000);
        // The leading byte is always sent as 0, followed by the scaled longitude, latitude and
        // altitude.
        afn_gh_baseinfo_up_ack msg = new afn_gh_baseinfo_up_ack((byte)0,longitude,latitude,altitude);
        msg.iccid = businessModule.getModuleManager().getBaseMap().getBaseItem().getIccid().getBytes();
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent intent) {
        switch(state) {
            case REFERANCE:
                if(intent.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA")) {
                    Bundle intentBundle = intent.getData();
                    String msgname = intentBundle.getString("name");
                    if(!TextUtils.isEmpty(msgname) && msgname.equals("afn_gh_baseinfo_up_rsp")) {
                        BraterixMessage message = (BraterixMessage)intentBundle.getSerializable("data");
                        afn_gh_baseinfo_up_rsp msg =(afn_gh_baseinfo_up_rsp)message;
                        // Acceptance here is state 0; any other state is ignored, and the exchange
                        // ends by timeout.
                        if(msg.state==0) {
                            businessModule.getModuleManager().getBaseMap().getBaseItem().getBaseStaticInfo().setBaseLocation(locationReferanceTmp);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_SUCCESS");
                            // resetState stops the watchdog first, so the timeout error cannot
                            // follow a success.
                            resetState();
                            baseMainManager.resetState();
                        }
                    }
                }
                break;
        }
    }


    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR", 11);
        baseMainManager.resetState();
    }


    private WatchDog watchDog = new WatchDog();
    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT =  10 * 1000L;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            // Clearing the old callback before posting keeps a single pending timeout per manager.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
