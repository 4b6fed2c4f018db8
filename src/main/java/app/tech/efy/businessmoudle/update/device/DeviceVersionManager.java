/*
 * Polls each listed device for its info and counts polls without an answer. On each answer it
 * records the device's ID and software version and marks it online. queryDevice raises each
 * device's counter and refleshState clears it, so the counter holds the number of polls since the
 * last reply. Once that count has reached CommRetryTime, the next reply is treated as the device
 * returning and an online event is sent.
 */
package app.tech.efy.businessmoudle.update.device;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.update.DeviceInfoList;
import app.tech.efy.businessmoudle.module.update.DeviceVersion;
import app.tech.efy.businessmoudle.module.update.data.DeviceInfoItem;
import app.tech.efy.businessmoudle.module.update.data.DeviceVersionItem;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotcommand.msg_send_pool_device_info;
import app.tech.efy.efyuav.ardupilotdata.msg_rep_boot_pool_device_info;

public class DeviceVersionManager {
    Object lockHelper = new Object();
    DeviceVersion deviceVersion;
    DeviceInfoList  deviceInfoList;
    BusinessModule businessModule;
    int CommRetryTime = 3;
    public DeviceVersionManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        deviceInfoList = businessModule.getModuleManager().getDeviceInfoList();
        deviceVersion = businessModule.getModuleManager().getDeviceVerson();
    }
    public void refleshState(ComponentIntent intent) {
        if(intent.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE")) {
            msg_rep_boot_pool_device_info msg = (msg_rep_boot_pool_device_info)intent.getData().getSerializable("data");
            // Outside offline mode, replies from nodes not in the version list are ignored.
            if(businessModule.getModuleManager().getDeviceVerson().isOffline()||deviceVersion.isContainDevice((byte)msg.SrcNode)) {

                DeviceInfoItem info = deviceInfoList.find((byte)msg.SrcNode);
                if(null!=info)
                {
                    if(msg.payload.length>=7) {
                        // The ID joins the deviceIdConvert name with the hardware version, e.g.
                        // node 1 with payload[0]=99 and bytes 1–3 of 2, 1, 0 gives
                        // "Unknown_APU_C1.0".
                        info.setDeviceId(DeviceUtil.deviceIdConvert((byte)msg.SrcNode, msg.payload[0])+"_"+DeviceUtil.hardwareVersionConvert(msg.payload));

                        info.setDeviceVersion(DeviceUtil.softwareVersionConvert(msg.payload));
                        // With CommRetryTime 3, a device silent for three polls has counter 3, so
                        // its next reply sends the online event. A device that answers every poll
                        // goes to 1 and back to 0 and sends none.
                        if(info.getOfflineTime()>=CommRetryTime) {

                            // In offline mode a newly seen device is added to the version list.
                            // The lock makes the contains-check and the add one step, so two
                            // replies for the same node handled here cannot both add it.
                            if(businessModule.getModuleManager().getDeviceVerson().isOffline())
                            {
                                synchronized (lockHelper) {
                                    if (!businessModule.getModuleManager().getDeviceVerson().isContainDevice((byte) msg.SrcNode)) {
                                        businessModule.getModuleManager().getDeviceVerson().getVersion().add(new DeviceVersionItem((byte) msg.SrcNode, DeviceUtil.deviceIdConvert((byte) msg.SrcNode, msg.payload[0]) + "_" + DeviceUtil.hardwareVersionConvert(msg.payload)));
                                    }
                                }
                            }
                            sendEventOnline((byte)msg.SrcNode);
                        }
                        // Reset after the online check, so that check sees the count from before
                        // this reply.
                        info.setOfflineTime(0);
                        info.setOnline(true);
                    }
                }
            }
        }
    }

    //查询每个设备类型
    public void queryDevice() {
        for(int i =0; i< deviceInfoList.getMap().size();i++) {
            try {
                // Polls go out 100 ms apart on the calling thread; an interrupt restores the flag
                // and stops the pass.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            msg_send_pool_device_info msg = new msg_send_pool_device_info(deviceInfoList.getMap().get(i).getDeviceNode());
            businessModule.getTcpConnectManager().sendUpdateMsg(msg);
            // Capping below Integer.MAX_VALUE keeps the counter from overflowing to a negative
            // value during a long silence.
            if(deviceInfoList.getMap().get(i).getOfflineTime()<Integer.MAX_VALUE)
            deviceInfoList.getMap().get(i).increaseOfflineTime();
        }
    }
    private void sendEventOnline(byte nodeId) {
        Bundle bundle = new Bundle();
        bundle.putByte("nodeId",nodeId);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_DEVICE_ONLINE",bundle);
    }

    private void sendEventOffline(byte nodeId) {
        Bundle bundle = new Bundle();
        bundle.putByte("nodeId",nodeId);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_DEVICE_OFFLINE",bundle);
    }
}
