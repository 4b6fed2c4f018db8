/*
 * Runs a caller's network work over a network of a requested transport, cellular or Wi-Fi, by
 * asking ConnectivityManager for it, binding the process to it just while
 * HttpContentCallBack.onCallBack runs, and then restoring the binding that was there before. The
 * ConnectivityManager, the network found, the one NetworkCallback, the timeout runnable, the
 * requester's callback and the pending flag are static, so every instance shares them.
 * startConnectService either reuses the cached network through doWatchDog, or files a request and
 * arms a ten-second timer on the main looper. onAvailable cancels that timer and runs the
 * requester's onCallBack; if the timer fires first, it drops the request and calls
 * onConnectFailed.
 */
package app.tech.efy.httpmoduleutils.connect;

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
     * One handler on the main looper serves every instance; the timeout runnable is posted here.
     */
    private static WatchDog watchDog = new WatchDog();
    /**
     * Set by onAvailable and reused by later calls without a new request; cleared by onLost, or by
     * startConnectService when its transport does not match the one asked for.
     */
    private static Network cachedNetwork = null;
    private static ConnectivityManager connectivityManager;
    private static ConnectivityManager.NetworkCallback callback;
    private static Runnable outTimeWatcher;
    /**
     * The callback of the instance that filed the latest request; onAvailable and the timeout call
     * this one, not the calling instance's contentCallBack.
     */
    private static HttpContentCallBack pendingCallBack;
    /**
     * True from requestNetwork until onAvailable or the timeout runs.
     */
    private static boolean requestPending;
    private Context context;
    private HttpContentCallBack contentCallBack;

    public ConnectivityHelper(Context context, HttpContentCallBack contentCallBack) {
        // Only the application context is stored, and the static connectivityManager is fetched
        // from it.
        this.context = context.getApplicationContext();
        this.contentCallBack = contentCallBack;
        initCallBack();
    }

    private void initCallBack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (connectivityManager == null)
                connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
            // The callback and timeout runnable are built only when still null, and they call the
            // HttpContentCallBack of the instance that last filed a request.
            if (callback == null)
                callback = new ConnectivityManager.NetworkCallback() {
                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        // The timeout is removed before anything else, so a request that succeeds
                        // does not also report onConnectFailed, unless the timer has already run.
                        cachedNetwork = network;
                        watchDog.stopWatchdog(outTimeWatcher);
                        requestPending = false;
                        // The work in onCallBack runs synchronously inside the bind window;
                        // connections opened after it returns use the restored binding.
                        Network networkSave = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            networkSave = connectivityManager.getActiveNetwork();
                            connectivityManager.bindProcessToNetwork(cachedNetwork);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            networkSave = ConnectivityManager
                                    .getProcessDefaultNetwork();
                            ConnectivityManager.setProcessDefaultNetwork(cachedNetwork);
                        }
                        pendingCallBack.onCallBack();

                        if (network != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                connectivityManager.bindProcessToNetwork(networkSave);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ConnectivityManager.setProcessDefaultNetwork(networkSave);
                            }
                        }

                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);

                        cachedNetwork = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Ends the request on loss; with cachedNetwork null, the next
                            // startConnectService files a new request.
                            connectivityManager.unregisterNetworkCallback(this);
                        }
                    }
                };
            if (outTimeWatcher == null) {
                outTimeWatcher = new Runnable() {
                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Unregistering means a late onAvailable for this request never
                            // arrives, so only the failure is reported.
                            connectivityManager.unregisterNetworkCallback(callback);
                        }
                        requestPending = false;
                        pendingCallBack.onConnectFailed();
                    }
                };
            }
        }
    }

    /**
     * Reuses the cached network: binds to it, runs onCallBack, then restores the process binding
     * that was in place before.
     */
    private void doWatchDog() {
        Network networkSave = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Unlike onAvailable, this path runs the calling instance's own contentCallBack.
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

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean cachedMatches(int networkType) {
        // Capabilities that cannot be read keep the cached network, as before.
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(cachedNetwork);
        // Example: the cached network is Wi-Fi and TYPE_MOBILE is asked for, so
        // hasTransport(TRANSPORT_CELLULAR) is false, this returns false, and startConnectService
        // drops the cache and requests again; any other type returns true.
        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            return caps == null || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } else if (networkType == ConnectivityManager.TYPE_WIFI) {
            return caps == null || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        return true;
    }

    public void startConnectService(int networkType) {
        // With -1, onCallBack runs on the current route and nothing more is done.
        if (networkType == -1) {
            contentCallBack.onCallBack();
            return;
        }
        if (cachedNetwork != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !cachedMatches(networkType)) {
            connectivityManager.unregisterNetworkCallback(callback);
            cachedNetwork = null;
        }
        if (cachedNetwork != null) {
            doWatchDog();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();

                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                if (networkType == ConnectivityManager.TYPE_MOBILE) {
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                } else if (networkType == ConnectivityManager.TYPE_WIFI) {
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
                }

                NetworkRequest request = builder.build();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The process binding is cleared before the request is filed, so until a
                    // network is bound again the process uses the default route.
                    connectivityManager.bindProcessToNetwork(null);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ConnectivityManager.setProcessDefaultNetwork(null);
                }
                // The shared callback is unregistered from the outstanding request before it is
                // registered again; the earlier requester's pendingCallBack is replaced and gets
                // neither result.
                if (requestPending) {
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                pendingCallBack = contentCallBack;
                connectivityManager.requestNetwork(request, callback);
                requestPending = true;
                // startWatchdog removes any earlier post of the same runnable first, so only one
                // timeout is armed at a time.
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT,
                        outTimeWatcher);
            } else {
                // Below Lollipop neither method of contentCallBack is called.
                Log.e("TargeError", "Current Android Version is Not Support!!!");
            }
        }
    }

    private static class WatchDog {
        /**
         * Milliseconds: 10 * 1000 = 10 seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        private Handler watchdog;

        public WatchDog() {
            this.watchdog = new Handler(Looper.getMainLooper());
        }

        private void startWatchdog(long timeout, Runnable runner) {
            // Removing first means a restart replaces the delayed run instead of adding a second
            // one.
            stopWatchdog(runner);
            watchdog.postDelayed(runner, timeout);
        }

        private void stopWatchdog(Runnable runner) {
            watchdog.removeCallbacks(runner);
        }
    }
}
