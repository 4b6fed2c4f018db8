/*
 * Tracks whether the local link to one aircraft is alive and queues flight-progress uploads when a
 * sortie starts or ends. Each refresh sets the online flag and restarts a 20-second main-looper
 * timeout that clears it; a break stops the timer and clears the flag at once. While the network
 * module reports online, the sample-taking refresh compares the previous sample with the new one.
 * On a sortie change it hands an upload record to the push manager. Upload result events and the
 * busy state are passed through to that push manager.
 */
package app.tech.efy.businessmoudle.module.uav.data;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.uav.data.offline.OfflinePushData;
import app.tech.efy.businessmoudle.module.uav.data.offline.mOfflineDataPushManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import timber.log.Timber;

public class UavItemOffLineManager
{
    private UavItem mItem;
    private BusinessModule businessModule;
    private mOfflineDataPushManager pushManager;
    public UavItemOffLineManager(UavItem item, BusinessModule businessModule)
    {
        mItem = item;
        this.businessModule = businessModule;
        pushManager = new mOfflineDataPushManager(businessModule);
    }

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
                // Clears every pending callback and message on this handler, which only ever posts
                // the timeout, before posting a new deadline.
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
            Timber.d("RC 超时 20s");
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

    /**
     * Previous sample; it is replaced at the end of every call, even with the network down.
     * Example: codes -1 then 7 arrive while offline, so the stored code becomes 7. The next sample
     * of 7, arriving with the network back, shows no change and uploads nothing.
     */
    private UavCurrentInfo mCurrentInfo;
    public void refleshState(UavCurrentInfo currentInfo)
    {
        // The flag is set and the timeout is restarted even with the network down, so the flag
        // is always cleared once samples stop arriving.
        isOnLine = true;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);

        /// 先判断网络是否通畅
        boolean isNetWorkOn = businessModule.getModuleManager().isOnLine();

        ///如果网络通畅
        if(isNetWorkOn)
        {
            ///决定是否需要上传离线任务
            if(mCurrentInfo != null && mCurrentInfo.isUavOnline()
                    && currentInfo != null && currentInfo.isUavOnline())
            {
                // Both samples must be non-null and report the aircraft online. Takeoff is a
                // sortie code changing from -1 to a real value, and the record then sends -1 with
                // the previous sample's task percent.
                if (mCurrentInfo.getSortieCode() == -1
                        && currentInfo.getSortieCode() != -1)
                {
                    OfflinePushData pushData = new OfflinePushData();
                    pushData.setIccid(mItem.getIccid());
                    pushData.setSortiesCode(String.valueOf(-1));
                    pushData.setProgressRate(String.valueOf(mCurrentInfo.getTaskPercent()));
                    Log.i("离线上传航线","起飞上传="+mItem.getIccid());
                    pushManager.setPushData(pushData);
                }
                else if (mCurrentInfo.getSortieCode() != -1
                        && currentInfo.getSortieCode() == -1)
                {
                    // Landing: the new sample is back at -1, so the sortie code and percent come
                    // from the previous sample.
                    OfflinePushData pushData = new OfflinePushData();
                    pushData.setIccid(mItem.getIccid());
                    pushData.setSortiesCode(String.valueOf(mCurrentInfo.getSortieCode()));
                    pushData.setProgressRate(String.valueOf(mCurrentInfo.getTaskPercent()));
                    Log.i("离线上传航线","降落上传="+mItem.getIccid()
                            +"; percent="+mCurrentInfo.getTaskPercent());
                    pushManager.setPushData(pushData);
                }
            }


            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
        mCurrentInfo = currentInfo;
    }



    public void refleshBreakState(int item)
    {
        watchDog.stopWatchdog();
        isOnLine = false;
    }

    /**
     * Only the two upload result events are forwarded; other types are ignored.
     */
    public void refleshState(ComponentIntent intent)
    {
        String type = intent.getType();
        switch (type)
        {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":

                ///// 上传结果事件的分发
                pushManager.refleshState(intent);
                break;
        }

    }

    public boolean isBusy()
    {
        return pushManager.isBusy();
    }
}
