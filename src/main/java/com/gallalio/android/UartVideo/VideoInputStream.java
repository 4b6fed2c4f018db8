/*
 * Polls a device over USB serial and turns its reply bytes into H.264 chunks. Each readChunk call
 * sends a five-byte poll, sometimes followed by the latest queued AT-style command, collects a
 * reply and stores it in a 512 KiB RingBuffer. It then hands parsing to a single-thread executor,
 * which cuts the accumulated data at 00 00 00 01 start codes and passes each span to a weakly held
 * listener on that executor's thread. Command setters only replace the pending command under the
 * cmdQueue lock, which readChunk takes before writing.
 */
package com.gallalio.android.UartVideo;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoInputStream {
    public interface VideoInputStreamListener {
        void onH264Received(byte[] buf);
    }
    private WeakReference<VideoInputStreamListener> listenerRef;
    private final byte[] startCode = {0, 0, 0, 1};
    private final RingBuffer ringBuffer = new RingBuffer(512 * 1024);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private UsbSerialDriver driver;
    /**
     * With 0, each video size uses its own default rate in setVideoSize; any other value is sent
     * for every size.
     */
    private final int bitrate;
    /**
     * setVideoSize resends these, so these defaults apply until setExposure is called.
     */
    private int exposureTime = 8192;
    private int autoExposureMode = 0;
    private boolean ledOn = false;
    public VideoInputStream(UsbSerialDriver D, int B) {
        driver = D;
        bitrate = B;
    }
    /**
     * Only positions below arrLen - 4 are tried, so a start code in the last four bytes is not
     * found; with arrLen 10 it checks i = 0 to 5. Returns -1 when arrLen is 4 or less.
     */
    private static int indexOfStartCode(byte[] arr, int arrLen, byte[] targetSequence) {
        for (int i = 0; i < arrLen - targetSequence.length; i++) {
            if (arr[i] == targetSequence[0]) {
                boolean sequenceFound = true;
                for (int j = 1; j < targetSequence.length; j++) {
                    if (arr[i + j] != targetSequence[j]) {
                        sequenceFound = false;
                        break;
                    }
                }
                if (sequenceFound) {
                    return i;
                }
            }
        }
        return -1; // Target sequence not found
    }
    /**
     * Starts at arrLen - 5, skipping the same final position as indexOfStartCode, so both searches
     * see the same set of codes.
     */
    private static int lastIndexOfStartCode(byte[] arr, int arrLen, byte[] targetSequence) {
        for (int i = arrLen - targetSequence.length - 1; i >= 0; i--) {
            if (arr[i] == targetSequence[0]) {
                boolean sequenceFound = true;
                for (int j = 1; j < targetSequence.length; j++) {
                    if (arr[i + j] != targetSequence[j]) {
                        sequenceFound = false;
                        break;
                    }
                }
                if (sequenceFound) {
                    return i;
                }
            }
        }
        return -1; // Target sequence not found
    }
    // Splits buffered data into H.264 chunks delimited by start codes
    private Runnable parseTask = new Runnable() {
        // Used only on the single executor thread; the stream keeps unsent data between runs.
        private final byte[] buffer = new byte[2048];
        private final ExpandingByteStream stream = new ExpandingByteStream();
        @Override
        public void run() {
            // Reads in 2048-byte steps and leaves up to 2048 bytes in the ring until more arrive.
            while(ringBuffer.getAvailable() > buffer.length) {
                int read = ringBuffer.read(buffer);
                if(read <= 4) break;
                try {
                    stream.write(buffer, 0, read);
                    byte[] frame = stream.getBuffer();
                    int len = stream.getCount();
                    int s = indexOfStartCode(frame, len, startCode);
                    int e = lastIndexOfStartCode(frame, len, startCode);
                    // Needs two different start codes. The span from the first up to the last is
                    // sent, with any codes between them inside it. Bytes before the first are
                    // dropped, and bytes from the last onward are kept to begin the next span.
                    // With 5000 bytes and codes at 0 and 3000, 3000 bytes are sent and 2000 kept.
                    if (s < e && s != -1 && e != -1) {
                        byte[] organizedFrame = Arrays.copyOfRange(frame, s, e);
                        if (listenerRef != null && listenerRef.get() != null)
                            listenerRef.get().onH264Received(organizedFrame);
                        byte[] remainingData = stream.toByteArray();
                        stream.reset();
                        stream.write(remainingData, e, remainingData.length - e);
                    }
                }catch (Exception ignored) {

                }
            }
        }
    };
    private final byte[] buffer = new byte[2048];
    private final ExpandingByteStream stream = new ExpandingByteStream(1024);
    private final Queue<byte[]> cmdQueue = new LinkedList<>();
    private long lastCT = 0;
    public void toggleLed() {
        // ledOn starts false, so the first call sends -e1; the state is tracked only here.
        ledOn = !ledOn;
        sendCommand((ledOn ? "AT+LED -e1\r\n" : "AT+LED -e0\r\n").getBytes());
    }
    public void setColorSpace(int l, int c, int h, int s) {
        String cmd = String.format(Locale.US, "AT+CSC -l%d -c%d -h%d -s%d\r\n", l, c, h, s);
        sendCommand(cmd.getBytes());
    }
    public void setExposure(int timeSetting, boolean reset) {
        // Reset selects mode 0, otherwise 1; both values are stored so setVideoSize resends the
        // same exposure.
        int targetMode = (reset ? 0 : 1);
        String cmd = String.format(Locale.US, "AT+AE -o%d -i1 -h1 -r0\r\nAT+AEM -a%d -b0 -c0 -d0 -e%d -f1024 -g1024 -h1024\r\n", targetMode, targetMode, timeSetting);
        sendCommand(cmd.getBytes());
        exposureTime = timeSetting;
        autoExposureMode = targetMode;
    }
    public void setVideoSize(VideoClient.Sizes size) {
        HashMap<VideoClient.Sizes, String> cmdMap = new HashMap<VideoClient.Sizes, String>();
        cmdMap.put(VideoClient.Sizes.Size_320x240, (bitrate == 0 ? "AT+VIDEO -m0 -p1 -f25 -x0 -y0 -b300 -e1\r\n" : String.format(Locale.US, "AT+VIDEO -m0 -p1 -f25 -x0 -y0 -b%d -e1\r\n", bitrate)));
        cmdMap.put(VideoClient.Sizes.Size_640x480, (bitrate == 0 ? "AT+VIDEO -m0 -p2 -f25 -x0 -y0 -b512 -e1\r\n" : String.format(Locale.US, "AT+VIDEO -m0 -p2 -f25 -x0 -y0 -b%d -e1\r\n", bitrate)));
        cmdMap.put(VideoClient.Sizes.Size_1280x720, (bitrate == 0 ? "AT+VIDEO -m0 -p3 -f25 -x0 -y0 -b1000 -e1\r\n" : String.format(Locale.US, "AT+VIDEO -m0 -p3 -f25 -x0 -y0 -b%d -e1\r\n", bitrate)));
        cmdMap.put(VideoClient.Sizes.Size_1280x720_Smooth, (bitrate == 0 ? "AT+VIDEO -m0 -p3 -f25 -x0 -y0 -b600 -e1\r\n" : String.format(Locale.US, "AT+VIDEO -m0 -p3 -f25 -x0 -y0 -b%d -e1\r\n", bitrate)));
        // Each size change also resends the current exposure commands, in the same write as the
        // video command.
        String cmd = cmdMap.get(size) + String.format(Locale.US, "AT+AE -o%d -i1 -h1 -r0\r\nAT+AEM -a%d -b0 -c0 -d0 -e%d -f1024 -g1024 -h1024\r\n", autoExposureMode, autoExposureMode, exposureTime);
        sendCommand(cmd.getBytes());
    }
    public void setListener(VideoInputStreamListener listener) {
        if (listener == null) {
            listenerRef = null;
        } else {
            listenerRef = new WeakReference<>(listener);
        }
    }
    // Only the latest command is kept; it is prefixed with 0xA5
    public void sendCommand(byte[] data) {
        synchronized (cmdQueue) {
            cmdQueue.clear();
            byte[] buf = new byte[data.length + 1];
            buf[0] = (byte)0xA5;
            System.arraycopy(data, 0, buf, 1, data.length);
            cmdQueue.offer(buf);
        }
    }
    public void close() {
        try {
            if(driver != null) driver.close();
            driver = null;
        } catch (Exception ignored) {

        }
        // After shutdown, the executor.execute call in readChunk throws, and that exception is
        // caught there.
        executor.shutdown();
    }
    public void readChunk() throws IOException {
        // Works on a local copy, so a concurrent close that nulls the field does not change the
        // driver used in this call.
        final UsbSerialDriver driver = this.driver;
        if(driver == null) return;
        // Built anew on each call because bytes 3 and 4 are overwritten below.
        byte[] vp = {(byte)0xFF, 0x02, 0x00, 0x5a, 0x00};

        synchronized (cmdQueue) {
            byte[] p = null;
            // a pending command is sent along with the poll request at most every 200 ms
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastCT > 200) {
                lastCT = currentTime;
                // A command queued within 200 ms of the last send waits for a later call; lastCT
                // advances even when the queue is empty.
                p = cmdQueue.poll();
            }

            if (p == null) {
                driver.write(vp, 1000);
            } else {
                // Byte 4 holds the command length without its 0xA5 prefix. "AT+LED -e1\r\n" is 12
                // bytes, so p is 13, byte 4 becomes 12, and 18 bytes are written.
                vp[4] = (byte) (p.length - 1);
                byte[] buffer = new byte[vp.length + p.length];
                System.arraycopy(vp, 0, buffer, 0, vp.length);
                System.arraycopy(p, 0, buffer, vp.length, p.length);
                driver.write(buffer, 1000);
            }
        }
        stream.reset();
        int len = 0;
        while(true)
        {
            // 20 ms timeout; a zero-length read before any data has arrived keeps the loop
            // waiting.
            len = driver.read(buffer, 20);
            // On a negative length, the partial data is discarded and a bare poll with bytes 3 and
            // 4 set to zero is resent. The loop exits once at least 512 bytes have been
            // collected, or when a read times out after part of a reply has arrived.
            if(len < 0) {
                vp[3] = 0;
                vp[4] = 0;
                driver.write(vp, 1000);
                stream.reset();
                continue;
            }else
                stream.write(buffer, 0, len);
            if(stream.getCount() >= 512 || (len == 0 && stream.getCount() > 0))
                break;
        }

        // Only as many bytes as fit are stored. A parse is queued only when more than 2048 bytes
        // wait, the same threshold as the parse loop, and queued runs execute one after another.
        ringBuffer.write(stream.getBuffer(), 0, stream.getCount());
        try{
            if(ringBuffer.getAvailable() > buffer.length)
                executor.execute(parseTask);
        }catch (Exception ignored) {

        }
    }
}
