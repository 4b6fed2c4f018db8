/*
 * Sends an agr par up command with a full parameter set and tracks its reply, one request at a
 * time. start rejects a call while a request is pending, requires nine keys in the bundle, adds
 * the user id, switches to LINK, arms a 5000 ms watchdog and calls the HTTP command. In LINK only,
 * refleshState can finish the request in two ways. A user-channel envelope named
 * msg_ack_en_ext_rsp is decoded and published as the success event, and an inner HTTP error is
 * forwarded. The watchdog sends code 11 if neither comes in time, and every finish calls
 * resetState.
 */
package app.tech.efy.businessmoudle.manager.parameter.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class Parameter_msg_agr_par_up_Manager {

    //等待超时时间
    private static final long mWaitTime =  5000;

    /**
     * IDLE accepts a new start. LINK means a command is awaiting its outcome, and it is the only
     * state in which events are handled.
     */
    private enum State {
        IDLE,
        LINK,
    }

    public Parameter_msg_agr_par_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

//总控模块
    private BusinessModule businessModule;
    //上一层
    private ParameterMainManager parameterMainManager;
    //看门狗
    private WatchDog watchDog = new WatchDog();
    //状态
    private State state = State.IDLE;

    /**
     * Stopping the watchdog here is what keeps a finished request from later getting a code 11
     * timeout event.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Code 7 is sent when a request is still pending, and that request continues untouched.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 7);
            return;
        }
        // All nine keys must be present. Only presence is checked, not type or value, so a single
        // missing key gives code 3 and no command is sent.
        if (!bundle.containsKey("iccid") ||
                !bundle.containsKey("flowSen") ||
                !bundle.containsKey("mode") ||
                !bundle.containsKey("interval") ||
                !bundle.containsKey("flowType") ||
                !bundle.containsKey("flowRatio") ||
                !bundle.containsKey("uTurnEnable") ||
                !bundle.containsKey("throttleEnable") ||
                !bundle.containsKey("expFlow")
        ) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 3);
            resetState();
            return;
        }
        // The int userid is added to the caller's bundle itself, which then goes to the HTTP
        // command.
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

        String iccid = bundle.getString("iccid");

        // LINK is set, then the timer armed, then the command sent. An event handled during the
        // send already counts for this request and can stop the timer.
        state = State.LINK;

        watchDog.startWatchdog(mWaitTime);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_agr_par_up(bundle);
    }

    public void refleshState(ComponentIntent componentIntent) {

        switch (state) {

            case LINK:
                String type = componentIntent.getType();
                switch (type) {
                    // A successful HTTP call does not finish the request. The state stays LINK and
                    // the timer keeps running.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS":
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = null;
                            // Reads the protobuf envelope from the class byte array. Bad or
                            // missing bytes throw into the catch, which sends code 12.
                            res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            String name = res.getMessageName();

                            // Only this name finishes the request. Any other envelope is ignored
                            // and the wait continues.
                            if (name.equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage message = handleData(res.getMessageContext().toByteArray());

                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                // message is null when the content holds no decodable packet, and
                                // the success event still goes out with it.
                                bundle.putSerializable("data", message);
                                //解析 ，把解析后的数据再发送出去、

                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_SUCCESS", bundle);
                                resetState();
                            }

                        } catch (Exception e) {
                            // Any exception while parsing, decoding or publishing ends the request
                            // with code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 12);
                            resetState();
                        }
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR":
                        // The inner error's data bundle is passed on unchanged, then the manager
                        // goes back to IDLE.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", componentIntent.getData());
                        resetState();
                        break;
                }
                break;

            case IDLE:

                // Events in IDLE, for example replies arriving after a timeout, change nothing.
                break;
        }
    }


    /**
     * Each byte goes in turn to a parser created for this call, so no partial packet survives
     * between replies. The first packet that unpacks to a message is returned and the rest of the
     * buffer is ignored. An empty buffer, or no such packet, gives null.
     */
    private BraterixMessage handleData(byte[] buffer) {
        BraterixPacket receivedPacket = null;

        BraterixParser mParser = new BraterixParser();
        int i, bytesRead = buffer.length;

        if (bytesRead < 1) {
            return null;
        } else {
            for (i = 0; i < bytesRead; i++) {
                // Masking turns the signed byte into a value from 0 to 255; byte -2 becomes 254.
                int data = buffer[i] & 0xff;

                receivedPacket = mParser.mavlink_parse_char(data);

                if (receivedPacket != null) {
                    BraterixMessage messages = receivedPacket.unpack();

                    if (messages != null) {
                        return messages;
                    }
                }
            }
            return null;
        }
    }


    /**
     * 等待下次指令超时处理
     */
    private void onTimeout() {

        // Called on the main thread once 5000 ms pass after start without another ending.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 11);
        resetState();
    }

//线程超时处理
    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        /**
         * The handler uses the main looper, so the timeout runs on the main thread regardless of
         * the caller's thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };


        private void startWatchdog(long milliseconds) {
            // Any earlier post is cancelled first, so only one timeout can be queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, milliseconds);
        }


        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
