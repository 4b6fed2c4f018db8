/*
 * Sends a parameter request over HTTP and waits up to 3000 ms for its result, guarded by a
 * two-value state. start sends only while IDLE and moves to LINK; a start while LINK publishes
 * error code 7 instead. refleshState acts on result events only in LINK. Success, error or timeout
 * each end in resetState, which cancels the main-looper timer and returns to IDLE. handleData
 * turns raw bytes into the first complete parsed message.
 */
package app.tech.efy.businessmoudle.update.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class UpdateVersionManager {
    private BusinessModule businessModule;

    private WatchDog watchDog = new WatchDog();
    private enum State{
        IDLE,LINK
    }
    /**
     * Only start leaves IDLE; the success, error and timeout paths out of LINK all go through
     * resetState.
     */
    private State state = State.IDLE;


    public UpdateVersionManager(BusinessModule businessModule, ParameterMainManager parameterMainManager){
        this.businessModule = businessModule;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle){
        if(state == State.IDLE){
            bundle.getInt("versionId");
            bundle.getString("mainHardVersion");
            bundle.getString("hardVersion");

            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

            // Set before the request goes out, so refleshState accepts the result events whenever
            // they are delivered.
            state = State.LINK;
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gain_par_req(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else {
            // A request is already in flight, so this one is rejected rather than queued; the
            // pending request and its timer are left untouched.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR",7);
        }
    }

    public void refleshState(ComponentIntent intent){
        // In IDLE every event is dropped, so a late reply after a timeout has reset the state
        // changes nothing.
        switch (state){
            case LINK:
                    switch (intent.getType()){
                        case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS":
                            resetState();

                            break;
                        case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR":
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR", 19);
                            resetState();
                            break;
                    }
                    break;
        }
    }

    /**
     * Feeds the bytes one at a time to a new parser and returns the first packet that unpacks to a
     * message. Returns null for an empty array or when no complete message is found. Because the
     * parser is created per call, a packet split across two buffers is not recognised.
     */
    private BraterixMessage handleData(byte[] buf) {
        BraterixMessage msg = null;
        BraterixParser mParser = new BraterixParser();
        int len = buf.length;
        if(len<=0){
            return null;
        }
        for(int i=0;i<len;i++){
            // Masking widens the signed byte to 0–255, e.g. byte -1 becomes 255 rather than -1.
            BraterixPacket receivedPacket = mParser.mavlink_parse_char(buf[i]& 0xFF);
            if(receivedPacket != null){
                BraterixMessage packet = receivedPacket.unpack();
                if(packet != null){
                    return packet;
                }
            }
        }
        return msg;
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 3000;

        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {}

        private void startWatchdog(long timeoutMillis) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutMillis);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }


    /**
     * Runs on the main thread via the handler; reports code 19 and returns to IDLE so a new start
     * is accepted.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",19);
        resetState();
    }
}
