/*
 * Sends one avoid-sw HTTP command at a time for the device named by "iccid", remembering that
 * iccid and whether the bundle's "state" asks for enabling. Unlike a direct reply, completion is
 * confirmed by device status: while LINK, refleshState waits for a UAV current-detail update for
 * the same iccid whose isObstEnable equals the requested value. An inner error or the 5000 ms
 * watchdog ends the request with ERR instead. Each ending goes through resetState.
 */
package app.tech.efy.businessmoudle.manager.parameter.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class Parameter_msg_avoid_sw_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    public Parameter_msg_avoid_sw_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State {
        IDLE,
        LINK
    }

    private WatchDog watchDog = new WatchDog();
    /**
     * IDLE accepts start; LINK means the switch was sent and status updates are being checked
     * against it.
     */
    private State state = State.IDLE;
    /**
     * The iccid of the last accepted request. It is kept after reset but is compared only while
     * LINK.
     */
    private String iccid = "";
    //记录是否是要设置启用
    boolean isSetEnable = false;


    /**
     * Cancelling the timer here keeps a timeout from a finished switch from sending code 11 later.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A start during LINK gets code 7, and the pending switch keeps its target and timer.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR", 7);
        } else if (!bundle.containsKey("iccid")) {
            // Missing "iccid" gives code 3; the remembered iccid and target are left unchanged.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR", 3);
            resetState();
        } else {

            iccid = bundle.getString("iccid");
            // getShort returns 0 when "state" is absent, so only 1 requests enabling; any other
            // value means waiting for isObstEnable to read false.
            int newState = bundle.getShort("state");
            isSetEnable = newState == 1;

            // The user id is added to the caller's bundle, which is then handed to the HTTP
            // command.
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK and the timer are set before the command is issued, so status updates arriving
            // next are checked against this target.
            state = State.LINK;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager()
                    .Command_msg_avoid_sw(bundle);
        }
    }

    /**
     * Acts only in LINK; in IDLE every intent is ignored.
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {
                    // The inner success event is ignored; the request completes only when the
                    // device status shows the requested value.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_SUCCESS":

                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR":
                        // The inner error's data bundle is forwarded as the outward ERR payload.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA":
                        String iccid_new = componentIntent.getData().getString("iccid");
                        // Both iccids must be non-empty and equal, so updates for other devices,
                        // or without an iccid, are skipped.
                        if (!TextUtils.isEmpty(iccid) && !TextUtils.isEmpty(iccid_new) && iccid.equals(iccid_new)) {
                            UavCurrentInfo uavCurrentInfo = (UavCurrentInfo) componentIntent.getData().getSerializable("data");
                            // An update whose flag does not match yet leaves the request in LINK;
                            // if it never matches, the watchdog ends it with code 11.
                            if (uavCurrentInfo != null && uavCurrentInfo.isObstEnable() == isSetEnable) {
                                // This SUCCESS event is sent without a data bundle.
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS");
                                resetState();
                            }
                        }
                        break;


                }
                break;
        }
    }


    /**
     * A Handler on the main looper runs the timeout on the main thread. Each start removes the
     * previous callback first, so only one timeout is pending.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        public WatchDog() {
        }

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
    }

    /**
     * Called 5000 ms after start unless a matching status update or an error has already reset;
     * sends code 11.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR", 11);
        resetState();
    }

    /**
     * Feeds the bytes one at a time into a new parser, so no partial packet carries over between
     * calls, and returns the first packet that unpacks to a message. An empty array or a payload
     * without a complete packet returns null.
     */
    private BraterixMessage handleData(byte[] data) {
        BraterixParser braterixParser = new BraterixParser();
        BraterixMessage braterixMessage = null;
        int size = data.length;

        if (size < 1)
        {
            braterixMessage = null;
        } else {
            for (int i = 0; i < size; i++) {
                BraterixPacket braterixPacket;
                // The & 0xff gives the parser an unsigned value; for example, byte -1 becomes 255.
                if ((braterixPacket = braterixParser.mavlink_parse_char(data[i] & 0xff)) != null) {
                    braterixMessage = braterixPacket.unpack();
                    if (braterixMessage != null) {
                        break;
                    }

                }
            }
        }
        return braterixMessage;
    }
}
