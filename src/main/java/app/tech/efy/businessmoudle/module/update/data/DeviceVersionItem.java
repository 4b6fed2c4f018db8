/*
 * Pairs a node byte with a device id string, as a plain holder used for reported device lists.
 */
package app.tech.efy.businessmoudle.module.update.data;

public class DeviceVersionItem {
    /**
     * Defaults are overwritten by the only constructor, so every instance carries the node and id
     * it was built with.
     */
    private byte DeviceNode = UpdateToolNode.NODE_ID_GCS;
    private String DeviceId = "";

    public DeviceVersionItem(byte deviceNode, String id) {
        this.DeviceNode = deviceNode;
        this.DeviceId = id;
    }

    public byte getDeviceNode() {
        return DeviceNode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceNode(byte deviceNode) {
        this.DeviceNode = deviceNode;
    }

    public void setDeviceId(String id) {
        this.DeviceId = id;
    }
}
