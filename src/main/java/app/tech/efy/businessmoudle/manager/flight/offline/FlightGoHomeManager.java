/*
 * Sends an offline return-home command to a drone over TCP and waits for its reply. start is
 * accepted only from IDLE. It builds an msg_control_req_ext_ack from the bundle's "state" byte and
 * "iccid", arms a ten-second watchdog, sends the message through the TCP connect manager and moves
 * to LINK. refleshState watches inner TCP data events while in LINK. When an
 * msg_control_req_ext_rsp with a code other than 1 arrives, it republishes that reply as the
 * go-home response event and resets. Error events carry an errno and the requested state byte: 7
 * when busy, 3 for missing keys, 11 on timeout.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_rsp;

/*
 * 返航的过程
 */
public class FlightGoHomeManager  {
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;

    //无人机设备唯一编号
    private String iccid;
    /**
     * State byte of the current request, kept so the timeout and missing-key events can echo it
     * back.
     */
    private byte stateTmp;
    /**
     * LINK means the command has been sent and its reply is awaited.
     */
    private enum State {
        IDLE,
        LINK,
        WAIT_GOHOME,
    }

    public FlightGoHomeManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager=flightMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A request while another is pending is rejected with errno 7 and leaves stateTmp, the
        // watchdog and the current state untouched.
        if(state!= State.IDLE){
            sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",7,bundle.getByte("state"));
        }else {
            // Read before the key check; Bundle.getByte returns 0 for an absent key, so a request
            // without "state" reports 0 in its errno 3 event.
            stateTmp=bundle.getByte("state");
            if(bundle.containsKey("iccid")&&bundle.containsKey("state")){
                // Integer.valueOf throws NumberFormatException if the user id is not numeric,
                // before the state moves to LINK.
                bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                state=State.LINK;
                Log.i("离线返航", "发送返航指令");
                msg_control_req_ext_ack msg_control_req_ack = new msg_control_req_ext_ack(bundle.getByte("state"));
                // The iccid string is encoded with the platform default charset.
                msg_control_req_ack.iccid = bundle.getString("iccid").getBytes();
                // The timer starts before the send, so a reply handled during the send stops it.
                //启动应答超时计时
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getTcpConnectManager().sendofflineMsg(msg_control_req_ack);
            }else {
                sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",3,stateTmp);
                resetState();
            }
        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        // Only LINK reacts; in IDLE every event is ignored.
        switch (state) {
            case LINK:
                String type = componentIntent.getType();
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = componentIntent.getData();
                        String name = bundle.getString("name");
                        if (!TextUtils.isEmpty(name)) {
                            // TCP messages with other names are skipped, leaving the watchdog
                            // running.
                            if (name.equals("msg_control_req_ext_rsp")) {
                                BraterixMessage msg = (BraterixMessage) bundle.getSerializable("data");
                                Bundle bundle1 = new Bundle();
                                // A reply with code 1 is not forwarded, so the state stays LINK
                                // until a reply with another code arrives or the watchdog reports
                                // errno 11.
                                if (((msg_control_req_ext_rsp) msg).code != 1) {
                                    Log.i("离线返航", "收到回复返航指令");
                                    bundle1.putString("name", "msg_control_req_ext_rsp");
                                    bundle1.putSerializable("data", msg);
                                    // The received message object is passed on under "data"
                                    // together with its name, so receivers can read its code
                                    // themselves.
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP", bundle1);
                                    resetState();
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Feeds the bytes one at a time into a fresh parser, masked with & 0xff so a Java byte of -1
     * becomes 255, and stops at the first packet that unpacks to a message. Returns null for an
     * empty array or when no complete message is found; a null array throws.
     */
    private BraterixMessage handleData(byte[] data) {
        BraterixParser braterixParser = new BraterixParser();
        BraterixMessage braterixMessage = null;
        int length = data.length;
        if (length < 1) {
            return braterixMessage;
        } else {
            for (int i = 0; i < length; i++) {
                int code = data[i] & 0xff;
                BraterixPacket braterixPacket = braterixParser.mavlink_parse_char(code);
                if (braterixPacket != null) {
                    braterixMessage = braterixPacket.unpack();
                    if (braterixMessage != null) {
                        break;
                    }
                }
            }
        }
        return braterixMessage;
    }

    /**
     * Errno 11 with the remembered state byte.
     */
    private void onTimeout() {
        sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",11,stateTmp);
        resetState();
    }
    /**
     * Publishes under the given event with keys "errno" and "state".
     */
    public void sendEvent (String event,int errno,byte tmp){
        Bundle bundle=new Bundle();
        bundle.putInt("errno",errno);
        bundle.putByte("state",tmp);
        BusinessUpdata.sendEvent(event,bundle);
    }

    /**
     * Adds the state byte to the caller's bundle, changing that bundle, and publishes it under the
     * control-panel error event.
     */
    private void sendEvent (String event,Bundle bundle,byte tmp){
        bundle.putByte("state",tmp);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR",bundle);
    }




    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;


        /**
         * Posts to the main looper, so onTimeout runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };;

        private void startWatchdog(long watchdog_timeout) {
            // Cancels any pending callback first, so restarting the timer never leaves two
            // scheduled.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, watchdog_timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    };
}
