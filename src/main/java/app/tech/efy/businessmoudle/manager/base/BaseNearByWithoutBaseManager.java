/*
 * Fetches the nearby base list with the same HTTP call as BaseNearByManager, but publishes only
 * items of type 1 under its own success event and does not store them in the base map.
 * BaseMainManager routes the shared inner nearby events here only while its state is
 * BASE_LIST_CASE. A 10-second main-looper watchdog guards the reply. Success, error and timeout
 * each call baseMainManager.resetState, which resets this manager and frees the busy flag.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.base.BaseLocations;

import java.util.ArrayList;

public class BaseNearByWithoutBaseManager {
    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    private State state = State.IDLE;

    public BaseNearByWithoutBaseManager(BusinessModule businessModule, BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }

    /**
     * Reached through BaseMainManager.resetState. Cancelling the watchdog here keeps a late
     * timeout from sending a second error.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        state = State.NEARBY;
        businessModule.getHttpConnectManager().getHttpActionManager().getNearByBaseList(bundle);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }
    /**
     * Ignores every intent unless a request is outstanding, so nearby events that arrive after a
     * reset are dropped.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case NEARBY:
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS":
                        getBaseListSuccess(intent);
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR":
                        getBaseListError(intent);
                        break;
                }
                break;
        }
    }
    /**
     * Example: reply items of types 0, 1 and 1 yield a list of two. With no "data" key, an empty
     * list is still sent under "data".
     */
    public void getBaseListSuccess(ComponentIntent intent) {
        // 从请求内容中只保留类型等于`1`的对象
        Bundle result = new Bundle();
        ArrayList<BaseListItem> res = new ArrayList<>();
        if (intent.getData().containsKey("data")) {
            ArrayList<BaseLocations.BaseLocationItem> tmp
                    = (ArrayList<BaseLocations.BaseLocationItem>) intent.getData().getSerializable("data");
            for (BaseLocations.BaseLocationItem buf : tmp) {
                BaseListItem t = new BaseListItem(buf.getIccid(), buf.getLoaction(), buf.getType());
                if (t.getType() == 1) res.add(t);
            }
        }
        result.putSerializable("data", res);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_SUCCESS", result);
        // 重置状态
        baseMainManager.resetState();
    }
    public void getBaseListError(ComponentIntent intent) {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR", intent.getData());
        // 重置状态
        baseMainManager.resetState();
    }
    /**
     * Watchdog on the main looper. startWatchdog clears any pending callback before posting, so
     * only one timeout is ever queued.
     */
    private WatchDog watchDog = new WatchDog();
    private class WatchDog {
        private static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        private void startWatchdog(long timeoutMS) {
            stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeoutMS);
        }
        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }
    /**
     * Reports the timeout with code 11 on the main thread, then resets through BaseMainManager so
     * the busy flag is released.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR", 11);
        // 重置状态
        baseMainManager.resetState();
    }
    private enum State {
        IDLE,
        NEARBY,
    }
}
