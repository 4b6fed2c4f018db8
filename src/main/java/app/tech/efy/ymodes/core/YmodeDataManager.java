/*
 * Sends an InputStream to a receiver with YModem-style handshaking. The caller sends each package
 * that listener.onDataReady hands out and passes every reply back to onReceiveData. onReceiveData
 * dispatches the reply by the stage held in YmodeStatus. HELLO waits for 'C' before the file name
 * is sent. HEAD waits for 'C' before YmodeFileReader starts. BODY lets the reader send its next
 * chunk on each ACK. The reader's onFinish sends EOT, and EOT waits for 'C' before the end
 * package. END finishes on ACK. Every outgoing package passes through sendPackageData, which keeps
 * it for resending and starts the watchdog. start must be called before any data arrives, because
 * only start creates the watchdog.
 */
package app.tech.efy.ymodes.core;

import android.content.Context;

import app.tech.efy.ymodes.callback.FileReaderCallBack;
import app.tech.efy.ymodes.callback.WatchDogCallBack;
import app.tech.efy.ymodes.callback.YmodeDataHandler;
import app.tech.efy.ymodes.log.YmodeLog;
import app.tech.efy.ymodes.utils.YmodeUtils;

import java.io.IOException;
import java.io.InputStream;

public class YmodeDataManager implements FileReaderCallBack {

    private InputStream file;
    /**
     * Used when the builder's file name is unset or null.
     */
    private String fileNameString = "LPK001_Android";
    private Context mContext;
    private YmodeWatchDog watchDog;
    private YmodeFileReader fileReader;
    /**
     * Shared with fileReader: it holds the stage, the last package sent, the error count, the file
     * size and the bytes acknowledged.
     */
    private YmodeStatus status;
    private YmodeDataHandler listener;
    /**
     * The caller's timeout callback, separate from the internal watchdog listener that routes
     * expiry to onTimeouts.
     */
    private WatchDogCallBack timeout;

    /**
     * Private, so instances come only from Builder.build.
     */
    private YmodeDataManager(Context mContext, InputStream file, String fileNameString, YmodeDataHandler listener, WatchDogCallBack timeout) {
        this.file = file;
        if (fileNameString != null) {
            this.fileNameString = fileNameString;
        }
        this.mContext = mContext;
        this.listener = listener;
        this.timeout = timeout;

        status = new YmodeStatus();
        // The reader gets this object as its FileReaderCallBack, so its chunks and end of data
        // come back through onDataReady and onFinish.
        fileReader = new YmodeFileReader(status, this.mContext, this.file, this);
    }

    public void start() {
        // The watchdog must exist before sayHello, because sendPackageData starts its timer.
        watchDog = new YmodeWatchDog(new WatchDogCallBack() {
            @Override
            public void onTimeOut() {
                onTimeouts();
            }
        });

        sayHello();
    }

    public void stop() {
        YmodeLog.e("YModem stop!!! ");
        // The stage is reset first; release then closes the input stream, so this manager cannot
        // send the same file again unless setFile supplies a new stream.
        status.initStatus();
        if (fileReader != null) {
            fileReader.release();
        }

        if (watchDog != null) {
            watchDog.stopTimer();
            watchDog.unRegisterListener();
        }
    }

    public void setFile(InputStream file) {
        this.file = file;
        // The reader also re-reads the stream's available() as the new file size.
        fileReader.setFile(file);
    }

    public void setFileNameString(String fileNameString) {
        this.fileNameString = fileNameString;
    }

    public void onReceiveData(byte[] respData) {
        YmodeLog.e("YModem Timer Stop:: " + (respData == null ? 0 : respData.length));
        // Any reply, even one that is ignored, cancels the pending timeout. The timer starts again
        // only when a package is sent.
        watchDog.stopTimer();
        if (respData != null && respData.length > 0) {
            YmodeLog.e("YModem received " + respData.length + " bytes.");
            // Stages with no case here drop the reply.
            switch (status.getStatus()) {
                case YmodeStatus.HELLO:
                    handleHello(respData);
                    break;
                case YmodeStatus.HEAD:
                    handleFileName(respData);
                    break;
                case YmodeStatus.BODY:
                    handleFileBody(respData);
                    break;
                case YmodeStatus.EOT:
                    handleEOT(respData);
                    break;
                case YmodeStatus.END:
                    handleEnd(respData);
                    break;
            }
        } else {
            // A null or empty reply only logs, and the timer stays stopped.
            YmodeLog.e("The terminal do responsed something, but received nothing??");
        }
    }

    // Step1:
    private void sayHello() {
        status.setStatus(YmodeStatus.HELLO);
        YmodeLog.e("sayHello!!!");
        // The hello package is stored as currSending, so a NAK in this stage resends it.
        sendPackageData(YmodeUtils.getYModelHello());
    }

    // Step2:
    private void sendFileName() {
        status.setStatus(YmodeStatus.HEAD);
        YmodeLog.e("sendFileName");

        try {
            sendPackageData(YmodeUtils.getFileNamePackage(fileNameString));
        } catch (IOException e) {
            // If building the header fails, nothing is sent and no timer is started, but the stage
            // is already HEAD.
            e.printStackTrace();
        }
    }

    // Step3:
    private void startSendFileData() {
        status.setStatus(YmodeStatus.BODY);
        YmodeLog.e("startSendFileData");
        // The reader sends packages from its own thread, so later calls to sendPackageData come
        // from that thread.
        fileReader.start();
    }

    @Override
    public void onDataReady(byte[] value) {
        // Each data package from the reader thread goes out through the same store-and-time path
        // as handshake packages.
        sendPackageData(value);
    }

    @Override
    public void onFinish() {
        // End of data leads straight to EOT; the reader has already closed the stream.
        sendEOT();
    }

    @Override
    public void onTimeouts() {
        // In the body stage, the first timeout resends the stored package. The second timeout
        // stops the transfer and calls the timeout callback. In other stages, only the callback
        // fires and nothing is resent.
        if (status.getStatus() == YmodeStatus.BODY) {
            // This counter is shared with NAK failures in handlePackageFail and cleared by each
            // ACK, so timeouts and NAKs on one package add up.
            status.increasePackageErrorTimes();
            YmodeLog.e("Fail: for " + status.getPackageErrorTimes() + " times");
            if (status.getPackageErrorTimes() <= YmodeStatus.MAX_PACKAGE_SEND_ERROR_TIMES) {
                YmodeLog.e("Ymode Retry!!!");
                sendPackageData(status.getCurrSending());
            } else {
                stop();
                if (timeout != null) {
                    timeout.onTimeOut();
                }
            }

        } else {
            YmodeLog.e("Ymode TimeOut!!!");
            if (timeout != null) {
                timeout.onTimeOut();
            }
        }

    }

    // Step4:
    private void sendEOT() {
        status.setStatus(YmodeStatus.EOT);
        YmodeLog.e("sendEOT");
        if (listener != null) {
            // sendPackageData also checks listener, so without one the stage still becomes EOT but
            // nothing is sent.
            sendPackageData(YmodeUtils.getEOT());
        }
    }

    // 最后
    private void sendEND() {
        status.setStatus(YmodeStatus.END);
        YmodeLog.e("sendEND");
        if (listener != null) {
            try {
                // An IOException here leaves the stage at END with nothing sent and no timer
                // running.
                sendPackageData(YmodeUtils.getEnd());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendPackageData(byte[] packageData) {
        if (listener != null && packageData != null) {
            // The package is stored before it is handed out, so any resend repeats exactly this
            // package.
            status.setCurrSending(packageData);
            YmodeLog.e("YModem Send ::---!!! ");
            // The timer starts before the listener is called. If the listener replies at once,
            // onReceiveData stops the timer after it was started.
            watchDog.startTimer();
            listener.onDataReady(packageData);
        } else {
            YmodeLog.e("YModem Send ::---!!!Something hapen!!! ");
        }
    }

    //==============handle========start==========
    // Step 1:
    // 第一步，确定接收机有没有准备好
    private void handleHello(byte[] value) {
        // Only the first byte is checked. For example, {0x43, 0x00} still counts as 'C'.
        int character = value[0];
        // Any other first byte goes to handleOthers. NAK resends the hello, CAN aborts, and
        // anything else is ignored.
        if (character == 0x43) {
            YmodeLog.e("Received 'C'");
            status.setPackageErrorTimes(0);
            sendFileName();
        } else {
            handleOthers(character);
        }
    }

    //Step 2:
    // 第二步，发送文件名。
    // 收到ACK后等待接收方的'C'，收到'C'再开始发送文件数据。
    private void handleFileName(byte[] value) {
        // ACK and 'C' are recognised only as single-byte replies. A combined {0x06, 0x43} goes to
        // handleOthers, which looks only at 0x06 and ignores it.
        if (value.length == 1 && value[0] == 0x06) {
            YmodeLog.e("Received 'ACK'");
            // After a lone ACK nothing is sent, so the manager waits for the receiver's 'C' with
            // the timer stopped.
            status.resetPackageErrorTimes();
        } else if (value.length == 1 && value[0] == 0x43) {
            YmodeLog.e("Received 'C'");
            status.resetPackageErrorTimes();
            startSendFileData();
        } else {
            handleOthers(value[0]);
        }
    }

    //Step 3:
    // 第三步，发送文件Body
    // ACK 继续下一个，NAK再发一次。如果再发一次仍然失败，则终止传输。
    private void handleFileBody(byte[] value) {
        if (value.length == 1 && value[0] == 0x06) {
            YmodeLog.e("Received 'ACK'");
            status.resetPackageErrorTimes();

            // The credit depends on the length of the package just acknowledged: 1029 bytes counts
            // as 1024, and any other length counts as 128. For example, three acknowledged
            // 1029-byte packages make getBytesSent return 3072.
            status.increaseBytesSent(status.getCurrSending().length == 1029 ? 1024 : 128);

            if (listener != null) {
                listener.onProgress(status.getBytesSent(), status.getFileByteSize());
            }

            // This releases the reader thread, which sends the next chunk on its next 50 ms poll.
            fileReader.keepReading();
        } else if (value.length == 1 && value[0] == 0x43) {
            YmodeLog.e("Received 'C'");
            // In this stage, 'C' means the package was not accepted, so it is counted and resent
            // like a NAK.
            handlePackageFail("Received 'C' after sent file data");
        } else {
            handleOthers(value[0]);
        }
    }

    private void handleFileBodyWithoutIncress() {
        watchDog.stopTimer();
        YmodeLog.e("Received 'ACK'");
        status.increaseBytesSent(status.getCurrSending().length == 1029 ? 1024 : 128);

        if (listener != null) {
            listener.onProgress(status.getBytesSent(), status.getFileByteSize());
        }
        fileReader.keepReading();
    }

    //Step 4:
    // 第四步，发送EOT
    // NAK 需要再发一次EOT；ACK 则把错误次数清零；收到'C'则发送结束包。
    private void handleEOT(byte[] value) {
        // EOT goes through sendPackageData, so the watchdog timer starts and currSending holds
        // the EOT.
        if (value[0] == 0x15) {
            YmodeLog.e("Received 'NAK'");
            // The error count is reset and not increased, so repeated NAKs to EOT resend it with
            // no limit.
            status.resetPackageErrorTimes();
            sendEOT();
        } else if (value[0] == 0x06) {
            YmodeLog.e("Received 'ACK'");
            // After ACK nothing is sent; the manager waits for 'C' before sending the end package.
            status.resetPackageErrorTimes();
        } else if (value[0] == 0x43) {
            YmodeLog.e("Received 'C'");
            status.resetPackageErrorTimes();
            // The 'C' after EOT triggers the end package, which moves the stage to END.
            sendEND();
        } else {
            handleOthers(value[0]);
        }
    }

    //Step 5:
    // 第五步，收到ACK后传输完成
    private void handleEnd(byte[] value) {
        if (value[0] == 0x06) {
            YmodeLog.e("Received 'ACK'");
            status.resetPackageErrorTimes();

            // stop runs before onSuccess, so the stream is closed and the timer cancelled when the
            // listener hears of success.
            stop();

            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            handleOthers(value[0]);
        }
    }

    private void handleOthers(int character) {
        // Only NAK and CAN act here; any other byte is dropped without a resend.
        if (character == 0x15) {
            YmodeLog.e("Received 'NAK'");
            handlePackageFail("Received NAK");
        } else if (character == 0x18) {
            YmodeLog.e("Received 'CAN'");
            if (listener != null) {
                listener.onFailed("Received CAN");
            }
            // The listener hears of the failure before stop closes the stream.
            stop();
        }
    }

    private void handlePackageFail(String reason) {
        if (reason.equals("TimeOut")) {
            status.increasePackageErrorTimes();
            YmodeLog.e("Fail:" + reason + " for " + status.getPackageErrorTimes() + " times");
            if (status.getPackageErrorTimes() <= YmodeStatus.MAX_PACKAGE_SEND_ERROR_TIMES) {
                YmodeLog.e("Ymode Retry!!!");
                handleFileBodyWithoutIncress();
            } else {
                stop();
                if (timeout != null) {
                    timeout.onTimeOut();
                }
            }
        } else {
            // NAK and unexpected-'C' failures raise the shared error count and resend the stored
            // package until the count passes MAX_PACKAGE_SEND_ERROR_TIMES.
            status.increasePackageErrorTimes();
            YmodeLog.e("Fail:" + reason + " for " + status.getPackageErrorTimes() + " times");

            if (status.getPackageErrorTimes() <= YmodeStatus.MAX_PACKAGE_SEND_ERROR_TIMES) {
                YmodeLog.e("Ymode Retry!!!");
                sendPackageData(status.getCurrSending());
            } else {
                // On this path the failure goes to listener.onFailed, not to the timeout callback.
                stop();
                if (listener != null) {
                    listener.onFailed(reason);
                }
            }
        }

    }
    //=================handle======end==========

    //==============builder start============
    public static class Builder {
        private InputStream file;
        private String fileNameString;
        private Context context;
        private YmodeDataHandler listener;
        private WatchDogCallBack onTimeout;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder file(InputStream file) {
            this.file = file;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileNameString = fileName;
            return this;
        }

        public Builder callback(YmodeDataHandler listener) {
            this.listener = listener;
            return this;
        }

        public Builder onTimeOut(WatchDogCallBack onTimeout) {
            this.onTimeout = onTimeout;
            return this;
        }

        public YmodeDataManager build() {
            // Unset values pass through as null. listener and timeout are null-checked before use,
            // and an unset file name keeps the default.
            return new YmodeDataManager(context, file, fileNameString, listener, onTimeout);
        }
    }
    //===================builder end===============
}
