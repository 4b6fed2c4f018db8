/*
 * Single callback invoked when a watchdog timer expires.
 */
package app.tech.efy.ymodes.callback;

public interface WatchDogCallBack {

    void onTimeOut();
}
