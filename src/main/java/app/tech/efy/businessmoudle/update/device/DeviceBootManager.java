/*
 * Tracks which devices have sent a full info reply and sends a boot command to each selected
 * device that has not. refleshState and bootDevice share the DeviceInfoList taken from the module.
 * Boot flags set by replies therefore decide which devices bootDevice skips on its next pass.
 */
package app.tech.efy.businessmoudle.update.device;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.update.DeviceInfoList;
import app.tech.efy.businessmoudle.module.update.DeviceVersion;
import app.tech.efy.businessmoudle.module.update.data.DeviceInfoItem;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotdata.msg_rep_boot_pool_device_info;
import app.tech.efy.efyuav.ardupilotextcmd.msg_app_to_boot_update_cmd_ext_ack;

public class DeviceBootManager {
    int CommRetryTime = 4;
    BusinessModule businessModule;
    DeviceInfoList  deviceInfoList;
    DeviceVersion deviceVersion;
    public DeviceBootManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        deviceInfoList = businessModule.getModuleManager().getDeviceInfoList();
        deviceVersion = businessModule.getModuleManager().getDeviceVerson();

    }
    public void refleshState(ComponentIntent intent) {
        if(intent.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE")) {
            msg_rep_boot_pool_device_info msg = (msg_rep_boot_pool_device_info)intent.getData().getSerializable("data");
                DeviceInfoItem info = deviceInfoList.find((byte)msg.SrcNode);
                if(null!=info)
                {
                    // A reply with fewer than 7 payload bytes, or from a node missing from the
                    // list, leaves the boot flag unchanged.
                    if(msg.payload.length>=7) {
                        info.setBoot(true);
                    }
                }
        }
    }
    public void bootDevice() {
        for(int i =0; i< deviceInfoList.getMap().size();i++) {
            // In offline mode every listed device is considered; otherwise only nodes present in
            // the device version list.
            if(deviceVersion.isOffline()||deviceVersion.isContainDevice(deviceInfoList.getMap().get(i).getDeviceNode())) {

                try {
                    // Sends are spaced 100 ms apart on the calling thread. An interrupt restores
                    // the thread's interrupt flag and abandons the remaining devices.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
                if(!deviceInfoList.getMap().get(i).isBoot()) {
                    msg_app_to_boot_update_cmd_ext_ack msg = new msg_app_to_boot_update_cmd_ext_ack(deviceInfoList.getMap().get(i).getDeviceNode());
                    businessModule.getTcpConnectManager().sendUpdateMsg(msg);
                }
            }
        }
    }
}
