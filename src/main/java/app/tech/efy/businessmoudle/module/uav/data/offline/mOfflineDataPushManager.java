/*
 * Sends queued offline progress records to the HTTP layer one at a time, head of the queue first.
 * setPushData appends and starts sending when idle, and startPush sends the head item and arms a
 * five-second watchdog. refleshState handles the success and error events: it drops the head on
 * success and resends it on error, as the watchdog does on timeout. After three failed attempts in
 * a row the manager goes idle with the item still queued. Two counters let answers that arrive
 * after a resend be skipped instead of being taken for the next item.
 */
package app.tech.efy.businessmoudle.module.uav.data.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 离线数据推送
 */
public class mOfflineDataPushManager {

    private BusinessModule businessModule;
    private Object lockHelper = new Object();
    private WatchDog watchDog = new WatchDog();
    /**
     * Failed attempts on the current head item, from error events or timeouts; success and
     * resetState set it to 0, and startPush stops sending once it reaches 3.
     */
    private int retryTimes = 0;
    /**
     * Requests sent for the current head item that have had no answer yet.
     */
    private int unansweredSends = 0;
    /**
     * Answers still owed for an item that has already left the queue. They are skipped.
     */
    private int staleAnswers = 0;
    private State state = State.IDLE;
    private OfflinePushData mCurrentUploadData;
    /**
     * Pending items in arrival order; index 0 is the one in flight, and it leaves the list only on
     * a success event.
     */
    private List<OfflinePushData> mTempPushData = new ArrayList<>();

    public mOfflineDataPushManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void setPushData(OfflinePushData offlinePushData) {
        mTempPushData.add(offlinePushData);
        if (state == State.IDLE) {
            startPush();
        }
    }

    public boolean isBusy() {
        return (state == State.UPLOAD);
    }

    private void startPush() {
        synchronized (lockHelper) {
            // An empty queue or a third failure ends the run: resetState goes back to IDLE, and
            // the head item stays queued for the next setPushData.
            if (mTempPushData.size() > 0 && retryTimes < 3) {
                mCurrentUploadData = mTempPushData.get(0);
                state = State.UPLOAD;
                Bundle bundle = new Bundle();
                bundle.putString("iccid", mCurrentUploadData.getIccid());
                bundle.putString("sortiesCode", mCurrentUploadData.getSortiesCode());
                bundle.putString("progressRate", mCurrentUploadData.getProgressRate());
                businessModule.getHttpConnectManager().getHttpActionManager().OfflinePushData(bundle);
                unansweredSends++;
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                Log.i("离线上传航线", "开始上传");
            } else {
                resetState();
            }
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (intent.getType()) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
                Log.i("离线上传航线", "上传成功");
                // Example: item A is sent (unansweredSends 1) and the timeout resends it (2). One
                // success arrives (1), so staleAnswers becomes 1, A is removed and B is sent. The
                // second answer for A then lands here and is skipped instead of removing B.
                if (staleAnswers > 0) {
                    staleAnswers--;
                    break;
                }
                if (unansweredSends > 0) {
                    unansweredSends--;
                }
                // The watchdog is not stopped here because startPush either rearms it for the next
                // item or stops it in resetState.
                if ((state == State.UPLOAD)) {
                    staleAnswers = unansweredSends;
                    unansweredSends = 0;
                    retryTimes = 0;
                    mTempPushData.remove(mCurrentUploadData);
                    startPush();
                }
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":
                Log.i("离线上传航线", "上传失败");
                if (staleAnswers > 0) {
                    staleAnswers--;
                    break;
                }
                if (unansweredSends > 0) {
                    unansweredSends--;
                }
                if ((state == State.UPLOAD)) {
                    watchDog.stopWatchdog();
                    retryTimes++;
                    startPush();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Leaves the queue, mCurrentUploadData and both answer counters as they are; only the timeout,
     * state and retry count change.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
        retryTimes = 0;
    }

    private enum State {
        IDLE,
        UPLOAD,
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        /**
         * Bound to the main looper, so timeouts run on the main thread whichever thread made the
         * send.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                // A timeout counts like an error event: one more failed attempt and a resend of
                // the same item.
                if ((state == State.UPLOAD)) {
                    watchDog.stopWatchdog();
                    retryTimes++;
                    startPush();
                }
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
