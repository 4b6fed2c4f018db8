/*
 * Tracks whether RTCM correction data is still arriving: each packet from setData is forwarded to
 * the BSDManager given at construction, marks the status CONNECTED and restarts an eight-second
 * timer on the main looper. If no packet arrives before the timer fires, the status drops back to
 * IDLE; resetStatus cancels the timer and sets IDLE at once.
 */
package braterix.efytech.com.bsdmdule;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.solvotro.rtcms.RTCMParser;

public class EfyRtcmManager {
    RTCMParser mRTCMParser = new RTCMParser();
    private Object lockHelper = new Object();
    private RtcmStatus mRtcmStatus = RtcmStatus.IDLE;

    public enum RtcmStatus {
        IDLE,
        CONNECTED,
    }

    public RtcmStatus getStatus(){
        return mRtcmStatus;
    }

    private BSDManager mBSDManager;
    public EfyRtcmManager(BSDManager bsd) {
        mBSDManager = bsd;
    }

    //接收基站返回的数据
    public void setData(int index, byte[] data) {
        mBSDManager.setRtcmData(index,data);
        mRtcmStatus = RtcmStatus.CONNECTED;
        // Each packet pushes the deadline out, so packets at 0 s and 5 s give a timeout at 13 s.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    /**
     * 重置状态
     */
    public void resetStatus() {
        Log.i("beidou", "重置状态 ");
        watchDog.stopWatchdog();
        mRtcmStatus = RtcmStatus.IDLE;
    }

    private int currentIndex = 0;
    private int igroneTimes = 0;

    private WatchDog watchDog = new WatchDog();

    private void onTimeout() {
        Log.i("beidou", "超时");
        mRtcmStatus = RtcmStatus.IDLE;
    }

    /**
     * 看门狗
     */
    private class WatchDog {
        /**
         * 普通的正常响应时间
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 8000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * 启动看门狗
         */
        private void startWatchdog(long timeout) {
            // Cancelling first keeps at most one pending callback, since the same Runnable is
            // posted again each time.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        /**
         * 停止看门狗计时
         */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
