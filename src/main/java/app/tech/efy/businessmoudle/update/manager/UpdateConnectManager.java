/*
 * Tracks the update TCP link in an atomic four-value state and maps its events to the update
 * manager. connectTcp moves IDLE to CONNECTING and opens the link. The open-success event moves to
 * CONNECTED, publishes state 1 and starts the version check. disConnectTcp moves CONNECTED to
 * DISCONNECTING before closing. When the close event arrives, DISCONNECTING counts as a normal
 * disconnect and any other state as an exception, each routed to the matching updateManager
 * callback.
 */
package app.tech.efy.businessmoudle.update.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.update.UpdateManager;
import app.tech.efy.businessmoudle.update.interfaces.onUpdateException;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.concurrent.atomic.AtomicInteger;

public class UpdateConnectManager implements onUpdateException {
    private static final int IDLE = 0;
    private static final int CONNECTING = 0x01;
    private static final int CONNECTED = 0x02;
    private static final int DISCONNECTING = 0x03;
    /**
     * Atomic so that connectTcp, disConnectTcp and the close event can each test and change the
     * state in one step.
     */
    private AtomicInteger state = new AtomicInteger(IDLE);

    UpdateManager updateManager;
    BusinessModule businessModule;

    public UpdateConnectManager(UpdateManager updateManager, BusinessModule businessModule){
        this.updateManager = updateManager;
        this.businessModule = businessModule;
    }

    public void resetState(){
    }


    public void connectTcp() {
        // compareAndSet lets only one caller move IDLE to CONNECTING. In any other state the call
        // closes the link instead of opening a second one, and leaves the state unchanged.
        if(state.compareAndSet(IDLE, CONNECTING)) {
            businessModule.getTcpConnectManager().connectUpdateTcp();
        } else {
            disConnectTcpInner();
        }
    }

    public void disConnectTcp() {
        // Marking DISCONNECTING is what lets the later close event count as normal. Example:
        // disConnectTcp during CONNECTING only closes the link, the state stays CONNECTING, and
        // the close event goes to updateManager.onDisconnectException.
        if (state.compareAndSet(CONNECTED, DISCONNECTING)) {
            businessModule.getTcpConnectManager().disconnectUpdateTcp();
        } else {
            disConnectTcpInner();
        }
    }

    private void disConnectTcpInner() {
        businessModule.getTcpConnectManager().disconnectUpdateTcp();
    }

    public void refleshState(ComponentIntent intent){
        String eventData = intent.getType();
        switch (eventData) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS":
                setState(CONNECTED);
                YmodeLog.e("Tcp Open Success");
                sendstate(1);
                // 启动事务
                startUpdateThread();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_ERROR":
                // A failed open is reported through the normal-disconnect callback, then error 17
                // is published.
                setState(IDLE);
                updateManager.onDisconnectNormal();
                sendEventConnectedFailed();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_CLOSE":
                // The CAS both tests and resets: only a close requested through disConnectTcp
                // returns to IDLE here. Other closes leave the state as it is and go to
                // updateManager.onDisconnectException.
                if (state.compareAndSet(DISCONNECTING, IDLE)) {
                    updateManager.onDisconnectNormal();
                } else {
                    updateManager.onDisconnectException();
                }
                break;
        }
    }

    @Override
    public void onDisconnectException() {
        // Sets IDLE first so a later connectTcp can succeed, then closes the link and publishes
        // error 18.
        setState(IDLE);
        disConnectTcpInner();
        sendEventConnectException();
    }

    @Override
    public void onDisconnectNormal() {
        // Same reset and close as the exception path, but publishes no error event.
        setState(IDLE);
        disConnectTcpInner();
    }
    private void sendstate(int type){
        Bundle res = new Bundle();
        res.putInt("state",type);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_STATE",res);
    }

    private void setState(int state) {
        this.state.set(state);
    }

    /**
     * Called only after the state is CONNECTED and state 1 has been published.
     */
    private void startUpdateThread() {
        updateManager.getUpdateVersionCheckManager().start();
    }


    private void sendEventConnectedFailed() {
        YmodeLog.e("Tcp Open Error");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",17,"Tcp Open Error");
    }

    private void sendEventConnectException() {
        YmodeLog.e("Tcp Connect Exception");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",18,"Tcp Connect Exception");
    }
}
