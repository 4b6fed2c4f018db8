/*
 * Drives delivery of firmware to the device. start launches a background thread that calls
 * ymodeManager.updataDate roughly every 100 ms until interrupted. Meanwhile refleshState passes
 * incoming YMODE receive events to the same ymodeManager. Either disconnect callback interrupts
 * that thread, resets the device info list and forwards the disconnect to ymodeManager. The send
 * methods publish success, error, progress and per-node success events; all except sendSuccess
 * carry the node id and serial string.
 */
package app.tech.efy.businessmoudle.update.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.update.UpdateManager;
import app.tech.efy.businessmoudle.update.interfaces.onUpdateException;
import app.tech.efy.businessmoudle.update.ymode.YmodeManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ymodes.log.YmodeLog;

public class SendToDeviceManager implements onUpdateException {
    private BusinessModule businessModule;
    private UpdateManager updateManager;
    private Thread updateThread;
    private YmodeManager ymodeManager;

    public SendToDeviceManager(UpdateManager updateManager, BusinessModule businessModule){
        this.updateManager = updateManager;
        this.businessModule = businessModule;
        this.ymodeManager = new YmodeManager(businessModule,updateManager);
        // Field initializers run before the constructor body, so runnable is already set here even
        // though it is declared further down.
        this.updateThread = new Thread(runnable);
    }

    public void refleshState(ComponentIntent intent){
        String eventData = intent.getType();
        switch (eventData) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE":
                ymodeManager.refleshState(intent);
                break;
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The interrupt flag is the only exit condition of the loop.
            while(!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // Sleep clears the flag when it throws, so it is set again here to make the
                    // while check end the loop; updataDate still runs once more before that check.
                    Thread.currentThread().interrupt();
                }
                ymodeManager.updataDate();
            }
        }
    };

    /**
     * A Thread can be started only once, so a new one is built on every call. Call stop first, or
     * the earlier thread keeps looping alongside the new one.
     */
    public void start(){
        updateThread = new Thread(runnable);
        updateThread.start();
    }

    /**
     * Only requests the stop and does not wait for the thread, so one more updataDate call can
     * follow.
     */
    public void stop(){
        if (updateThread != null) {
            updateThread.interrupt();
        }
    }

    @Override
    public void onDisconnectNormal(){
        if (updateThread != null) {
            updateThread.interrupt();
        }
        // The device info list is reset after the interrupt in both disconnect paths; the two
        // callbacks differ only in which ymodeManager method they forward to.
        businessModule.getModuleManager().getDeviceInfoList().reSetState();
        ymodeManager.onDisconnectNormal();
    }

    @Override
    public void onDisconnectException(){
        if (updateThread != null) {
            updateThread.interrupt();
        }
        businessModule.getModuleManager().getDeviceInfoList().reSetState();
        ymodeManager.onDisconnectException();
    }


    public void sendSuccess(){
        YmodeLog.e("update success!!!");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_SUCCESS");
    }

    public void sendErr(byte nodeId,String SerialString){
        YmodeLog.e("update err!!!");
        Bundle res = new Bundle();
        // Unlike sendSuccess, the error event carries a Bundle holding errno 31 plus the failing
        // node's id and serial string.
        res.putInt("errno",31);
        res.putByte("nodeId",nodeId);
        res.putString("serialNum",SerialString);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",res);
    }

    public void sendPercent(byte nodeId, String SerialString, int percent){
        YmodeLog.e("update percent!!!");
        Bundle res = new Bundle();
        res.putByte( "nodeId",nodeId);
        res.putString("serialNum",SerialString);
        // percent is passed through unchanged; no range is enforced here.
        res.putInt("percent",percent);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_PERCENT",res);
    }

    public void sendNodeSuccess(byte nodeId, String SerialString){
        YmodeLog.e("update "+SerialString+" success!!!");
        Bundle res = new Bundle();
        res.putByte( "nodeId",nodeId);
        res.putString("serialNum",SerialString);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_NODE_SUCCESS",res);
    }
}
