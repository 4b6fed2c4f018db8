/*
 * Runs one request and reply exchange at a time. start checks the caller's Bundle, adds the user
 * id, switches to LINK, arms a 5000 ms timeout and sends the HTTP command. refleshState then reads
 * incoming component events until an HTTP error, a matching MQTT reply or the timeout ends the
 * exchange. A matching reply is decoded by handleData and forwarded in a success event, while each
 * failure sends the error event with a code. Every ending path calls resetState, which cancels the
 * timer and returns to IDLE so that a later start is accepted.
 */
package app.tech.efy.businessmoudle.manager.parameter.imu;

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

public class Parameter_msg_acc_cali_com_Manager {

    /**
     * IDLE accepts a new start and ignores events; LINK means a command is out and refleshState is
     * waiting for its reply.
     */
    private enum State {
        IDLE, LINK;
    }


    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * There is one watchdog per manager, so at most one timeout callback is pending at any moment.
     */
    private Parameter_msg_acc_cali_com_Manager.WatchDog watchDog = new Parameter_msg_acc_cali_com_Manager.WatchDog();
    private Parameter_msg_acc_cali_com_Manager.State state = Parameter_msg_acc_cali_com_Manager.State.IDLE;

    public Parameter_msg_acc_cali_com_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private class WatchDog {
        /**
         * Reply timeout in milliseconds, handed to Handler.postDelayed.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog = new Handler(Looper.getMainLooper());  // 超时控制器

        // 启动看门狗
        private void startWatchdog(long taskTime) {
            // Removing any earlier callback first makes a restart replace the deadline instead of
            // queuing a second timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, taskTime);
        }

        // 停止看门狗
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        /**
         * The Handler is bound to the main looper, so onTimeout runs on the main thread whichever
         * thread armed the timer.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

    }

    /**
     * Cancels the pending timeout so a stale one cannot fire later and report an error, then
     * accepts new starts.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = Parameter_msg_acc_cali_com_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {

        int errCode;
        // A start while LINK reports code 7 and returns without touching the running exchange or
        // its timer.
        if (state != Parameter_msg_acc_cali_com_Manager.State.IDLE) {
            errCode = 7;
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR", errCode);
            return;
        }

        // 判断iccid
        {
            // A missing iccid reports code 3; nothing is armed yet, so resetState only confirms
            // IDLE.
            if (!bundle.containsKey("iccid")) {
                errCode = 3;
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR", errCode);
                resetState();
                return;
            }
        }

        {
            // The user id string is parsed as an int; a non-numeric id throws
            // NumberFormatException out of start before state changes, so the manager stays IDLE.
            int userid = Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
            bundle.putInt("userid", userid);
        }

        // State and timer are set before the command is sent, so replies that reach refleshState
        // during or after the call count for this exchange.
        state = Parameter_msg_acc_cali_com_Manager.State.LINK;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_acc_cali_com(bundle);
    }


    /**
     * Events that arrive while IDLE are dropped, so a reply that comes after a timeout or reset
     * has no effect.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()) {
                    // HTTP success does not end the exchange; state stays LINK and the timer keeps
                    // running until the MQTT reply arrives.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS":
                        break;
                    // The HTTP error's own data is passed on unchanged as the error payload.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR", intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // MQTT user messages with any other name are ignored and leave the
                            // timeout armed.
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                // handleData may return null when no packet decodes, and that null
                                // is still sent as the data of the success event.
                                BraterixMessage braterixMessage = handleData(res.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                bundle.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Code 12 covers any exception in this branch, such as a protobuf
                            // parse failure or a missing byte array in the intent.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR", 12);
                            resetState();
                        }
                        break;

                }

                break;

        }
    }


    /**
     * Feeds the payload into a fresh parser, so no partial packet carries over between replies,
     * and returns the first message that unpacks; it returns null for an empty array or when no
     * complete packet decodes.
     */
    private BraterixMessage handleData(byte[] data) {

        BraterixParser mParser = new BraterixParser();
        BraterixPacket packet;
        BraterixMessage m;

        BraterixMessage msg = null;

        int len = data.length;

        if (len < 1) {
            return null;
        }
        for (int i = 0; i < len; i++) {

            // Masking with 0xff gives the parser unsigned values, for example byte -2 becomes 254.
            packet = mParser.mavlink_parse_char(data[i] & 0xff);
            if (packet != null) {
                m = packet.unpack();
                if (m != null) {
                    // Stops at the first decoded message, and any bytes after it are not read.
                    return m;
                }
            }
        }
        return msg;
    }

    /**
     * There is no retry: the first timeout, 5000 ms after start, reports code 11 and resets.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR", 11);
        resetState();
    }
}
