package app.tech.efy.connecthelpers.mode.interfaces;

/**
 * Told when the phone's Wi-Fi or mobile connection changes.
 */
public interface OnNetStateChangeListener {
    void onNetStateChange(boolean wifiConnected, boolean mobileAvailable);
}
