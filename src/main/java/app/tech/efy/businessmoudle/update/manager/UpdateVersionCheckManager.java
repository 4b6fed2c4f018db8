/*
 * Polls the devices on a background thread until an SN is known and every device in the stored
 * version list is online, then posts update state 2, calls resetFM05 and checkMainDevice, and
 * starts the hardware download manager. Each poll pass calls the boot, version and SN
 * sub-managers, and the events passed to refleshState feed those same sub-managers. A 20-second
 * watchdog on the main looper guards the check: on expiry it reports a timeout error, unless the
 * version record is flagged offline and an SN is known, in which case it takes the same success
 * path. Both disconnect callbacks stop the watchdog, interrupt the worker and reset the device
 * info state.
 */
package app.tech.efy.businessmoudle.update.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.update.data.DeviceInfoItem;
import app.tech.efy.businessmoudle.module.update.data.DeviceVersionItem;
import app.tech.efy.businessmoudle.update.UpdateManager;
import app.tech.efy.businessmoudle.update.device.DeviceBootManager;
import app.tech.efy.businessmoudle.update.device.DeviceSnManager;
import app.tech.efy.businessmoudle.update.device.DeviceVersionManager;
import app.tech.efy.businessmoudle.update.interfaces.onUpdateException;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.List;

public class UpdateVersionCheckManager implements onUpdateException{
    private DeviceBootManager deviceBootManager;
    private DeviceVersionManager deviceVersionManager;
    private DeviceSnManager deviceSnManager;
    private UpdateManager updateManager;
    private BusinessModule businessModule;
    /**
     * Holds one pending timeout at a time, because startWatchdog removes any earlier callback
     * before posting a new one.
     */
    private WatchDog watchDog = new WatchDog();

    public UpdateVersionCheckManager(UpdateManager manager, BusinessModule businessModule) {
        this.updateManager = manager;
        this.businessModule= businessModule;
        this.deviceBootManager = new DeviceBootManager(businessModule);
        this.deviceVersionManager = new DeviceVersionManager(businessModule);
        this.deviceSnManager = new DeviceSnManager(businessModule);
        // This thread is never started. start() builds a fresh Thread because a Java Thread can
        // run only once.
        this.updateThread = new Thread(runnable);
    }

    /**
     * Device events go to both the boot and the version sub-managers, SN events go only to the SN
     * sub-manager, and any other type is ignored.
     */
    public void refleshState(ComponentIntent intent) {
        switch (intent.getType()) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE":
                deviceBootManager.refleshState(intent);
                deviceVersionManager.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_SN":
                deviceSnManager.refleshState(intent);
                break;
        }
    }

    private Thread updateThread;
    /**
     * Every thread that start() creates runs this same runnable, so all of them share the
     * sub-managers and the watchdog.
     */
    Runnable runnable =new Runnable() {
        @Override
        public void run() {
            //20s内检测版本
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            //清除当前版本
            if(businessModule.getModuleManager().getDeviceVerson().isOffline()){
                // The version list is emptied only when the record is flagged offline. Otherwise
                // its existing entries stay and are what isMatchBuf checks.
                businessModule.getModuleManager().getDeviceVerson().getVersion().clear();
            }
            // The loop has no delay between passes. It repeats the three sub-manager calls until
            // the interrupt flag is set, which on the success path comes from stop() below.
            while (!Thread.currentThread().isInterrupted()) {
                deviceBootManager.bootDevice();
                deviceVersionManager.queryDevice();
                deviceSnManager.getDeviceSn();
                //所有设备在线
                    if(!businessModule.getModuleManager().getDeviceVerson().isOffline()) {
                        if(isMatchBuf()){
                            YmodeLog.e("Check Version Success");
                            watchDog.stopWatchdog();
                            // stop() interrupts updateThread, which is this running thread, so the
                            // while condition ends the loop after this pass.
                            stop();
                            sendstate(2);
                            businessModule.getModuleManager().getDeviceVerson().resetFM05();
                            businessModule.getModuleManager().getDeviceVerson().checkMainDevice();
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                // Restoring the flag keeps the thread marked as interrupted, so
                                // the loop still exits after an interrupted sleep.
                                Thread.currentThread().interrupt();// set interrupt flag
                            }
                            // The hardware download begins only after the version check has
                            // succeeded.
                            updateManager.getUpdateHardwareDownloadManager().start();
                        }
                    }
            }
        }
    };

    /**
     * stop() and the disconnect callbacks interrupt only the thread most recently stored here.
     */
    public void start(){
        updateThread = new Thread(runnable);
        updateThread.start();
    }

    public void stop(){
        if (updateThread != null) {
            updateThread.interrupt();
        }
    }
    /**
     * 发送当前状态
     */
    private void sendstate(int state){
        Bundle b = new Bundle();
        // Listeners read the value under the key "state". The only value sent in this class is 2,
        // on success.
        b.putInt("state", state);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_STATE", b);
    }

    /**
     * 检查SN已获取且所有版本对应的设备在线
     */
    private boolean isMatchBuf(){
        // An SN must be known first. After that, every version entry's device node must resolve to
        // an online item. Example: entries for two nodes with the second one offline give false,
        // and an empty version list gives true.
        if(businessModule.getModuleManager().getDeviceInfoList().getSN()!=null) {
            List<DeviceVersionItem> list = businessModule.getModuleManager().getDeviceVerson().getVersion();
            for (int i = 0; i != list.size(); i++) {
                DeviceInfoItem item = businessModule.getModuleManager().getDeviceInfoList().find(list.get(i).getDeviceNode());
                    if (!item.isOnline()) {
                        return false;
                    }
            }
            return true;
        }else
            return false;
    }

    /**
     * TCP连接断开
     */
    @Override
    public void onDisconnectNormal() {
        // Matches onDisconnectNormal step for step, so both kinds of disconnect leave the same
        // state.
        watchDog.stopWatchdog();
        if (updateThread != null) {
            updateThread.interrupt();
        }
        businessModule.getModuleManager().getDeviceInfoList().reSetState();
    }

    /**
     * 异常中断
     */
    @Override
    public void onDisconnectException() {
        watchDog.stopWatchdog();
        if (updateThread != null) {
            updateThread.interrupt();
        }
        businessModule.getModuleManager().getDeviceInfoList().reSetState();
    }
    /**
     * 超时
     */
    private void onTimeout() {
        // This runs on the main thread through the watchdog Handler. The timeout is an error when
        // the record is not offline-flagged, or when it is offline-flagged but no SN has arrived.
        if(!businessModule.getModuleManager().getDeviceVerson().isOffline()){
            YmodeLog.e("Check Version Timeout!!!");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR", 20, "Check Version Timeout");
            updateManager.stopScan();
        }else{
            if(businessModule.getModuleManager().getDeviceInfoList().getSN()==null){
                YmodeLog.e("Check Version Timeout!!!");
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR", 20, "Check Version Timeout");
                updateManager.stopScan();
            }else {
                YmodeLog.e("Check Version Success");
                watchDog.stopWatchdog();
                // This interrupts the worker thread. The 100 ms sleep that follows blocks the main
                // thread here.
                stop();
                sendstate(2);
                businessModule.getModuleManager().getDeviceVerson().resetFM05();
                businessModule.getModuleManager().getDeviceVerson().checkMainDevice();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();// set interrupt flag
                }
                updateManager.getUpdateHardwareDownloadManager().start();
            }
        }
    }

    private class WatchDog {

        /**
         * 20 * 1000 = 20000 ms.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT= 20*1000;
        /**
         * Bound to the main looper, so onTimeout always runs on the main thread and never on the
         * worker.
         */
        private Handler watchdog= new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback= new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        public WatchDog() {
        }
        /** Start watchdog. */
        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }
        /** Stop watchdog. */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);

        }
    }
}
