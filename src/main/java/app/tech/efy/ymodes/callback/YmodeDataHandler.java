package app.tech.efy.ymodes.callback;

/**
 * The caller sends each byte array from onDataReady to the receiver and feeds the receiver's
 * replies back through onReceiveData.
 */
public interface YmodeDataHandler {

    /**
     * return the package data that is need to be sent.
     *
     * @param value the message need to be sent
     */
    void onDataReady(byte[] value);

    /**
     * to notify that the update task is finished.
     */
    void onSuccess();

    /**
     * to notify that the update task is failed.
     *
     * @param reason the reason of the failure
     */
    void onFailed(String reason);

    /**
     * @param bytesSent    the number of bytes already sent to terminal
     * @param fileByteSize the total bytes of the file
     */
    void onProgress(int bytesSent, int fileByteSize);
}
