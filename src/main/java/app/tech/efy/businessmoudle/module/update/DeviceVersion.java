/*
 * Holds the device list reported for one target, with an ICCID string and offline and retry flags.
 * checkMainDevice picks the main entry from the current list, and resetFM05 moves the LED entry to
 * the end. Neither runs automatically, so a caller that replaces the list through setVersion must
 * call them again to keep mainDevice and the order current.
 */
package app.tech.efy.businessmoudle.module.update;

import app.tech.efy.businessmoudle.module.update.data.DeviceVersionItem;
import app.tech.efy.businessmoudle.module.update.data.UpdateToolNode;

import java.util.ArrayList;
import java.util.List;

public class DeviceVersion {
    private DeviceVersionItem mainDevice;
    private String iccid;
    private boolean isOffline = false;
    private boolean isRetry = false;
    private List<DeviceVersionItem> version = new ArrayList<>();

    /**
     * Scans in list order, and the first entry whose node is FCS, DGNS_GH or RLY wins. For
     * example, [IMU, RLY, FCS] picks RLY. With no match, or with an empty list, mainDevice becomes
     * null.
     */
    public void checkMainDevice() {
        for (int i = 0; i != version.size(); i++) {
            byte node = version.get(i).getDeviceNode();
            if (node == UpdateToolNode.NODE_ID_FCS || node == UpdateToolNode.NODE_ID_DGNS_GH || node == UpdateToolNode.NODE_ID_RLY) {
                mainDevice = version.get(i);
                return;
            }
        }
        mainDevice = null;
    }


    // Moves the LED device entry to the end of the list.
    public void resetFM05() {
        DeviceVersionItem fm05 = null;
        int index = 0;
        // The loop does not stop at the first match, so if the LED node appears more than once,
        // index and fm05 end up at the last occurrence and only that one is moved.
        for (int i = 0; i != version.size(); i++) {
            if (version.get(i).getDeviceNode() == UpdateToolNode.NODE_ID_LED) {
                fm05 = version.get(i);
                index = i;
            }
        }
        // With no LED entry the list is left unchanged. remove gets an int, so it removes by
        // position, not by object.
        if (fm05 != null) {
            version.remove(index);
            version.add(fm05);
        }
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public DeviceVersionItem getMainDevice() {
        return mainDevice;
    }

    public void setMainDevice(DeviceVersionItem mainDevice) {
        this.mainDevice = mainDevice;
    }

    public List<DeviceVersionItem> getVersion() {
        return version;
    }

    /**
     * Stores the given list reference as is and does not recompute mainDevice.
     */
    public void setVersion(List<DeviceVersionItem> version) {
        this.version = version;
    }

    /**
     * Linear scan that returns true on the first entry with an equal node byte. An empty list
     * gives false.
     */
    public boolean isContainDevice(byte node) {
        for (int i = 0; i != version.size(); i++) {
            if (node == version.get(i).getDeviceNode()) {
                return true;
            }
        }
        return false;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }
}
