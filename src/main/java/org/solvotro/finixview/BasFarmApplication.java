/*
 * Starts the process-wide services, then turns component-bus events into in-app broadcasts.
 * onCreate sets up the router and the IM client in every process. In the main process only, it
 * also starts the component console and does the UIKit, crash and upgrade setup. It then builds
 * the flight and base selection proxies, the offline manager and the TTS manager. When the console
 * connects, onComponentBlockConnected starts the bus, attaches the event-type filter and registers
 * each module under the names its dependents refer to. onComponentBusEvent then maps each event to
 * an Intent action, sometimes updating selection or TTS state, and sends it through
 * BackgroundMessage.
 */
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
import android.os.Handler;
import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.clientlib.ComponentBusConsole;
import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.messageReceiver.IIntentFiler;
import app.tech.efy.connecthelpers.ConnectHelperModule;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.httpmodules.HttpModule;
import app.tech.efy.locationcomponents.LocationService;
import app.tech.efy.mqttmodules.MqttModule;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfohttpmodules.TeamInfoHttpModule;
import app.tech.efy.ttspoolcomponnets.TtsComponent;
import braterix.efytech.com.bsdmdule.BSDModule;
import android.os.Bundle;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_rsp;
import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import org.solvotro.finixview.utils.NotificationUtil;

/**
 * app application设置
 */
public class BasFarmApplication extends MultiDexApplication implements ComponentBlockListener, ComponentBusListener {
    /**************************************************************************************************************************** EFY *************************************************************************************************************************************************************************************/
    // connect
    private ComponentBlockConsole componentBlockConsole;
    /**
     * Built in onCreate in every process, not only the main one, so getSelectedProxy returns a
     * non-null proxy once onCreate has run. onComponentBusEvent asks contain(iccid) on it to
     * decide whether live UAV data is broadcast in online mode. Its cancel-all callback, passed in
     * at construction, is where isFlight is set back to false.
     */
    private FlightSelectedProxy mFlightSelectedProxy;
    /**
     * Receives link and heartbeat status strings and live base data from onComponentBusEvent, and
     * the last linked base id at login. Every one of those calls is guarded by ModeHelper.getMode,
     * so in the other mode the same events are broadcast without touching this proxy. It is
     * created with this application as its only argument.
     */
    private BaseSelectedProxy mBaseSelectedProxy;
    /**
     * Created as the last step of onCreate. setDraw starts and stops its UAV looper, and
     * onComponentBusEvent feeds it each current-detail Bundle that passes the mode gate. Those
     * calls therefore assume onCreate has completed. getTTSManager hands out this same instance.
     */
    private TTSManager mTTSManager;
    /**************************************************************************************************************************** EFY *************************************************************************************************************************************************************************************/

    private BackgroundAttribute backgroundAttribute;

    /**
     * Set to true by setConnectFlight and setConnectOfflineFlight whatever the mode, and set back
     * to false by the flight proxy's cancel-all callback. Together with isDraw it gates
     * EVENT_FLIGHT_CURRENT_DATA in online mode. With both false, no current UAV data is broadcast,
     * even for an iccid the flight proxy contains.
     */
    private boolean isFlight = false;
    public boolean isTestUrl = false;

    /**
     * Holds the selection used outside online mode. There, onComponentBusEvent relies only on the
     * boolean from its setStatus to decide whether a UAV current-detail event becomes
     * EVENT_FLIGHT_CURRENT_DATA. setCloudFlight, setMoreUav and cancelSelected write into it, and
     * setDraw(true, item) reaches it through setCloudFlight.
     */
    private OfllineManager mOfllineManager;

    /**
     * Fallback for the IsFormalServer key in the "server" preferences file. Because it is false, a
     * flexible build with no stored choice gives the MQTT, HTTP and team-info HTTP modules the
     * DEBUG_ endpoints in initComponent. A stored true switches all three to the FORMAL_
     * endpoints.
     */
    private boolean defaultFormalServer = false;

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化秘钥与debug
        AppUtils.setAdvanceSecretFree(this, false);
        // Logging is switched off for the whole process here. This happens before any module in
        // initComponent is created, so those modules start with debugging already off.
        YmodeLog.setDEBUGGING(false);

        // Set before NIMClient.init further down, because evaluating that call's arguments runs
        // getLoginInfo. getLoginInfo may write the lower-cased account into this same cache.
        DemoCache.setContext(this);

        //Mode
        ModeHelper.getInstance().loadMode(this);

        // Router setup and the history-service call are wrapped together. An exception from the
        // route lookup, the cast or the subscription is printed, and onCreate carries on with IM
        // and component setup without a configured debug flag.
        try {
            //Okrouter
            OkRouter.init(this);
            // isDebug comes from a chain of comparisons whose left side is the fixed literal
            // "release". Only the third comparison can hold, so the chain resolves to isDebug =
            // false, and that value is passed to setIsDebug below.
            boolean isDebug;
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

            // The service is fetched by route path and cast directly. If the path resolves to
            // another type, the ClassCastException is handled by the catch below. If service()
            // yields null, the call on the next line fails in the same try block.
            FlyHistoryService flyHistoryService = (FlyHistoryService) OkRouter.getInstance().build("/service/basehttp").service();
            // setIsDebug returns an observable that is composed with RxTransFormer and subscribed
            // at once. Both outcomes only write a verbose log line under the OkRouter tag, so
            // onCreate neither waits for the result nor changes anything based on it.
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
        // The IM client gets the stored login, or null when either the account or the token is
        // empty. This runs in every process, unlike the UIKit, pinyin and notification setup
        // inside the main-process block below.
        NIMClient.init(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this));

        // 注册监听函数
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());

        // Everything in this block runs only when the process name equals the package name.
        // Secondary processes skip the component console, the crash handler, the IM UI and Bugly.
        // mContext also stays null in those processes, so getmContext returns null there.
        if (inMainProcess()) {
            // This only starts the console connection. The component bus, the filter and every
            // module are created later, in onComponentBlockConnected, so nothing after this line
            // in onCreate may assume they exist.
            initEfy();

            //crashhandler
            AppCrashHandler.getInstance(this);

            // A second main-process check, this time with the IM SDK's own helper. Pinyin, UIKit
            // and notification setup run only when both this test and inMainProcess agree.
            if (NIMUtil.isMainProcess(this)) {
                //Pinyin
                PinYin.init(this);
                PinYin.validate();

                //IM
                initUIKit();
                UserPreferences.getNotificationToggle();
                // The stored notification preference is applied to the IM client before
                // NIMInitManager.init runs, so that init starts with the user's choice already in
                // place.
                NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                NIMInitManager.getInstance().init(true);
            }

            //Application
            mContext = this;
            // Runs after mContext is assigned, so both the static getter and ApplicationUtils
            // refer to the same application instance from here on.
            ApplicationUtils.init(this);

            //crashhandler
            AppCrashHandler.getInstance(this);

            //Bugly
            initBuglySettings();
        }
        //MapProxy
        mFlightSelectedProxy = new FlightSelectedProxy(new FlightSelectedProxy.OnCancelAllSuccessListener() {
            // Fires when the flight proxy reports that cancelling every selection succeeded.
            // Clearing isFlight here stops online-mode current UAV data from being broadcast,
            // unless isDraw is still true.
            @Override
            public void onSuccess() {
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
        // Only the cache directory is set on a fresh options object, and the other fields keep the
        // defaults of UIKitOptions. Example: if getAppCacheDir returns /data/x/cache, UIKit stores
        // images, audio and logs under /data/x/cache/app.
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
        // The main process is the one named exactly after the package. A component declared with
        // its own process runs as "pkg:remote", which does not equal "pkg", so this returns false
        // there. A null process name also returns false, because equals is called on the package
        // name.
        return packageName.equals(processName);
    }

    /**
     * Static handle assigned only in the main process, partway through onCreate. Callers of
     * getmContext in other processes, or before onCreate reaches that assignment, get null.
     */
    private static Context mContext;

    /**
     * 从外部文件读取测试服务器地址，格式以 & 分隔，每段前两个字符为前缀
     */
    @TargetApi(8)
    private void loadUrl() {
        String URL_PATH = mContext.getExternalFilesDir(null).getAbsolutePath() + "/bas2/basurl.baslink";
        String result = "";
        File file = new File(URL_PATH);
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

    /**
     * Upgrade behaviour is set through static Beta fields first, and Bugly.init is called last, so
     * every field is in place when the SDK starts. The app id and the dialog layout come from
     * Manufacturer rather than from constants here. The third argument to init is false.
     */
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
        // WelcomeActivity is the only activity put on the no-upgrade-dialog list here, so an
        // upgrade prompt is held back while it is showing.
        actArrayList.add(WelcomeActivity.class);
        // addAll appends to the SDK's existing list rather than replacing it, so entries already
        // present stay.
        Beta.canNotShowUpgradeActs.addAll(actArrayList);
        /** 设置升级弹窗布局 */
        Beta.upgradeDialogLayoutId = Manufacturer.getUpdateLayoutId();
        /** 初始化Bugly */
        Bugly.init(getApplicationContext(), Manufacturer.getBuglyAppId(), false);
    }

    /**************************************************************************************************************************** Get *************************************************************************************************************************************************************************************/

    public BackgroundAttribute getBackgroundAttribute() {
        // Null until onComponentBlockConnected has got past creating the bus console and
        // BackgroundMessage. If an IllegalStateException hits before that point, it stays null for
        // the rest of the process.
        return backgroundAttribute;
    }

    public TTSManager getTTSManager() {
        // Non-null once onCreate has finished, in every process. setDraw and onComponentBusEvent
        // use it directly, without a null check.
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

    /**
     * Marks a flight as connected even when the mode check fails, so isFlight becomes true in
     * offline mode too. The list is handed to the flight proxy only in online mode. The proxy's
     * contain check in onComponentBusEvent is what later filters current-detail events by iccid.
     */
    public void setConnectFlight(List<ReceiveUavs.ReceiveUavItem> item) {
        //终止本地控制逻辑
        isFlight = true;
        if (ModeHelper.getInstance().getMode(this)) {
            mFlightSelectedProxy.setUavListInfo(item);
        }
    }

    /**
     * Single-item counterpart of setConnectFlight with the same rule. isFlight is set whatever the
     * mode, and the item reaches setOfflineUav only when ModeHelper reports the online mode.
     */
    public void setConnectOfflineFlight(ReceiveUavs.ReceiveUavItem item) {
        //终止本地控制逻辑
        isFlight = true;
        if (ModeHelper.getInstance().getMode(this)) {
            mFlightSelectedProxy.setOfflineUav(item);
        }
    }

    /**
     * With true, it starts the TTS looper, records the item's iccid and also selects the item in
     * the offline manager through setCloudFlight, so item must not be null. With false, it only
     * stops the looper. The item is not read then, and the offline manager keeps its previous
     * selection. isDraw is stored first either way.
     */
    public void setDraw(boolean isDraw, ReceiveUavs.ReceiveUavItem item) {
        this.isDraw = isDraw;
        if (isDraw) {
            getTTSManager().startUavLooper();
            getTTSManager().setSelectedUavIccid(item.getIccid());

            setCloudFlight(item);
        } else {
            getTTSManager().stopUavLooper();
        }
    }

    /**
     * Clears both selection holders, the flight proxy's list and the offline manager's selection.
     * This method does not itself change isFlight or isDraw, so a later call to setDraw(false,
     * ...) is still needed to stop the TTS looper.
     */
    public void cancelSelected() {
        mFlightSelectedProxy.unSetUavListInfo();
        mOfllineManager.cancelSelected();
    }

    /**
     * Asks for TTS initialisation by broadcast instead of a direct call. initComponent sends it
     * once, after every module is registered, and the login-success event sends it again each time
     * a login succeeds.
     */
    public void initTTS() {
        Intent mIntent4 = new Intent("TTS_INIT");
        BackgroundMessage.sendBroadcast(mIntent4);
    }

    /**
     * 获取登录信息
     */
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        LoginInfo info = null;
        // Both values must be non-empty, otherwise the method returns null. The cache gets the
        // lower-cased account while LoginInfo keeps the original. Example: account "Pilot7" with
        // any token is cached as "pilot7" but sent to the IM client as "Pilot7".
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            info = new LoginInfo(account, token);
        }

        return info;
    }

    public void setCloudFlight(ReceiveUavs.ReceiveUavItem receivedUavItem) {
        // The selection goes to the offline manager regardless of mode. setDraw(true, item) routes
        // through here too, so drawing also replaces the offline manager's selected UAV.
        mOfllineManager.setSelectedUav(receivedUavItem);
    }

    public void setMoreUav(boolean isMore) {
        // The multi-UAV flag is passed straight to the offline manager and is not kept in this
        // class. The offline manager is created in onCreate, so this must not run before then.
        mOfllineManager.setIsMoreUav(isMore);
    }
    /**
     * Null until onComponentBlockConnected creates it. initComponent calls getComponentBus on it
     * for every module, so initComponent must only run after this console is created and started.
     */
    private ComponentBusConsole componentBusConsole;
    private BackgroundMessage backgroundMessage;

    private boolean bluetooth = true;
    /**
     * One filter instance for the application's whole lifetime. initIntentFilter adds every action
     * to it and onComponentBlockConnected attaches it to the console. A second connect callback
     * would add each action again to the same object.
     */
    private IIntentFiler filter = new CommonIntentFiler();

    /**
     * Each module reference is kept here after registration. The strings passed to
     * setComponentName in initComponent are the ones the dependency setters refer to, so renaming
     * a module means changing both the name and every dependency string that points at it.
     */
    private LocationService locationService;
    private ConnectHelperModule connectHelperModule;
    private MqttModule mMqttModule;
    private HttpModule mHttpModule;
    private ConnectModule mConnectModule;
    private BSDModule mBSDModule;
    private TtsComponent mTtsComponent;
    private BusinessModule mBusinessModule;
    private TeamInfoHttpModule teamInfoHttpModule;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private Handler mHandler;

    /**
     * Non-flexible builds always use these two fields, so they default to the formal endpoints.
     */
    // The system properties efy.cloud.url (HTTP) and efy.cloud.mqtt (MQTT) point them elsewhere,
    // e.g. at the cloud stand-in on this machine.
    private String API_URL = System.getProperty("efy.cloud.url", FORMAL_API_URL);
    /**
     * Both this value and API_URL are resolved once, when the application object is constructed. A
     * property set later has no effect. The FORMAL_ constants can be read here although they are
     * declared below, because static fields are initialised before any instance field.
     */
    private String TCP_URL = System.getProperty("efy.cloud.mqtt", FORMAL_TCP_URL);
    /**
     * The HTTP endpoints are public while the MQTT ones are private, so code outside this class
     * can read only the API addresses. Flexible builds pick between the FORMAL_ and DEBUG_ values
     * themselves in initComponent, and ignore API_URL and TCP_URL.
     */
    public static final String FORMAL_API_URL = "https://cloud.company.example";
    private static final String FORMAL_TCP_URL = "tcp://cloud.company.example";
    /**
     * Used only by flexible builds whose stored IsFormalServer is false or absent. The debug HTTP
     * address goes to both HttpModule and TeamInfoHttpModule, so they agree on the server.
     */
    public static final String DEBUG_API_URL = "https://test.company.example";
    private static final String DEBUG_TCP_URL = "tcp://test.company.example";

    public static Context getmContext() {
        return mContext;
    }


    /**
     * The steps run in a fixed order. The bus console wraps the connected block console, registers
     * this class as receiver and starts. Then the filter is filled and attached, BackgroundMessage
     * and BackgroundAttribute are built on the started console, and initComponent registers the
     * modules. An IllegalStateException from any step is caught, a fixed log line is written, and
     * the remaining steps are skipped.
     */
    @Override
    public void onComponentBlockConnected() {
        try {
            componentBusConsole = new ComponentBusConsole(this.getApplicationContext(), componentBlockConsole, "basfarm");
            componentBusConsole.addMessageReceiver(this);
            componentBusConsole.start();
            // The filter is filled before addMessageFiler hands it over, so the console receives
            // it with every action already present.
            initIntentFilter();
            componentBusConsole.addMessageFiler(filter);
            backgroundMessage = new BackgroundMessage(this, componentBusConsole);
            backgroundAttribute = new BackgroundAttribute(this, componentBusConsole);
            Log.i("12345", "onComponentBlockConnected");
            // Modules are created only here. Each time the block console reports a connection, a
            // fresh set is built and registered on the current bus.
            initComponent();
        } catch (IllegalStateException e) {
            Log.i("12345", "111111111111111111111");
            e.getMessage();
        }

    }

    /**
     * Empty. A disconnect releases nothing, and every field set during the earlier connection
     * stays assigned.
     */
    @Override
    public void onComponentBlockDisconnected() {

    }

    // Creates and registers all bus components; the "flexible" build picks the server from preferences.
    private void initComponent() {
        Log.i("123456", "initComponent");
        // LocationService and ConnectHelper register first and declare no dependency. The later
        // modules name "ConnectHelper" or "HttpModule" as dependencies, so those names must match
        // the ones set here exactly.
        locationService = new LocationService();
        locationService.setComponentName("LocationService");
        locationService.registerComponent(componentBusConsole.getComponentBus());
        locationService.registorComponentMessageReceiver();
        connectHelperModule = new ConnectHelperModule();
        connectHelperModule.setComponentName("ConnectHelper");
        connectHelperModule.registerComponent(componentBusConsole.getComponentBus());
        connectHelperModule.registorComponentMessageReceiver();
        // Non-flexible builds use TCP_URL, which is FORMAL_TCP_URL unless efy.cloud.mqtt was set.
        // Flexible builds read IsFormalServer instead. Example: a flexible build with no stored
        // key falls back to defaultFormalServer false and gets DEBUG_TCP_URL.
        if (!BuildConfig.BUILD_TYPE.equals("flexible")) {
            mMqttModule = new MqttModule(true, TCP_URL);
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("server", MODE_PRIVATE);
            boolean isFormalServer = sharedPreferences.getBoolean("IsFormalServer", defaultFormalServer);
            if (isFormalServer) {
                mMqttModule = new MqttModule(true, FORMAL_TCP_URL);
            } else {
                mMqttModule = new MqttModule(true, DEBUG_TCP_URL);
            }
        }
        mMqttModule.setComponentName("MqttModule");
        // The dependency string must equal the name given to connectHelperModule above. MqttModule
        // is constructed with true in every branch, and only the URL differs.
        mMqttModule.setDependenceOtherComponentName("ConnectHelper");
        mMqttModule.registerComponent(componentBusConsole.getComponentBus());
        mMqttModule.registorComponentMessageReceiver();
        if (!BuildConfig.BUILD_TYPE.equals("flexible")) {
            // All three URL arguments of HttpModule get the same base address, each preceded by
            // true, in every branch. The flexible branch below repeats the preference lookup, so
            // with an unchanged preference MQTT and HTTP target the same server family.
            this.mHttpModule = new HttpModule(true, API_URL, true, API_URL, true, API_URL);
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("server", MODE_PRIVATE);
            boolean isFormalServer = sharedPreferences.getBoolean("IsFormalServer", defaultFormalServer);
            if (isFormalServer) {
                this.mHttpModule = new HttpModule(true, FORMAL_API_URL, true, FORMAL_API_URL, true, FORMAL_API_URL);
            } else {
                this.mHttpModule = new HttpModule(true, DEBUG_API_URL, true, DEBUG_API_URL, true, DEBUG_API_URL);
            }
        }
        this.mHttpModule.setComponentName("HttpModule");
        this.mHttpModule.setDependenceOtherComponentName("ConnectHelper");
        this.mHttpModule.registerComponent(componentBusConsole.getComponentBus());
        this.mHttpModule.registorComponentMessageReceiver();
        mConnectModule = new ConnectModule();
        mConnectModule.setComponentName("ConnectModule");
        mConnectModule.registerComponent(componentBusConsole.getComponentBus());
        mConnectModule.registorComponentMessageReceiver();
        mBSDModule = new BSDModule();
        mBSDModule.setComponentName("BSDModule");
        // BSDModule names only HttpModule as a dependency, and HttpModule is registered just above
        // it.
        mBSDModule.setDependenceHttpMoudleName("HttpModule");
        mBSDModule.registerComponent(componentBusConsole.getComponentBus());
        mBSDModule.registorComponentMessageReceiver();
        mTtsComponent = new TtsComponent();
        mTtsComponent.setComponentName("TTSModule");
        mTtsComponent.registerComponent(componentBusConsole.getComponentBus());
        mTtsComponent.registorComponentMessageReceiver();
        // BusinessModule is the only module that receives the application instance. It depends on
        // the HTTP, MQTT and connect modules, all of which are registered before it.
        mBusinessModule = new BusinessModule(this);
        mBusinessModule.setComponentName("BusinessModule");
        Log.i("数据异常", "init BusinessModule");
        mBusinessModule.setDependenceHttpMoudleName("HttpModule");
        mBusinessModule.setDependenceMqttMoudleName("MqttModule");
        mBusinessModule.setDependenceConnectMoudleName("ConnectModule");
        mBusinessModule.registerComponent(componentBusConsole.getComponentBus());
        mBusinessModule.registorComponentMessageReceiver();

        // The team-info HTTP module follows the same three-way server choice as the MQTT and HTTP
        // modules, but takes a single URL. Non-flexible builds pass API_URL.
        if (!BuildConfig.BUILD_TYPE.equals("flexible")) {
            teamInfoHttpModule = new TeamInfoHttpModule(true, API_URL);
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("server", MODE_PRIVATE);
            boolean isFormalServer = sharedPreferences.getBoolean("IsFormalServer", defaultFormalServer);
            if (isFormalServer) {
                teamInfoHttpModule = new TeamInfoHttpModule(true, FORMAL_API_URL);
            } else {
                teamInfoHttpModule = new TeamInfoHttpModule(true, DEBUG_API_URL);
            }
        }
        teamInfoHttpModule.setComponentName("TeamInfoHttpModule");
        teamInfoHttpModule.setDependenceOtherComponentName("ConnectHelper");
        teamInfoHttpModule.registerComponent(componentBusConsole.getComponentBus());
        teamInfoHttpModule.registorComponentMessageReceiver();
        teamInfoBusinessModule = new TeamInfoBusinessModule();
        teamInfoBusinessModule.setComponentName("TeamInfoBusinessModule");
        // The team-info business module depends on TeamInfoHttpModule, not on the general
        // HttpModule, so the two HTTP modules serve separate consumers.
        teamInfoBusinessModule.setDependenceHttpMoudleName("TeamInfoHttpModule");
        teamInfoBusinessModule.registerComponent(componentBusConsole.getComponentBus());
        teamInfoBusinessModule.registorComponentMessageReceiver();
        // Start broadcasts go out only after every module is registered, so the modules they
        // address already exist on the bus. Location is started first, then the connect helper,
        // business and BSD initialisation.
        BackgroundMessage.sendBroadcast(new Intent("LOCATION_START"));
        BackgroundMessage.sendBroadcast(new Intent("CONNECT_HELPER_INIT"));
        BackgroundMessage.sendBroadcast(new Intent("BUSINESS_INIT"));
        BackgroundMessage.sendBroadcast(new Intent("BSD_INIT"));
        // Business mode is loaded once here after the modules start, and again after each
        // successful login in onComponentBusEvent.
        ModeHelper.getInstance().loadBusinessMode();
        initTTS();
    }


  /**
   * One Intent is built per event and broadcast once at the end. Each case picks its action,
   * decides whether the event's Bundle is attached under "Bundle", and in some cases first updates
   * flight, base or TTS state. An event with a null type or null data is dropped before the
   * switch, so case code can call methods on getData() directly.
   */
  @Override
  public void onComponentBusEvent(ComponentIntent componentIntent) {
    if (componentIntent.getData() == null || componentIntent.getType() == null) {
      return;
    }
    // Starts with no action. A case that sets none, an unmatched type, or a branch whose condition
    // fails still reaches sendBroadcast at the end with this Intent as built so far.
    Intent intent = new Intent();
    switch (componentIntent.getType()) {
      // Bluetooth message timeouts carry nothing onward, and only the action is set.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BT_MSG_TIME_OUT":
        intent.setAction("EVENT_BT_MSG_TIME_OUT");
        break;

      case "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE":
        // Keys are read and written with the spelling "longtitude", so receivers must use that
        // exact key. A missing key reads as 0.0 from getDouble, and that value would then be
        // converted and forwarded like a real position.
        Bundle bundle = componentIntent.getData();
        double latitude = bundle.getDouble("latitude");
        double longtitude = bundle.getDouble("longtitude");
        final double sate = bundle.getDouble("satellites");
        final double accuracy = bundle.getDouble("accuracy");
        Bundle locationBundle = new Bundle();
        locationBundle.putDouble("satellites", sate);
        locationBundle.putDouble("accuracy", accuracy);
        locationBundle.putDouble("latitude", latitude);
        locationBundle.putDouble("longtitude", longtitude);
        //GPS-84坐标系
        LatLon gps84latlon = CoordinateUtil.gcj02_To_Gps84(new LatLon(latitude, longtitude));
        // The incoming pair is treated as GCJ-02 and converted to WGS-84. Both pairs travel in one
        // Bundle: the raw values under latitude/longtitude and the converted ones under
        // gps_latitude/gps_longtitude, together with satellites and accuracy.
        locationBundle.putDouble("gps_latitude", gps84latlon.getLatitude());
        locationBundle.putDouble("gps_longtitude", gps84latlon.getLongitude());

        intent.putExtra("Bundle", locationBundle);
        intent.setAction("EVENT_LOCATION");
        break;
      case "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE_ERROR":
        // The error Bundle is attached, but this case sets no action.
        intent.putExtra("Bundle", componentIntent.getData());
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_DISSUBSCRIBE_SUCCESS":
        Log.i("12345", "EVENT_ON_MQTT_BASE_DISSUBSCRIBE_SUCCESS");
        intent.setAction("EVENT_MQTT_BASE_DISSELECT_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_DISSUBSCRIBE_ERR":
        Log.i("12345", "EVENT_ON_MQTT_BASE_DISSUBSCRIBE_ERR");
        // Error Bundles carry errno as an int and an optional msg, and getInt returns 0 when errno
        // is absent. Here they reach only the log. The broadcast EVENT_MQTT_BASE_DISSELECT_ERROR
        // goes out without the Bundle.
        if (componentIntent.getData() != null) {
          Log.i("12345", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("12345", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_MQTT_BASE_DISSELECT_ERROR");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_SUCCESS":
        intent.setAction("EVENT_BASE_NEARBY_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_ERR":
        Log.i("12345", "EVENT_ON_BASE_NEARBY_ERR");

        // Same logging pattern as the other base errors. Receivers of EVENT_BASE_NEARBY_ERR get no
        // errno or message, only the action.
        if (componentIntent.getData() != null) {
          Log.i("12345", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("12345", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_BASE_NEARBY_ERR");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_SUCCESS":
        Log.i("12345", "EVENT_ON_BASE_DETAIL_SUCCESS");
        intent.setAction("EVENT_BASE_DETAIL_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR":
        Log.i("12345", "EVENT_ON_BASE_DETAIL_ERR");
        if (componentIntent.getData() != null) {
          Log.i("12345", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("12345", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_BASE_DETAIL_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_SUCCESS":
        Log.i("12345", "EVENT_ON_BASE_QIANXUN_SUCCESS");
        intent.setAction("EVENT_BASE_QIANXUN_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR":
        Log.i("12345", "EVENT_ON_BASE_QIANXUN_ERROR");
        if (componentIntent.getData() != null) {
          Log.i("12345", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("12345", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_BASE_QIANXUN_ERROR");
        break;
      // isManual chooses between two actions. Automatic links, where the flag is false or missing,
      // broadcast EVENT_CASE_LINK_BASE_SUCCESS and, in online mode, push the same string into the
      // base proxy. Manual ones get the _MANUAL action and leave the proxy alone. No Bundle is
      // attached in either branch.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_SUCCESS":
        boolean isManual = false;
        Bundle baseBundle = componentIntent.getData();
        if (baseBundle != null) {
          isManual = baseBundle.getBoolean("isManual");
        }
        if (!isManual) {
          intent.setAction("EVENT_CASE_LINK_BASE_SUCCESS");
          if (ModeHelper.getInstance().getMode(this)) {
            mBaseSelectedProxy.setStatus("EVENT_CASE_LINK_BASE_SUCCESS");
          }
        } else {
          intent.setAction("EVENT_CASE_LINK_BASE_SUCCESS_MANUAL");
        }
        break;

      // Error counterpart with the same manual/automatic split. The base proxy receives
      // EVENT_CASE_LINK_BASE_ERR only for automatic links in online mode, and the _MANUAL variant
      // never reaches it.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR":
        boolean isManual3 = false;
        Bundle baseBundle3 = componentIntent.getData();
        if (baseBundle3 != null) {
          isManual3 = baseBundle3.getBoolean("isManual");
        }
        if (!isManual3) {
          intent.setAction("EVENT_CASE_LINK_BASE_ERR");
          if (ModeHelper.getInstance().getMode(this)) {
            mBaseSelectedProxy.setStatus("EVENT_CASE_LINK_BASE_ERR");
          }
        } else {

          intent.setAction("EVENT_CASE_LINK_BASE_ERR_MANUAL");
        }

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_SUCCESS":
        Log.i("12345", "EVENT_ON_BASE_TYPE_CHANGE_SUCCESS");
        intent.setAction("EVENT_BASE_TYPE_CHANGE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR":
        Log.i("12345", "EVENT_ON_BASE_TYPE_CHANGE_ERR");
        if (componentIntent.getData() != null) {
          Log.i("12345", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("12345", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_BASE_TYPE_CHANGE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_SUCCESS":
        Log.i("11111", "EVENT_ON_BASE_REFERANCE_POINT_SUCCESS");
        intent.setAction("EVENT_BASE_REFERANCE_POINT_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_BASE_REFERANCE_POINT_ERR");
        break;
      // List and detail updates pass the event's Bundle through unchanged under "Bundle". The
      // static-detail case forwards it as EVENT_BASE_STATIC_DETAIL_UPDATA, without the MAP part of
      // the incoming type.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_LIST_UPDATA":
        Log.i("12345", "EVENT_ON_BASE_LIST_UPDATA");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BASE_LIST_UPDATA");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_MAP_DETAIL_UPDATA":
        Log.i("12345", "EVENT_ON_BASE_STATIC_DETAIL_UPDATA");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BASE_STATIC_DETAIL_UPDATA");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_CURRENT_DETAIL_UPDATA":
        Log.i("12345", "EVENT_ON_BASE_CURRENT_DETAIL_UPDATA");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BASE_CURRENT_DETAIL_UPDATA");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_SUCCESS":
        Log.i("11111", "EVENT_ON_BASE_NEARBY_WITHOUT_CASE_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BASE_NEARBY_NO_CASE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR":
        Log.i("11111", "EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR");
        intent.setAction("EVENT_BASE_NEARBY_NO_CASE_ERROR");
        break;
      // The raw Bundle is attached first, and then its "data" entry is cast to LoginData. A null
      // entry skips saving and base restore, but TTS init still runs.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        //保存userid，登录后接口
        LoginData loginData = (LoginData) componentIntent.getData().getSerializable("data");
        if (loginData != null) {
          Preferences.saveUserId(loginData.getUserId());
          Preferences.saveSelectedTeamId(String.valueOf(loginData.getSelectTeamId()));
          ModeHelper.getInstance().loadBusinessMode();
        }
        // The last linked base is restored only when the login names one and the app is in online
        // mode. setBaseId receives false as its second argument.
        if (loginData != null && !TextUtils.isEmpty(loginData.getLastLinkBase())) {
          if (ModeHelper.getInstance().getMode(this)) {
            mBaseSelectedProxy.setBaseId(loginData.getLastLinkBase(), false);
          }
        }
        // TTS init is requested again on every successful login, in addition to the request at the
        // end of initComponent.
        initTTS();
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_USER_LOGIN_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_ON_HTTP_USER_LOGIN_ERROR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS":
        Log.i("EVENT", "EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_RECORD_TEAMS_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_ON_HTTP_RECORD_TEAMS_ERROR");
        break;
      // Land-list results use the DRAW_ action prefix. Only the success case attaches the Bundle,
      // so receivers of EVENT_DRAW_MY_LAND_ERROR get the action alone.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS":
        Log.i("12345", "获取我的地块成功");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_DRAW_MY_LAND_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR":
        Log.i("12345", "获取我的地块失败");
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_DRAW_MY_LAND_ERROR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS":
        //通过广播发送数据，进行保存
        Log.i("11111", "EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS");
        // The team land list is forwarded in full. Its error counterpart below sets
        // EVENT_DRAW_TEAM_LAND_ERROR with no Bundle.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_DRAW_TEAM_LAND_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR":
        Log.i("11111", "EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR");
        intent.setAction("EVENT_DRAW_TEAM_LAND_ERROR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS":
        Log.i("11111", "EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_DRAW_LAND_DETAIL_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR":
        Log.i("11111", "EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR");
        intent.setAction("EVENT_DRAW_LAND_DETAIL_ERROR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS":
        Log.i("11111", "EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_DRAW_ADD_LAND_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        Log.i("11111", "EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR");
        intent.setAction("EVENT_DRAW_ADD_LAND_ERROR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS":
        Log.i("11111", "EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_DRAW_REMOVE_LAND_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR":
        Log.i("11111", "EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR");
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_DRAW_REMOVE_LAND_ERROR");
        break;
      // Team list success forwards the Bundle, and the error sends only EVENT_GET_TEAM_LIST_ERROR.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_SUCCESS":
        Log.i("1122", "获取植保队成功");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_GET_TEAM_LIST_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR":
        Log.i("1122", "获取植保队失败");
        intent.setAction("EVENT_GET_TEAM_LIST_ERROR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_SUCCESS":
        Log.i("11111", "EVENT_ON_HTTP_GET_USER_UAV_LIST_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_GET_MY_TEAM_FLIGHT_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_ERR":
        Log.i("11111", "EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR");
        intent.setAction("EVENT_GET_MY_TEAM_FLIGHT_ERROR");
        break;

      // Nearby-without-base success forwards its Bundle, and the error case below sends only
      // EVENT_BASE_NEARBY_NO_BASE_ERROR.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BASE_NEARBY_NO_BASE_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR":
        intent.setAction("EVENT_BASE_NEARBY_NO_BASE_ERROR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_MAP_UPDATA":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_FLIGHT_MAP_DATA");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_STATIC_DETAIL_UPDATA":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_FLIGHT_STATIC_DATA");
        break;

      // The Bundle is attached up front, but the action is set only when the data passes the
      // mode-specific check. Otherwise the Intent leaves carrying the Bundle and no action. An
      // empty or missing iccid skips both checks.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_CURRENT_DETAIL_UPDATA":
        intent.putExtra("Bundle", componentIntent.getData());
        if (componentIntent.getData() != null) {
          String iccid = componentIntent.getData().getString("iccid");
          Log.i("11249", "iccid=" + iccid);
          UavCurrentInfo uavInfo = (UavCurrentInfo) componentIntent.getData().getSerializable("data");
          boolean isCloud = componentIntent.getData().getBoolean("isCloud");
          if (!TextUtils.isEmpty(iccid)) {
            if (ModeHelper.getInstance().getMode(this)) {
              // Online mode: data is forwarded and fed to the TTS looper only while a flight is
              // connected or drawing is on, and the flight proxy contains this iccid. Example:
              // isFlight false, isDraw true, iccid contained gives a broadcast; isFlight and
              // isDraw both false gives none.
              if ((isFlight || isDraw) && mFlightSelectedProxy.contain(iccid)) {
                intent.setAction("EVENT_FLIGHT_CURRENT_DATA");
                mTTSManager.setUavLooperData(componentIntent.getData());
              }
            } else {
              // Other mode: setStatus is called for every event with a non-empty iccid, whether or
              // not it ends up forwarded. Its boolean alone decides the broadcast and the TTS
              // feed. uavInfo may be null if "data" is absent, and it is passed on as is.
              if (mOfllineManager.setStatus(iccid, uavInfo, isCloud)) {// 若不是云端数据，则飞机状态信息由地面站转发而来
                intent.setAction("EVENT_FLIGHT_CURRENT_DATA");
                mTTSManager.setUavLooperData(componentIntent.getData());
              }
            }
          }
        }

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS":
        // Subscribe success sets only the action. The unsubscribe-success case right below sets
        // none.
        intent.setAction("EVENT_FLIGHT_CONNECT_SUCCESS");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_DISSUBSCRIBE_SUCCESS":
        break;
      // Subscribe errors log errno and broadcast EVENT_FLIGHT_CONNECT_ERROR without a Bundle.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_SUBSCRIBE_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
          }
        }
        intent.setAction("EVENT_FLIGHT_CONNECT_ERROR");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_DISSUBSCRIBE_ERR":
        // Unsubscribe errors are logged and no action is set.
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
          }
        }

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS":
        // Task replies follow one rule: success attaches the Bundle and failure sends the FAILED
        // action alone, after logging errno and msg.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_CREATE_MISSION_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_WORK_CREATE_MISSION_FAILED");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_GET_MISSION_STATUS_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_WORK_GET_MISSION_STATUS_FAILED");
        break;


      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_MY_MISSION_SUCCESS");
        Log.i("test", "EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_WORK_MY_MISSION_FAILED");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_WORK_GET_MISSION_DETAIL_FAILED");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_GET_MISSION_DETAIL_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_WORK_DELETE_MISSION_FAILED");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_DELETE_MISSION_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_MYLAND_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_WORK_MYLAND_FAILED");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_TEAMLAND_SUCCESS");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_WORK_TEAMLAND_FAILED");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_UPLOAD_FLIGHTS_SUCCESS");
        break;
      // Progress events use the same Bundle pass-through as success, so receivers read the
      // percentage under whatever key the business module stored it.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_UPLOAD_FLIGHTS_PERCENT");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR":
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        // Unlike most failure cases, the upload failure also forwards its Bundle, so receivers can
        // read errno and msg themselves.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_UPLOAD_FLIGHTS_FAILED");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS":
        // newBund is the event's own Bundle object, not a copy. The "code" written below therefore
        // changes the Bundle the sender handed over.
        Bundle newBund = componentIntent.getData();

        if (componentIntent.getData() != null) {
          // A missing "data" entry skips the decoding, and the Intent is then sent with neither
          // action nor Bundle.
          msg_control_req_ext_rsp data = (msg_control_req_ext_rsp) componentIntent.getData().getSerializable("data");

          if (data != null) {
            // 高4位为回复码，低4位为执行结果：1 等待，3 成功，其余为失败
            int high = (data.code & 0xf0) >> 4;
            // Worked example: code 0x23 gives high 2 and low 3, and code 0x41 gives high 4 and low
            // 1. The mask keeps bits 4–7 before the shift, so high always lands in 0–15.
            int low = data.code & 0xf;
            Log.i("验证回复", "high=" + high + ",low=" + low);
            // state selects the command. A low of 3 sets the success action, 1 sets none, and
            // anything else sets the error action. A state other than 0–4 and 6 matches no case
            // and leaves the action unset, but code and the Bundle are still attached.
            switch (data.state) {
              case 0:
                if (low == 3) {
                  intent.setAction("EVENT_WORK_TAKE_OFF_SUCCESS");
                } else if (low != 1) {
                  intent.setAction("EVENT_WORK_TAKE_OFF_ERR");
                }
                break;
              case 1:
                if (low == 3) {
                  intent.setAction("EVENT_WORK_LANDIND_SUCCESS");
                } else if (low != 1) {
                  intent.setAction("EVENT_WORK_LANDIND_ERR");
                }
                break;
              case 2:
                if (low == 3) {
                  intent.setAction("EVENT_WORK_HOME_SUCCESS");
                } else if (low != 1) {
                  intent.setAction("EVENT_WORK_HOME_ERR");
                }
                break;
              // State 3 has no success action. A low of 1 or 3 leaves the action unset, and any
              // other low sets EVENT_WORK_START_FLIGHT_ERR.
              case 3:
                if (low != 1 && low != 3) {
                  intent.setAction("EVENT_WORK_START_FLIGHT_ERR");
                }

                break;

              case 4:
                if (low == 3) {
                  //点击暂停作业
                  intent.setAction("EVENT_WORK_PAUSE_WORK_SUCCESS");
                } else if (low != 1) {
                  intent.setAction("EVENT_WORK_PAUSE_WORK_ERR");
                }
                break;

              case 6:
                if (low == 3) {
                  //重新作业的回复
                  intent.setAction("EVENT_WORK_START_WORK_SUCCESS");
                } else if (low != 1) {
                  intent.setAction("EVENT_WORK_START_WORK_ERR");
                }
                break;
            }
            // A "code" key already in the Bundle is overwritten with high. Receivers get the reply
            // nibble, not the raw code. Example: raw 0x23 arrives as code 2.
            newBund.putInt("code", high);
            intent.putExtra("Bundle", newBund);
          }
        }

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR":
        // Error replies skip the nibble decoding. The byte "state" alone picks the error action,
        // using the same state-to-command table as the success case. The Bundle is attached as
        // received, before the switch.
        intent.putExtra("Bundle", componentIntent.getData());
        if (componentIntent.getData() != null) {
          // getByte returns 0 when "state" is absent or stored under another type, which selects
          // the take-off error. A state of 5, or above 6, leaves the action unset.
          switch (componentIntent.getData().getByte("state")) {
            case 0:
              intent.setAction("EVENT_WORK_TAKE_OFF_ERR");

              break;
            case 1:
              intent.setAction("EVENT_WORK_LANDIND_ERR");

              break;
            case 2:
              intent.setAction("EVENT_WORK_HOME_ERR");

              break;
            case 3:
              //点击作业按钮

              intent.setAction("EVENT_WORK_START_FLIGHT_ERR");

              break;

            case 4:
                intent.setAction("EVENT_WORK_PAUSE_WORK_ERR");

              break;

            case 6:
                intent.setAction("EVENT_WORK_START_WORK_ERR");

              break;
          }
        }

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_SUCCESS":
        // Go-home success and error forward the Bundle unchanged. The pause-success reply below is
        // sent as EVENT_WORK_HOME_ROUTE.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_HOME_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_HOME_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_HOME_ROUTE");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP":
        // Same decoding and in-place "code" write as the control-panel reply, but only state 2 is
        // mapped. For any other state, code is still written and the Bundle attached with no
        // action.
        Bundle goHomeBundle = componentIntent.getData();

        if (componentIntent.getData() != null) {
          msg_control_req_ext_rsp data = (msg_control_req_ext_rsp) componentIntent.getData().getSerializable("data");

          if (data != null) {
            int high = (data.code & 0xf0) >> 4;
            int low = data.code & 0xf;
            Log.i("验证回复", "high=" + high + ",low=" + low);
            switch (data.state) {
              case 2:
                if (low == 3) {
                  intent.setAction("EVENT_WORK_HOME_SUCCESS");
                } else if (low != 1) {
                  intent.setAction("EVENT_WORK_HOME_ERR");
                }
                break;
            }
            goHomeBundle.putInt("code", high);
            intent.putExtra("Bundle", goHomeBundle);
          }
        }

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS":
        // UAV and base info is sent as the flight-version action. Its error logs errno and msg and
        // sends EVENT_WORK_GET_FLIGHT_VERSION_FAILED alone.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_GET_FLIGHT_VERSION_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR":
        Log.i("11111", "EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR");
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.setAction("EVENT_WORK_GET_FLIGHT_VERSION_FAILED");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS":
        // Configuration replies from here on follow one pattern: SUCCESS attaches the Bundle,
        // while ERR sets only the action. Receivers of the ERR actions cannot read an error code.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_DRONE_TYPE_GET_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_DRONE_TYPE_GET_ERR");
        break;


      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_DRONE_TYPE_UPDATE_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_DRONE_TYPE_UPDATE_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_IDLE_GET_SUCCESS");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_IDLE_GET_ERR");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_IDLE_UPDATE_SUCCESS");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_IDLE_UPDATE_ERR");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_MOTO_TEST_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_MOTO_TEST_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_SUCCESS":
        // ESC parameter replies are broadcast as MOTO_ADJUST actions, next to the motor-test ones
        // above, so a single screen's receiver can cover both.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_MOTO_ADJUST_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_MOTO_ADJUST_ERR");
        break;


      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_AGR_PAR_GET_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_AGR_PAR_GET_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_AGR_PAR_UPDATE_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_AGR_PAR_UPDATE_ERR");
        break;
      /***
       * 药泵
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS":
        // The success and error names differ: success is EVENT_CONFIGURE_PUM_ADJUST_SUCCESS, the
        // error EVENT_CONFIGURE_PUM_ADJUST_GET_ERR. Receivers must register both exact strings.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_PUM_ADJUST_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_PUM_ADJUST_GET_ERR");
        break;


      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_PUM_TEST_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_PUM_TEST_ERR");
        break;

      /***
       * 飞行安全项
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_SUCCESS":
        // Safety, return-home, limit and ultrasonic replies all use the get/update pair shape. REQ
        // maps to _GET_ and UP maps to _UPDATE_, and only successes carry data.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_SAFETY_GET_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_SAFETY_GET_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_SAFETY_UPDATE_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_SAFETY_UPDATE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_GOHOME_REP_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR":
        intent.setAction("EVENT_CONFIGURE_GOHOME_REP_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_GOHOME_UPDATE_SUCCESS");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_GOHOME_UPDATE_ERR");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_LIMIT_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_LIMIT_GET_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_LIMIT_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_LIMIT_UPDATE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_ULTRO_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_ULTRO_GET_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_ULTRO_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_ULTRO_UPDATE_ERR");
        break;

      /****
       * 接收端
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_SUCCESS":
        // GCS extension and middle-value replies map onto the RC_EXT and RC_MID actions, which the
        // adjustment replies further down reuse.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_RC_EXT_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_RC_EXT_GET_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR":
        intent.setAction("EVENT_CONFIGURE_RC_EXT_UPDATE_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_RC_MID_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_RC_MID_GET_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR":
        intent.setAction("EVENT_CONFIGURE_RC_MID_UPDATE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_GAIN_PAR_GET_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_GAIN_PAR_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_GAIN_PAR_UPDATE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_ENG_PAR_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_ENG_PAR_GET_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR":
        intent.setAction("EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_SER_PAR_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_SER_PAR_GET_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_SER_PAR_UPDATE_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_SER_PAR_UPDATE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_SUCCESS":
        // Adjustment replies reuse the remote-controller actions. Enable maps to the RC_EXT update
        // actions, finish to the RC_MID update actions, and disable to the RC_MID get actions.
        // Receivers therefore cannot tell these apart from the GCS replies by action alone, and
        // only enable success carries a Bundle.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR":
        intent.setAction("EVENT_CONFIGURE_RC_EXT_UPDATE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_SUCCESS":
        intent.setAction("EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR":
        intent.setAction("EVENT_CONFIGURE_RC_MID_UPDATE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_SUCCESS":
        intent.setAction("EVENT_CONFIGURE_RC_MID_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR":
        intent.setAction("EVENT_CONFIGURE_RC_MID_GET_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_SERVO_CURRENT":
        // Live servo data is forwarded as EVENT_CONFIGURE_RC_DATA with its Bundle, with no status
        // check.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_RC_DATA");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_SUCCESS":
        // Steering enable and disable forward the Bundle on both success and error, unlike most
        // configuration replies.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_STEER_ENABLE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_STEER_ENABLE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_STEER_UNABLE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_STEER_UNABLE_ERR");
        break;
      /****
       * 定位
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS":
        // These type strings use the "method" namespace rather than "event". The strings here and
        // in initIntentFilter must match character for character.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR":
        intent.setAction("EVENT_CONFIGURE_NAV_PAR_GET_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR":
        intent.setAction("EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MAG_CALI_CURRENT":
        // Magnetometer calibration data is forwarded with its Bundle, while the calibration start
        // replies below carry only the action.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_MAG_DATA");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_SUCCESS":
        intent.setAction("EVENT_CONFIGURE_MAG_START_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR":
        intent.setAction("EVENT_CONFIGURE_MAG_START_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS":
        intent.setAction("EVENT_CONFIGURE_SENSOR_ENABLE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR":
        intent.setAction("EVENT_CONFIGURE_SENSOR_ENABLE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS":
        intent.setAction("EVENT_CONFIGURE_SENSOR_UNABLE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR":
        intent.setAction("EVENT_CONFIGURE_SENSOR_UNABLE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_IMU_CURRENT":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_SENSOR_DATA");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_SUCCESS":
        // NAV_PARA get and update replies share their actions with the POSITION and IMU_GPS_DGNS
        // cases above, so the same receivers handle both.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR":
        intent.setAction("EVENT_CONFIGURE_NAV_PAR_GET_ERR");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR":
        intent.setAction("EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_POSITION_SUCCESS":
        // A successful position upload is broadcast as EVENT_GET_ALL_TEAM_DATA together with its
        // Bundle. It has no error case here.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_GET_ALL_TEAM_DATA");
        break;

      /**
       * 获取遥控信息返回值
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR":
        // Remote-type replies forward the Bundle for both success and error, on the get path and
        // the set path alike.
        intent.putExtra("Bundle", componentIntent.getData());

        intent.setAction("EVENT_CONFIGURE_GET_REMOTE_TYPE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_GET_REMOTE_TYPE_SUCCESS");

        break;

      /**
       * 设置遥控信息返回值
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_SUCCESS":
        //成功发送的data
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_SET_REMOTE_TYPE_SUCCESS");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_SET_REMOTE_TYPE_ERR");
        break;
      /****
       * OTA升级
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR":
        // OTA events all forward their Bundle. Device online and offline become GET_MODULE and
        // DISMISS_MODULE, and progress becomes UPDATEING_PERCENT.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_STATE":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_STATE");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_DEVICE_ONLINE":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_GET_MODULE");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_DEVICE_OFFLINE":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_DISMISS_MODULE");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_UPDATE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_PERCENT":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_UPDATEING_PERCENT");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_NODE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_NODE_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_VERSION_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_VERSION_ERROR");
        break;

      /****
       * 耙状态数据
       */
      case "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STARTED":
        // BSD scan and connection events forward their Bundle, with the action prefix changed to
        // EVENT_BSD_.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BSD_SCAN_STARTED");
        break;
      case "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STOPED":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BSD_SCAN_STOPED");
        break;
      case "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCANED_DEVICE":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BSD_SCANED_DEVICE");
        break;
      case "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BSD_CONNECTED_SUCCESS");
        break;
      case "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_ERROR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BSD_CONNECTED_ERROR");
        break;
      case "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_BSD_DATA":
        //发送广播将，数据
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BSD_DATA");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_SUCCESS":
        // Team-info replies come from a separate namespace. Each one forwards its Bundle, errors
        // included, and its action drops the ON_ part.
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_REGISTER_ACCOUNT_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_REGISTER_ACCOUNT_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_REGISTER_ACCOUNT_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ADD_TEAM_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ADD_TEAM_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_ERR":
        Log.i("EVENT", "EVENT_ON_HTTP_ADD_TEAM_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ADD_TEAM_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_TEAM_DATAILS_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_TEAM_DATAILS_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_TEAM_DATAILS_ERRR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_TEAM_DATAILS_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_SEARCH_PEOPLE_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_SEARCH_PEOPLE_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_SEARCH_PEOPLE_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_SEARCH_PEOPLE_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS":
        // Dismiss success arrives with the EVENT_INNER_ prefix while its error uses EVENT_ON_.
        // Both strings appear exactly so in initIntentFilter.
        Log.i("EVENT", "收到返回EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_DISMISS_TEAM_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DISMISS_TEAM_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_DISMISS_TEAM_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_DISMISS_TEAM_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ADD_TEAM_MEMBER_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ADD_TEAM_MEMBER_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ADD_TEAM_MEMBER_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_USER_DETAIL_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_USER_DETAIL_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_USER_DETAIL_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_USER_DETAIL_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_REMOVE_TEAM_MEMBER_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_REMOVE_TEAM_MEMBER_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ATTORN_TEAM_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ATTORN_TEAM_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ATTORN_TEAM_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ATTORN_TEAM_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_QUIT_TEAM_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_QUIT_TEAM_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_QUIT_TEAM_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_QUIT_TEAM_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_DETAIL_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_AIRCRAFT_DETAIL_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_AIRCRAFT_DETAIL_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_DETAIL_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_AIRCRAFT_DETAIL_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_AIRCRAFT_DETAIL_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_AIRCRAFT_RENAME_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_AIRCRAFT_RENAME_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_AIRCRAFT_RENAME_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_TAKE_OVER_AIRCRAFT_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_CALL_OFF_AIRCRAFT_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_CALL_OFF_AIRCRAFT_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_MAINTAIN_AIRCRAFT_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_MAINTAIN_AIRCRAFT_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ADDTEAM_AIRCRAFT_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ADDTEAM_AIRCRAFT_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_SEARCH_AIRCRAFT_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_SEARCH_AIRCRAFT_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_SEARCH_AIRCRAFT_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_TEAM_TASK_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_TEAM_TASK_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_TEAM_TASK_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_TEAM_TASK_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_MY_TASK_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_MY_TASK_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_MY_TASK_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_MY_TASK_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_TASK_INFO_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_TASK_INFO_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_TASK_INFO_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_TASK_INFO_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_RECEIVE_TASK_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_RECEIVE_TASK_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_RECEIVE_TASK_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_RECEIVE_TASK_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_CANCEL_TASK_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_CANCEL_TASK_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_CANCEL_TASK_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_CANCEL_TASK_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ASSIGN_TASK_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ASSIGN_TASK_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_ASSIGN_TASK_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ASSIGN_TASK_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_DELETE_TASK_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_DELETE_TASK_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_DELETE_TASK_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_DELETE_TASK_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_MODIFY_PASSWORD_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_MODIFY_PASSWORD_SUCCESS");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_MODIFY_PASSWORD_ERRR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_MODIFY_PASSWORD_ERR");

        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_SUCCESS":
        // Verify-code replies are renamed: GET_VERIFY_CODE becomes GET_CODE and CHECK_VERIFY_CODE
        // becomes VERIFY_CODE.
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_VERIFY_CODE_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_CODE_SUCCESS");
        break;

      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_GET_VERIFY_CODE_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_CODE_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_SUCCESS":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_CHECK_VERIFY_CODE_SUCCESS");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_VERIFY_CODE_SUCCESS");
        break;

      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR":
        Log.i("EVENT", "收到返回EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR");
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_VERIFY_CODE_ERR");
        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_NEARBY_AIRCRAFT_SUCCESS");

        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_NEARBY_AIRCRAFT_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_SUCCESS":
        // Team update replies come from the business namespace even though they sit among the
        // team-info cases, and both forward their Bundle.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_UPDATE_TEAM_SUCCESS");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_UPDATE_TEAM_ERR");
        break;
      /***
       * 测绘信号
       */
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS":
        // Login replies in this group use the EVENT_INNER_ prefix and forward their Bundle for
        // success and error.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_LOGIN_BSZY_SUCCESS");

        break;
      case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_LOGIN_BSZY_ERR");
        break;

      /***
       * 千寻服务相关
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS":
        // The QIANXUN service and account replies forward their Bundle in every case and drop the
        // ON_ part of the action.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_SUCCESS":
        // Heartbeat subscription results are forwarded, and in online mode they are also recorded
        // in the base proxy under the same action string that is broadcast.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_RTK_BASE_HEART_SELECT_SUCCESS");
        if (ModeHelper.getInstance().getMode(this)) {
          mBaseSelectedProxy.setStatus("EVENT_RTK_BASE_HEART_SELECT_SUCCESS");
        }
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_RTK_BASE_HEART_SELECT_ERR");
        if (ModeHelper.getInstance().getMode(this)) {
          mBaseSelectedProxy.setStatus("EVENT_RTK_BASE_HEART_SELECT_ERR");
        }
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_RTK_BASE_HEART_DISSELECT_SUCCESS");
        if (ModeHelper.getInstance().getMode(this)) {
          mBaseSelectedProxy.setStatus("EVENT_RTK_BASE_HEART_DISSELECT_SUCCESS");
        }
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_RTK_BASE_HEART_DISSELECT_ERR");
        if (ModeHelper.getInstance().getMode(this)) {
          mBaseSelectedProxy.setStatus("EVENT_RTK_BASE_HEART_DISSELECT_ERR");
        }
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_SN_CURRENT_DETAIL_UPDATA":
        // Live base detail sets no action. In online mode the Bundle is handed to the base proxy,
        // and the broadcast still goes out carrying the Bundle without an action.
        intent.putExtra("Bundle", componentIntent.getData());

        if (ModeHelper.getInstance().getMode(this)) {
          mBaseSelectedProxy.setData(componentIntent.getData());
        }
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS":
        // Same isManual split as the case-link events. Here, though, the Bundle is attached in
        // both branches, and only automatic links in online mode update the base proxy.
        intent.putExtra("Bundle", componentIntent.getData());
        boolean isManual1 = false;
        Bundle baseBundle1 = componentIntent.getData();
        if (baseBundle1 != null) {
          isManual1 = baseBundle1.getBoolean("isManual");
        }
        if (!isManual1) {
          intent.setAction("EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS");
          if (ModeHelper.getInstance().getMode(this)) {
            mBaseSelectedProxy.setStatus("EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS");
          }
        } else {
          intent.setAction("EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS_MANUAL");
        }
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR":
        if (componentIntent.getData() != null && componentIntent.getData().containsKey("msg")) {
        }
        intent.putExtra("Bundle", componentIntent.getData());
        // Error counterpart: the Bundle is attached before the split, and
        // EVENT_WORK_FLIGHT_LINK_BASE_ERR reaches the proxy only for automatic links in online
        // mode.
        boolean isManual2 = false;
        Bundle baseBundle2 = componentIntent.getData();
        if (baseBundle2 != null) {
          isManual2 = baseBundle2.getBoolean("isManual");
        }
        if (!isManual2) {
          intent.setAction("EVENT_WORK_FLIGHT_LINK_BASE_ERR");
          if (ModeHelper.getInstance().getMode(this)) {
            mBaseSelectedProxy.setStatus("EVENT_WORK_FLIGHT_LINK_BASE_ERR");
          }
        } else {

          intent.setAction("EVENT_WORK_FLIGHT_LINK_BASE_ERR_MANUAL");
        }
        break;


      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR":
        // Base-use set and get replies forward their Bundle for success and error under WORK_
        // actions.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_SET_BASE_USE_ERR");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_SET_BASE_USE_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_GET_BASE_USE_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_WORK_GET_BASE_USE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR":
        // Offline connection results forward their Bundle. The frequency success is sent as
        // EVENT_OFFLINE_CENTER_MATCH_SUCCESS.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_OFFLINE_CONNECT_ERROR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_TCP_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_OFFLINE_CONNECT_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_OFFLINE_FREQUENCE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_OFFLINE_CENTER_MATCH_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_MY_SUGGESTION_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_MY_SUGGESTION_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_USER_FLIGHT_RECORD_GET_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_USER_FLIGHT_RECORD_GET_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ONLY_SUCCESS":
        // The SN-only result keeps its type name as its action. The other SN results are sent as
        // UPDATE_CONTENT actions.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_ON_GET_SN_ONLY_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_CONTENT_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR":
        // This SN error both logs errno and msg and forwards the Bundle, so receivers see the same
        // values as the log.
        if (componentIntent.getData() != null) {
          Log.i("11111", "ERROR TYPE=" + componentIntent.getData().getInt("errno"));
          if (componentIntent.getData().containsKey("msg")) {
            Log.i("11111", "ERROR MSG=" + componentIntent.getData().getString("msg"));
          }
        }
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPDATE_CONTENT_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS");

        break;
      case "app.tech.efy.connecthelperutils.V1.0.1.event.EVENT_ON_NETWORK_SWITCH":
        // This is the connect-helper network switch event. Its Bundle is passed on as
        // EVENT_NETWORK_SWITCH.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_NETWORK_SWITCH");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_AVOID_ENABLE_ERROR");

        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_AVOID_GET_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_AVOID_GET_ERROR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_AVOID_SET_SUCCESS");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_AVOID_SET_ERROR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_BASE_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_BASE_OFFLINE_CONNECT_ERR");
        break;

      /****
       * 静态基站定位数据
       */
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_SUCCESS":
        // Static base positioning results forward their Bundle as EVENT_RTK_STATIC_ actions.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_RTK_STATIC_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_RTK_STATIC_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_VERTIFY_CONFIGURE_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_VERTIFY_CONFIGURE_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_PAY_GET_QIANXUN_PACK_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_PAY_GET_QIANXUN_PACK_ERR");
        break;


      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_PAY_GET_ALIPAY_PRE_INFO_SUCCESS");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_PAY_GET_ALIPAY_PRE_INFO_ERR");

        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_PUSH_PAY_ORDER_INFO":
        // Besides broadcasting, this case posts a notification built from the "data" string.
        // getData() is non-null here because of the early return. A missing "data" key, however,
        // passes null to showPayNotification.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_PAY_INFO_RESULT");
        String data = componentIntent.getData().getString("data");
        Log.i("alipay_ORDER", "ORDERINFO=" + data);
        NotificationUtil.showPayNotification(getApplicationContext(), data);
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_WATER_ASK_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_WATER_ASK_ERR");
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_WATER_CAL_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_WATER_CAL_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_STOP_WATER_CAL_SUCCESS");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR":
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_CONFIGURE_STOP_WATER_CAL_ERR");
        break;

      case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_UPLOAD_OFFLINE_DATA_PROGRESS":
        // Offline upload progress is forwarded with its Bundle as a status action, with no check
        // on its content.
        intent.putExtra("Bundle", componentIntent.getData());
        intent.setAction("EVENT_UPLOAD_OFFLINE_DATA_STATUS");
        break;
    }
    // Single exit point. Whatever the switch decided is broadcast here, including Intents with no
    // action and Intents that carry a Bundle but no action.
    BackgroundMessage.sendBroadcast(intent);
  }

    /**
     * Adds to filter every bus event type that onComponentBusEvent turns into a broadcast.
     */
    private void initIntentFilter() {
        // Each entry mirrors one case label in onComponentBusEvent, including the "method"
        // namespace entries. A new case there needs its exact type string here too, and the filter
        // sees only the strings listed.
        String[] actions = {
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BT_MSG_TIME_OUT",
            "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE",
            "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE_ERROR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_DISSUBSCRIBE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_DISSUBSCRIBE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_LIST_UPDATA",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_MAP_DETAIL_UPDATA",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_CURRENT_DETAIL_UPDATA",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_MAP_UPDATA",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_STATIC_DETAIL_UPDATA",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_CURRENT_DETAIL_UPDATA",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_DISSUBSCRIBE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_SUBSCRIBE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_DISSUBSCRIBE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_SERVO_CURRENT",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MAG_CALI_CURRENT",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_IMU_CURRENT",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_POSITION_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_STATE",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_DEVICE_ONLINE",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_DEVICE_OFFLINE",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_PERCENT",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_NODE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR",
            "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STARTED",
            "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STOPED",
            "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCANED_DEVICE",
            "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_SUCCESS",
            "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_ERROR",
            "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_BSD_DATA",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DISMISS_TEAM_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_DETAIL_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_DETAIL_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS",
            "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_SN_CURRENT_DETAIL_UPDATA",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_TCP_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_OFFLINE_FREQUENCE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ONLY_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS",
            "app.tech.efy.connecthelperutils.V1.0.1.event.EVENT_ON_NETWORK_SWITCH",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_BASE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_PUSH_PAY_ORDER_INFO",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS",
            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR",
            "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_UPLOAD_OFFLINE_DATA_PROGRESS"
        };
        // Actions are added one at a time to the shared filter. Nothing removes duplicates, so
        // running this twice adds every action twice.
        for (String action : actions) {
            filter.addComponentMessageAction(action);
        }
    }

    /**
     * Keeps the activity on top (the last one resumed) and how many activities are started.
     */
    private static class MyLifecycleHandler implements ActivityLifecycleCallbacks {
        /**
         * Static, so every instance shares the same top activity and counter. onCreate registers
         * one instance.
         */
        private static Activity topActivity;
        /**
         * Counts started minus stopped activities. Example: A starts (1), B starts (2), A stops
         * (1) and the app is still foreground; B stops (0) and it is background.
         */
        private static int started;

        /**
         * May return null after the top activity is destroyed and before another one is created or
         * resumed.
         */
        static Activity getTopActivity() {
            return topActivity;
        }

        static boolean isApplicationInForeground() {
            return started > 0;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A newly created activity counts as top even before it resumes, so callers can reach
            // it during its creation.
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Resuming makes the activity top again, for example when returning from a child
            // activity.
            topActivity = activity;
        }

        /**
         * Pausing leaves topActivity unchanged, so it keeps pointing at the paused activity until
         * another one is created or resumed.
         */
        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Paired with the increment in onActivityStarted. The count returns to zero once every
            // started activity has stopped.
            started--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only when the destroyed activity is the current top. Destroying a background
            // activity leaves topActivity as it was. Dropping the reference means the static field
            // no longer refers to the destroyed activity.
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    }
}
