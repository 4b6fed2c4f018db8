package org.solvotro.finixview.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** Wi-Fi state and the connected network's name. */
public class WifiAdmin {
    private final WifiManager mWifiManager;

    public WifiAdmin(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 0 turning off, 1 off, 2 turning on, 3 on, 4 unknown (the WifiManager WIFI_STATE_* values).
     */
    public int checkState(Context context) {
        if (mWifiManager == null) {
            return WifiManager.WIFI_STATE_UNKNOWN;
        }
        return mWifiManager.getWifiState();
    }

    /** The SSID of the connected network without quotes, "" when none. */
    public String getSSID() {
        if (mWifiManager == null) {
            return "";
        }
        WifiInfo info = mWifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
