/*
 * Downloads firmware for every node in the module's device version list, one entry at a time, then
 * hands over to SendToDeviceManager. start checks the version list, the device serial and the main
 * device, moves IDLE to LIST and asks the server for the update version list. refleshState takes
 * the reply in LIST, stores the version name and moves to BUSY. In BUSY, each download success
 * marks the node ready and requests the next entry until the index reaches the list size. Every
 * failure stops the scan and publishes error 19; only the disconnect callbacks return the state to
 * IDLE.
 */
package app.tech.efy.businessmoudle.update.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.app.Agency;
import app.tech.efy.businessmoudle.module.update.DeviceInfoList;
import app.tech.efy.businessmoudle.module.update.data.DeviceInfoItem;
import app.tech.efy.businessmoudle.update.UpdateManager;
import app.tech.efy.businessmoudle.update.interfaces.onUpdateException;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.data.Version;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.concurrent.atomic.AtomicInteger;

public class UpdateHardwareDownloadManager implements onUpdateException {
    private BusinessModule businessModule;
    private UpdateManager updateManager;

    /**
     * Version name from the server's version list reply; used as versionName for each download
     * unless Agency supplies a non-empty flight version.
     */
    private String versionTmp = "";
    /**
     * Index into the device version list of the entry being downloaded; it equals the list size
     * once every entry is done.
     */
    private int downloadTmp = 0;

    public static final int IDLE = 0;
    public static final int LIST= 1;
    public static final int BUSY = 2;
    /**
     * IDLE to LIST is claimed by compareAndSet, so two concurrent starts cannot both send the list
     * request.
     */
    private AtomicInteger state = new AtomicInteger(IDLE);

    public UpdateHardwareDownloadManager(UpdateManager updateManager, BusinessModule businessModule){
        this.updateManager = updateManager;
        this.businessModule = businessModule;
    }

    public void start(){
        start2();
    }
    public void start2(){
        // The empty-list check comes before the state check, so it reports an error even while a
        // download is in progress.
        if(this.businessModule.getModuleManager().getDeviceVerson().getVersion().size()==0){
            YmodeLog.e("VersionList is empty!!!");
            this.updateManager.stopScan();
            sendErr();
        }
        else if(state.compareAndSet(IDLE, LIST)) {
            YmodeLog.e("VersionList start!!!");
            if(businessModule.getModuleManager().getDeviceInfoList().getSN()!=null){
                if(businessModule.getModuleManager().getDeviceVerson().getMainDevice()==null){
                    YmodeLog.e("mainDevice is NULL ！！！！");
                    this.updateManager.stopScan();
                    sendErr();
                }
                else{
                    Bundle bundle = new Bundle();
                    // The device serial is sent under the key "iccid".
                    bundle.putString("iccid", businessModule.getModuleManager().getDeviceInfoList().getSN());
                    businessModule.getHttpConnectManager().getHttpActionManager().GetUpdateVersionList(bundle);
                }
            }
            else{
                YmodeLog.e("SN is NULL ！！！！");
                this.updateManager.stopScan();
                sendErr();
            }
        }
    }

    public void refleshState(ComponentIntent intent){
        // Events are matched per state, so a download result arriving in LIST or a list result
        // arriving in BUSY is ignored.
        switch (state.get()){
            case LIST:
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS":
                        Version version = (Version) intent.getData().getSerializable("data");
                        if (version != null) {
                            this.versionTmp = version.getVersionName();
                            this.downloadTmp = 0;
                            // downloadTmp is reset before entering BUSY, so startDownload requests
                            // entry 0.
                            state.set(BUSY);
                            YmodeLog.e("sn"+ intent.getData().getString("sn")+"::version get success!!!"+intent.getData().toString());
                            startDownload();
                        }
                        else {
                            YmodeLog.e("sn"+ intent.getData().getString("sn")+"version get null!!!"+intent.getData().toString());
                            this.updateManager.stopScan();
                            sendErr();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR":
                        YmodeLog.e("version get err!!!"+intent.getData().getString("msg"));
                        this.updateManager.stopScan();
                        sendErr();
                        break;
                }
                break;
            case BUSY:
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS":
                        // The finished download belongs to the entry at downloadTmp; that entry's
                        // node id selects the device item that receives the firmware name.
                        byte nodeDeleted = businessModule.getModuleManager().getDeviceVerson().getVersion().get(downloadTmp).getDeviceNode();
                        if(!businessModule.getModuleManager().getDeviceInfoList().find(nodeDeleted).isVersionReady()){
                            businessModule.getModuleManager().getDeviceInfoList().find(nodeDeleted).setVersionReady(true);
                            businessModule.getModuleManager().getDeviceInfoList().find(nodeDeleted).setFirmwareName(intent.getData().getString("data"));
                            downloadTmp++;
                        }
                        else {
                            // When the node is already ready, all ready flags are cleared and
                            // downloading restarts from entry 0. Example: with entries for nodes
                            // 1, 1, 2, the first success marks node 1 ready. The second success
                            // finds node 1 ready and sends the flow back to entry 0.
                            YmodeLog.e("List Node Err!!! Retry!!!");
                            DeviceInfoList deviceInfoList = businessModule.getModuleManager().getDeviceInfoList();
                            for (DeviceInfoItem f: deviceInfoList.getMap()) {
                                f.setVersionReady(false);
                            }
                            downloadTmp = 0;
                        }
                        // Example: with three entries, the third success raises downloadTmp to 3,
                        // equal to the size. The device transfer then starts and state 3 is
                        // published instead of another download; the state stays BUSY.
                        if(downloadTmp==businessModule.getModuleManager().getDeviceVerson().getVersion().size()){
                            YmodeLog.e(intent.getData().getString("sn")+"::"+intent.getData().getString("versionName")+"::"+intent.getData().getString("hardVersion")+ " success!!!"+"::NodeVersion:"+intent.getData().getString("fileName"));
                            sendSuccess(intent.getData());
                            YmodeLog.e("All hardware download success!!!");
                            updateManager.getSendToDeviceManager().start();
                            sendstate(3);
                        }
                        else{
                            YmodeLog.e(intent.getData().getString("sn")+"::"+intent.getData().getString("versionName")+"::"+intent.getData().getString("hardVersion")+ " success!!!"+"::NodeVersion:"+intent.getData().getString("fileName"));
                            sendSuccess(intent.getData());
                            startDownload();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR":
                        // The state stays BUSY after this error, so further download events are
                        // still handled until a disconnect resets it.
                        YmodeLog.e(intent.getData().getString("sn")+"::"+intent.getData().getString("versionName")+"::"+intent.getData().getString("hardVersion")+ "err!!!"+intent.getData().getString("msg"));
                        this.updateManager.stopScan();
                        sendErr();
                        break;
                }
                break;
        }
    }
    private void sendstate(int type){
        Bundle res = new Bundle();
        res.putInt("state",type);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_STATE",res);
    }

    private void startDownload(){
        if(downloadTmp==businessModule.getModuleManager().getDeviceVerson().getVersion().size()) {
            updateManager.getSendToDeviceManager().start();
        }
        Bundle bundle = new Bundle();
        bundle.putString("sn",businessModule.getModuleManager().getDeviceInfoList().getSN());
        // A non-empty flight version from Agency takes precedence over the version name stored
        // from the server reply.
        if(!"".equals(Agency.getFlightVersion())) {
            bundle.putString("versionName", Agency.getFlightVersion());
        }else
            bundle.putString("versionName", versionTmp);
        bundle.putString("mainHardVersion",businessModule.getModuleManager().getDeviceVerson().getMainDevice().getDeviceId());
        // get throws IndexOutOfBoundsException when downloadTmp equals the list size; the BUSY
        // branch calls here only when it does not.
        bundle.putString("hardVersion" ,businessModule.getModuleManager().getDeviceVerson().getVersion().get(downloadTmp).getDeviceId());

        businessModule.getHttpConnectManager().getHttpActionManager().DownloadFile(bundle);
    }

    private void sendErr(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",19,"Download Error!!!");
    }

    private void sendSuccess(Bundle bundle){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_DEVICE_DOWNLOAD_SUCCESS", bundle);
    }

    @Override
    public void onDisconnectNormal(){
        // Clears the round's data so the next start begins at entry 0 with no stored version;
        // device ready flags are not touched here.
        state.set(IDLE);
        this.versionTmp = "";
        this.downloadTmp = 0;
    }

    @Override
    public void onDisconnectException(){
        state.set(IDLE);
        this.versionTmp = "";
        this.downloadTmp = 0;
    }

}
