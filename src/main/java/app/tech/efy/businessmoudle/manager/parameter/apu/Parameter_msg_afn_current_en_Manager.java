/*
 * Runs one afn current en request at a time. start checks the bundle, adds the user id, moves from
 * IDLE to LINK, arms a 5000 ms watchdog and sends the HTTP command. While in LINK, refleshState
 * ends the request in one of two ways: a user-channel reply named msg_ack_en_ext_rsp is decoded
 * and published as the success event, and an inner HTTP error is forwarded. If neither arrives
 * before the watchdog fires, error code 11 is sent. Every ending path calls resetState, which
 * stops the watchdog and returns to IDLE so that the next start is accepted.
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

public class Parameter_msg_afn_current_en_Manager {

    //等待超时时间
    private static final long mWaitTime =  5000;

    /**
     * IDLE means no request is pending and start may run. LINK means the command is out and
     * refleshState is waiting for an ending event.
     */
    private enum State {
        IDLE,
        LINK,
    }

    public Parameter_msg_afn_current_en_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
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
     * Stopping the timer before going IDLE keeps a late timeout from reporting code 11 for a
     * request that already ended.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A start during LINK is refused with code 7, and the pending request and its timer are
        // left as they are.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR", 7);
            return;
        }
        if (!bundle.containsKey("iccid")||!bundle.containsKey("state")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR", 3);
            resetState();
            return;
        }
        // Writes userid into the caller's own bundle, so that same changed bundle is what the HTTP
        // command receives.
        bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

        state = State.LINK;

        watchDog.startWatchdog(mWaitTime);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_afn_current_en(bundle);
    }

    public void refleshState(ComponentIntent componentIntent) {

        // Events that arrive in IDLE, such as a reply after a timeout, are ignored.
        switch (state) {

            case LINK:
                String type = componentIntent.getType();
                switch (type){
                    // HTTP success does not end the request. The state stays LINK and the timer
                    // keeps running until the reply, an error or the timeout.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS":
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res=null;
                            res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            String name=res.getMessageName();

                            // Envelopes with other names leave the request pending, so unrelated
                            // user-channel traffic is skipped while waiting.
                            if(name.equals("msg_ack_en_ext_rsp")){
                                BraterixMessage message=handleData(res.getMessageContext().toByteArray());

                                Bundle bundle = new Bundle();
                                bundle.putString("name","msg_ack_en_ext_rsp");
                                // message is null when no packet decodes from the content, and it
                                // is still published as success.
                                bundle.putSerializable("data",message);
                                //解析 ，把解析后的数据再发送出去、

                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS", bundle);
                                resetState();
                            }

                        } catch (Exception e) {
                            // A missing class array, bad protobuf bytes or any other exception in
                            // this block ends the request with code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR", 12);
                            resetState();
                        }
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR", componentIntent.getData());
                        resetState();
                        break;
                }
                break;

            case IDLE:

                break;
        }
    }


    /**
     * Feeds the bytes one by one to a new parser, so nothing carries over between replies. Returns
     * the first packet that unpacks to a message and ignores any bytes after it. An empty buffer,
     * or one where no packet both completes and unpacks, gives null.
     */
    private BraterixMessage handleData(byte[] buffer){
        BraterixPacket receivedPacket=null;

        BraterixParser mParser = new BraterixParser();
        int i, bytesRead = buffer.length;

        if (bytesRead < 1) {
            return null;
        } else {
            for (i = 0; i < bytesRead; i++) {
                // Masking maps the signed byte to 0..255 for the int-taking parser; for example -1
                // becomes 255.
                int data = buffer[i] & 0xff;

                receivedPacket = mParser.mavlink_parse_char(data);

                if (receivedPacket != null) {
                    BraterixMessage messages = receivedPacket.unpack();

                    if(messages!=null){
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

        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR", 11);
        resetState();
    }

//线程超时处理
    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        /**
         * Bound to the main looper, so the timeout runs on the main thread whichever thread called
         * start.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };


        private void startWatchdog(long milliseconds) {
            // Removing the earlier post first leaves at most one timeout queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, milliseconds);
        }


        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    
}
