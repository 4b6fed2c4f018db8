/*
 * Records which UAVs, keyed by ICCID, have been picked for offline work and announces each new
 * pick with an EVENT_OFFLINE_UAV broadcast. setIsMoreUav sets the cap: up to three picks when
 * true, one otherwise. setStatus checks and adds under a lock, and cancelSelected empties the list
 * so picking can start over.
 */
package org.solvotro.finixview;

import android.content.Intent;
import android.os.Bundle;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.util.ArrayList;
import java.util.List;

public class OfllineManager {
    private Object lockHelper = new Object();
    private boolean isModeUav = false;
    /**
     * ICCIDs picked since the last cancelSelected, in pick order; its size is checked against the
     * cap.
     */
    private List<String> mSelectedIccid = new ArrayList<>();

    private enum Status {
        IDLE, CONNECTING, CONNECTED
    }

    public OfllineManager() {
    }

    public void setSelectedUav(ReceiveUavs.ReceiveUavItem AllUav) {
    }

    public void setAllUav(List<ReceiveUavs.ReceiveUavItem> AllUav) {
    }

    public void setIsMoreUav(boolean more) {
        isModeUav = more;
    }

    /**
     * 选中无人机并广播离线事件，已选中时返回true
     *
     * @param iccid
     */
    public boolean setStatus(String iccid, UavCurrentInfo uavCurrentInfo, boolean isForce) {
        // The lock makes the contains check, the size check and the add act as one step for
        // concurrent callers.
        synchronized (lockHelper) {
            // A repeated ICCID returns true and sends no second broadcast.
            if (mSelectedIccid.contains(iccid)) return true;
            if (isModeUav) {
                // With three picks held, a fourth is refused; after A, B and C, a call for D
                // returns false and adds nothing.
                if (mSelectedIccid.size() >= 3)
                    return false;
                else {
                    ReceiveUavs nds = new ReceiveUavs();
                    ReceiveUavs.ReceiveUavItem nd = nds.new ReceiveUavItem();

                    // Copies satellite count, voltage and location from the current info, so
                    // uavCurrentInfo must be non-null on this path.
                    nd.setSatellitenum(uavCurrentInfo.getSatelliteNum());
                    nd.setVolate(uavCurrentInfo.getVoltage());
                    nd.setIccid(iccid);
                    nd.setLocation(uavCurrentInfo.getMylocation());

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uav", nd);
                    intent.putExtra("parameter", bundle);
                    intent.setAction("EVENT_OFFLINE_UAV");
                    BackgroundMessage.sendBroadcast(intent);
                    mSelectedIccid.add(iccid);
                    // A new pick also returns false, so false alone does not tell a new pick from
                    // a refusal.
                    return false;
                }
            } else {
                // In single mode, one held pick blocks all others until cancelSelected runs.
                if (mSelectedIccid.size() >= 1) {
                    return false;
                } else {
                    ReceiveUavs nds = new ReceiveUavs();
                    ReceiveUavs.ReceiveUavItem nd = nds.new ReceiveUavItem();

                    nd.setSatellitenum(uavCurrentInfo.getSatelliteNum());
                    nd.setVolate(uavCurrentInfo.getVoltage());
                    nd.setIccid(iccid);
                    nd.setLocation(uavCurrentInfo.getMylocation());

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uav", nd);
                    intent.putExtra("parameter", bundle);
                    intent.setAction("EVENT_OFFLINE_UAV");
                    BackgroundMessage.sendBroadcast(intent);

                    mSelectedIccid.add(iccid);
                    return false;
                }
            }
        }
    }

    public void cancelSelected() {
        mSelectedIccid.clear();
    }
}
