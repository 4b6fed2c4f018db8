/*
 * Forwards RTCM messages received over the offline TCP link, but only while the stream is marked
 * open. setState is called from outside to open the stream (BUSY) or close it (IDLE). While BUSY,
 * refleshState re-emits each RTCM event with its data bytes and index. It drops back to IDLE when
 * the TCP connection reports an error, a close or an exception, and getState reports the flag as
 * isOpen.
 */
package app.tech.efy.businessmoudle.midtool.manager.rtcmstate;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class RtcmStateManager {

    private BusinessModule businessModule;
    private State state=State.IDLE;
    public RtcmStateManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void setState(State state) {
        this.state = state;
    }

    public enum State {
        IDLE,
        BUSY
    }


    public void refleshState(ComponentIntent compinentIntent) {
        String type = compinentIntent.getType();

        switch (type){
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE": {
                if (state == State.IDLE)
                    return;
                // The new Bundle carries only the data bytes and the index, so other extras on the
                // incoming event are not passed on.
                Bundle bundle = new Bundle();
                bundle.putByteArray("data", compinentIntent.getData().getByteArray("data"));
                bundle.putInt("index", compinentIntent.getData().getInt("index"));
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE", bundle);
                break;
            }
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                Log.e("TOPP", "RTCP\u63a5\u6536\u5173\u95ed\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                // After a connection failure, forwarding stays off until setState reopens it.
                state=State.IDLE;
                break;
            default:
                break;
        }
    }

    public Bundle getState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpen", state == State.BUSY);
        return bundle;
    }


}
