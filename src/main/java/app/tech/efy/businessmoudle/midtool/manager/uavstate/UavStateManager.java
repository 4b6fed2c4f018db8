/*
 * Turns plane-state events from the offline TCP link into updates of the UAV map, keyed by the
 * ASCII serial in each message. refleshState filters events by connection state and dispatches
 * them. The low-state message updates the map directly. The two halves of the full state are
 * buffered per serial in dataTmp and uploaded together, with the current ground-station state,
 * once both carry the same message number.
 */
package app.tech.efy.businessmoudle.midtool.manager.uavstate;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.manager.bluetooth.BluetoothHelper;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.offline.AFN_SEND_GH_STATE;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE1;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE2;
import app.tech.efy.efyuav.offline.AFN_UAV_LOW_STATE;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class UavStateManager {

    private BusinessModule businessModule;
    /**
     * While Bluetooth is disconnected, IDLE blocks all plane-state handling until setState reopens
     * it.
     */
    private State state=State.IDLE;
    /**
     * Per-serial buffer of the newest STATE1 and STATE2 messages. The code never removes entries.
     */
    private Map<String, DataTmpNode> dataTmp = new HashMap<>();
    private Object lockHeler = new Object();

    public UavStateManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void setState(State state) {
        this.state = state;
    }

    public enum State {
        IDLE,
        BUSY
    }


    public void refleshState(ComponentIntent compinentIntent) {
        String type = compinentIntent.getType();

        // The state gate applies only without Bluetooth. With Bluetooth connected, every
        // plane-state event is processed whatever the state, and connection-loss events leave the
        // state unchanged.
        if(!BluetoothHelper.isIsBluetoothConnected())
        {
            switch (type) {
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE":
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                    Log.e("TOPP", "UAV\u63a5\u6536\u5173\u95ed\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                    state = State.IDLE;
                    break;
                default:
                    break;
            }
            if (state == State.IDLE) {
                return;
            }
        }

        // Any exception from a handler, such as a failed cast or missing data, is printed and
        // dropped, so it never reaches the caller.
        try{
            switch (type) {
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1":
                    refleshState1(compinentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2":
                    refleshState2(compinentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE":
                    refreshStateLow(compinentIntent);
                    break;
                default:
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    private void refreshStateLow(ComponentIntent compinentIntent) {

        try {
            AFN_UAV_LOW_STATE uav_low_state = (AFN_UAV_LOW_STATE) compinentIntent.getData().getSerializable("data");

            String iccid = bytetoString(uav_low_state.sn);

            // Only the low-state argument is filled; the other three are passed as null.
            businessModule.getModuleManager().getUavMap().updatauavItem(iccid, null, null, null, uav_low_state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void refleshState1(ComponentIntent compinentIntent) {

        AFN_SEND_UAV_STATE1 uav_state1 = (AFN_SEND_UAV_STATE1) compinentIntent.getData().getSerializable("data");

        //重复数据跳过
        int no = uav_state1.msgNum;
        String iccid = bytetoString(uav_state1.SN);
        Log.i("11248", "AFN_SEND_UAV_STATE1=" + iccid);

        if (!dataTmp.containsKey(iccid)) dataTmp.put(iccid, new DataTmpNode());
        synchronized (lockHeler) {
            // A stored number far ahead of the new one means the counter wrapped; treat it as absent
            int tmpNo1 = !dataTmp.get(iccid).has1 || no - dataTmp.get(iccid).uav_state1.msgNum < -100 ? -1 : dataTmp.get(iccid).uav_state1.msgNum;
            int tmpNo2 = !dataTmp.get(iccid).has2 || no - dataTmp.get(iccid).uav_state2.msgNum < -100 ? -1 : dataTmp.get(iccid).uav_state2.msgNum;
            Log.e("TOPP", "STATE1::" + no + "--!!tmpNo1::" + tmpNo1  + "--!!tmpNo2::" + tmpNo2);
            Timber.d("STATE1::" + no + "--!!tmpNo1::" + tmpNo1  + "--!!tmpNo2::" + tmpNo2);

            if (no > tmpNo1) {
                Log.e("OFFLINE", "STATE1 RECOVER::" + no);
                dataTmp.get(iccid).uav_state1 = (AFN_SEND_UAV_STATE1) compinentIntent.getData().getSerializable("data");
                dataTmp.get(iccid).has1 = true;
            }
            // Upload once both halves with the same message number are present
            if (no == tmpNo2) {
                Log.e("TOPP", "STATE1 UPLOAD::" + no);
                Timber.d("STATE1 UPLOAD::" + no);
                // If the base state manager has no ground-station state, an empty
                // AFN_SEND_GH_STATE is passed so the update still gets a non-null one.
                AFN_SEND_GH_STATE gh_state = businessModule.getMidChangeManager().getBaseStateManager().getAfn_send_gh_state();
                if (gh_state==null)
                    gh_state=new AFN_SEND_GH_STATE();
                // The upload depends only on no equalling tmpNo2, so a repeated STATE1 whose
                // number matches the buffered STATE2 uploads again even though it was not stored.
                businessModule.getModuleManager().getUavMap().updatauavItem(iccid, dataTmp.get(iccid).uav_state1, dataTmp.get(iccid).uav_state2, gh_state, null);
            }
        }
    }


    /**
     * Mirrors refleshState1 with the halves swapped: a newer STATE2 is buffered, and a number
     * equal to the buffered STATE1's number triggers the combined upload. Example: STATE1 #7
     * arrives first and is stored without an upload while no STATE2 #7 is buffered. STATE2 #7 then
     * finds tmpNo1 at 7 and uploads both.
     */
    private void refleshState2(ComponentIntent compinentIntent) {
        AFN_SEND_UAV_STATE2 uav_state2 = (AFN_SEND_UAV_STATE2) compinentIntent.getData().getSerializable("data");
        int no = uav_state2.msgNum;
        String iccid = bytetoString(uav_state2.SN);

        Log.i("11248", "AFN_SEND_UAV_STATE2=" + iccid);

        if (!dataTmp.containsKey(iccid)) dataTmp.put(iccid, new DataTmpNode());
        synchronized (lockHeler) {

            int tmpNo1 = !dataTmp.get(iccid).has1 || no - dataTmp.get(iccid).uav_state1.msgNum < -100 ? -1 : dataTmp.get(iccid).uav_state1.msgNum;
            int tmpNo2 = !dataTmp.get(iccid).has2 || no - dataTmp.get(iccid).uav_state2.msgNum < -100 ? -1 : dataTmp.get(iccid).uav_state2.msgNum;
            Log.e("TOPP", "STATE2::" + no + "--tmpNo1::" + tmpNo1 + "--tmpNo2::" + tmpNo2);
            Timber.d("STATE2::" + no + "--tmpNo1::" + tmpNo1 + "--tmpNo2::" + tmpNo2);

            if (no > tmpNo2) {
                Log.e("OFFLINE", "STATE2 RECOVER::" + no);
                dataTmp.get(iccid).uav_state2 = (AFN_SEND_UAV_STATE2) compinentIntent.getData().getSerializable("data");
                dataTmp.get(iccid).has2 = true;
            }
            if (no == tmpNo1) {
                Log.e("TOPP", "STATE2 UPLOAD::" + no);
                Timber.d("STATE2 UPLOAD::" + no);
                AFN_SEND_GH_STATE gh_state = businessModule.getMidChangeManager().getBaseStateManager().getAfn_send_gh_state();
                if (gh_state==null)
                    gh_state=new AFN_SEND_GH_STATE();
                businessModule.getModuleManager().getUavMap().updatauavItem(iccid, dataTmp.get(iccid).uav_state1, dataTmp.get(iccid).uav_state2, gh_state, null);
            }
        }

    }

    /**
     * Default objects avoid nulls in the map update. has1 and has2 mark whether a real message has
     * been stored, so a placeholder's msgNum is never used in a comparison.
     */
    private class DataTmpNode {
        public AFN_SEND_UAV_STATE1 uav_state1 = new AFN_SEND_UAV_STATE1();
        public AFN_SEND_UAV_STATE2 uav_state2 = new AFN_SEND_UAV_STATE2();
        public boolean has1 = false;
        public boolean has2 = false;
    }

    /**
     * Decodes the whole array as ASCII, so any padding bytes in the serial become part of the map
     * key.
     */
    private String bytetoString(byte[] temp) {
        String s = "";
        try {
            s = new String(temp, "ascii");
        } catch (UnsupportedEncodingException e) {
        }

        return s;
    }

    public Bundle getState() {
        Bundle bundle = new Bundle();
        // isOpen is true only for BUSY.
        bundle.putBoolean("isOpen", state == State.BUSY);
        return bundle;
    }
}
