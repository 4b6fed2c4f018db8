/*
 * State machine that turns a base station's correction service on or off and waits for
 * confirmation. start records the requested status, adds the current user id and base ICCID to the
 * Bundle, sends the HTTP request and arms a 10-second watchdog. refleshState then reads bus events
 * only while in CHANGE and reports success or error. Each exit path hands cleanup to
 * baseMainManager.resetState, while resetState here stops the watchdog and returns to IDLE.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

/**
 * 基站千寻服务切换状态机
 */
public class BaseChangeQianxunManager {
    private BaseMainManager baseMainManager;
    private BusinessModule businessModule;
    private enum State {
        IDLE,
        CHANGE
    };

    /**
     * The Handler is on the main looper, so onTimeout runs on the main thread. startWatchdog
     * removes the single callback before posting it again, so at most one timeout is pending.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000L;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private State state = State.IDLE;
    private WatchDog watchDog = new WatchDog();

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }


    /**
     * Holds the requested value until the confirmation arrives, because the confirmation message
     * carries only a name and a state.
     */
    private boolean statusTmp;
    public void start(Bundle parameter) {
        // If the key is missing, error code 3 is sent before the state changes or the watchdog is
        // armed.
        if (!parameter.containsKey("status")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR",3);
            baseMainManager.resetState();
            return;
        }
        state = State.CHANGE;
        statusTmp = parameter.getBoolean("status");
        // These chained lookups assume a user in a team and a selected base item, and none of them
        // is null-checked.
        parameter.putString("userId",businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
        parameter.putString("baseICCID",businessModule.getModuleManager().getBaseMap().getBaseItem().getIccid());
        businessModule.getHttpConnectManager().getHttpActionManager().changeQianxunService(parameter);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    public BaseChangeQianxunManager(BusinessModule businessModule, BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }

    public void refleshState(ComponentIntent intent) {
        String eventType = intent.getType();
        // In IDLE, every event is ignored, so replies that arrive after a reset or a timeout have
        // no effect.
        switch (state) {
            case CHANGE:
                switch (eventType) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            String nameTmp = res.getMessageName();
                            // A reply with another name, or with a state other than 1, is ignored
                            // and the watchdog keeps running. For example, a state-0 reply ends in
                            // the timeout error after 10 s.
                            if (nameTmp.equals("changeQianxunService")) {
                                if(res.getMessageState() == 1){
                                    // Stores the requested value as 1 or 0 in the cached base
                                    // info, so it matches the server.
                                    businessModule.getModuleManager().getBaseMap().getBaseItem().getBaseStaticInfo().setIsQianxun( statusTmp ? 1 : 0);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_SUCCESS");
                                    baseMainManager.resetState();
                                }
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR",12);
                            baseMainManager.resetState();
                            break;
                        }
                        break;
                    // HTTP success alone does not finish the switch; only the confirmation message
                    // does.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS":
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR":
                        // Passes the HTTP error's Bundle on as the payload of the error event.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR",intent.getData());
                        baseMainManager.resetState();
                        break;
                }
        }
    }

    /**
     * Runs if no confirmation arrives within the watchdog period and sends error code 11.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR",11);
        baseMainManager.resetState();
    }
}
