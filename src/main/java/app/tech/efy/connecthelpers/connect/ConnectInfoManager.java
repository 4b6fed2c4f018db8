/*
 * Switches which transports the device requests for internet traffic: mobile (mode 2), WiFi (mode
 * 1) or both (mode 3). changeModeState claims the busy flag, or else only stores the mode in
 * updateCache. changeMode then asks ConnectivityManager for cellular and/or WiFi networks, and a
 * 16-second WatchDog guards each request. Network callbacks lead through typeMobileFinish and
 * typeWifiFinish to updateNetWorkFinish. That method either restarts the switch with a newer
 * cached mode or records currentMode, broadcasts the networks and releases the flags, which every
 * path shares.
 */
package app.tech.efy.connecthelpers.connect;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connecthelpers.ConnectHelperModule;
import app.tech.efy.connecthelpers.data.NetWorkCollection;
import app.tech.efy.connecthelpers.mode.interfaces.OnNetModeChangeListener;
import app.tech.efy.connecthelpers.utils.ConnectHelperLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Only one switch runs at a time; later requests are coalesced, so only the most recent cached
 * mode is applied after the running one completes.
 */
public class ConnectInfoManager implements OnNetModeChangeListener {


    /**
     * Last mode that finished switching; it starts at 2, the mobile-only case in changeMode, and
     * is what GetNetWork reports as type.
     */
    int currentMode = 2;
    /**
     * Mode being applied by the switch in progress; 0 means none, and resetState restores it.
     */
    int updatingMode = 0;

    // here,must be initialize with 0,as the nothing in the cache needs to be updated.
    AtomicInteger updateCache = new AtomicInteger(0);

// track busy mode
    AtomicBoolean updateIsBusy = new AtomicBoolean(false);

// track reconnect
    AtomicBoolean updateIsReconnect = new AtomicBoolean(false);
    /**
     * Static, so each construction replaces the module that the static sendEvent uses for every
     * instance.
     */
    private static ConnectHelperModule connectHelperModule;


    /**
     * Filled by initManager: index 0 is the mobile entry and index 1 the WiFi entry; GetNetWork
     * and both update methods rely on that order.
     */
    List<NetWorkCollection> netWorkCollections = new ArrayList<>();
    /**
     * One watchdog per transport, so in dual mode each request is timed separately and stopping
     * one does not cancel the other.
     */
    final WatchDog watchDogMobile = new WatchDog();
    final WatchDog watchDogWifi = new WatchDog();
    /**
     * Set in initManager and fetched again on each mobile update; the callbacks and timeouts
     * unregister through this field.
     */
    ConnectivityManager connectivityManager;
    Context context;



    /**
     * initManager must run before any mode change, since the update methods and GetNetWork index
     * into netWorkCollections.
     */
    public ConnectInfoManager(Context context,ConnectHelperModule connectHelperModule) {
        ConnectInfoManager.connectHelperModule = connectHelperModule;
        this.context = context;
        initManager();
    }

    @Override
    public void onNetModeChange(int mode) {
        // User changed the connection to a different network mode
        changeModeState(mode);
    }

    /**
     * Snapshot for the switch event: busy flag, currentMode and each transport's stored Network,
     * which onLost sets to null. When called from updateNetWorkFinish it runs before resetState,
     * so isUpdating is still true in the event bundle.
     */
    @TargetApi(23)
   public Bundle GetNetWork(){
        Bundle res=new Bundle();
        res.putBoolean("isUpdating",updateIsBusy.get());
        res.putInt("type" ,currentMode);
        res.putParcelable("mobile",netWorkCollections.get(0).getNetwork());
        res.putParcelable("wifi",netWorkCollections.get(1).getNetwork());
        return res;
    }




    /**
     * Entry point for a new mode. Example: while a switch to 1 runs, calls with 3 and then 2 leave
     * updateCache at 2, so updateNetWorkFinish sees 2 != 1 and applies only 2.
     */
    public void changeModeState(int mode) {
        // claim the busy flag; otherwise the mode is only cached
        if (updateIsBusy.compareAndSet(false, true)&&!updateIsReconnect.get()) {
            Log.i("332411","changeModeState 开始切网"+mode);
            Timber.d("changeModeState 开始切网"+mode);


            // remember the requested mode
            updateCache.set(mode);
            changeMode(mode);
        } else {
            // The running switch keeps the flag; updateNetWorkFinish later compares this cached
            // value with updatingMode.
            ConnectHelperLog.e("Mode Change Busy, Now in cache!!!");
            updateCache.set(mode);
            Log.i("332411","changeModeState 正在切网 设置到Cache中="+updateCache.get());
            Timber.d("changeModeState 正在切网 设置到Cache中="+updateCache.get());

        }
    }

    /**
     * Does nothing unless the busy flag is held, so it only continues a switch claimed by
     * changeModeState, a retry from a callback or timeout, or a restart from updateNetWorkFinish.
     */
    public void changeMode(int mode){

        if (updateIsBusy.get()) {
            Log.i("332411","changeMode    切换中");
            Timber.d("changeMode    切换中");
            // updateIsReconnect is left as is, so a retry started by a timeout stays marked.
            Log.i("332411","changeMode1");
            // Recorded before the requests go out, because the finish methods and
            // updateNetWorkFinish read it to decide when the switch is complete.
            updatingMode = mode;

            Log.i("332411","changeMode 开始切网"+updatingMode);
            Timber.d("changeMode 开始切网"+updatingMode);
            // A mode outside 1 to 3 matches no case, so no network is requested and no watchdog is
            // started.
            switch (mode) {
                case 2:
                    ConnectHelperLog.e("Wifi Mode MOBILE_MODE Start!!!");
                    Log.i("332411","开始 changeMode MOBILE_MODE ");
                    Timber.d("开始 changeMode MOBILE_MODE ");
                    updateMobileNetWork();
                    // only the mobile network of the phone is updated
                    break;

                case 1:
                    ConnectHelperLog.e("Wifi Mode WIFI_MODE Start!!!");
                    Log.i("332411","开始 changeMode WIFI_MODE ");
                    Timber.d("开始 changeMode WIFI_MODE ");
                    updateWifiNetWork();

                    // only the WiFi of the phone is updated
                    break;

                case 3:
                    ConnectHelperLog.e("Wifi Mode DOUBLE_MODE Start!!!");
                    Log.i("332411","开始 changeMode DOUBLE_MODE ");
                    Timber.d("开始 changeMode DOUBLE_MODE ");
                    // Both requests start here; completion waits for both transports through the
                    // mobileFinish and wifiFinish handshake.
                    updateMobileNetWork();
                    updateWifiNetWork();
                    //at present, the WiFi of the phone and the Mobile of the phone are updated
                    break;
            }
        } else {
            Log.i("332411","changeMode    没有切换中");
            Timber.d("changeMode    没有切换中");
        }

    }


    /**
     * Ends a switch by clearing updatingMode and both flags, so the next changeModeState can claim
     * busy; updateCache is left as it is.
     */
    private void resetState() {
        updatingMode = 0;
        Log.i("332411","resetState");
        Timber.d("resetState");
        updateIsBusy.set(false);
        updateIsReconnect.set(false);


    }




    /**
     * Requests a cellular network with internet capability and arms the mobile watchdog; nothing
     * is requested if no switch is in progress.
     */
    @TargetApi(23)
    private void updateMobileNetWork(){
        if (updateIsBusy.get()) {
            Log.i("33241","updateMobileNetWork 切换中");
            Timber.d("updateMobileNetWork 切换中");
            // Re-reads the service into the shared field that the callbacks and timeout below use
            // to unregister.
            connectivityManager  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            final NetWorkCollection netWorkCollection = netWorkCollections.get(0);
            final WatchDog watchDog = watchDogMobile;

            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            NetworkRequest request = builder.build();
            // The callback stays registered after success, so later onAvailable calls also reach
            // typeMobileFinish; with the busy flag clear they stop in updateNetWorkFinish.
            final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    Log.i("332411","updateMobileNetWork onAvailable="+network.toString());
                    Timber.d("updateMobileNetWork onAvailable="+network.toString());

                    ConnectHelperLog.e("Mobile Network Available:::"+network.toString());
                    netWorkCollection.setUpdate(true);
                    netWorkCollection.setNetwork(network);

                    // Cancels the pending 16-second timeout before the finish check runs.
                    watchDog.stopWatchdog();
                    typeMobileFinish();

                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    Log.i("332411","updateMobileNetWork onLost="+network.toString());
                    Timber.d("updateMobileNetWork onLost="+network.toString());
                    ConnectHelperLog.e("Mobile Network Lost:::"+network.toString());
                    // Clears the stored Network, so a later GetNetWork reports no mobile network
                    // until the next onAvailable.
                    netWorkCollection.setNetwork(null);



                    try {
                        // Unregistering a callback that is not registered throws
                        // IllegalArgumentException, which is swallowed here and in the blocks
                        // below.
                        connectivityManager.unregisterNetworkCallback(this);
                    } catch (IllegalArgumentException e2) {
                    }


                    // While a switch runs, the flag is cleared just before the inner test, so that
                    // test always passes and each loss re-runs changeMode with the cached mode;
                    // otherwise the cached mode goes through changeModeState as a fresh request.
                    if (updateIsBusy.get()) {
                        updateIsReconnect.set(false);
                    Log.i("332411","重新设置="+updateCache.get());
                    Timber.d("重新设置="+updateCache.get());
                    if (!updateIsReconnect.get()) {
                        updateIsReconnect.set(true);
                        changeMode(updateCache.get());
                    }

                    } else {
                        changeModeState(updateCache.get());
                    }

                }
            };
            // Runs on the main looper if 16 seconds pass without onAvailable.
            Runnable watchDogCallback = new Runnable() {
                @Override
                public void run() {
                    ConnectHelperLog.e("Mobile Network Timeout!!!");
                    Log.i("332411","updateMobileNetWork Timeout");
                    Timber.d("updateMobileNetWork Timeout");


                    try {
                        connectivityManager.unregisterNetworkCallback(callback);
                    } catch (IllegalArgumentException e2) {
                    }
                    // The first timeout in a switch retries the cached mode once and marks the
                    // retry; a second timeout while that mark is still set gives up through
                    // resetState. typeMobileFinish clears the mark on success.
                    if (updateIsBusy.get()) {

                        if (!updateIsReconnect.get()) {
                            updateIsReconnect.set(true);
                            changeMode(updateCache.get());
                        } else {
                            resetState();
                        }
                    } else {
                        changeModeState(updateCache.get());
                    }
                }
            };
            // Drops the previous request's callback on this transport before registering the new
            // one, so each collection has one active request.
            try {
                if (netWorkCollection.getCallback() != null) {
                    connectivityManager.unregisterNetworkCallback(netWorkCollection.getCallback());
                }
            } catch (IllegalArgumentException e2) {

            }
            // Cleared before the request, so dual mode cannot count a mobile success from an
            // earlier switch.
            mobileFinish = false;
            netWorkCollection.setCallback(callback);
            connectivityManager.requestNetwork(request, callback);
            Log.i("332411","updateMobileNetWork requestNetwork");
            Timber.d("updateMobileNetWork requestNetwork");
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT, watchDogCallback);

        } else {
            Log.i("33241","updateMobileNetWork 没有切换中");
            Timber.d("updateMobileNetWork 没有切换中");
        }


    }
    /**
     * Same request pattern as the mobile path but for TRANSPORT_WIFI: a loss only clears and
     * unregisters, and a timeout ends the whole switch at once with no retry.
     */
    @TargetApi(23)
    private void updateWifiNetWork(){
        if (updateIsBusy.get()) {
            Log.i("33241","updateWifiNetWork 切换中");
            Timber.d("updateWifiNetWork 切换中");
        final NetWorkCollection netWorkCollection = netWorkCollections.get(1);
        final WatchDog watchDog = watchDogWifi;
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

        NetworkRequest request = builder.build();
        final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                Log.i("332411","updateWifiNetWork onAvailable="+network.toString());
                Timber.d("updateWifiNetWork onAvailable="+network.toString());

                ConnectHelperLog.e("Wifi Network Available:::"+network.toString());
                netWorkCollection.setUpdate(true);
                netWorkCollection.setNetwork(network);

                watchDog.stopWatchdog();
                typeWifiFinish();

            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                Log.i("332411","updateWifiNetWork onLost="+network.toString());
                Timber.d("updateWifiNetWork onLost="+network.toString());
                ConnectHelperLog.e("Wifi Network Lost:::"+network.toString());
                // No retry or re-submission follows a WiFi loss, and the busy flag is left as it
                // is.
                netWorkCollection.setNetwork(null);


                    try {
                        connectivityManager.unregisterNetworkCallback(this);
                    } catch (IllegalArgumentException e2) {
                    }


            }
        };

        Runnable watchDogCallback = new Runnable() {
            @Override
            public void run() {
                Log.i("332411","updateWifiNetWork Timeout");
                Timber.d("updateWifiNetWork Timeout");
                ConnectHelperLog.e("Wifi Network Timeout:::"+currentMode);
                // reset the state
                resetState();
                // Resetting clears the busy flag even in dual mode, where the mobile request may
                // still be pending; a later mobile success then finds busy clear and does nothing
                // in updateNetWorkFinish.
                try {
                    connectivityManager.unregisterNetworkCallback(callback);
                } catch (IllegalArgumentException e2) {
                }
            }
        };
        try {
            if (netWorkCollection.getCallback() != null) {
                connectivityManager.unregisterNetworkCallback(netWorkCollection.getCallback());
            }
        } catch (IllegalArgumentException e2) {

        }
        netWorkCollection.setCallback(callback);
        // Cleared so that dual mode waits for a fresh WiFi success.
        wifiFinish = false;
        connectivityManager.requestNetwork(request, callback);
            Log.i("332411","updateWifiNetWork requestNetwork");
            Timber.d("updateWifiNetWork requestNetwork");
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT, watchDogCallback);
        } else {
            Log.i("33241","updateWifiNetWork 没有切换中");
            Timber.d("updateWifiNetWork 没有切换中");
        }
    }

    /**
     * Handshake flags for dual mode: the first transport to succeed sets its own flag, and the
     * second sees it and finishes. Each flag is cleared only when its own transport's request is
     * issued.
     */
    boolean mobileFinish = false;
    boolean wifiFinish = false;

    /**
     * Clears the retry mark first, so a later timeout in the same switch can retry again. Example:
     * with updatingMode 3 and WiFi already done it finishes; with updatingMode 1 a mobile success
     * is ignored, because only WiFi is being switched.
     */
    private void typeMobileFinish() {
        updateIsReconnect.set(false);

        if (updatingMode == 3) {
            Log.i("332411","typeMobileFinish 如果是双网  判断wifi网络是否切换完成");
            Timber.d("typeMobileFinish 如果是双网  判断wifi网络是否切换完成");
            if (wifiFinish) {
                Log.i("332411","typeMobileFinish 判断wifi网络 切换完成");
                Timber.d("typeMobileFinish 判断wifi网络 切换完成");
                updateNetWorkFinish();
            } else {
                Log.i("332411","typeMobileFinish 判断wifi网络 没有切换完成");
                Timber.d("typeMobileFinish 判断wifi网络 没有切换完成");
                mobileFinish = true;
            }
        }else if (updatingMode != 1){
            Log.i("332411","Mobile 切换完成");
            Timber.d("Mobile 切换完成");
            updateNetWorkFinish();
        }
    }

    /**
     * Any mode other than 3, including 2 and 0, finishes directly; updateIsReconnect is not
     * touched here.
     */
    private void typeWifiFinish() {
// the WiFi connection has been updated, and if all the connections are up to date, call updateNetWorkFinish

        if (updatingMode == 3) {

            // once the dual network mode is judged, WiFi network is the update down, re-judge mobile network  update is down
            Log.i("332411","typeWifiFinish 如果是双网  判断手机网络是否切换完成");
            Timber.d("typeWifiFinish 如果是双网  判断手机网络是否切换完成");
            if (mobileFinish) {
                Log.i("332411","typeWifiFinish 判断手机网络 切换完成");
                Timber.d("typeWifiFinish 判断手机网络 切换完成");
                updateNetWorkFinish();
            } else {
                Log.i("332411","typeWifiFinish 判断mobile网络 没有切换完成");
                Timber.d("typeWifiFinish 判断mobile网络 没有切换完成");
                wifiFinish = true;
            }
        }else{
            Log.i("332411","WIFI 切换完成");
            Timber.d("WIFI 切换完成");
            updateNetWorkFinish();
        }
    }

    /**
     * Acts only while busy. Example: a WiFi switch (updatingMode 1) completes after 3 was
     * requested, so with updateCache at 3, changeMode(3) starts at once while still holding the
     * flag; when the cache and updatingMode agree, the result is published and the flags released.
     */
    private void updateNetWorkFinish() {

        if (updateIsBusy.get()) {

        Log.i("332411","在切换中");
        Timber.d("切换完成 比较缓存cache="+updateCache.get()+";updateMode="+updatingMode);
        if (updateCache.get() != updatingMode) {
            Log.i("332411","切换完成 与缓存不一致 继续切换cache="+updateCache.get()+";updateMode="+updatingMode);
            Timber.d("切换完成 与缓存不一致 继续切换cache="+updateCache.get()+";updateMode="+updatingMode);
            ConnectHelperLog.e("Cause cache mode continue!!!");
            changeMode(updateCache.get());

        } else {
            // updatingMode 0 means no mode was recorded, so the state is released without
            // publishing.
            if (updatingMode != 0) {
                // Set before GetNetWork runs, so the event bundle carries the new type.
                currentMode = updatingMode;
                sendEvent("app.tech.efy.connecthelperutils.V1.0.1.event.EVENT_ON_NETWORK_SWITCH",GetNetWork());
                Log.i("332411","切换完成 重置状态");
                Timber.d("切换完成 重置状态");
                // reset the state
                resetState();
            }else{
                resetState();
            }
        }

        }else{
            Log.i("332411","没有在切换中 啥都不干");
        }

    }




    private void initManager() {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        netWorkCollections.add(new NetWorkCollection(0));
        netWorkCollections.add(new NetWorkCollection(1));
    }



    /**
     * Wraps the bundle in a local ComponentIntent from this module's component name and hands it
     * to the module; a constructor must have set connectHelperModule first.
     */
    public static void sendEvent(String event, Bundle msg){
        ComponentIntent intent= new ComponentIntent(
                "LOCAL",
                connectHelperModule.getComponentName(),
                null,
                event,
                msg
        );
        connectHelperModule.sendComponentMessage(intent);
    }
    /**
     * Per-transport timer on a main-looper Handler, so timeout runnables run on the main thread.
     */
    private static class WatchDog {

        /**
         * 1000 * 16 = 16000 ms.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1000 * 16;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        public WatchDog() {
        }
        /**
         * Removes any earlier timeout on this transport first, so only the newest one stays scheduled.
         */
        private void startWatchdog(long time, Runnable runnable) {
            Log.i("33241","startWatchdog time=" +time);
            stopWatchdog();
            watchdog.postDelayed(runnable, time);
        }

        /**
         * Removes only the given runnable, unlike the no-argument form.
         */
        private void stopWatchdog(Runnable runnable) {
            Log.i("33241","stopWatchdog runnable");
            watchdog.removeCallbacks(runnable);
        }

        private void stopWatchdog() {
            Log.i("33241","stopWatchdog");
            // A null token removes every pending callback and message on this WatchDog's own
            // handler, so the other transport's timer is unaffected.
            watchdog.removeCallbacksAndMessages(null);
        }
    }

}
