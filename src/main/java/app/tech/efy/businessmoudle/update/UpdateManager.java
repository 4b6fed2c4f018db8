/*
 * Coordinates one firmware-update session over TCP. startScan claims the session through an atomic
 * idle/busy flag, records the flight version and offline flag, and opens the link. After that,
 * refleshState routes each incoming event type to the sub-manager that owns that stage. The first
 * four sub-managers receive this object as their onUpdateException callback. Either disconnect
 * callback resets them and returns the flag to idle, which is the only way a later startScan can
 * succeed. Results reach listeners as bus events sent through BusinessUpdata.
 */
package app.tech.efy.businessmoudle.update;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.app.Agency;
import app.tech.efy.businessmoudle.update.interfaces.onUpdateException;
import app.tech.efy.businessmoudle.update.manager.SendToDeviceManager;
import app.tech.efy.businessmoudle.update.manager.UpdateConnectManager;
import app.tech.efy.businessmoudle.update.manager.UpdateHardwareDownloadManager;
import app.tech.efy.businessmoudle.update.manager.UpdateVersionCheckManager;
import app.tech.efy.businessmoudle.update.note.manager.NoteManager;
import app.tech.efy.businessmoudle.update.note.step.TcpGetSnManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.concurrent.atomic.AtomicInteger;

public class UpdateManager implements onUpdateException{
    public final static int IDLE = 0;
    public final static int BUSY = 1;
    /**
     * Holds IDLE or BUSY. startScan moves it from IDLE to BUSY by compare-and-set, and only the
     * two disconnect callbacks set it back, so a session that never disconnects keeps every later
     * start rejected.
     */
    public AtomicInteger state = new AtomicInteger(0);
    BusinessModule businessModule;
    SendToDeviceManager sendToDeviceManager;
    UpdateConnectManager updateConnectManager;
    UpdateVersionCheckManager updateVersionCheckManager;
    UpdateHardwareDownloadManager updateHardwareDownloadManager;
    NoteManager noteManager;
    TcpGetSnManager tcpGetSnManager;

    public UpdateManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initManager();
    }

    /**
     * The flight version and offline flag are written only once the busy check is won, so a call
     * rejected as busy leaves the running session's values alone.
     */
    public void startScan(Bundle bundle) {
        // A bundle without the isOffline key is rejected before the flag is touched, and it is
        // reported through the same busy error (code 7) as a concurrent start.
        if(false == bundle.containsKey("isOffline")) {
            sendErr();
            return;
        }


        // The compare-and-set lets only one concurrent caller start a session. It stores the
        // flight version and offline flag, sends state 0 and then opens the TCP link.
        if(state.compareAndSet(IDLE,BUSY)) {
            // A missing or empty flightversion still overwrites the stored value with an empty
            // string, so no version from an earlier session carries over.
            if(bundle.getString("flightversion")!=null&&!bundle.get("flightversion").equals(""))
            {
                Agency.setFlightVersion(bundle.getString("flightversion"));
            }
            else
            {
                Agency.setFlightVersion("");
            }
            businessModule.getModuleManager().getDeviceVerson().setOffline(bundle.getBoolean("isOffline"));
            sendstate(0);
            updateConnectManager.connectTcp();
        }else {
            sendErr();
        }
    }

    /**
     * Only asks the connect manager to close the link; the busy flag stays set until a disconnect
     * callback clears it.
     */
    public void stopScan() {
        updateConnectManager.disConnectTcp();
    }

    /**
     * Routes bus events by their type string, with several types sharing one handler that filters
     * further; any type not listed here is dropped silently. The busy flag is not checked, so
     * events are routed whether or not a session is active.
     */
    public void refleshState(ComponentIntent intent) {
        switch (intent.getType()) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_ERROR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_CLOSE":
                updateConnectManager.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_SN":
                updateVersionCheckManager.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE":
                sendToDeviceManager.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR":
                updateHardwareDownloadManager.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_SN":
                noteManager.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TIMEOUT":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR":

                tcpGetSnManager.refleshState(intent);
                break;
        }
    }

    /**
     * Publishes the given value under the key "state" on the update-state event; the parameter
     * shadows the state field.
     */
    private void sendstate(int state) {
        Bundle res = new Bundle();
        res.putInt("state", state);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_STATE",res);
    }
    /**
     * Runs from the constructor, so all six sub-managers exist before any public method or getter
     * can be called. NoteManager and TcpGetSnManager get only the module, so they receive events
     * through refleshState but are not reset by the disconnect callbacks below.
     */
    private void initManager() {
        sendToDeviceManager = new SendToDeviceManager(this,businessModule);
        updateConnectManager = new UpdateConnectManager(this,businessModule);
        updateVersionCheckManager = new UpdateVersionCheckManager(this,businessModule);
        updateHardwareDownloadManager = new UpdateHardwareDownloadManager(this,businessModule);
        noteManager = new NoteManager(businessModule);
        tcpGetSnManager = new TcpGetSnManager(businessModule);
    }
    public UpdateVersionCheckManager getUpdateVersionCheckManager() {
        return updateVersionCheckManager;
    }

    public UpdateHardwareDownloadManager getUpdateHardwareDownloadManager() {
        return updateHardwareDownloadManager;
    }
    public SendToDeviceManager getSendToDeviceManager() {
        return sendToDeviceManager;
    }

    public UpdateConnectManager getUpdateConnectManager() {
        return updateConnectManager;
    }
    public NoteManager getNoteManager() {
        return noteManager;
    }
    public TcpGetSnManager getTcpGetSnManager() {
        return tcpGetSnManager;
    }

    /**
     * Logs and publishes error code 7 with a busy message; both rejection paths in startScan use
     * it.
     */
    private void sendErr() {
        YmodeLog.e("update manager is busy!!!");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",7,"update manager is busy");
    }

    @Override
    public void onDisconnectNormal() {
        updateConnectManager.onDisconnectNormal();
        updateVersionCheckManager.onDisconnectNormal();
        updateHardwareDownloadManager.onDisconnectNormal();
        sendToDeviceManager.onDisconnectNormal();
        state.set(0);
        YmodeLog.e("Reset finish!!!!");
    }

    @Override
    public void onDisconnectException() {
        updateConnectManager.onDisconnectException();
        updateVersionCheckManager.onDisconnectException();
        updateHardwareDownloadManager.onDisconnectException();
        sendToDeviceManager.onDisconnectException();
        state.set(0);
        YmodeLog.e("Reset finish!!!!");
    }
}
