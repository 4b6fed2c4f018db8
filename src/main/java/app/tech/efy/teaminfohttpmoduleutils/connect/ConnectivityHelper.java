/*
 * Runs a caller's HttpContentCallBack over a chosen network: cellular for 0, Wi-Fi for 1, or the
 * default route for -1. startConnectService either reuses a cached network through doWatchDog or
 * asks ConnectivityManager for one and starts a 10-second timer. The shared NetworkCallback then
 * caches the network, stops the timer, binds the process to it, calls onCallBack and restores the
 * earlier binding. If the timer fires first, the request is dropped and onConnectFailed is called.
 * The manager, callbacks, cache and timer are static and shared by every instance; only the
 * context and contentCallBack belong to one helper.
 */
package app.tech.efy.teaminfohttpmoduleutils.connect;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ConnectivityHelper {

    /**
     * 看门狗，可用于避免系统不能提供超时回调的情况
     *
     */
    private static class WatchDog {

        /**
         * The Handler uses the main looper, so the timeout Runnable runs on the main thread
         * whatever thread started the request.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        /**
         * Timeout in milliseconds: 10000 ms is 10 seconds before onConnectFailed.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;

        /**
         *  Start WatchDog
         * @param responseTimeout
         */
        private void startWatchdog(long responseTimeout, Runnable runnable) {
            // Removing the Runnable first makes a repeated start reset the timer rather than queue
            // a second timeout.
            stopWatchdog(runnable);
            watchdog.postDelayed(runnable, responseTimeout);
        }

        /**
         * Stop WatchDog
         */
        private void stopWatchdog(Runnable runnable) {
            watchdog.removeCallbacks(runnable);
        }
    }

    /**
     * 内容上下文实例
     */
    private Context context;
    /**
     * 连接管理实例
     */
    private static ConnectivityManager connectivityManager;
    /**
     * 连接回调实例
     */
    private static ConnectivityManager.NetworkCallback callback;
    /**
     * 连接超时回调实例
     */
    private static Runnable outTimeWatcher;
    /**
     * 连接超时监视器实例
     */
    private static WatchDog watchDog = new WatchDog();

    /**网络判断辅助*/
    private static Network cachedNetwork=null;
    /** 当前请求的内容回调 */
    private static HttpContentCallBack activeCallBack;
    /**
     * 内容回调实例
     */
    private HttpContentCallBack contentCallBack;

    /**
     * 请求连接辅助构造
     *
     * @param context       上下文
     * @param contentCallBack  内容回调
     */
    public ConnectivityHelper(Context context, HttpContentCallBack contentCallBack){
        // Only the application context is kept, so the helper does not hold on to the caller's
        // Activity or other component.
        this.context = context.getApplicationContext();
        this.contentCallBack = contentCallBack;
        // The static callbacks are created only by the first helper; later instances reuse them.
        initCallBack();
    }


    /**
     * 初始化回调,包括连接回调,超时回调
     */
    private void initCallBack() {
        // Below API 21 nothing is created. startConnectService then only logs for ids other than
        // -1, and neither callback method is called.
        if (Build.VERSION.SDK_INT<21)return;
        if(connectivityManager==null)
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (callback == null) {
            // The callback reports to the static activeCallBack rather than to this instance's
            // callback, so it serves whichever helper started the latest request.
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                @TargetApi(Build.VERSION_CODES.M)
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // Caching the network lets later calls whose transport matches skip a new
                    // request and go through doWatchDog.
                    cachedNetwork = network;
                    // Stops the timeout so onConnectFailed is not reported after a successful
                    // connection.
                    watchDog.stopWatchdog(outTimeWatcher);
                    Network currentNetwork = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API 23+ this saves the system's active network and then binds the
                        // process, so sockets opened during onCallBack use the new network.
                        currentNetwork=connectivityManager.getActiveNetwork();
                        connectivityManager.bindProcessToNetwork(cachedNetwork);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        currentNetwork=ConnectivityManager.getProcessDefaultNetwork();
                        ConnectivityManager.setProcessDefaultNetwork(cachedNetwork);
                    }
                    // onCallBack runs synchronously and the binding is process-wide, so only
                    // network work done inside this call is sure to use the requested network.
                    activeCallBack.onCallBack();
                    if (network != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Puts back the network saved before the callback.
                            connectivityManager.bindProcessToNetwork(currentNetwork);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ConnectivityManager.setProcessDefaultNetwork(currentNetwork);
                        }
                    }

                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    // Clearing the cache and unregistering means the next startConnectService
                    // sends a fresh request.
                    cachedNetwork = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connectivityManager.unregisterNetworkCallback(this);
            }
                }
            };
        }
        if (outTimeWatcher == null) {
            outTimeWatcher = new Runnable() {
                @Override
                @TargetApi(Build.VERSION_CODES.M)
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Releases the pending request so a late onAvailable cannot run onCallBack
                        // after failure has been reported.
                        connectivityManager.unregisterNetworkCallback(callback);
                    }
                    activeCallBack.onConnectFailed();
                }
            };
        }

    }
    /**
     * Reuses the cached network: binds it, runs the callback, then restores the process binding
     * that was in place before.
     */
    private void doWatchDog(){
        Network networkSave = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getBoundNetworkForProcess returns null when the process is unbound, so restoring it
            // at the end unbinds the process again.
            networkSave = connectivityManager.getBoundNetworkForProcess();
            connectivityManager.bindProcessToNetwork(cachedNetwork);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkSave = ConnectivityManager.getProcessDefaultNetwork();
            ConnectivityManager.setProcessDefaultNetwork(cachedNetwork);
        }
        contentCallBack.onCallBack();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(networkSave);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager.setProcessDefaultNetwork(networkSave);
        }
    }

    /** Whether the cached network has the transport netWorkId asks for; unreadable capabilities keep it. */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean cachedMatches(int netWorkId) {
        // Example: with a cached cellular network and netWorkId 1, this returns false. Any id
        // other than 0 or 1 reaches the final return and keeps the cache.
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(cachedNetwork);
        switch (netWorkId) {
            case 0x00:
                return caps == null || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            case 0x01:
                return caps == null || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        return true;
    }
    /**
     * 开始连接服务
     * @param netWorkId  0 移动网络 1 wifi -1 任意网络
     */
    public void startConnectService(int netWorkId) {
        // For -1 the callback runs at once on the default route and returns.
        if (netWorkId==-1) { contentCallBack.onCallBack(); return; }
        // A cached network on the wrong transport is dropped and its callback released, so the
        // code below sends a new request for the wanted transport.
        if (cachedNetwork!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !cachedMatches(netWorkId)) {
            connectivityManager.unregisterNetworkCallback(callback);
            cachedNetwork=null;
        }
        // The reuse path sends no request and starts no timeout; the callback runs at once.
        if (cachedNetwork!=null) {
            doWatchDog();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            // Any other id adds no transport, so any network with internet access matches.
            switch (netWorkId) {
                case 0x00:
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                    break;
                case 0x01:
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
                    break;
            }
            NetworkRequest request = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Clears any earlier process binding, so until onAvailable the process uses the
                // default route.
                connectivityManager.bindProcessToNetwork(null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager.setProcessDefaultNetwork(null);
            }
            // Set before the request so onAvailable or the timeout reports to this helper. A
            // second helper that starts a request before this one finishes replaces it here.
            activeCallBack = contentCallBack;
            try {
                // Unregistering first lets the same shared callback object be passed to
                // requestNetwork again.
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (IllegalArgumentException ignored) {
                // not registered yet
            }
            connectivityManager.requestNetwork(request, callback);
            // Starts the timer only after the request is sent. If onAvailable does not arrive
            // within 10 seconds, outTimeWatcher runs on the main thread.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT, outTimeWatcher);
        } else {
            // On this path onCallBack and onConnectFailed are never called.
            Log.e("TargeError","Current Android Version is Not Support!!!");
        }
    }
}
