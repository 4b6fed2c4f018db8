/*
 * Reader callbacks for each data package, end of data, and timeouts.
 */
package app.tech.efy.ymodes.callback;

public interface FileReaderCallBack {
    void onDataReady(byte[] value);

    void onFinish();

    void onTimeouts();
}
