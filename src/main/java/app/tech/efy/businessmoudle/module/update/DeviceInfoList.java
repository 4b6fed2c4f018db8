/*
 * Keeps one DeviceInfoItem per known update node in a fixed order, together with an overall update
 * status and a serial string. The constructor fills the list through initMap. find turns a node
 * byte into a list position, so the order built in initMap is the lookup contract. reSetState
 * returns the status and serial to their starting values and clears each item's live state. The
 * items themselves stay in place, so find keeps working after a reset.
 */
package app.tech.efy.businessmoudle.module.update;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.update.data.DeviceInfoItem;
import app.tech.efy.businessmoudle.module.update.data.UpdateToolNode;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoList {
    /**
     * Ordered list, not a keyed map. Positions are set by initMap and read back by hard-coded
     * index in find, so adding or reordering entries means changing both.
     */
    private List<DeviceInfoItem> map = new ArrayList<>();
    /**
     * Starts at IDLE. The class itself only ever sets IDLE; every other value comes from callers
     * through setStatus.
     */
    private UpdateStatus status = UpdateStatus.IDLE;
    /**
     * Null until a caller sets it, and set back to null by reSetState.
     */
    private String SN = null;
    private BusinessModule businessModule;

    public DeviceInfoList(BusinessModule businessModule) {
        this.businessModule = businessModule;
        // Must run here: without the fifteen entries, every branch of find would throw
        // IndexOutOfBoundsException.
        initMap();
    }

    public enum UpdateStatus {
        IDLE,
        UPDATE,
        UPDATE_MID,
        FINISH,
    }

    public UpdateStatus getStatus() {
        return status;
    }

    public String getSN() {
        return SN;
    }

    public void setStatus(UpdateStatus status) {
        this.status = status;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    /**
     * Adds fifteen items, one per node constant, at indexes 0 to 14 in this order. For example,
     * DATALINK is the eleventh add, so it sits at index 10.
     */
    private void initMap() {
        DeviceInfoItem fc = new DeviceInfoItem(UpdateToolNode.NODE_ID_FCS);
        map.add(fc);
        DeviceInfoItem imu = new DeviceInfoItem(UpdateToolNode.NODE_ID_IMU);
        map.add(imu);
        DeviceInfoItem gps = new DeviceInfoItem(UpdateToolNode.NODE_ID_GPS);
        map.add(gps);
        DeviceInfoItem magal = new DeviceInfoItem(UpdateToolNode.NODE_ID_MAGAL);
        map.add(magal);
        DeviceInfoItem dgps = new DeviceInfoItem(UpdateToolNode.NODE_ID_DGPS);
        map.add(dgps);
        DeviceInfoItem dgpsG = new DeviceInfoItem(UpdateToolNode.NODE_ID_DGPS_G);
        map.add(dgpsG);
        DeviceInfoItem dgpsH = new DeviceInfoItem(UpdateToolNode.NODE_ID_DGPS_H);
        map.add(dgpsH);
        DeviceInfoItem dgnsAP = new DeviceInfoItem(UpdateToolNode.NODE_ID_DGNS_A_P);
        map.add(dgnsAP);
        DeviceInfoItem imu300 = new DeviceInfoItem(UpdateToolNode.NODE_ID_300_IMU);
        map.add(imu300);
        DeviceInfoItem dgnsDl = new DeviceInfoItem(UpdateToolNode.NODE_ID_DGNS_DL);
        map.add(dgnsDl);
        DeviceInfoItem datalink = new DeviceInfoItem(UpdateToolNode.NODE_ID_DATALINK);
        map.add(datalink);
        DeviceInfoItem pwr = new DeviceInfoItem(UpdateToolNode.NODE_ID_PWR);
        map.add(pwr);
        DeviceInfoItem dgnsGh = new DeviceInfoItem(UpdateToolNode.NODE_ID_DGNS_GH);
        map.add(dgnsGh);
        DeviceInfoItem rly = new DeviceInfoItem(UpdateToolNode.NODE_ID_RLY);
        map.add(rly);

        DeviceInfoItem led05 = new DeviceInfoItem(UpdateToolNode.NODE_ID_LED);
        map.add(led05);
    }

    /**
     * Returns the live list rather than a copy. Removing or inserting through it shifts the
     * indexes that find depends on.
     */
    public List<DeviceInfoItem> getMap() {
        return map;
    }

    /**
     * Uses a switch on the byte value, so each case constant must be a distinct compile-time byte.
     * For example, NODE_ID_PWR matches its case and returns map.get(11). A node with no case, such
     * as NODE_ID_GCS or any unknown byte, leaves res null, so callers must handle a null result.
     */
    public DeviceInfoItem find(byte deviceNode) {
        DeviceInfoItem res = null;
        switch (deviceNode) {
            case UpdateToolNode.NODE_ID_FCS:
                res = map.get(0);
                break;
            case UpdateToolNode.NODE_ID_IMU:
                res = map.get(1);
                break;
            case UpdateToolNode.NODE_ID_GPS:
                res = map.get(2);
                break;
            case UpdateToolNode.NODE_ID_MAGAL:
                res = map.get(3);
                break;
            case UpdateToolNode.NODE_ID_DGPS:
                res = map.get(4);
                break;
            case UpdateToolNode.NODE_ID_DGPS_G:
                res = map.get(5);
                break;
            case UpdateToolNode.NODE_ID_DGPS_H:
                res = map.get(6);
                break;
            case UpdateToolNode.NODE_ID_DGNS_A_P:
                res = map.get(7);
                break;
            case UpdateToolNode.NODE_ID_300_IMU:
                res = map.get(8);
                break;
            case UpdateToolNode.NODE_ID_DGNS_DL:
                res = map.get(9);
                break;
            case UpdateToolNode.NODE_ID_DATALINK:
                res = map.get(10);
                break;
            case UpdateToolNode.NODE_ID_PWR:
                res = map.get(11);
                break;
            case UpdateToolNode.NODE_ID_DGNS_GH:
                res = map.get(12);
                break;
            case UpdateToolNode.NODE_ID_RLY:
                res = map.get(13);
                break;
            case UpdateToolNode.NODE_ID_LED:
                res = map.get(14);
                break;
        }
        return res;
    }

    /**
     * Clears the serial and sets the status to IDLE, then resets each item. The item objects and
     * their order are kept, so earlier find results still point at the same objects.
     */
    public void reSetState() {
        setSN(null);
        setStatus(UpdateStatus.IDLE);
        for (DeviceInfoItem device : map) {
            device.reSetState();
        }
    }
}
