/*
 * Drives firmware updates over YModem for the devices in the device version list, one device at a
 * time. The constructor builds one YmodeDataManager whose callbacks and timeout go to a
 * YmodeHandler. updataDate picks the next device, points the handler at it and starts a transfer
 * from its cached firmware file, while refleshState feeds device replies into the same data
 * manager. The handler's result callbacks set the shared DeviceInfoList back to IDLE, which lets a
 * later updataDate call start another device; once every online device is updated, success is sent
 * and the scan stops.
 */
package app.tech.efy.businessmoudle.update.ymode;

import android.content.Context;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.update.DeviceInfoList;
import app.tech.efy.businessmoudle.module.update.DeviceVersion;
import app.tech.efy.businessmoudle.module.update.data.DeviceInfoItem;
import app.tech.efy.businessmoudle.update.UpdateManager;
import app.tech.efy.businessmoudle.update.interfaces.onUpdateException;
import app.tech.efy.businessmoudle.update.ymode.callback.YmodeHandler;
import app.tech.efy.businessmoudle.utils.FileUtils;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem1psc;
import app.tech.efy.ymodes.core.YmodeDataManager;
import app.tech.efy.ymodes.log.YmodeLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class YmodeManager implements onUpdateException {
    private BusinessModule businessModule;

    public UpdateManager getUpdateManager() {
        return updateManager;
    }

    /**
     * Exposed through getUpdateManager so the handler can reach the send-to-device manager and
     * stop the scan.
     */
    private UpdateManager updateManager;


    Context context;
    YmodeHandler handler;
    YmodeDataManager dataManager;
    /**
     * Shared with the handler through getDeviceInfoList; its status allows one transfer at a time,
     * UPDATE while a device is being sent and IDLE otherwise.
     */
    DeviceInfoList deviceInfoList;
    DeviceVersion deviceVersion;

    public YmodeManager(BusinessModule businessModule, UpdateManager updateManager ){
        this.businessModule = businessModule ;
        this.updateManager = updateManager ;
        initManager() ;
    }

    /**
     * Runs from the constructor, so businessModule must already be set; the data manager starts
     * with no file and an empty name, which updataDate fills in before each start.
     */
    private void initManager(){
        context = businessModule.getContext() ;
        deviceInfoList = businessModule.getModuleManager().getDeviceInfoList() ;
        deviceVersion = businessModule.getModuleManager().getDeviceVerson() ;
        handler = new YmodeHandler(this, businessModule) ;
        dataManager = new YmodeDataManager.Builder()
                .with(context)
                .fileName("")
                .file(null)
                .callback(handler)
                .onTimeOut(handler)
                .build();
    }

    public DeviceInfoList getDeviceInfoList(){
        return deviceInfoList;
    }

    /**
     * Each call starts at most one transfer, and only when none is running, then checks whether
     * the whole update is done. Example: with entries A (online, updated) and B (online, not
     * updated), a call starts B and returns at the pending check; after onSuccess marks B updated
     * and sets IDLE, the next call finds nothing to start and, with one device online and none
     * pending, sends success and stops the scan.
     */
    public void updataDate(){
        if(deviceInfoList.getStatus() == DeviceInfoList.UpdateStatus.IDLE){
            for(int i = 0 ; i < deviceVersion.getVersion().size() ; i ++ ){
                DeviceInfoItem tmpItem = deviceInfoList.find(deviceVersion.getVersion().get(i).getDeviceNode()) ;
                // Skips offline devices, updated ones and the one in progress; the first match in
                // version order wins.
                if(tmpItem.isOnline() && !tmpItem.isUpdate() && !tmpItem.isUpdating()){
                    deviceInfoList.setStatus(DeviceInfoList.UpdateStatus.UPDATE);
                    tmpItem.setUpdating(true);
                    handler.setDeveiceType(tmpItem.getDeviceNode());
                    handler.setSerialString(tmpItem.getDeviceId());
                    // The count is the number of version entries, online or not.
                    handler.setSum(businessModule.getModuleManager().getDeviceVerson().getVersion().size());
                    String fileName = tmpItem.getFirmwareName() ;
                    // The firmware is read from the app's disk cache under the item's firmware
                    // name, so it must already be stored there.
                    File file = FileUtils.getDiskCacheDir(businessModule.getContext(), fileName);
                    try {
                        InputStream input = new FileInputStream(file);
                        dataManager.setFile(input);
                        dataManager.setFileNameString(fileName);
                        dataManager.start();
                    } catch (FileNotFoundException e) {
                        YmodeLog.e(e.toString());
                        // A missing file fails this device as a failed transfer does: error 31,
                        // the item and the list go idle and the scan stops.
                        handler.onFailed(e.toString());
                    }
                    // Ends the scan after the first candidate whether or not its transfer started.
                    break;
                }
            }
        }
        boolean flag = true ;
        for(int i = 0 ; i < deviceVersion.getVersion().size() ; i ++ ){
            DeviceInfoItem tmpItem = deviceInfoList.find(deviceVersion.getVersion().get(i).getDeviceNode()) ;
            // Any online device still not updated means work remains, so nothing is reported; this
            // check runs even while a transfer is in progress.
            if(tmpItem.isOnline() && !tmpItem.isUpdate()){
                return ;
            }
        }
        for(int i = 0 ; i < deviceVersion.getVersion().size() ; i ++ ){
            DeviceInfoItem tmpItem = deviceInfoList.find(deviceVersion.getVersion().get(i).getDeviceNode()) ;
            // flag stays true when no listed device is online, including when the list is empty,
            // and then no success is sent.
            if(tmpItem.isOnline()){
                flag = false ;
                break;
            }
        }
        if(flag == true || deviceVersion.getVersion().size() == 0){
            return ;
        }

        updateManager.getSendToDeviceManager().sendSuccess();
        updateManager.stopScan() ;
    }

    /**
     * Only the YModem receive event is handled; its bundle must carry a msg_ymodem1psc under the
     * key data, and the payload goes to the data manager, which answers through the handler.
     */
    public void refleshState(ComponentIntent msg){
        if(msg.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE")){
            msg_ymodem1psc msg_ymodem1psc = (msg_ymodem1psc) msg.getData().getSerializable("data");
            byte [] data = msg_ymodem1psc.payload ;
            dataManager.onReceiveData(data);
        }
    }
    @Override
    public void onDisconnectNormal() {
        // Both disconnect kinds end the current transfer the same way.
        if(dataManager != null){
            dataManager.stop();
        }
    }
    @Override
    public void onDisconnectException() {
        if(dataManager != null){
            dataManager.stop();
        }
    }
}
