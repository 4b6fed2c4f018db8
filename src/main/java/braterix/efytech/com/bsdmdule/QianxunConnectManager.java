/*
 * Connects to an Ntrip correction service through the com.qx.wz RTCM SDK and passes the RTCM data
 * it receives to a BSDManager. startConnect copies the account credentials, creates the SDK
 * manager, registers this object as its listener, and starts a background thread. That thread
 * sends the latest GGA string, stored through setGGA, to the SDK about once a second. Correction
 * payloads arrive in onRtcmDatachanged and go straight to BSDManager, while onStatusChanaged turns
 * SDK status codes into onConnected or onDisConnected calls on the caller's listener. The volatile
 * mStart flag is shared between the caller's thread and the sender thread, and stopRtcmServer
 * clears it before closing the manager.
 */
package braterix.efytech.com.bsdmdule;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.qianxun.QianxunAccount;

import com.pop.android.net.WzSdkSwitcher;
import com.qx.wz.sdk.rtcm.RtcmSnippet;
import com.qx.wz.sdk.rtcm.WzRtcmFactory;
import com.qx.wz.sdk.rtcm.WzRtcmListener;
import com.qx.wz.sdk.rtcm.WzRtcmManager;

import timber.log.Timber;

public class QianxunConnectManager implements WzRtcmListener
{

    /**
     * Passed to WzRtcmFactory when the SDK manager is created; it is not used anywhere else here.
     */
    private Context mContext;
    /**
     * Stays null until startConnect passes both of its guards. Both the sender thread and
     * stopRtcmServer dereference it.
     */
    private WzRtcmManager mRtcmManager;
    /**
     * Target for incoming RTCM buffers and the source of the phone position that startConnect
     * checks before connecting; it may be null, and every use checks for that.
     */
    private BSDManager mBSDManager;
    /**
     * Volatile because the sender thread reads it in its loop condition while startConnect and
     * stopRtcmServer write it on another thread; without volatile the loop might never see the
     * stop.
     */
    private volatile boolean mStart = false;

    // 开发者的 key
    String APP_KEY  = "YOUR_APP_KEY";
    /**
     * These four values are replaced by the account's values on each successful pass through
     * startConnect, so the initial values reach the SDK only if the account getters return them.
     */
    String APP_SECRET =  "YOUR_APP_SECRET";
    String DEVICE_ID =  "YOUR_DEVICE_ID";
    /**
     * Sent to the SDK as the device type argument of getWzRtcmManager unless the account supplies
     * another one.
     */
    String DEVICE_TYPE =  "M-PROD";

    /**
     * Written by setGGA from any thread and read by the sender thread; volatile makes each new
     * sentence visible to the next loop pass without locking.
     */
    private volatile String GGA;
    /**
     * Optional; every notification in onStatusChanaged checks it for null first, so passing null
     * only silences the callbacks.
     */
    OnQIanxunStatusChangeListener mOnQIanxunStatusChangeListener;

    /**
     * Only stores its arguments; no SDK object or thread exists until startConnect is called.
     */
    public QianxunConnectManager(BSDManager mBsdManager, Context mContext, OnQIanxunStatusChangeListener mOnQIanxunStatusChangeListener) {
        mBSDManager = mBsdManager;
        this.mContext = mContext;
        this.mOnQIanxunStatusChangeListener = mOnQIanxunStatusChangeListener;
    }

    /**
     * Returns quietly, with no exception and no listener call, when the account is missing or
     * there is no usable phone position. Otherwise it builds the SDK manager, subscribes this
     * listener, and starts a sender thread. It does not stop an earlier session, so each
     * successful call adds another sender thread and replaces mRtcmManager. SDK exceptions
     * propagate through the throws clause.
     */
    public void startConnect(QianxunAccount qianxunAccount) throws Exception
    {

        if (qianxunAccount == null) {
            return;
        }

        // A latitude or longitude of exactly 0 is treated as "no position yet". For example, a
        // phone reporting (0, 121.4) is rejected just as a null BSDManager is.
        if (mBSDManager == null || mBSDManager.GetPhoneLatitude() == 0 || mBSDManager.GetPhoneLongitude() == 0) {
            return ;
        }
        // 设置开发者信息
        APP_KEY = qianxunAccount.getAppKey();
        // The credentials are overwritten before the factory call below reads them, so the SDK
        // always gets this account's values and never the field defaults.
        APP_SECRET = qianxunAccount.getAppSecret();
        DEVICE_ID = qianxunAccount.getDeviceId();
        DEVICE_TYPE = qianxunAccount.getDeviceType();
        //设置千寻服务参数
        Log.i("beidou" , "qianxun info: key=" + APP_KEY);

        Timber.d("开始连接千寻 qianxun info: key=" + APP_KEY);
        // Must become true before broadcastGGA starts its thread. If it were set afterwards, the
        // loop condition could read false and the thread would exit immediately.
        mStart = true;
        // This global SDK switch is set before the manager is created so the factory sees it.
        WzSdkSwitcher.getInstance().setDevelopConfigType(1);
        // The manager is assigned before broadcastGGA starts the thread, and Thread.start
        // guarantees the new thread sees this assignment. So sendGGA never runs on a null manager
        // from this call.
        mRtcmManager = WzRtcmFactory.getWzRtcmManager(mContext, APP_KEY, APP_SECRET, DEVICE_ID, DEVICE_TYPE, null);

        // Subscribes this object for both RTCM data and status callbacks. The coordinates passed
        // are a fixed pair and not the phone position that was checked above.
        mRtcmManager.requestRtcmUpdate(this, 31.206575, 121.468434, null);

        // Position updates then reach the server only through the GGA string that setGGA supplies
        // later.
        broadcastGGA();

    }



    /**
     * Clearing mStart first makes the sender thread leave its loop after its current sleep, at
     * most about one second later. If startConnect never created a manager, removeUpdate throws a
     * NullPointerException, which is caught and printed like any SDK failure, so this method never
     * throws.
     */
    public void stopRtcmServer()
    {
        mStart = false;
        try
        {
            // Unsubscribing before close means this listener should get no further callbacks from
            // a manager being shut down.
            mRtcmManager.removeUpdate(this);
            mRtcmManager.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Called by the SDK for each RTCM snippet. The raw buffer is passed on unchanged with a
     * constant first argument, and nothing is kept here.
     */
    @Override
    public void onRtcmDatachanged(RtcmSnippet rtcmSnippet)
    {
        if (mBSDManager != null) {
            mBSDManager.setRtcmData(0, rtcmSnippet.getBuffer());
        }
    }

    /**
     * Reduces the SDK's status codes to two listener events. Codes 1014 (receiving data) and 1021
     * (broadcast normal) call onConnected, so a working link can report onConnected more than
     * once. Disconnects, credential and parameter errors, SDK errors and account errors call
     * onDisConnected. Purely informational codes are only logged.
     */
    @Override
    public void onStatusChanaged(int flag, String info) {

        // Codes not listed here, such as 2009, match no case and are ignored without any log line.
        switch (flag) {

            // Connected, connecting (1013) and authentication-success (1003, 1007) codes only log.
            // The listener hears about success only once data is flowing (1014 or 1021).
            case 1000:
                Log.i("千寻SDK", "1001\n" +
                        "        Ntrip Connected\n" +
                        "        已连接到 Ntrip 服务器");
                Timber.d("1001\n" + "        Ntrip Connected\n" + "        已连接到 Ntrip 服务器");
                break;
            // A dropped server connection is reported as a disconnect so the caller can react, for
            // example by calling startConnect again.
            case 1001:
                Log.i("千寻SDK", "1001\n" +
                        "        Ntrip Disconnected\n" +
                        "        已断开与 Ntrip 服务器的连接");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1001\n" + "        Ntrip Disconnected\n" + "        已断开与 Ntrip 服务器的连接");
                break;
            // App key authentication failure is only logged and does not call onDisConnected,
            // unlike the illegal or null key codes 1015 and 1023.
            case 1002:
                Log.i("千寻SDK", "1002\n" +
                        "        Appkey Identify Failure\n" +
                        "        App Key 认证失败");
                Timber.d("1002\n" + "        Appkey Identify Failure\n" + "        App Key 认证失败");
                break;
            case 1003:
                Log.i("千寻SDK", " 1003\n" +
                        "        Appkey Identify Success\n" +
                        "        App Key 认证成功");
                Timber.d(" 1003\n" + "        Appkey Identify Success\n" + "        App Key 认证成功");
                break;
            // Network loss only logs. The caller learns of the disconnect only if the SDK also
            // reports 1001 or another failure code.
            case 1004:
                Log.i("千寻SDK", " 1004\n" +
                        "        Network Unavailable\n" +
                        "        网络不可用");
                Timber.d(" 1004\n" + "        Network Unavailable\n" + "        网络不可用");
                break;
            case 1005:
                Log.i("千寻SDK", "1005\n" +
                        "        Ntrip User Max\n" +
                        "        App Key 用户已经达到上限");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1005\n" + "        Ntrip User Max\n" + "        App Key 用户已经达到上限");
                break;
            case 1006:
                Log.i("千寻SDK", "1006\n" +
                        "        Ntrip User Not Exist\n" +
                        "        Ntrip 用户不存在");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1006\n" + "        Ntrip User Not Exist\n" + "        Ntrip 用户不存在");
                break;
            case 1007:
                Log.i("千寻SDK", "1007\n" +
                        "        Ntrip User Identify Success\n" +
                        "        Ntrip 认证成功");
                Timber.d("1007\n" + "        Ntrip User Identify Success\n" + "        Ntrip 认证成功");
                break;
            // An illegal GGA (1011) or a GGA send timeout (1012) is only logged, so a bad string
            // passed to setGGA produces no listener event.
            case 1011:
                Log.i("千寻SDK", " 1011\n" +
                        "        Illegal GGA\n" +
                        "        非法 GGA");
                Timber.d(" 1011\n" + "        Illegal GGA\n" + "        非法 GGA");
                break;
            case 1012:
                Log.i("千寻SDK", "1012\n" +
                        "        GGA Send Timeout\n" +
                        "        发送 GGA 超时");
                Timber.d("1012\n" + "        GGA Send Timeout\n" + "        发送 GGA 超时");
                break;
            case 1013:
                Log.i("千寻SDK", " 1013\n" +
                        "        Ntrip Connecting\n" +
                        "        正在连接 Ntrip 服务器");
                Timber.d(" 1013\n" + "        Ntrip Connecting\n" + "        正在连接 Ntrip 服务器");
                break;
            // Receiving data counts as connected, so onConnected can fire on every such report and
            // not just once per session.
            case 1014:
                Log.i("千寻SDK", " 1014\n" +
                        "        Ntrip Receiving Data\n" +
                        "        正在接收 ntrip 服务器数据");
                Timber.d(" 1014\n" + "        Ntrip Receiving Data\n" + "        正在接收 ntrip 服务器数据");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onConnected();
                }
                break;
            // Codes 1015 through 1018 reject the four credential values that startConnect copied
            // from the account.
            case 1015:
                Log.i("千寻SDK", " 1015\n" +
                        "        Illegal App Key\n" +
                        "        非法 APP KEY");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1015\n" +
                        "        Illegal App Key\n" +
                        "        非法 APP KEY");
                break;
            case 1016:
                Log.i("千寻SDK", "1016\n" +
                        "        Illegal APP SECRET\n" +
                        "        非法 APP SECRET");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1016\n" +
                        "        Illegal APP SECRET\n" +
                        "        非法 APP SECRET");
                break;
            case 1017:
                Log.i("千寻SDK", " 1017\n" +
                        "        Illegal Device type\n" +
                        "        非法 Device Type");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1017\n" +
                        "        Illegal Device type\n" +
                        "        非法 Device Type");
                break;
            case 1018:
                Log.i("千寻SDK", "  1018\n" +
                        "        Illegal Device id\n" +
                        "        非法 Device id");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("  1018\n" +
                        "        Illegal Device id\n" +
                        "        非法 Device id");
                break;
            case 1019:
                Log.i("千寻SDK", " 1019\n" +
                        "            Acquire Ntrip User Failure\n" +
                        "            无法获取差分用户");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1019\n" +
                        "            Acquire Ntrip User Failure\n" +
                        "            无法获取差分用户");
                break;
            case 1020:
                Log.i("千寻SDK", " 1020\n" +
                        "        SDK Internal Error\n" +
                        "        SDK 内部错误");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1020\n" +
                        "        SDK Internal Error\n" +
                        "        SDK 内部错误");
                break;
            // The second code that reports onConnected; a listener that counts connections sees
            // both this and 1014.
            case 1021:
                Log.i("千寻SDK", " 1021\n" +
                        "        Ntrip Rtcm Success\n" +
                        "        Ntrip 播发数据正常");
                Timber.d(" 1021\n" +
                        "        Ntrip Rtcm Success\n" +
                        "        Ntrip 播发数据正常");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onConnected();
                }
                break;
            case 1022:
                Log.i("千寻SDK", " 1022\n" +
                        "        Ntrip Unauthorized\n" +
                        "        Ntrip 认证失败");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1022\n" +
                        "        Ntrip Unauthorized\n" +
                        "        Ntrip 认证失败");
                break;
            // Codes 1023 to 1026 correspond to empty credential fields, which the account null
            // check in startConnect does not catch.
            case 1023:
                Log.i("千寻SDK", " 1023\n" +
                        "        Null AppKey\n" +
                        "        APP KEY 不能为空");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1023\n" +
                        "        Null AppKey\n" +
                        "        APP KEY 不能为空");
                break;
            case 1024:
                Log.i("千寻SDK", " 1024\n" +
                        "        Null AppSecret\n" +
                        "        APP SECRET 不能为空");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1024\n" +
                        "        Null AppSecret\n" +
                        "        APP SECRET 不能为空");
                break;
            case 1025:
                Log.i("千寻SDK", "1025\n" +
                        "        Null DeviceType\n" +
                        "        Device type 不能为空 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1025\n" +
                        "        Null DeviceType\n" +
                        "        Device type 不能为空 ");
                break;
            case 1026:
                Log.i("千寻SDK", " 1026\n" +
                        "        Null DeviceId\n" +
                        "        Device id 不能为空 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1026\n" +
                        "        Null DeviceId\n" +
                        "        Device id 不能为空 ");
                break;
            case 1027:
                Log.i("千寻SDK", "1027\n" +
                        "        Null RtcmType\n" +
                        "        RtcmType 不能为空");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1027\n" +
                        "        Null RtcmType\n" +
                        "        RtcmType 不能为空");
                break;
            case 1028:
                Log.i("千寻SDK", "1028\n" +
                        "        Null Context\n" +
                        "        Context 不能为空");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1028\n" +
                        "        Null Context\n" +
                        "        Context 不能为空");
                break;
            case 1029:
                Log.i("千寻SDK", " 1029\n" +
                        "        Null Listener\n" +
                        "        Listener 为空 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1029\n" +
                        "        Null Listener\n" +
                        "        Listener 为空 ");
                break;
            // Also reported as a disconnect, so a callback arriving after stopRtcmServer has
            // closed the manager would still reach the listener.
            case 1030:
                Log.i("千寻SDK", "1030\n" +
                        "        Rtcm Manager Already Close\n" +
                        "        Rtcm manager 已经关闭 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1030\n" +
                        "        Rtcm Manager Already Close\n" +
                        "        Rtcm manager 已经关闭 ");
                break;
            case 1031:
                Log.i("千寻SDK", "1031\n" +
                        "        Null Rtcm Listener\n" +
                        "        Rtcm listener 为空 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d("1031\n" +
                        "        Null Rtcm Listener\n" +
                        "        Rtcm listener 为空 ");
                break;
            case 1032:
                Log.i("千寻SDK", " 1032\n" +
                        "        Rtcm Initial Failure\n" +
                        "        Rtcm 初始化失败 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1032\n" +
                        "        Rtcm Initial Failure\n" +
                        "        Rtcm 初始化失败 ");
                break;
            case 1033:
                Log.i("千寻SDK", " 1033\n" +
                        "        libqxsignature.so Loaded Failure\n" +
                        "        libqxsignature.so 加载失败 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 1033\n" +
                        "        libqxsignature.so Loaded Failure\n" +
                        "        libqxsignature.so 加载失败 ");
                break;
            // Codes from 2001 upwards concern the server account; all of them except 2011 are
            // treated as fatal disconnects.
            case 2001:
                Log.i("千寻SDK", " 2001\n" +
                        "        Param Missing\n" +
                        "        缺少参数 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2001\n" +
                        "        Param Missing\n" +
                        "        缺少参数 ");
                break;
            case 2002:
                Log.i("千寻SDK", " 2002\n" +
                        "        Account Not Exist\n" +
                        "                差分账号不存在 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2002\n" +
                        "        Account Not Exist\n" +
                        "                差分账号不存在 ");
                break;
            case 2003:
                Log.i("千寻SDK", " 2003\n" +
                        "        Duplicate Account\n" +
                        "        差分账号重复 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2003\n" +
                        "        Duplicate Account\n" +
                        "        差分账号重复 ");
                break;
            case 2004:
                Log.i("千寻SDK", " 2004\n" +
                        "        Incorrect Password\n" +
                        "        密码错误 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2004\n" +
                        "        Incorrect Password\n" +
                        "        密码错误 ");
                break;
            case 2005:
                Log.i("千寻SDK", " 2005\n" +
                        "        The account is not activated, please goto www.qxwz.com to enable your\n" +
                        "        subscription\n" +
                        "                账号未激活, 请到千寻位置官网激活差分帐号 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2005\n" +
                        "        The account is not activated, please goto www.qxwz.com to enable your\n" +
                        "        subscription\n" +
                        "                账号未激活, 请到千寻位置官网激活差分帐号 ");
                break;
            case 2006:
                Log.i("千寻SDK", " 2006\n" +
                        "        There is no avaiable account, please goto www.qxwz.com to bind you\n" +
                        "        deviceID\n" +
                        "        无可用账号, 请到千寻位置官网绑定 DeviceID ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2006\n" +
                        "        There is no avaiable account, please goto www.qxwz.com to bind you\n" +
                        "        deviceID\n" +
                        "        无可用账号, 请到千寻位置官网绑定 DeviceID ");
                break;
            case 2007:
                Log.i("千寻SDK", " 2007\n" +
                        "        No Related Popuser\n" +
                        "        POPUser 不存在 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2007\n" +
                        "        No Related Popuser\n" +
                        "        POPUser 不存在 ");
                break;
            case 2008:
                Log.i("千寻SDK", " 2008\n" +
                        "        System Error\n" +
                        "        服务端内部错误 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2008\n" +
                        "        System Error\n" +
                        "        服务端内部错误 ");
                break;
            case 2010:
                Log.i("千寻SDK", " 2010\n" +
                        "        Account Expire\n" +
                        "        账号已过期需续费 ");
                if (mOnQIanxunStatusChangeListener != null) {
                    mOnQIanxunStatusChangeListener.onDisConnected();
                }
                Timber.d(" 2010\n" +
                        "        Account Expire\n" +
                        "        账号已过期需续费 ");
                break;
            // A warning that the account is about to expire; the link still works, so no listener
            // call is made.
            case 2011:
                Log.i("千寻SDK", "2011\n" +
                        "        Account Will Expire\n" +
                        "                账号即将到期 ");
                Timber.d("2011\n" +
                        "        Account Will Expire\n" +
                        "                账号即将到期 ");
                break;
        }

    }


    /**
     * Starts a new, unnamed thread on every call, with no handle kept. The thread ends only when
     * mStart is false at the top of the loop. It reads mRtcmManager and GGA on each pass, so it
     * uses whatever manager and sentence are current at that moment.
     */
    public void broadcastGGA() {
        Thread broadcastGGThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (mStart) {
                    try {
                        // Nothing is sent until setGGA has stored a non-empty string, and a null
                        // GGA is skipped the same way.
                        if (!TextUtils.isEmpty(GGA)) {
                            mRtcmManager.sendGGA(GGA);
                            Log.i("千寻SDK", "发送GGA数据");
                        }
                        // Sets the rate at which the latest GGA is resent: one send per pass, then
                        // a one-second pause. The same sentence is resent each second until setGGA
                        // replaces it.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        // Catches interruption and SDK errors alike, so the loop keeps running
                        // until mStart is cleared rather than dying on one failed send.
                        e.printStackTrace();
                    }
                }
            }
        });
        broadcastGGThread.start();
    }

    /**
     * Only stores the sentence. It is sent on the sender thread's next pass, within about a
     * second, and only while a session is running.
     */
    public void setGGA(String GGA) {
        this.GGA = GGA;
    }


    /**
     * Hex-encodes an array as lowercase, two characters per byte, with no separators. For example,
     * {10, -1} gives "0a" + "ff" = "0aff". An empty array gives "" and a null array throws
     * NullPointerException.
     */
    public static String toHexString1(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    /**
     * Masking with 0xFF turns the signed byte into 0..255 before conversion. Without the mask, -1
     * would become "ffffffff"; with it, the result is "ff".
     */
    public static String toHexString1(byte b) {
        String s = Integer.toHexString(b & 0xFF);
        // Integer.toHexString drops leading zeros, so values below 16 get one zero prepended. For
        // example, 10 becomes "a" and then "0a", which keeps every byte exactly two characters
        // wide.
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }


    /**
     * Callbacks run on whatever thread the SDK uses to call onStatusChanaged, and both methods may
     * be called more than once for a single session.
     */
    public interface OnQIanxunStatusChangeListener {

        void onDisConnected();
        void onConnected();
    }

}
