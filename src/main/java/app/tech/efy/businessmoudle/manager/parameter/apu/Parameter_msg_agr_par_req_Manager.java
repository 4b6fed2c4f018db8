/*
 * Handles one agr par req request at a time as a two-state machine. start checks for iccid and
 * state, adds the user id, moves to LINK, arms a 5000 ms main-thread timer and sends the HTTP
 * command. refleshState then waits for a user-channel envelope named msg_agr_par_up_ext_rsp,
 * decodes its content with a new parser and republishes it under the success event; an inner HTTP
 * error is forwarded instead. Codes 3, 7, 11 and 12 are sent for missing keys, a call while busy,
 * a timeout and a failed reply. Every outcome that finishes the request calls resetState.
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

public class Parameter_msg_agr_par_req_Manager {

    //等待超时时间
    private static final long mWaitTime =  5000;

    /**
     * LINK holds from the moment start sends the command until a reply, an error or the timeout.
     * refleshState acts only in LINK.
     */
    private enum State {
        IDLE,
        LINK,
    }

    public Parameter_msg_agr_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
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
     * Can be called in either state. Removing the timer first means the pending timeout cannot
     * fire after the request is over.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // When busy, code 7 is sent and the running request keeps its state and timer.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 7);
            return;
        }
        // Missing iccid or state gives code 3 before anything is sent. The state is still IDLE
        // here.
        if (!bundle.containsKey("iccid")||!bundle.containsKey("state")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 3);
            resetState();
            return;
        }
        // The caller's bundle gains an int userid and is passed on with it.
        bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

        state = State.LINK;

        // Armed before the command is issued, so a reply handled during it stops the timer; 5000
        // ms from here.
        watchDog.startWatchdog(mWaitTime);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_agr_par_req(bundle);
    }

    public void refleshState(ComponentIntent componentIntent) {

        switch (state) {

            case LINK:
                String type = componentIntent.getType();
                switch (type){
                    // HTTP success alone keeps LINK and the timer. The request finishes only with
                    // the matching user-channel reply, an error or the timeout.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS":
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res=null;
                            // A parse failure or a missing class array throws into the catch
                            // below, which sends code 12.
                            res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            String name=res.getMessageName();

                            // Other envelope names are skipped and the wait goes on.
                            if(name.equals("msg_agr_par_up_ext_rsp")){
                                BraterixMessage message=handleData(res.getMessageContext().toByteArray());

                                Bundle bundle = new Bundle();
                                bundle.putString("name","msg_agr_par_up_ext_rsp");
                                // This may hold null if handleData found no message; it is
                                // published as success all the same.
                                bundle.putSerializable("data",message);
                                //解析 ，把解析后的数据再发送出去、

                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_SUCCESS", bundle);
                                resetState();
                            }

                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 12);
                            resetState();
                        }
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR":
                        // The inner error's bundle is forwarded unchanged, then the manager goes
                        // back to IDLE.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", componentIntent.getData());
                        resetState();
                        break;
                }
                break;

            case IDLE:

                break;
        }
    }


    /**
     * Returns the first message unpacked from the buffer, built by passing each byte to a new
     * parser. Returns null for an empty buffer or when no packet both completes and unpacks.
     */
    private BraterixMessage handleData(byte[] buffer){
        BraterixPacket receivedPacket=null;

        BraterixParser mParser = new BraterixParser();
        int i, bytesRead = buffer.length;

        if (bytesRead < 1) {
            return null;
        } else {
            for (i = 0; i < bytesRead; i++) {
                // & 0xff keeps the value non-negative: byte 0x80, read as -128, is passed as 128.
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

        // Reached only through the watchdog, 5000 ms after start, when nothing else ended the
        // request.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 11);
        resetState();
    }

//线程超时处理
    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * Kept as one final instance so that removeCallbacks cancels the same Runnable that was
         * posted.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };


        private void startWatchdog(long milliseconds) {
            // Re-arming drops any earlier post, so only one timeout is queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, milliseconds);
        }


        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    
}
