package app.tech.efy.connecthelpers.mode.interfaces;

/**
 * Told which network mode to use: 1 Wi-Fi, 2 mobile, 3 both.
 */
public interface OnNetModeChangeListener {
    void onNetModeChange(int mode);
}
