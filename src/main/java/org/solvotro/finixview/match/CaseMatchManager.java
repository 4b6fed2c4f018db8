/*
 * Tracks whether the current case is linked to the selected base station, and asks for that link
 * by broadcast. setCase stores the case and calls startMatch. That call either broadcasts a
 * success event at once, or, when the base is online and its id differs from the case's radio id,
 * moves to MATCHING and broadcasts a link request carrying the base id. setStatus takes the
 * success or error event that comes back and moves the state to MATCHED or back to IDLE, retrying
 * after an error. reset returns to IDLE and clears the request counter, so a new case gets a fresh
 * retry budget.
 */
package org.solvotro.finixview.match;

import android.content.Intent;
import android.os.Bundle;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BaseSelectedProxy;

public class CaseMatchManager {
    private BaseCurrentInfo mCurrentInfo;
    private Status mStatus = Status.IDLE;
    private String caseId;
    private int time = 0;

    BaseSelectedProxy baseSelectedProxy;

    public CaseMatchManager(BaseSelectedProxy baseSelectedProxy) {
        this.baseSelectedProxy = baseSelectedProxy;
    }

    public void setStatus(String status) {

        // Events change the state only while MATCHING, so repeated or stray events in IDLE or
        // MATCHED are ignored.
        switch (status) {
            case "EVENT_CASE_LINK_BASE_SUCCESS":
                if (mStatus == Status.MATCHING) {
                    mStatus = Status.MATCHED;
                }
                break;
            case "EVENT_CASE_LINK_BASE_ERR":
                if (mStatus == Status.MATCHING) {
                    mStatus = Status.IDLE;
                    // time counts the link requests sent; it is only cleared by reset, so retries
                    // stop after the fifth request.
                    if (time < 5) {
                        startMatch();
                    }
                }
                break;
        }
    }

    public void setCase(String caseId, BaseCurrentInfo currentInfo) {
        this.caseId = caseId;
        mCurrentInfo = currentInfo;
        startMatch();
    }

    private void startMatch() {
        // With no base data, or an online flag other than 1, nothing is broadcast, not even a
        // success event, and the state stays as it was.
        if (baseSelectedProxy.getData() == null || baseSelectedProxy.getData().getOnlineflag() != 1) {
            return;
        }
        String baseSn = baseSelectedProxy.getBaseId();

        // A success event is sent without any request when there is no case info, when the case
        // already names this base, or when the state is MATCHING or MATCHED.
        if (mCurrentInfo == null || mCurrentInfo.getRadioId().equals(baseSn) || mStatus != Status.IDLE) {
            // 无需关联,直接通知关联成功
            Intent intent = new Intent();
            intent.setAction("EVENT_CASE_LINK_BASE_SUCCESS");
            BackgroundMessage.sendBroadcast(intent);
            return;

        } else {
            // The counter is raised before the request is sent, so the first request already
            // counts as 1 toward the retry limit.
            time++;
            mStatus = Status.MATCHING;
            Intent intent = new Intent("BUSINESS_RTK_CASE_LINK_BASE");

            Bundle bundle = new Bundle();
            bundle.putString("baseRadioId", baseSn);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    public void reset() {
        mStatus = Status.IDLE;
        caseId = null;
        time = 0;
    }

    private enum Status {
        IDLE, MATCHING, MATCHED;

    }

}
