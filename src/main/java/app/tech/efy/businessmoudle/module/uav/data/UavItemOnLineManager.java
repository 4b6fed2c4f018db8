/*
 * Tracks whether the cloud link to one aircraft is alive. refleshState sets the flag and restarts
 * a 20-second main-looper timeout whose callback clears it, and refleshBreakState stops the timer
 * and clears the flag at once; neither reads its item argument. The flag therefore stays true only
 * while refreshes keep arriving less than 20 seconds apart.
 */
package app.tech.efy.businessmoudle.module.uav.data;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UavItemOnLineManager
{
    WatchDog watchDog = new WatchDog();
    public class WatchDog
    {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 20 * 1000;
        private Object lockHelper = new Object();
        private Handler watchdog = new Handler(Looper.getMainLooper());
        public void startWatchdog(long timeOut)
        {
            synchronized (lockHelper)
            {
                Log.e("TODD","开启定时器");
                watchdog.removeCallbacksAndMessages(null);
                watchdog.postDelayed(currentInfoTimeoutCallBack, timeOut);
            }
        }

        public void stopWatchdog()
        {
            synchronized (lockHelper)
            {
                Log.e("TODD","关闭定时器");
                watchdog.removeCallbacks(currentInfoTimeoutCallBack);
            }
        }
    }

    private boolean isOnLine = false;
    Runnable currentInfoTimeoutCallBack = new Runnable()
    {
        @Override
        public void run()
        {
            isOnLine = false;
        }
    };
    public boolean isOnLine()
    {
        return isOnLine;
    }

    public void refleshState(int item)
    {
        isOnLine = true;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }




    public void refleshBreakState(int item)
    {
        watchDog.stopWatchdog();
        isOnLine = false;
    }
}
