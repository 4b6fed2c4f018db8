/*
 * Uploads a set of flight limits as one request at a time and reports the result as component
 * events. start rejects a call while a request is in flight, requires iccid and nine limit keys,
 * adds the user id, marks the manager LINK, arms a 5-second main-thread timeout and hands the
 * bundle to the HTTP action manager. refleshState acts only while LINK: it forwards an HTTP send
 * error, or turns a user-channel msg_ack_en_ext_rsp into a success event with the unpacked
 * message. Every outcome, including an exception or the timeout, calls resetState, which cancels
 * the timeout and returns to IDLE.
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

/**
 * 限制参数上传
 **/

public class Parameter_msg_limit_up_Manager {
    /**
     * Supplies the current user's id and the HTTP action manager used to send the upload.
     */
    private BusinessModule businessModule;//业务模块
    private ParameterMainManager parameterMainManager;//参数管理器

    /**
     * A single watchdog and callback per manager, so only one timeout can be queued at a time.
     */
    private WatchDog watchDog = new WatchDog();//看门狗
    /**
     * IDLE lets start proceed and makes refleshState do nothing; LINK marks an upload awaiting its
     * reply.
     */
    private enum State {
        IDLE,
        LINK
    }
    private State state = State.IDLE;//状态

    /**
     * 构造参数
     **/
    public Parameter_msg_limit_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager){
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * 复位状态
     **/
    public void resetState(){
        // Stopping the watchdog before going IDLE keeps a stale timeout from sending code 11 after
        // completion.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 发起请求
     **/
    public void start(Bundle t){
        //判断合法性
        if(state != State.IDLE){
            // A call while LINK gets code 7 and no reset, leaving the earlier upload and its
            // timeout in place.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR",7);
            return;
        }

        //判断bundle参数
        if(!t.containsKey("iccid") || !t.containsKey("limitAlt") || !t.containsKey("limitLength") || !t.containsKey("limitVelX")
                || !t.containsKey("limitVelY") || !t.containsKey("limitVelZUp") || !t.containsKey("limitVelZDown") || !t.containsKey("limitPitch")|| !t.containsKey("limitRoll")
                || !t.containsKey("limitYawRate")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR",3);
            resetState();
            return;
        }

        //获取bundle参数
        int userid = Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
        t.putInt("userid",userid);

        //发送申请
        state = State.LINK;
        // State becomes LINK before sending, because refleshState ignores events while IDLE. The
        // watchdog starts before the request is sent, so a reply handled during the send stops it.

        //启动看门狗
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_limit_up(t);
    }

    /**
     * 刷新状态
     **/
    public void refleshState(ComponentIntent intent){
        switch(state){
            case IDLE:
                //空闲状态
                break;
            case LINK:
                //启动状态
                String action_type = intent.getType();
                switch (action_type){
                    // HTTP acceptance alone does not finish the upload; state stays LINK until the
                    // acknowledgement arrives or 5 seconds pass.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS":
                        //do nothing
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR":
                        //发送错误
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR",intent.getData());
                        resetState();
                        break;

                    // Other user-channel messages are ignored while the upload waits.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try{
                            //接收到回应
                            UserChannelMessage.userChannelMessage userChannelMessage = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Only the message name is checked, so any msg_ack_en_ext_rsp that
                            // arrives while LINK completes this upload.
                            if(userChannelMessage.getMessageName().equals("msg_ack_en_ext_rsp")){
                                //获取数据
                                BraterixMessage mavlinkMessage = handleData(userChannelMessage.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name","msg_ack_en_ext_rsp");
                                bundle.putSerializable("data",mavlinkMessage);
                                //发送成功
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS",bundle);
                                resetState();
                            }
                        }catch (Exception e){
                            // Code 12 covers any exception raised while reading the bytes, parsing
                            // the protobuf or unpacking the frame.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR",12);
                            resetState();
                        }
                        break;
                }
                break;
        }
    }

    //内部处理字节码
    private BraterixMessage handleData(byte[] data){
        // A fresh parser per call, so bytes left from earlier replies cannot join this one's
        // frames.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage mavlinkMessage = null;
        int len = data.length;
        if(len < 1) {
            return mavlinkMessage;
        }

        for(int i=0;i<len;i++){
            // Each byte is masked with 0xff to give 0–255 (byte -1 becomes 255), and the parser
            // returns a packet only once a frame is complete.
            BraterixPacket mavlinkPacket = mParser.mavlink_parse_char((int)data[i] & 0xff);
            if(mavlinkPacket != null){
                // Returns the first frame that unpacks to a message and skips frames that unpack
                // to null; null if none does.
                mavlinkMessage = mavlinkPacket.unpack();
                if(mavlinkMessage == null){
                    continue;
                }else{
                    return mavlinkMessage;
                }
            }
        }
        return mavlinkMessage;
    }

    /**
     * 看门狗狗叫时发送
     **/
    private void onTimeout(){
        // Fires 5000 ms after start unless resetState cancelled it, sends code 11 and returns to
        // IDLE so start works again.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR",11);
        resetState();
    }

    /**
     * 看门狗类
     **/
    private class WatchDog {
        /**
         * 看门狗 狗叫时间5秒
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;
        /**
         * Tied to the main looper, so onTimeout runs on the main thread regardless of the caller's
         * thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        /**
         * Kept as one final instance, so removeCallbacks in stopWatchdog can find and cancel the
         * exact Runnable that was posted.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog(){

        }

        /**
         * 开启看门狗
         **/
        private void startWatchdog(long timeout){
            // Removing first keeps a single pending timeout; calling start again restarts the full
            // 5 seconds.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback,timeout);
        }

        /**
         * 关闭看门狗
         **/
        private void stopWatchdog(){
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
