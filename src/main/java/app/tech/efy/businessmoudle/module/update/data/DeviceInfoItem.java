/*
 * Holds the state for one updatable device node. It has two groups of fields: live communication
 * flags (boot, online, updating, update and an offline counter), and prepared data (id, current
 * and selected version, version, binding and type lists, and firmware name, bytes and MD5).
 * reSetState clears the live flags, the counter and the version and firmware readiness flags. It
 * leaves the id, versions, lists, binding readiness and firmware contents as they are. Getters for
 * lists and the firmware array hand out the stored objects themselves.
 */
package app.tech.efy.businessmoudle.module.update.data;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoItem {
    /**
     * The GCS default never survives, because the only constructor overwrites it.
     */
    private byte DeviceNode = UpdateToolNode.NODE_ID_GCS;
    private boolean IsBoot = false;
    private boolean IsOnline = false;
    private boolean IsUpdating = false;
    private boolean IsUpdate = false;
    /**
     * Starts at Integer.MAX_VALUE. Calling increaseOfflineTime at this value wraps it to
     * -2147483648, so callers should set a real count first.
     */
    private int OfflineTime = 0X7FFFFFFF;

    private boolean IsVersionReady = false;
    private String DeviceId = "";
    private String DeviceVersion = "";
    private String SelectVersion = "";
    private List<String> VersionList = new ArrayList<>();
    private boolean IsBindingReady = false;
    private List<String> BindingList = new ArrayList<>();
    private List<String> TypeList = new ArrayList<>();
    private boolean IsFirmwareReady = false;
    private String FirmwareName = "";
    /**
     * Empty arrays, empty strings and empty lists are the defaults instead of null, so getters
     * return non-null values until a setter passes null.
     */
    private byte[] FirmwareData = new byte[]{};
    private String FirmwareMD5 = "";

    public DeviceInfoItem(byte deviceNode) {
        DeviceNode = deviceNode;
    }

    //复位设备通讯实时状态
    public void reSetState() {
        IsBoot = false;
        IsOnline = false;
        IsUpdating = false;
        IsUpdate = false;

        OfflineTime = 0X7FFFFFFF;

        // Only the readiness flags are cleared here. FirmwareData, FirmwareName, FirmwareMD5, the
        // version strings, the lists and IsBindingReady keep their values across a reset.
        IsFirmwareReady = false;
        IsVersionReady = false;
    }

    public byte getDeviceNode() {
        return DeviceNode;
    }

    public void setDeviceNode(byte DeviceNode) {
        this.DeviceNode = DeviceNode;
    }

    public boolean isBoot() {
        return IsBoot;
    }

    public void setBoot(boolean isBoot) {
        this.IsBoot = isBoot;
    }

    public boolean isOnline() {
        return IsOnline;
    }

    public void setOnline(boolean isOnline) {
        this.IsOnline = isOnline;
    }

    public boolean isUpdate() {
        return IsUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.IsUpdate = isUpdate;
    }

    public boolean isUpdating() {
        return IsUpdating;
    }

    /**
     * Sets the in-progress flag IsUpdating, which is separate from the flag set by setUpdate, even
     * though the parameter is named isUpdate.
     */
    public void setUpdating(boolean isUpdate) {
        this.IsUpdating = isUpdate;
    }

    public int getOfflineTime() {
        return OfflineTime;
    }

    /**
     * Adds one with no upper bound, so the same wraparound applies as for the starting value.
     */
    public void increaseOfflineTime() {
        OfflineTime++;
    }

    public void setOfflineTime(int OfflineTime) {
        this.OfflineTime = OfflineTime;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public String getDeviceVersion() {
        return DeviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.DeviceVersion = deviceVersion;
    }

    public boolean isVersionReady() {
        return IsVersionReady;
    }


    public void setVersionReady(boolean versionReady) {
        this.IsVersionReady = versionReady;
    }

    public String getSelectVersion() {
        return SelectVersion;
    }

    public void setSelectVersion(String selectVersion) {
        this.SelectVersion = selectVersion;
    }

    public List<String> getVersionList() {
        return VersionList;
    }

    public void setVersionList(List<String> versionList) {
        this.VersionList = versionList;
    }

    public boolean isBindingReady() {
        return IsBindingReady;
    }

    public void setBindingReady(boolean isBindingReady) {
        this.IsBindingReady = isBindingReady;
    }

    public List<String> getBindingList() {
        return BindingList;
    }

    public void setBindingList(List<String> bindingList) {
        this.BindingList = bindingList;
    }

    public List<String> getTypeList() {
        return TypeList;
    }

    public void setTypeList(List<String> typeList) {
        this.TypeList = typeList;
    }

    public boolean isFirmwareReady() {
        return IsFirmwareReady;
    }

    public void setFirmwareReady(boolean isFirmwareReady) {
        this.IsFirmwareReady = isFirmwareReady;
    }

    public String getFirmwareName() {
        return FirmwareName;
    }

    public void setFirmwareName(String firmwareName) {
        this.FirmwareName = firmwareName;
    }

    /**
     * Returns the stored array, so writes to it change this item's firmware bytes.
     */
    public byte[] getFirmwareData() {
        return FirmwareData;
    }

    public void setFirmwareData(byte[] firmwareData) {
        this.FirmwareData = firmwareData;
    }

    public String getFirmwareMD5() {
        return FirmwareMD5;
    }

    public void setFirmwareMD5(String FirmwareMD5) {
        this.FirmwareMD5 = FirmwareMD5;
    }

}
