/*
 * Wraps a UavMap and returns its serial list and log messages, each packed into a new Bundle under
 * the key data.
 */
package app.tech.efy.businessmoudle.module.uav;

import android.os.Bundle;

public class UavAttribute {

    UavMap uavMap;

    public UavAttribute(UavMap uavMap) {
        this.uavMap = uavMap;
    }

    public Bundle getUavSnList() {
        Bundle res = new Bundle();
        res.putSerializable("data", uavMap.getUavMapSn());
        return res;
    }

    /**
     * Uses the same data key as getUavSnList, so a reader tells the two apart only by which method
     * made the Bundle.
     */
    public Bundle getUavLogMessages() {
        Bundle res = new Bundle();
        res.putSerializable("data", uavMap.getUavLogMessage());
        return res;
    }

}
