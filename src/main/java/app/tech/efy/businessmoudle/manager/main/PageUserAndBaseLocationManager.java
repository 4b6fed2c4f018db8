/*
 * Reports the user's position on a repeating timer while RUNNING. start only arms a 10 s timer,
 * and each expiry calls startInner, which sends the stored position with the user and team ids
 * through GetUserAndBaseLocation and rearms the timer, or only rearms it while a coordinate is
 * near zero. Location events replace the stored position through PositionUtil.gcj_To_Gps84, and
 * the inner success event is relayed as the public one. stop, or resetState from the main manager,
 * cancels the timer and ends the loop.
 */
package app.tech.efy.businessmoudle.manager.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class PageUserAndBaseLocationManager {
    /**
     * Holds latitude then longitude; it starts at zero, so no report goes out before the first
     * location event.
     */
    private double[] gps84Position = {0, 0};
    private WatchDog watchDog = new WatchDog();

    private enum State {
        IDLE,
        RUNNING,
    }

    private State state = State.IDLE;

    private BusinessModule businessModule;
    private PageMainManager pageMainManager;

    public PageUserAndBaseLocationManager(BusinessModule businessModule, PageMainManager pageMainManager) {
        this.businessModule = businessModule;
        this.pageMainManager = pageMainManager;
    }

    public void resetState(){
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
    }

    /**
     * The first report comes only after one full 10000 ms wait, not at once.
     */
    public void start() {
        this.state = State.RUNNING;
        this.watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    public void stop() {
        this.resetState();
    }

    private void startInner() {
        Bundle mbundle = new Bundle();
        // A coordinate within 1e-7 of zero counts as unset, for example latitude 0.00000005. No
        // request goes out with these values; the timer is rearmed instead.
        if((gps84Position[0] >= -0.0000001 && gps84Position[0] <= 0.0000001) || (gps84Position[1] >= -0.0000001 && gps84Position[1] <= 0.0000001)){
            // 经纬度接近0，视为尚未定位
            this.watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            return;
        }
        // The stored pair is read at send time, so any location event that arrived before this
        // round is included.
        mbundle.putDouble("latitude", gps84Position[0]);
        mbundle.putDouble("longitude", gps84Position[1]);
        mbundle.putInt("type", 1);
        mbundle.putInt("userId", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // teamId comes from getSelectTeamId as an int, unlike the user id, which is parsed from a
        // string.
        mbundle.putInt("teamId", businessModule.getModuleManager().getUserInTeam().getUser().getSelectTeamId());
        businessModule.getHttpConnectManager().getHttpActionManager().GetUserAndBaseLocation(mbundle);
        // Rearming right after the request keeps the loop going whether or not a reply arrives; a
        // success reply does not rearm it again.
        this.watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state) {
            case IDLE:
                // IDLE状态时，收到的消息不处理
                break;
            case RUNNING:
                switch (type) {
                    case "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE":
                        Bundle bundle = intent.getData();
                        double latitude = bundle.getDouble("latitude");
                        // getDouble returns 0.0 when the key is absent, and startInner then treats
                        // the position as unset.
                        double longtitude = bundle.getDouble("longtitude");
                        // The converted pair replaces the whole array; startInner reads index 0 as
                        // latitude and index 1 as longitude.
                        gps84Position = PositionUtil.gcj_To_Gps84(latitude, longtitude);
                        break;
                    // Success is reported and the state stays RUNNING, so the armed timer
                    // triggers the next report.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_POSITION_SUCCESS",intent.getData());
                        break;
                    default:
                }
        }
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        private Handler watchdog;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
            this.watchdog = new Handler(Looper.getMainLooper());
        }

        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Each expiry starts one round; the loop ends only when resetState removes the callback.
     */
    private void onTimeout(){
        startInner();
    }
}
