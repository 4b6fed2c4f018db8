/*
 * Result hooks for ConnectivityHelper: work on the acquired network, or a failed request.
 */
package app.tech.efy.httpmoduleutils.connect;

public interface HttpContentCallBack {
    void onCallBack();
    void onConnectFailed();
}
