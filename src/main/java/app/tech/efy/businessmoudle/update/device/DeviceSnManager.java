/*
 * Requests a serial number from the first online node among three candidates and stores the one
 * that comes back. getDeviceSn sends a request only while no SN is stored, and refleshState fills
 * it in from the reply, so once an SN arrives later calls send nothing.
 */
package app.tech.efy.businessmoudle.update.device;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.update.DeviceInfoList;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotextcmd.msg_afn_rsq_sn_ext_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_afn_set_sn_ext_ack;
import app.tech.efy.ymodes.log.YmodeLog;

public class DeviceSnManager {
    DeviceInfoList  deviceInfoList;
    BusinessModule businessModule;

    public DeviceSnManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        deviceInfoList = businessModule.getModuleManager().getDeviceInfoList();

    }
    public void refleshState(ComponentIntent intent) {
        if(intent.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_SN")) {
            msg_afn_rsq_sn_ext_rsq msg = (msg_afn_rsq_sn_ext_rsq)intent.getData().getSerializable("data");
            char[] tmp = new char[20];
            // Copies exactly 20 entries, so an iccid shorter than 20 throws
            // ArrayIndexOutOfBoundsException. Masking with 0xff maps each byte to 0–255, e.g. byte
            // -1 becomes char 255, and zero bytes stay in the string as NUL characters.
            for (int i =0;i!=20;i++)
            {
                tmp[i] = (char) (msg.iccid[i]&0xff);
            }
            deviceInfoList.setSN(String.valueOf(tmp));
            YmodeLog.e("SN Received:"+String.valueOf(tmp));
        }
    }
    public void getDeviceSn() {
        try {
            // Waits 200 ms before checking; if interrupted it restores the flag and sends nothing.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        if(null==deviceInfoList.getSN()) {
            // Nodes are tried in the order -109, -87, -83 and only the first online one is asked;
            // if none is online nothing is sent.
            if(deviceInfoList.find((byte) -109).isOnline()) {
                msg_afn_set_sn_ext_ack msg = new msg_afn_set_sn_ext_ack(-109);
                businessModule.getTcpConnectManager().sendUpdateMsg(msg);
                YmodeLog.e("SN LED");
                return;
            }
            if(deviceInfoList.find((byte) -87).isOnline()) {
                msg_afn_set_sn_ext_ack msg = new msg_afn_set_sn_ext_ack(-87);
                businessModule.getTcpConnectManager().sendUpdateMsg(msg);
                YmodeLog.e("SN GH");
                return;
            }
            if(deviceInfoList.find((byte) -83).isOnline()) {
                msg_afn_set_sn_ext_ack msg = new msg_afn_set_sn_ext_ack(-83);
                businessModule.getTcpConnectManager().sendUpdateMsg(msg);
                YmodeLog.e("SN RLY");
                return;
            }
        }
    }
}
