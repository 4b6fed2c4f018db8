/*
 * Tracks which UAVs are currently selected and announces selection changes as broadcasts through
 * BackgroundMessage. Each broadcast puts a Bundle under the "parameter" extra, and the select and
 * deselect Bundles hold an ArrayList of iccid strings under "iccid". setUavListInfo replaces the
 * selection and sends a select action. unSetUavListInfo empties the selection and sends a deselect
 * followed by two reset actions, while contain answers from the cached iccid list.
 */
package org.solvotro.finixview.work.map.inmap;

import android.content.Intent;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;

public class FlightSelectedProxy {

    /**
     * Full selected items, kept so unSetUavListInfo can later rebuild the iccids to deselect; may
     * include items whose iccid is null.
     */
    private List<ReceiveUavs.ReceiveUavItem> currentSelectedList = new ArrayList<>();
    /**
     * Iccids searched by contain(); items with a null iccid are skipped, so this list can be
     * shorter than currentSelectedList.
     */
    List<String> mIccidList = new ArrayList<>();

    OnCancelAllSuccessListener listener;

    public FlightSelectedProxy(OnCancelAllSuccessListener listener) {
        this.listener = listener;
    }

    public void setUavListInfo(List<ReceiveUavs.ReceiveUavItem> uavListInfo) {
        // Both lists are cleared before the early return, so null or an empty list drops the old
        // selection without sending any broadcast.
        mIccidList.clear();
        currentSelectedList.clear();
        if (uavListInfo != null) {
            currentSelectedList.addAll(uavListInfo);
        }
        if (uavListInfo == null || uavListInfo.size() <= 0) {
            return;
        }
        for (ReceiveUavs.ReceiveUavItem item : currentSelectedList) {
            if (item != null && item.getIccid() != null) {
                mIccidList.add(item.getIccid());
            }
        }
        Intent intent = new Intent("BUSINESS_SELECT_FLIGHT");
        Bundle parameter = new Bundle();
        parameter.putSerializable("iccid", (Serializable) mIccidList);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Broadcasts a select for one UAV without storing it, so contain() stays false for it; a null
     * iccid sends an empty list.
     */
    public void setOfflineUav(ReceiveUavs.ReceiveUavItem offlineUav) {
        if (offlineUav != null) {
            List<String> mList = new ArrayList<>();
            if (offlineUav.getIccid() != null) {
                mList.add(offlineUav.getIccid());
            }
            Intent intent = new Intent("BUSINESS_SELECT_FLIGHT");
            Bundle parameter = new Bundle();
            parameter.putSerializable("iccid", (Serializable) mList);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    public void unSetUavListInfo() {
        // Iccids are copied out first because both fields are cleared before the broadcast is
        // built.
        List<String> mList = new ArrayList<>();
        for (ReceiveUavs.ReceiveUavItem item : currentSelectedList) {
            if (item != null && item.getIccid() != null) {
                mList.add(item.getIccid());
            }
        }
        currentSelectedList.clear();
        mIccidList.clear();
        Intent intent = new Intent();
        intent.setAction("BUSINESS_DISSELECT_FLIGHT");
        Bundle parameter = new Bundle();
        parameter.putSerializable("iccid", (Serializable) mList);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
        // The timer reset and the offline-UAV reset follow the deselect in this order, each
        // carrying an empty parameter Bundle.
        resetUavTimer();
        resetOfflineUav();
    }

    private void resetUavTimer() {
        Intent intent = new Intent("BUSINESS_RESET_UAV_TIMER");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    private void resetOfflineUav() {//重置离线飞机列表信息
        Intent intent = new Intent("BUSINESS_CONNECT_DISCONNECT_OFFLINE_UAV");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    public boolean contain(String iccid) {
        return mIccidList.contains(iccid);
    }

    public interface OnCancelAllSuccessListener {
        void onSuccess();
    }
}
