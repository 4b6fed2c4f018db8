/*
 * Runs a pump-calibration session for one vehicle as a four-state machine: IDLE, SET, CAL and
 * STOP. start() and stop() send the same HTTP water-ask command, move to SET or STOP and arm a
 * 5-second reply timer. refleshState() is then fed incoming events and, by current state and event
 * type, parses MQTT user-channel replies, forwards pump readings and emits success or error
 * events. Two WatchDog timers post on the main looper, and onTimeout() turns an expired one into
 * an error event plus a reset. The state, iccid, number and last-reply fields are shared by all of
 * these calls.
 */
package app.tech.efy.businessmoudle.manager.parameter.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.module.uav.data.UavItem;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextdata.msg_pump_calibration_rsq;

import timber.log.Timber;

public class Parameter_msg_pump_calibration_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    /**
     * watchDog guards the command reply in SET and STOP for 5 s, while calWatchDog guards the gap
     * between calibration replies in CAL for 30 s. The type passed in tells onTimeout which one
     * fired.
     */
    private WatchDog watchDog = new WatchDog(WATER_WATCHDOG);
    private WatchDog calWatchDog = new WatchDog(WATER_CAL_WATCHDOG);
    /**
     * Current step of the session. start() is accepted only in IDLE, and stop() only in CAL or
     * IDLE.
     */
    private State state = State.IDLE;

    /**
     * Vehicle identifier taken from the start bundle. IDLE forwarding works only while it is
     * non-null and non-empty, and resetAllState() clears it.
     */
    private String iccid = "";
    /**
     * Pump number from the start bundle, echoed into every result event. stop() sends 0 in its
     * request but leaves this field unchanged.
     */
    private int number = 1;

    /**
     * Last reply's pump index and all-calibrated status, starting at 0 and 2. With currentIndex 0,
     * a reply naming pump 1 counts as the next step.
     */
    private int currentIndex = 0;
    private int currentCalStatus = 2;

    public Parameter_msg_pump_calibration_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Cancels only the command timer and returns to IDLE, keeping iccid, number and last-reply
     * values so IDLE can keep forwarding readings for the same vehicle.
     */
    public void resetState() {
        Log.i("水泵标定","resetState");
        Timber.d("水泵标定resetState");
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * Cancels only the calibration timer. It also sets IDLE, which ends CAL handling for later
     * replies.
     */
    public void resetCalState() {
        Log.i("水泵标定","resetCalState");
        Timber.d("水泵标定resetCalState");
        calWatchDog.stopWatchdog();
        state = State.IDLE;
    }


    /**
     * Rejects with code 7 when the bundle lacks "number" or a session is already running. The
     * caller's bundle is changed in place by adding userid before it is passed to the HTTP
     * command. If neither an ack nor an HTTP error arrives within 5 s, onTimeout reports an ask
     * error and returns to IDLE.
     */
    public void start(Bundle b) {
        if (!b.containsKey("number") || state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR", 7);
            return;
        }
        number = b.getInt("number");
        Log.i("水泵标定","开始标定"+number);
        Timber.d("水泵标定开始标定"+number);
        iccid = b.getString("iccid");
        b.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        state = State.SET;
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_water_ask(b);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    /**
     * The request bundle's number is overwritten with 0 while the number field keeps the pump for
     * result events. Cancelling calWatchDog first stops a pending calibration timeout from firing
     * while STOP waits for its ack.
     */
    public void stop(Bundle b) {
        if (state != State.CAL && state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR", 7);
            return;
        }
        b.putInt("number", 0);
        b.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        Log.i("水泵标定","结束标定"+number);
        Timber.d("水泵标定结束标定"+number);
        calWatchDog.stopWatchdog();
        state = State.STOP;
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_water_ask(b);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    /**
     * Each event is handled only by the branch of the current state. Unknown event types and
     * non-matching message names are ignored, and the empty catch blocks drop any event whose
     * parsing throws, so nothing is emitted for it.
     */
    public void refleshState(ComponentIntent uavdata) {
        String type = uavdata.getType();
        switch (state) {
            case IDLE:
                // Without a vehicle from start(), readings are not forwarded at all.
                if (iccid == null || iccid.length() <= 0) break;
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER": {
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(uavdata.getData().getByteArray("class"));
                            if (!res.getMessageName().equals("msg_pump_calibration_rsq"))
                                break;
                            // If handleData returns null or another message type, the cast or the
                            // field access throws and the catch below drops the reply.
                            final msg_pump_calibration_rsq msg = (msg_pump_calibration_rsq) handleData(res.getMessageContext().toByteArray());
                            Log.i("水泵标定", "IDLE 收到校准回复：1=" + msg.pump_number_calibrated + "***  2=" + msg.pump_all_calibrated);
                            Timber.d("水泵标定IDLE 收到校准回复：1=" + msg.pump_number_calibrated + "***  2=" + msg.pump_all_calibrated);
                            Bundle b = new Bundle();
                            b.putString("name","msg_pump_calibration_rsq");
                            b.putSerializable("data", msg);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_PUMP_CURRENT", b);
                        } catch (Exception e) {

                        }
                    }
                }
                break;
            case SET:
                Log.i("232323", "SET" + type);
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER": {
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(uavdata.getData().getByteArray("class"));
                            if (!res.getMessageName().equals("msg_ack_en_ext_rsp"))
                                break;
                            Log.i("水泵标定", "SET 收到指令回复");
                            Timber.d("水泵标定SET 收到指令回复");
                            // The incoming bundle is reused with number added, so receivers get
                            // the ack data together with the pump number.
                            Bundle b = uavdata.getData();
                            b.putInt("number",number);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_SUCCESS", b);
                            // resetState() sets IDLE, so it has to run before CAL is assigned;
                            // reversing the two lines would leave the session idle.
                            resetState();
                            state = State.CAL;
                            calWatchDog.startWatchdog(WatchDog.LONG_RESPONSE_NORMAL_TIMEOUT);
                        } catch (Exception e) {

                        }
                    }
                    break;
                    // HTTP success is only logged; the move to CAL waits for the MQTT ack.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS":
                        Log.i("水泵标定", "SET 收到Http成功");
                        Timber.d("水泵标定SET 收到Http成功");
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR":
                        Log.i("水泵标定", "SET 收到Http失败");
                        Timber.d("水泵标定SET 收到Http失败");
                        Bundle b2 = uavdata.getData();
                        b2.putInt("number",number);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR", b2);
                        resetState();
                        break;
                }
                break;
            case STOP:
                Log.i("232323", "STOP" + type);
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(uavdata.getData().getByteArray("class"));
                            if (!res.getMessageName().equals("msg_ack_en_ext_rsp"))
                                break;
                            Log.i("水泵标定", "STOP 收到指令回复");
                            Timber.d("水泵标定STOP 收到指令回复");
                            Bundle b = uavdata.getData();
                            b.putInt("number",number);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS", b);
                            // The three resets together end the session and clear iccid, so IDLE
                            // readings stop being forwarded until the next start() supplies one.
                            resetState();
                            resetCalState();
                            resetAllState();
                        } catch (Exception e) {

                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS":
                        Log.i("水泵标定", "STOP 收到Http成功");
                        Timber.d("水泵标定STOP 收到Http成功");
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR":
                        Log.i("水泵标定", "STOP 收到Http失败");
                        Timber.d("水泵标定STOP 收到Http失败");
                        Bundle b2 = uavdata.getData();
                        b2.putInt("number",number);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR", b2);
                        // Only the command timer is stopped and the state goes to IDLE, leaving
                        // iccid and the last-reply values in place.
                        resetState();
                        break;
                }
                break;
            case CAL:
                Log.i("232323", "CAL" + type);
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(uavdata.getData().getByteArray("class"));
                            if (!res.getMessageName().equals("msg_pump_calibration_rsq"))
                                break;
                            final msg_pump_calibration_rsq msg = (msg_pump_calibration_rsq) handleData(res.getMessageContext().toByteArray());
                            Log.i("水泵标定", "CAL 收到校准回复：1=" + msg.pump_number_calibrated + "***  2=" + msg.pump_all_calibrated);
                            Timber.d("水泵标定CAL 收到校准回复：1=" + msg.pump_number_calibrated + "***  2=" + msg.pump_all_calibrated);
                            Bundle b = new Bundle();
                            b.putString("name","msg_pump_calibration_rsq");
                            b.putSerializable("data", msg);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_PUMP_CURRENT", b);
                            // Re-arming on each reply means the 30 s timeout fires only after a
                            // gap with no reply; a completed step cancels it again in
                            // resetCalState().
                            calWatchDog.startWatchdog(WatchDog.LONG_RESPONSE_NORMAL_TIMEOUT);
                            // A step ends when the reply names the next pump (currentIndex 2,
                            // pump_number_calibrated 3) or the status is 1 or 2. resetCalState()
                            // then sets IDLE, so later readings pass through the IDLE branch.
                            if (msg.pump_number_calibrated == currentIndex + 1 || msg.pump_all_calibrated == 1 || msg.pump_all_calibrated == 2) {
                                resetCalState();

                                // Failure needs status 0 on the previous reply and 2 on this one,
                                // for example 0 then 2 gives errno 12. Because currentCalStatus
                                // starts at 2, the first reply of a session cannot take this
                                // branch.
                                if (currentCalStatus == 0 && msg.pump_all_calibrated == 2) {
                                    Log.i("水泵标定", "CAL 单次标定失败");
                                    Timber.d("水泵标定CAL 单次标定失败");
                                    Bundle b3 = uavdata.getData();
                                    b3.putInt("number",number);
                                    b3.putInt("errno",12);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_ERR", b3);
                                } else if (msg.pump_number_calibrated == 7 && msg.pump_all_calibrated == 1) {
                                    Log.i("水泵标定", "CAL 第7次校准完成，开始停止");
                                    Timber.d("水泵标定CAL 第7次校准完成，开始停止");
                                    //停止
                                    Bundle b3 = uavdata.getData();
                                    b3.putInt("number",number);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_SUCCESS", b3);
                                    Bundle b4 = new Bundle();
                                    b4.putString("iccid", iccid);
                                    stop(b4);
                                } else {
                                    Log.i("水泵标定", "CAL  校准结束" + number);
                                    Timber.d("水泵标定CAL  校准结束" + number);
                                    Bundle b3 = uavdata.getData();
                                    b3.putInt("number",number);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_SUCCESS", b3);
                                }
                            }
                            // These values carry over between replies and steps of one session;
                            // resetAllState() sets them back to their initial values.
                            currentIndex = msg.pump_number_calibrated;
                            currentCalStatus = msg.pump_all_calibrated;
                        } catch (Exception e) {

                        }
                        break;
                }
                break;
        }
    }

    /**
     * Leaves both timers untouched, so callers stop them before calling this.
     */
    private void resetAllState() {
        state = State.IDLE;
        iccid = "";
        currentIndex = 0;
        currentCalStatus = 2;
    }

    private enum State {
        IDLE,
        SET,
        CAL,
        STOP,
    }

    // Feeds the bytes to the parser and returns the first complete message, or null
    private BraterixMessage handleData(byte[] bytes) {
        BraterixMessage braterixMessage = null;
        // A fresh parser per call means no partial bytes carry over from earlier payloads.
        BraterixParser mParser = new BraterixParser();
        int length = bytes.length;
        // An empty payload yields null without parsing.
        if (length < 1) {
            return braterixMessage;
        } else {
            for (int i = 0; i < length; i++) {
                // Masking with 0xFF turns signed bytes into 0..255; byte -1 is passed as 255.
                BraterixPacket receivedPacket = mParser.mavlink_parse_char(bytes[i] & 0xFF);
                if (receivedPacket != null) {
                    braterixMessage = receivedPacket.unpack();
                    if (braterixMessage != null) {
                        return braterixMessage;
                    }
                }
            }
        }
        return braterixMessage;
    }


    /**
     * Timer built on a Handler bound to the main looper, so timeout callbacks always run on the
     * main thread.
     */
    private class WatchDog {
        /**
         * The default here is always replaced by the constructor argument.
         */
        private int type = WATER_WATCHDOG;

        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout(type);
            }
        };

        public WatchDog(int type) {
            this.type = type;
        }
        // Timeout values for responses
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5 * 1000;
        public static final long LONG_RESPONSE_NORMAL_TIMEOUT = 30 * 1000;

        /**
         * Removing any pending callback first keeps at most one timeout queued per instance;
         * calling this again pushes the deadline back.
         */
        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * A command timeout acts only in SET or STOP and is ignored in other states. A calibration
     * timeout reports errno 11 and fully resets the session.
     */
    private void onTimeout(int type) {
        switch (type) {
            case WATER_WATCHDOG:
                switch (state) {
                    case SET:
                        Log.i("水泵标定", "SET  设置超时" + number);
                        Timber.d("水泵标定SET  设置超时" + number);
                        Bundle b1 = new Bundle();
                        b1.putInt("number",number);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR", b1);
                        resetState();
                        break;
                    case STOP:
                        Log.i("水泵标定", "STOP  停止超时" + number);
                        Timber.d("水泵标定STOP  停止超时" + number);
                        Bundle b2 = new Bundle();
                        b2.putInt("number",number);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR", b2);
                        resetState();
                        break;
                    default:
                        break;
                }
                break;
            case WATER_CAL_WATCHDOG:
                Log.i("水泵标定", "CAL  校准1秒一次回复超时" + number);
                Timber.d("水泵标定CAL  校准1秒一次回复超时" + number);
                Bundle b3 = new Bundle();
                b3.putInt("number",number);
                UavItem tempItem = businessModule.getModuleManager().getUavMap().getMap().get(iccid);
                b3.putInt("errno",11);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_ERR", b3);
                resetCalState();
                resetAllState();
                break;
            case WATER_IDLE_WATCHDOG:
                Log.i("水泵标定", "IDLE  校准1秒一次回复超时" + number);
                Timber.d("水泵标定IDLE  校准1秒一次回复超时" + number);
                Bundle b4 = new Bundle();
                b4.putInt("number",number);
                UavItem tempItem1 = businessModule.getModuleManager().getUavMap().getMap().get(iccid);
                b4.putInt("errno",12);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_ERR", b4);
                resetCalState();
                resetAllState();
                break;
        }
    }

    /**
     * Cancels both timers and clears the session without sending any event or HTTP request.
     */
    public void noConnectStop() {
        resetState();
        resetCalState();
        resetAllState();
    }

    /**
     * Timer kinds passed to WatchDog; onTimeout switches on them to pick the error event and
     * reset.
     */
    private static final int WATER_WATCHDOG = 0;
    private static final int WATER_CAL_WATCHDOG = 1;
    private static final int WATER_IDLE_WATCHDOG = 2;
}
