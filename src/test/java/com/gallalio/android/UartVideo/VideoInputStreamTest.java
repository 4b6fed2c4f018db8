package com.gallalio.android.UartVideo;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

import org.junit.Test;

public class VideoInputStreamTest {

    @Test(timeout = 5000)
    public void aShortReplyEndsTheRead() throws Exception {
        final int[] reads = {0};
        // the camera answers the poll with 100 bytes; the reads after it time out
        UsbSerialDriver camera = new UsbSerialDriver(null, null) {
            @Override
            public int write(byte[] src, int timeoutMillis) {
                return src.length;
            }

            @Override
            public int read(byte[] dest, int timeoutMillis) {
                return reads[0]++ == 0 ? 100 : 0;
            }
        };
        new VideoInputStream(camera, 0).readChunk();
    }
}
