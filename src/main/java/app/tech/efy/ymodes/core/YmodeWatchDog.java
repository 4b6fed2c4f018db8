/*
 * Provides a one-shot, restartable timeout on the main thread: each startTimer cancels anything
 * pending on this instance's Handler and schedules timer, which calls the registered
 * WatchDogCallBack's onTimeOut if the delay passes with no stopTimer.
 */
package app.tech.efy.ymodes.core;

import android.os.Handler;
import android.os.Looper;

import app.tech.efy.ymodes.callback.WatchDogCallBack;
import app.tech.efy.ymodes.log.YmodeLog;

/**
 * 看门口定时器功能，可以用于心跳的检测
 * 另外还可以用于超时判断，接口调用超时处理
 */

public class YmodeWatchDog {
    private static final int DEFAULT_TIME = 3000;
    private Handler timeoutHanldler = new Handler(Looper.getMainLooper());
    private WatchDogCallBack listener;

    /**
     * Reads listener when it fires, not when it was scheduled, so a listener registered or cleared
     * after startTimer still takes effect; with none it only logs.
     */
    private Runnable timer = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                YmodeLog.e("Ymode 执行");
                listener.onTimeOut();
            } else {
                YmodeLog.e("Ymode ---------------------------------");
            }
        }
    };

    public YmodeWatchDog(WatchDogCallBack listener) {
        this.listener = listener;
    }

    public YmodeWatchDog() {
    }

    /**
     * 开启定时器
     *
     * @param listener
     * @param time
     */
    public void startTimer(WatchDogCallBack listener, long time) {
        stopTimer();
        this.listener = listener;
        timeoutHanldler.postDelayed(timer, time);
    }

    public void startTimer(long time) {
        stopTimer();
        timeoutHanldler.postDelayed(timer, time);
    }

    public void startTimer() {
        startTimer(DEFAULT_TIME);
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        // A null token removes every callback and message on this Handler, which only this
        // instance posts to, so it cancels the pending timer.
        timeoutHanldler.removeCallbacksAndMessages(null);
    }

    /**
     * 注册通知接口
     *
     * @param listener
     */
    public void registerListener(WatchDogCallBack listener) {
        this.listener = listener;
    }

    public void unRegisterListener() {
        this.listener = null;
    }
}
