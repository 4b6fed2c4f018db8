package org.solvotro.finixview;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.clientlib.ComponentBlockConsole;
import app.tech.efy.clientlib.ComponentBusConsole;
import app.tech.efy.clientlib.interfaces.ComponentBlockListener;
import app.tech.efy.clientlib.interfaces.ComponentBusListener;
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
import org.solvotro.finixview.work.map.inmap.FlightSelectedProxy;

/**
 * Application object that listens both for the component block connecting and for messages on the
 * component bus. Bus modules are created only after the block connects, never in the constructor.
 */
public class BasFarmApplication extends MultiDexApplication
        implements ComponentBlockListener, ComponentBusListener {

    private static Context mContext;

    private ComponentBlockConsole componentBlockConsole;
    private ComponentBusConsole componentBusConsole;
    private BackgroundMessage backgroundMessage;
    private BackgroundAttribute backgroundAttribute;

    private boolean bluetooth = true;
    private IIntentFiler filter = new CommonIntentFiler();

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

    private BaseSelectedProxy mBaseSelectedProxy;
    private FlightSelectedProxy mFlightSelectedProxy;
    private Handler mHandler;
    private OfllineManager mOfllineManager;
    private TTSManager mTTSManager;

    private boolean isFlight = false;
    private boolean isDraw = false;

    public boolean isTestUrl = false;

    /**
     * Non-flexible builds always use these two fields, so they default to the formal endpoints.
     */
    private String API_URL = FORMAL_API_URL;
    private String TCP_URL = FORMAL_TCP_URL;

    /**
     * In flexible builds with no stored "IsFormalServer" value, this false default selects the
     * debug servers.
     */
    private boolean defaultFormalServer = false;
    public static final String FORMAL_API_URL = "https://cloud.company.example";
    private static final String FORMAL_TCP_URL = "tcp://cloud.company.example";
    public static final String DEBUG_API_URL = "https://test.company.example";
    private static final String DEBUG_TCP_URL = "tcp://test.company.example";

    /**
     * Static so code without an Application reference can reach the context stored in mContext.
     */
    public static Context getmContext() {
        return mContext;
    }


    @Override
    public void onComponentBlockConnected() {
        // Order matters here. The bus console needs the block console, and the filter is
        // initialized before it is added. BackgroundMessage and BackgroundAttribute are built
        // before initComponent, whose closing broadcasts go through BackgroundMessage.
        try {
            componentBusConsole = new ComponentBusConsole(this.getApplicationContext(), componentBlockConsole, "basfarm");
            componentBusConsole.addMessageReceiver(this);
            componentBusConsole.start();
            initIntentFilter();
            componentBusConsole.addMessageFiler(filter);
            backgroundMessage = new BackgroundMessage(this, componentBusConsole);
            backgroundAttribute = new BackgroundAttribute(this, componentBusConsole);
            Log.i("12345", "onComponentBlockConnected");
            initComponent();
        } catch (IllegalStateException e) {
            Log.i("12345", "111111111111111111111");
            e.getMessage();
        }

    }

    /**
     * Nothing is torn down on disconnect; modules registered earlier stay as they are.
     */
    @Override
    public void onComponentBlockDisconnected() {

    }

    // Creates and registers all bus components; the "flexible" build picks the server from preferences.
    private void initComponent() {
        Log.i("123456", "initComponent");
        locationService = new LocationService();
        locationService.setComponentName("LocationService");
        locationService.registerComponent(componentBusConsole.getComponentBus());
        locationService.registorComponentMessageReceiver();
        connectHelperModule = new ConnectHelperModule();
        connectHelperModule.setComponentName("ConnectHelper");
        connectHelperModule.registerComponent(componentBusConsole.getComponentBus());
        connectHelperModule.registorComponentMessageReceiver();
        // Flexible builds read the same preference key in all three server choices below. MQTT,
        // HTTP and team-info HTTP agree on one server only while that value is unchanged between
        // the reads.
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
        // Dependency names are plain strings and must equal another component's setComponentName
        // value exactly. Renaming "ConnectHelper" above without changing this breaks the link.
        mMqttModule.setDependenceOtherComponentName("ConnectHelper");
        mMqttModule.registerComponent(componentBusConsole.getComponentBus());
        mMqttModule.registorComponentMessageReceiver();
        if (!BuildConfig.BUILD_TYPE.equals("flexible")) {
            // The same base URL is passed for all three endpoints of the HTTP module.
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
        // Depends on the module registered under "HttpModule" above, so BSDModule is registered
        // after it.
        mBSDModule.setDependenceHttpMoudleName("HttpModule");
        mBSDModule.registerComponent(componentBusConsole.getComponentBus());
        mBSDModule.registorComponentMessageReceiver();
        mTtsComponent = new TtsComponent();
        // Registered as "TTSModule", not under its class name; senders must use this string.
        mTtsComponent.setComponentName("TTSModule");
        mTtsComponent.registerComponent(componentBusConsole.getComponentBus());
        mTtsComponent.registorComponentMessageReceiver();
        // Depends by name on "HttpModule", "MqttModule" and "ConnectModule", all registered
        // earlier in this method.
        mBusinessModule = new BusinessModule(this);
        mBusinessModule.setComponentName("BusinessModule");
        Log.i("数据异常", "init BusinessModule");
        mBusinessModule.setDependenceHttpMoudleName("HttpModule");
        mBusinessModule.setDependenceMqttMoudleName("MqttModule");
        mBusinessModule.setDependenceConnectMoudleName("ConnectModule");
        mBusinessModule.registerComponent(componentBusConsole.getComponentBus());
        mBusinessModule.registorComponentMessageReceiver();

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
        // Uses the team-info HTTP module, not the general "HttpModule".
        teamInfoBusinessModule.setDependenceHttpMoudleName("TeamInfoHttpModule");
        teamInfoBusinessModule.registerComponent(componentBusConsole.getComponentBus());
        teamInfoBusinessModule.registorComponentMessageReceiver();
        // These init broadcasts are sent only after every module has registered its message
        // receiver. Otherwise a receiver registered later would miss them.
        Intent mIntent1 = new Intent("LOCATION_START");
        BackgroundMessage.sendBroadcast(mIntent1);
        Intent mIntent5 = new Intent("CONNECT_HELPER_INIT");
        BackgroundMessage.sendBroadcast(mIntent5);
        Intent mIntent2 = new Intent("BUSINESS_INIT");
        BackgroundMessage.sendBroadcast(mIntent2);
        Intent mIntent3 = new Intent("BSD_INIT");
        BackgroundMessage.sendBroadcast(mIntent3);
        ModeHelper.getInstance().loadBusinessMode();
        initTTS();
    }

}
