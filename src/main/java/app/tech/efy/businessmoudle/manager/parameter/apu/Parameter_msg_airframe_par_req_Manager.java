/*
 * Runs one airframe par req request at a time. start refuses a call while busy, requires iccid and
 * state, adds the user id, moves from IDLE to LINK, arms a 5000 ms watchdog on the main looper and
 * issues the HTTP command. refleshState acts only in LINK. It ends the request on a user-channel
 * envelope named msg_airframe_par_up_ext_rsp, whose content is decoded and published under the
 * success event, or on an inner HTTP error, which is forwarded. A timeout sends code 11. Each of
 * these paths calls resetState, which clears the timer and returns to IDLE.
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

public class Parameter_msg_airframe_par_req_Manager {

    //等待超时时间
    private static final long mWaitTime =  5000;

    /**
     * IDLE means start may begin a request. LINK means one is pending and refleshState is waiting
     * for its end.
     */
    private enum State {
        IDLE,
        LINK,
    }

    public Parameter_msg_airframe_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

//总控模块
    private BusinessModule businessModule;
    //上一层
    private ParameterMainManager parameterMainManager;
    //看门狗
    private app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_req_Manager.WatchDog watchDog = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_req_Manager.WatchDog();
    //状态
    private app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_req_Manager.State state = app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_req_Manager.State.IDLE;

    /**
     * Cancelling the watchdog before going IDLE stops a pending timeout from sending code 11 after
     * the request has ended.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Code 7 is sent for a call while LINK, and the pending request keeps its state and timer.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 7);
            return;
        }
        // Without both iccid and state, code 3 is sent and no command is issued.
        if (!bundle.containsKey("iccid")||!bundle.containsKey("state")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 3);
            resetState();
            return;
        }
        // The user id goes into the caller's bundle as int userid, and that same bundle is handed
        // to the HTTP command.
        bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

        // LINK is entered before the timer and command, so any ending event during the send is
        // handled for this request.
        state = app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_req_Manager.State.LINK;

        watchDog.startWatchdog(mWaitTime);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_airframe_par_req(bundle);
    }

    public void refleshState(ComponentIntent componentIntent) {

        // Nothing happens in IDLE, so late events after a reset or timeout are dropped.
        switch (state) {

            case LINK:
                String type = componentIntent.getType();
                switch (type){
                    // HTTP success leaves LINK and the timer in place. Only the reply, an error or
                    // the timeout finishes the request.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS":
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res=null;
                            // The envelope is parsed from the class byte array. Bad bytes or a
                            // missing array throw, and the catch sends code 12.
                            res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            String name=res.getMessageName();

                            // Any other envelope name is ignored and the request keeps waiting.
                            if(name.equals("msg_airframe_par_up_ext_rsp")){
                                BraterixMessage message=handleData(res.getMessageContext().toByteArray());

                                Bundle bundle = new Bundle();
                                bundle.putString("name","msg_airframe_par_up_ext_rsp");
                                // This is null when handleData decodes nothing, and success is
                                // still sent with it.
                                bundle.putSerializable("data",message);
                                //解析 ，把解析后的数据再发送出去、

                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS", bundle);
                                resetState();
                            }

                        } catch (Exception e) {
                            // Every exception in this block, from parsing to publishing, ends the
                            // request with code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 12);
                            resetState();
                        }
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR":
                        // The inner error's bundle is sent on unchanged before the state returns
                        // to IDLE.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", componentIntent.getData());
                        resetState();
                        break;
                }
                break;

            case IDLE:

                break;
        }
    }


    /**
     * A new parser receives the bytes in order, so nothing carries over between replies. The first
     * packet that unpacks to a message is returned and later bytes are not read. null is returned
     * for empty input or when no such packet appears.
     */
    private BraterixMessage handleData(byte[] buffer){
        BraterixPacket receivedPacket=null;

        BraterixParser mParser = new BraterixParser();
        int i, bytesRead = buffer.length;

        if (bytesRead < 1) {
            return null;
        } else {
            for (i = 0; i < bytesRead; i++) {
                // The mask gives 0 to 255 instead of a negative value; byte -128 is passed as 128.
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

        // Runs only from the watchdog, 5000 ms after start, when no other outcome came first.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 11);
        resetState();
    }

//线程超时处理
    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        /**
         * Created on the main looper, so the timeout always runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * A single final instance lets removeCallbacks match and cancel exactly what was posted.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };


        private void startWatchdog(long milliseconds) {
            // Clearing any earlier post first keeps at most one timeout queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, milliseconds);
        }


        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    
}
