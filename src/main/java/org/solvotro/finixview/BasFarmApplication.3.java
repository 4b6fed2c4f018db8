package org.solvotro.finixview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import app.tech.efy.clientlib.ComponentBlockConsole;
import app.tech.efy.clientlib.interfaces.ComponentBlockListener;
import app.tech.efy.clientlib.interfaces.ComponentBusListener;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.ymodes.log.YmodeLog;

import com.cytevia.box.okrouter_api.core.BaseObserver;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.box.okrouter_api.core.RxTransFormer;
import com.cytevia.box.okrouter_api.module.FlyHistoryService;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.im.DemoCache;
import org.solvotro.finixview.im.NIMInitManager;
import org.solvotro.finixview.im.NimSDKOptionConfig;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.im.config.preference.UserPreferences;
import org.solvotro.finixview.im.contact.ContactHelper;
import org.solvotro.finixview.im.session.SessionHelper;
import org.solvotro.finixview.manufacturer.Manufacturer;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.ApplicationUtils;
import org.solvotro.finixview.utils.SystemUtil;
import org.solvotro.finixview.utils.crash.AppCrashHandler;
import org.solvotro.finixview.welcome.WelcomeActivity;
import org.solvotro.finixview.work.map.inmap.FlightSelectedProxy;

/**
 * app application设置
 */
public class BasFarmApplication extends MultiDexApplication implements ComponentBlockListener, ComponentBusListener {
    /**************************************************************************************************************************** EFY *************************************************************************************************************************************************************************************/
    // connect
    private ComponentBlockConsole componentBlockConsole;
    private FlightSelectedProxy mFlightSelectedProxy;
    private BaseSelectedProxy mBaseSelectedProxy;
    private TTSManager mTTSManager;
    /**************************************************************************************************************************** EFY *************************************************************************************************************************************************************************************/

    private BackgroundAttribute backgroundAttribute;

    private boolean isFlight = false;
    public boolean isTestUrl = false;

    private OfllineManager mOfllineManager;

    private boolean defaultFormalServer = false;

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化秘钥与debug
        AppUtils.setAdvanceSecretFree(this, false);
        YmodeLog.setDEBUGGING(false);

        DemoCache.setContext(this);

        //Mode
        ModeHelper.getInstance().loadMode(this);

        // Any exception from router setup or the debug call is only printed, so push, IM and the
        // rest of onCreate still run.
        try {
            //Okrouter
            OkRouter.init(this);
            boolean isDebug;
            // The compared strings are fixed literals, so only the "release" branch can match and
            // isDebug ends up false. The other branches apply only if the left-hand value changes.
            if ("release".equals("flexible")) {
                SharedPreferences sharedPreferences = getSharedPreferences("server", Context.MODE_PRIVATE);
                //获取缓存值
                boolean isFormalServer = sharedPreferences.getBoolean("IsFormalServer", defaultFormalServer);
                isDebug = !isFormalServer;
            } else if ("release".equals("debug")) {
                isDebug = true;
            } else if ("release".equals("release")) {
                isDebug = false;
            } else {
                isDebug = true;
            }

            FlyHistoryService flyHistoryService = (FlyHistoryService) OkRouter.getInstance().build("/service/basehttp").service();
            flyHistoryService.setIsDebug(isDebug).compose(new RxTransFormer<>())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Log.v("OkRouter", s);
                        }

                        @Override
                        public void onFailure(String msg) {
                            Log.v("OkRouter", msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        //push
        NIMPushClient.registerMiPush(this, "DEMO_MI_PUSH", "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        // getLoginInfo returns null when no account or token is stored, so the client starts
        // without automatic login.
        NIMClient.init(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this));

        // 注册监听函数
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());

        // Secondary processes, whose names differ from the package name, skip the console, crash
        // handler, IM UI and Bugly. The proxies, offline manager and TTS below are still created
        // in every process.
        if (inMainProcess()) {
            initEfy();

            //crashhandler
            AppCrashHandler.getInstance(this);

            if (NIMUtil.isMainProcess(this)) {
                //Pinyin
                PinYin.init(this);
                PinYin.validate();

                //IM
                initUIKit();
                UserPreferences.getNotificationToggle();
                NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                NIMInitManager.getInstance().init(true);
            }

            //Application
            mContext = this;
            ApplicationUtils.init(this);

            //crashhandler
            AppCrashHandler.getInstance(this);

            //Bugly
            initBuglySettings();
        }
        //MapProxy
        mFlightSelectedProxy = new FlightSelectedProxy(new FlightSelectedProxy.OnCancelAllSuccessListener() {
            @Override
            public void onSuccess() {
                // Runs once the proxy reports that cancelling all selections succeeded. This
                // re-enables the offline control logic that setConnectFlight and
                // setConnectOfflineFlight turn off.
                isFlight = false;
            }
        });
        mBaseSelectedProxy = new BaseSelectedProxy(this);
        //本地控制类
        mOfllineManager = new OfllineManager();

        //TTS
        mTTSManager = new TTSManager(BasFarmApplication.this);

    }

    /** --------------------------------------------------------------------------------------- EFY custom method ---------------------------------------------------------------------------------------*/
    /**
     * 连接 ComponentBlockConsole
     */
    private void initEfy() {
        // initialize console
        componentBlockConsole = new ComponentBlockConsole(getApplicationContext());

        // start it
        componentBlockConsole.connect(this);
    }

    /**************************************************************************************************************************** Message *************************************************************************************************************************************************************************************/

    /**
     * 初始化 UIKit
     */
    private void initUIKit() {
        // 初始化，使用 uikit 默认的用户信息提供者
        NimUIKit.init(this, buildUIKitOptions());

        // 会话窗口的定制初始化。
        SessionHelper.init();

        // 通讯录列表定制初始化
        ContactHelper.init();
    }

    /**
     * 配置 APP 保存图片/语音/文件/log等数据的目录
     */
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";

        return options;
    }

    /**
     * 是否是主进程
     */
    public boolean inMainProcess() {
        String packageName = getPackageName();
        String processName = SystemUtil.getProcessName(this);
        return packageName.equals(processName);
    }

    private static Context mContext;

    /**
     * 从外部文件读取测试服务器地址，格式以 & 分隔，每段前两个字符为前缀
     */
    @TargetApi(8)
    private void loadUrl() {
        String URL_PATH = mContext.getExternalFilesDir(null).getAbsolutePath() + "/bas2/basurl.baslink";
        String result = "";
        File file = new File(URL_PATH);
        // A missing file or a read error leaves result empty or partial. In that case the check
        // below keeps the current URLs and isTestUrl stays false.
        if (file.exists() && file.isFile()) {
            try {
                InputStream instream = new FileInputStream(file);
                if (instream != null) {
                    InputStreamReader inputreader = new InputStreamReader(instream);
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    while ((line = buffreader.readLine()) != null)
                        result += line;
                    instream.close();
                }
            } catch (Exception e) {

            }
        }
        // The file needs at least four '&'-separated segments, each starting with a two-character
        // prefix, and the fourth must hold an integer. For example, "h:abc&w:def&t:ghi&p:8080"
        // gives "abc", "def", "ghi" and port 8080. Fewer segments or a non-numeric port throw
        // here, outside the try block.
        if (result.contains("h:") && result.contains("w:") && result.contains("t:")) {
            isTestUrl = true;
            String[] url = result.split("&");
            AppUtils.usermanagerUrl = url[0].substring(2, url[0].length());
            AppUtils.wsUrl = url[1].substring(2, url[1].length());
            AppUtils.tcp_connectUrl = url[2].substring(2, url[2].length());

            AppUtils.tcp_connectPort = Integer.parseInt(url[3].substring(2,
                    url[3].length()));
        }
    }

    @TargetApi(8)
    private void initBuglySettings() {
        /* 设置是否自动初始化升级模块 */
        Beta.autoInit = true;
        /* 设置sdk是否检查更新 */
        Beta.autoCheckUpgrade = true;
        /** 设置通知栏大图标，largeIconId为项目中的图片资源;*/
        Beta.largeIconId = R.mipmap.ic_launcher;
        /** 设置通知栏小图标，smallIconId为项目中的图片资源;*/
        Beta.smallIconId = R.mipmap.ic_launcher;
        /** 设置更新弹窗默认展示的banner，defaultBannerId为项目中的图片资源;当后台未配置banner图片时生效*/
        Beta.defaultBannerId = R.mipmap.ic_launcher;
        /** 设置sd卡的Download为更新资源保存目录;*/
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        /** 设置是否提示用户重启*/
        Beta.showInterruptedStrategy = true;
        /** 设置不显示升级弹窗的Activity */
        List<Class<? extends Activity>> actArrayList = new ArrayList();
        // The upgrade dialog is suppressed on WelcomeActivity.
        actArrayList.add(WelcomeActivity.class);
        Beta.canNotShowUpgradeActs.addAll(actArrayList);
        /** 设置升级弹窗布局 */
        Beta.upgradeDialogLayoutId = Manufacturer.getUpdateLayoutId();
        /** 初始化Bugly */
        Bugly.init(getApplicationContext(), Manufacturer.getBuglyAppId(), false);
    }

    /**************************************************************************************************************************** Get *************************************************************************************************************************************************************************************/

    public BackgroundAttribute getBackgroundAttribute() {
        return backgroundAttribute;
    }

    public TTSManager getTTSManager() {
        return mTTSManager;
    }

    public FlightSelectedProxy getSelectedProxy() {
        return mFlightSelectedProxy;
    }

    public BaseSelectedProxy getBaseSelectedProxy() {
        return mBaseSelectedProxy;
    }

    /**************************************************************************************************************************** Set *************************************************************************************************************************************************************************************/

    private boolean isDraw = false;

    public void setConnectFlight(List<ReceiveUavs.ReceiveUavItem> item) {
        //终止本地控制逻辑
        isFlight = true;
        // isFlight is set even when getMode returns false. In that case the proxy is simply not
        // updated.
        if (ModeHelper.getInstance().getMode(this)) {
            mFlightSelectedProxy.setUavListInfo(item);
        }
    }

    public void setConnectOfflineFlight(ReceiveUavs.ReceiveUavItem item) {
        //终止本地控制逻辑
        isFlight = true;
        if (ModeHelper.getInstance().getMode(this)) {
            mFlightSelectedProxy.setOfflineUav(item);
        }
    }

    public void setDraw(boolean isDraw, ReceiveUavs.ReceiveUavItem item) {
        this.isDraw = isDraw;
        // When isDraw is true, item must be non-null because its iccid is read and it is passed to
        // the offline manager. When false, item is not used.
        if (isDraw) {
            getTTSManager().startUavLooper();
            getTTSManager().setSelectedUavIccid(item.getIccid());

            setCloudFlight(item);
        } else {
            getTTSManager().stopUavLooper();
        }
    }

    public void cancelSelected() {
        // Clears the selection in both the map proxy and the offline manager so the two stay in
        // step.
        mFlightSelectedProxy.unSetUavListInfo();
        mOfllineManager.cancelSelected();
    }

    public void initTTS() {
        Intent mIntent4 = new Intent("TTS_INIT");
        // Only sends the "TTS_INIT" broadcast. Initialisation is left to whoever receives it.
        BackgroundMessage.sendBroadcast(mIntent4);
    }

    /**
     * 获取登录信息
     */
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        LoginInfo info = null;
        // Both account and token must be non-empty. The cache gets the lower-cased account, while
        // LoginInfo keeps the original case.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            info = new LoginInfo(account, token);
        }

        return info;
    }

    public void setCloudFlight(ReceiveUavs.ReceiveUavItem receivedUavItem) {
        mOfllineManager.setSelectedUav(receivedUavItem);
    }

    public void setMoreUav(boolean isMore) {
        mOfllineManager.setIsMoreUav(isMore);
    }
}
