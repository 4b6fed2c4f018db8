package app.tech.efy.connecthelpers.mode;

import android.content.Context;

import app.tech.efy.connecthelpers.mode.interfaces.OnNetModeChangeListener;
import app.tech.efy.connecthelpers.mode.interfaces.OnNetStateChangeListener;
import app.tech.efy.connecthelpers.utils.ConnectHelperLog;

/**
 * Picks the network mode from the phone's connections: Wi-Fi with mobile data uses both (the
 * aircraft's Wi-Fi and the mobile network for the cloud), Wi-Fi alone mode 1, otherwise mobile.
 * A mode is passed on only when it changes.
 */
public class WifiModeManager implements OnNetStateChangeListener {
    public static final int WIFI_MODE = 1;
    public static final int MOBILE_MODE = 2;
    public static final int DOUBLE_MODE = 3;

    private final Context context;
    private OnNetModeChangeListener listener;
    private int currentMode = 0;

    public WifiModeManager(Context context) {
        this.context = context;
    }

    public void setOnNetModeChangeListener(OnNetModeChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    @Override
    public void onNetStateChange(boolean wifiConnected, boolean mobileAvailable) {
        int mode;
        if (wifiConnected) {
            mode = mobileAvailable ? DOUBLE_MODE : WIFI_MODE;
        } else {
            mode = MOBILE_MODE;
        }
        ConnectHelperLog.e("Net state wifi=" + wifiConnected + " mobile=" + mobileAvailable + " mode=" + mode);
        if (mode != currentMode) {
            currentMode = mode;
            if (listener != null) {
                listener.onNetModeChange(mode);
            }
        }
    }
}
