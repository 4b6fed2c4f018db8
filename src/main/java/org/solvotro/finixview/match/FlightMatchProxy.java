/*
 * Links aircraft iccids to the selected base station, one at a time. setIccid queues each new id
 * and calls startMatch. While IDLE, and while the base has an id and an online flag of 1,
 * startMatch takes the head of the queue, marks MATCHING and broadcasts a link request with the
 * base id and that iccid. setStatus handles the reply: a success moves the id to matchedIccid and
 * starts the next one; an error returns to IDLE and retries the same head. reset clears both
 * lists, the current id and the request counter.
 */
package org.solvotro.finixview.match;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BaseSelectedProxy;

public class FlightMatchProxy {
    BaseSelectedProxy mBaseSelectedProxy;

    public FlightMatchProxy(BaseSelectedProxy mBaseSelectedProxy) {
        this.mBaseSelectedProxy = mBaseSelectedProxy;
    }

    public enum Status {
        IDLE, MATCHING;
    }

    public Status mStatus = Status.IDLE;
    /**
     * Ids waiting for a link. The head is the one requested next, and an id leaves this list only
     * on a success for it or on reset.
     */
    private List<String> noMatchIccid = new ArrayList<>();
    private List<String> matchedIccid = new ArrayList<>();
    private int time = 0;

    private String ICCID = null;

    public void setIccid(String iccid) {
        // An id that is already queued or already linked is ignored, so a duplicate never causes a
        // second request.
        if (!noMatchIccid.contains(iccid) && !matchedIccid.contains(iccid)) {
            noMatchIccid.add(iccid);
            startMatch();
        }
    }

    private void startMatch() {
        if (mStatus == Status.IDLE && noMatchIccid.size() != 0 &&
                !TextUtils.isEmpty(mBaseSelectedProxy.getBaseId()) &&
                mBaseSelectedProxy.getData() != null &&
                mBaseSelectedProxy.getData().getOnlineflag() == 1) {

            Log.i("自动对频", "飞机对频");
            // The requested id is kept in ICCID so the reply handler knows which entry to move;
            // the list itself changes only on success.
            ICCID = noMatchIccid.get(0);

            mStatus = Status.MATCHING;
            Intent intent = new Intent("BUSINESS_FLIGHT_LINK_BASE");
            Bundle bundle = new Bundle();
            bundle.putString("baseSN", mBaseSelectedProxy.getBaseId());
            bundle.putString("iccid", ICCID);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);
            // time counts requests across all ids and is cleared only by reset. Once 15 have been
            // sent, an error stops the retries, but a success still starts the next id.
            time++;
        }
    }

    public void setStatus(String status) {
        // A null status makes the string switch throw; the exception is logged and the state is
        // left unchanged.
        try {
            switch (status) {
                case "EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS":
                    Log.i("自动对频", "对频成功");
                    if (mStatus == Status.MATCHING) {
                        noMatchIccid.remove(ICCID);
                        matchedIccid.add(ICCID);
                        mStatus = Status.IDLE;
                        startMatch();
                    }
                    break;
                case "EVENT_WORK_FLIGHT_LINK_BASE_ERR":
                    Log.i("自动对频", "对频失败");
                    if (mStatus == Status.MATCHING) {
                        mStatus = Status.IDLE;
                        if (time < 15) {
                            startMatch();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            Log.i("12345", "setStatus" + status + "error");
        }
    }

    public void reset() {
        mStatus = Status.IDLE;
        noMatchIccid.clear();
        matchedIccid.clear();
        ICCID = null;
        time = 0;
    }

}
