/*
 * Reads the transfer's input stream on a worker thread and feeds it to the listener as data
 * packages. Each chunk is 1024 bytes, filled with repeated reads and zero-padded at the end. After
 * each package the thread polls every 50 ms until keepReading reports an ACK. At end of stream it
 * resets its own state, closes the stream and calls onFinish. It shares YmodeStatus with the
 * manager, storing the stream's available() count as the file size and clearing it on reset.
 */
package app.tech.efy.ymodes.core;

import android.content.Context;

import app.tech.efy.ymodes.callback.FileReaderCallBack;
import app.tech.efy.ymodes.log.YmodeLog;
import app.tech.efy.ymodes.utils.YmodeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class YmodeFileReader {

    private Context mContext;
    private InputStream file;
    private YmodeStatus ymodeStatus;
    private Thread thread;
    private FileReaderCallBack listener;

    /**
     * Set by keepReading on each ACK and cleared after each package is handed out; the worker
     * sends only while it is true.
     */
    private AtomicBoolean isDataAcknowledged = new AtomicBoolean(false);

    /**
     * Volatile so that resetState, called from another thread, stops the loop. The loop returns on
     * its next pass once this is false.
     */
    private volatile boolean isKeepRunning = false;

    public YmodeFileReader(YmodeStatus status, Context mContext, InputStream file, FileReaderCallBack listener) {
        this.mContext = mContext;
        this.file = file;
        this.listener = listener;
        this.ymodeStatus = status;
        // A thread is assigned here so resetState always has one to interrupt. start replaces it,
        // because a Thread can be started only once.
        thread = new Thread(runnable);
    }

    public void setFile(InputStream file) {
        this.file = file;
        initStream();
    }

    public void start() {
        thread = new Thread(runnable);
        thread.start();
    }

    public void keepReading() {
        isDataAcknowledged.set(true);
    }

    public void release() {
        resetState();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                prepareData();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    private void prepareData() throws IOException {
        // The file size is recorded again at the start of reading, from whatever the stream
        // reports as available.
        initStream();
        int currentSequence = 1;
        // Starts as true so the first chunk goes out without waiting for an ACK.
        isDataAcknowledged.set(true);
        isKeepRunning = true;
        while (true) {
            if (isKeepRunning) {
                if (!isDataAcknowledged.get() && !Thread.currentThread().isInterrupted()) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ie) {
                        // Restoring the flag makes later passes skip the wait. Stopping therefore
                        // depends on isKeepRunning being cleared before the interrupt, as
                        // resetState does.
                        Thread.currentThread().interrupt();
                    }
                } else {
                    // get data from input stream
                    try {
                        byte[] fileData = new byte[1024];
                        int size = file.read(fileData);
                        // read may return fewer bytes than asked, so reading continues until the
                        // buffer is full or the stream ends. For example, a 2500-byte stream gives
                        // chunks of 1024, 1024 and 452, and the next pass reads -1.
                        while (size != -1 && size < fileData.length) {
                            int more = file.read(fileData, size, fileData.length - size);
                            if (more == -1) {
                                break;
                            }
                            size += more;
                        }
                        // size is -1 only when the first read of a pass finds the stream already
                        // at its end.
                        if (size != -1) {
                            // The whole 1024-byte buffer is packed whatever size was read, so the
                            // last chunk is padded with zeros from the fresh buffer. The sequence
                            // byte is the counter's low byte, e.g. 255 gives 0xFF and 256 wraps
                            // to 0x00.
                            byte[] data = YmodeUtils.getDataPackage(fileData, fileData.length, (byte) (currentSequence & 0x00FF));
                            if (listener != null) {
                                listener.onDataReady(data);
                            }
                            ++currentSequence;
                            // The next chunk waits until keepReading is called.
                            isDataAcknowledged.set(false);
                        } else {
                            // no more data, stop now.
                            YmodeLog.e("The file data has all been read...");
                            if (listener != null) {
                                // The stream is closed and the file size cleared before onFinish
                                // makes the manager send EOT. Without a listener, the thread
                                // returns without resetting.
                                resetState();
                                listener.onFinish();
                            }
                            return;
                        }
                    } catch (Exception e) {
                        // Any failure, including a read after release has closed and nulled the
                        // stream, ends the thread after logging.
                        YmodeLog.e(e.toString());
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    private void resetState() {
        // Cleared before the interrupt so that the loop returns, rather than skipping the wait and
        // reading again.
        isKeepRunning = false;
        thread.interrupt();
        isDataAcknowledged.set(false);
        ymodeStatus.resetFileByteSize();
        resetStream();
    }

    private void initStream() {
        try {
            // available() is taken as the whole file size and becomes the progress total passed to
            // onProgress.
            ymodeStatus.setFileByteSize(file.available());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void resetStream() {
        if (file != null) {
            try {
                file.close();
                // Nulling the field means a later start fails at its first read unless setFile
                // supplies a new stream first.
                file = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
