/*
 * Keeps the state of one aircraft, keyed by its iccid: the latest dynamic sample, a cloud link
 * manager, a local link manager and an offline go-home manager. Every state refresh or new sample
 * restarts a 20-second main-looper watchdog. If the watchdog fires, the stored sample is marked
 * offline, published with the iccid as offline and detail-update events, and then dropped. Refresh
 * and break calls go to the cloud manager when isCloud is true and to the local manager otherwise,
 * and the two managers' online flags decide the command channel. compareCurrentInfo stores each
 * new sample unless its message number is stale.
 */
package app.tech.efy.businessmoudle.module.uav.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.uav.alarm.AlarmManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class UavItem
{
    Object lockHelper = new Object();
    /**
     * Runs on the main looper when the watchdog delay ends, and does nothing if no sample is
     * stored. The offline flag is set before the sample goes into the bundle, so both events carry
     * it. The sample is cleared afterwards, so the next compareCurrentInfo stores whatever arrives
     * first.
     */
    Runnable currentInfoTimeoutCallBack = new Runnable()
    {
        @Override
        public void run()
        {
            if(info != null)
            {
                Bundle bundle = new Bundle();
                bundle.putString("iccid", iccid);
                info.setUavOnline(false);
                bundle.putSerializable("data",info);
                Log.e("TOPP","飞机超时下线!!!"+iccid);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_OFFLINE",bundle);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_CURRENT_DETAIL_UPDATA",bundle);
                info = null;
            }
        }
    };

    public String getLastLog()
    {
        return LastLog;
    }

    public void setLastLog(String lastLog)
    {
        LastLog = lastLog;
    }

    private String LastLog = "";

    public Object getLockHelper()
    {
        return lockHelper;
    }

    public void setLockHelper(Object lockHelper)
    {
        this.lockHelper = lockHelper;
    }

    public Runnable getCurrentInfoTimeoutCallBack()
    {
        return currentInfoTimeoutCallBack;
    }

    public AlarmManager getAlarmManager() {
        return alarmManager;
    }

    public void setAlarmManager(AlarmManager alarmManager) {
        this.alarmManager = alarmManager;
    }

    private BusinessModule businessModule;
    /**
     * The offline manager gets this item so it can read the iccid it puts into upload records.
     */
    public UavItem(BusinessModule businessModule)
    {
        this.businessModule = businessModule;
        mUavItemOnLineManager = new UavItemOnLineManager();
        mUavItemOffLineManager = new UavItemOffLineManager(this, businessModule);
        mOfflineGoHomeManager = new OfflineGoHomeManager(this, businessModule);
    }

    public WatchDog watchDog = new WatchDog();
    /**
     * Keeps at most one pending timeout: startWatchdog removes the posted callback before posting
     * again, so each call moves the deadline. Example: starts at 0 s and 15 s fire once, at 35 s.
     * The callback belongs to the outer item, so it acts on that item's stored sample.
     */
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
                stopWatchdog();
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
    // 信息
    private UavCurrentInfo info;

    AlarmManager alarmManager = new AlarmManager();
    private String iccid;
    public String getIccid()
    {
        return iccid;
    }
    public void setIccid(String iccid)
    {
        this.iccid = iccid;
    }
    UavStaticInfo uavStaticInfo;
    public UavStaticInfo getUavStaticInfo()
    {
        return uavStaticInfo;
    }
    public void setUavStaticInfo(UavStaticInfo uavStaticInfo)
    {
        this.uavStaticInfo = uavStaticInfo;
    }
    /*
    线上线下消息控制
     */
    private UavItemOnLineManager mUavItemOnLineManager;
    private UavItemOffLineManager mUavItemOffLineManager;

    private OfflineGoHomeManager mOfflineGoHomeManager;
    /**
     * The item watchdog is restarted on every refresh, whichever link it came from; only the
     * matching manager is marked online.
     */
    public void refleshState(int item, boolean isCloud)
    {
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        if(isCloud)
        {
            mUavItemOnLineManager.refleshState(item);

        }
        else
        {
            mUavItemOffLineManager.refleshState(item);
        }
    }

    /**
     * 动态数据更新
     * @param currentInfo
     * @param isCloud
     */
    public void refleshCurrentInfoState(UavCurrentInfo currentInfo, boolean isCloud)
    {
        // The cloud path ignores currentInfo and passes 0. Only the local manager receives the
        // sample, which it needs to spot sortie changes.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        if(isCloud)
        {
            mUavItemOnLineManager.refleshState(0);

        }
        else
        {
            mUavItemOffLineManager.refleshState(currentInfo);
        }
    }

    /**
     * Unlike the refresh methods, a break leaves the item watchdog running and only marks the
     * matching link offline.
     */
    public void refleshBreakState(int item, boolean isCloud)
    {
        if(isCloud)
        {
            mUavItemOnLineManager.refleshBreakState(item);
        }
        else
        {
            mUavItemOffLineManager.refleshBreakState(item);
        }
    }

    public void refleshState(ComponentIntent intent)
    {
        // Event types not listed fall through with no effect; a null type would throw a
        // NullPointerException in the string switch.
        String type = intent.getType();
        switch (type)
        {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":

                /// 上传飞行统计结果
                mUavItemOffLineManager.refleshState(intent);
                break;

            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR":
                ///离线返航航线规划
                mOfflineGoHomeManager.refleshState(intent);
                break;
        }

    }

    /**
     * 类型
     */
    public enum SendMsgChannelType
    {
        none, channel_wifi, channel_4g,
    }
    public UavItemOffLineManager getOfflineManager()
    {
        return mUavItemOffLineManager;
    }

    /**
     * 选择发送指令的通道，两者都在线时优先WIFI
     */
    public SendMsgChannelType getSendMsgChannel()
    {
        // Both flags come from the managers' own 20-second timeouts. WiFi is chosen whenever the
        // local link is online, 4G only when the cloud link alone is online, and none when neither
        // is.
        boolean connect_4g = mUavItemOnLineManager.isOnLine();
        boolean connect_wifi = mUavItemOffLineManager.isOnLine();
        SendMsgChannelType channel;
        if(connect_4g && !connect_wifi)
        {
            Log.i("发送指令","4G");
            channel = SendMsgChannelType.channel_4g;
        }
        else if(!connect_4g && connect_wifi)
        {
            Log.i("发送指令","WIFI");
            channel = SendMsgChannelType.channel_wifi;
        }
        else if(connect_4g && connect_wifi)
        {
            Log.i("发送指令","WIFI");
            channel = SendMsgChannelType.channel_wifi;
        }
        else
        {
            Log.i("发送指令","不发送");
            channel = SendMsgChannelType.none;
        }
        return channel;
    }

    /**
     * 更新动态数据
     * @param uavCurrentInfo
     * @param isCloud
     */
    public boolean compareCurrentInfo(UavCurrentInfo uavCurrentInfo, boolean isCloud)
    {
        // A null sample throws at the log call below. State is refreshed before the comparison, so
        // even a rejected sample keeps the watchdogs alive.
        boolean isSend = true;
        Log.i("飞机数据","current="+uavCurrentInfo.getMsgNum()+",isCloud="+isCloud);
        refleshCurrentInfoState(uavCurrentInfo, isCloud);
        if (info == null)
        {
            info = uavCurrentInfo;
            Log.i("飞机数据","true");
            isSend = true;
        } else
        {
            // When any of threshold height, threshold distance or go-home height is nonzero, the
            // method returns true without storing the sample or checking its message number.
            if (uavCurrentInfo.getThresholdHeight() == 0 && uavCurrentInfo.getThresholdDistance() == 0 &&
                    uavCurrentInfo.getGoHomeHeight() == 0)
            {
                // A current number more than 100 below the stored one sets tmp to -1, so any
                // current number of 0 or more is accepted. Example: stored 30000 and current 5
                // give 5 - 30000 < -100, so tmp is -1 and the sample is accepted. An equal number
                // is rejected because it is not greater.
                int current = uavCurrentInfo.getMsgNum();

                //当出现了溢出和设置时间的情况，不需要满足限制条件
                int tmp = current - info.getMsgNum() < -100 ? -1 : info.getMsgNum();

                // info is replaced only when the packet is sent. Example: stored 50, then 45 and
                // 48 are both rejected because neither is above 50.
                if(current > tmp)
                {
                    info = uavCurrentInfo;
                    Log.i("飞机数据","true");
                    isSend = true;
                }
                else
                {
                    Log.i("飞机数据","false");
                    isSend = false;
                }
            }
            else
            {
                return true;
            }
        }

        return isSend;
    }

}
