/*
 * Watches connectivity and Wi-Fi state broadcasts and, on every broadcast and once at
 * registration, works out two flags for the listener. Wi-Fi counts when a Wi-Fi network is
 * connected; mobile counts when a mobile network is available or, failing that, when the SIM is
 * ready and, from Android O on, mobile data is enabled. initFilter and release pair up, and the
 * registered flag turns repeated calls into no-ops.
 */
package app.tech.efy.connecthelpers.infocollector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.tech.efy.connecthelpers.mode.interfaces.OnNetStateChangeListener;

/**
 * Listens to the system's connectivity and Wi-Fi broadcasts and reports whether Wi-Fi is connected
 * and whether mobile data can be used.
 */
public class NetWorkBroadcastCollection {
    private final Context context;
    private OnNetStateChangeListener listener;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent is not read; each broadcast recomputes both flags from the system's
            // current state.
            collect();
        }
    };

    public NetWorkBroadcastCollection(Context context) {
        this.context = context;
    }

    public void setOnNetStateChangeListener(OnNetStateChangeListener listener) {
        this.listener = listener;
    }

    public void initFilter() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        registered = true;
        // Sends the current state straight away rather than waiting for the first broadcast.
        collect();
    }

    public void release() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    private void collect() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean wifi = false;
        boolean mobile = false;
        if (cm != null) {
            for (NetworkInfo info : cm.getAllNetworkInfo()) {
                if (info == null) {
                    continue;
                }
                // Wi-Fi must be connected, while a mobile network only needs to be available.
                if (info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnected()) {
                    wifi = true;
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE && info.isAvailable()) {
                    mobile = true;
                }
            }
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Example: SIM ready and no available mobile network: below Android O mobile becomes true
        // whatever the data setting; on O and later it does so only when isDataEnabled is true.
        if (!mobile && tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || tm.isDataEnabled())) {
            mobile = true;
        }
        // With no listener set the computed state is dropped.
        if (listener != null) {
            listener.onNetStateChange(wifi, mobile);
        }
    }
}
