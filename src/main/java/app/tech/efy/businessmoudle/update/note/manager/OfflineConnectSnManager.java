/*
 * Tracks the offline SN TCP channel as an IDLE, CONNECTING, CONNECTED, DISCONNECTING cycle held in
 * an AtomicInteger. connectTcp and disConnectTcp move the state forward with compare-and-set, and
 * refleshState applies the results of the open and close events. Each outcome is rebroadcast as a
 * bus event.
 */
package app.tech.efy.businessmoudle.update.note.manager;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.update.interfaces.onUpdateException;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicInteger;

public class OfflineConnectSnManager implements onUpdateException{

    public static final int IDLE = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int DISCONNECTING = 3;

    private AtomicInteger state = new AtomicInteger(IDLE);
    BusinessModule businessModule;

    public void resetState(){
    }

    /**
     * Returns the live counter, not a copy, so a caller that sets it changes this manager's state.
     */
    public AtomicInteger getState() {
        return state;
    }

    public OfflineConnectSnManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void connectTcp(){
        // Only IDLE may start a connection, so calls made while connecting or connected are
        // ignored.
        if(state.compareAndSet(IDLE,CONNECTING)){
            businessModule.getTcpConnectManager().connectsnofflineTcp();
        }
    }

    public void disConnectTcp(){
        // Orderly close only from CONNECTED. Any other state closes the SN channel directly and
        // leaves the state unchanged.
        if(state.compareAndSet(CONNECTED,DISCONNECTING)){
            businessModule.getTcpConnectManager().disconnectsnofflineTcp();
        }else {
            disConnectTcpInner();
        }
    }

    private void disConnectTcpInner(){
        businessModule.getTcpConnectManager().disconnectsnofflineTcp();
    }

    public void refleshState(ComponentIntent intent){
        switch (intent.getType()){
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS":
                // Sets CONNECTED whatever the prior state was.
                setState(CONNECTED);
                sendEventConnectedSuccess();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR":
                // A failed open returns to IDLE and still closes the channel before the error
                // event is sent.
                setState(IDLE);
                onDisconnectNormal();
                sendEventConnectedFailed();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE":
                // A close is orderly only after disConnectTcp has moved the state to
                // DISCONNECTING. A close in any other state is reported as an exception.
                if(state.compareAndSet(DISCONNECTING,IDLE)){
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE");
                    onDisconnectNormal();
                }else {
                    onDisconnectException();
                }

                break;
        }
    }

    @Override
    public void onDisconnectException() {
        // Resets the state to IDLE and closes the channel before broadcasting, so listeners see
        // the channel already down.
        setState(IDLE);
        disConnectTcpInner();
        sendEventConnectException();

    }

    @Override
    public void onDisconnectNormal() {
        setState(IDLE);
        disConnectTcpInner();
    }

    public Bundle provideTcpState(){
        Bundle bundle = new Bundle();
        // The "type" key carries the raw state number, from 0 for IDLE to 3 for DISCONNECTING.
        bundle.putInt("type",state.get());
        return bundle;
    }



    private void setState(int state){
        this.state.set(state);
    }

    private void sendEventConnectedSuccess(){
        Log.e("TOPP","Tcp Open Success");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS");
    }
    private void sendEventConnectedFailed(){
        Log.e("TOPP","Tcp Open Error");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR");
    }
    private void sendEventConnectException(){
        Log.e("TOPP","Tcp Connect Exception");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION");
    }

}
