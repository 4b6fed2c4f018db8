/*
 * Exercises the YModem sender by playing the receiver by hand: each package the manager passes to
 * onDataReady lands in Receiver.sent, and the test answers with C, ACK or NAK through
 * onReceiveData. A full run goes hello, then a 128-byte header after C, then data blocks after ACK
 * and C, then EOT until acknowledged, and finally a closing empty block, all checked against a
 * local CRC-16. The other tests let the main looper run 3 s without an answer: an unanswered data
 * block goes out again, while silence after the hello or after EOT ends in onTimeOut.
 */
package app.tech.efy.ymodes.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.tech.efy.ymodes.callback.WatchDogCallBack;
import app.tech.efy.ymodes.callback.YmodeDataHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Firmware transfer: the sender's packages against a receiver that answers as a YModem loader.
 */
@RunWith(RobolectricTestRunner.class)
public class YmodeDataManagerTest {
    /**
     * ACK accepts a package, NAK asks for it again, and C requests CRC mode and opens the header
     * and data phases.
     */
    private static final byte ACK = 0x06, NAK = 0x15, C = 0x43;

    /**
     * Records what the manager reports. sent is a blocking queue and the flags are volatile
     * because packages can arrive from another thread.
     */
    static class Receiver implements YmodeDataHandler {
        final LinkedBlockingQueue<byte[]> sent = new LinkedBlockingQueue<>();
        final List<Integer> progress = new ArrayList<>();
        volatile boolean success;
        volatile String failed;

        @Override
        public void onDataReady(byte[] value) {
            sent.add(value);
        }

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onFailed(String reason) {
            failed = reason;
        }

        @Override
        public void onProgress(int bytesSent, int fileByteSize) {
            // Only the count sent is kept; fileByteSize is ignored.
            progress.add(bytesSent);
        }
    }

    /**
     * CRC-16 with polynomial 0x1021, starting at 0 and working from the most significant bit, as
     * YModem's CRC mode uses; the final mask keeps 16 bits.
     */
    private static int crc16(byte[] data, int off, int len) {
        int crc = 0;
        for (int i = off; i < off + len; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** A manager sending a 10-byte file that sets timedOut[0] when its receiver stops answering. */
    private static YmodeDataManager tenBytesTimingOut(Receiver r, final boolean[] timedOut) {
        // The WatchDogCallBack flips a cell of the shared array, the way the anonymous class
        // reports back to the test.
        return new YmodeDataManager.Builder().with(RuntimeEnvironment.getApplication())
                .file(new ByteArrayInputStream(new byte[10])).fileName("fw.bin").callback(r)
                .onTimeOut(new WatchDogCallBack() {
                    @Override
                    public void onTimeOut() {
                        timedOut[0] = true;
                    }
                }).build();
    }

    private static byte[] next(Receiver r) throws InterruptedException {
        // Waits up to 3 s for the next package and fails with "sender stopped" if none arrives.
        byte[] p = r.sent.poll(3, TimeUnit.SECONDS);
        assertNotNull("sender stopped", p);
        return p;
    }

    @Test
    public void fileGoesOutInCrcBlocksAndEndsOnAcks() throws Exception {
        byte[] file = new byte[1500];
        for (int i = 0; i < file.length; i++) {
            // i * 7 is cut to a byte, so the blocks differ and a misplaced block would show.
            file[i] = (byte) (i * 7);
        }
        Receiver r = new Receiver();
        YmodeDataManager manager = new YmodeDataManager.Builder().with(RuntimeEnvironment.getApplication())
                .file(new ByteArrayInputStream(file)).fileName("fw.bin").callback(r).build();
        manager.start();

        // The manager sends a first package on start, before any answer; its content is not
        // checked.
        next(r); // hello
        manager.onReceiveData(new byte[]{C});
        byte[] header = next(r);
        // Header: the start byte 0x01 for a 128-byte block, sequence 0 and its complement 0xFF,
        // then the file name from offset 3.
        assertEquals(0x01, header[0]);
        assertEquals(0, header[1]);
        assertEquals((byte) 0xFF, header[2]);
        assertEquals("fw.bin", new String(header, 3, 6, "US-ASCII"));
        manager.onReceiveData(new byte[]{ACK});
        // ACK accepts the header, and C asks for the data phase.
        manager.onReceiveData(new byte[]{C});

        byte[] received = new byte[2048];
        // 1500 bytes need two 1024-byte blocks, 1024 + 476, with the second one padded.
        for (int seq = 1; seq <= 2; seq++) {
            byte[] block = next(r);
            // 1029 = 3 header bytes + 1024 data bytes + 2 CRC bytes; 0x02 marks the 1024-byte
            // size, followed by the sequence and its bitwise complement.
            assertEquals(1029, block.length);
            assertEquals(0x02, block[0]);
            assertEquals((byte) seq, block[1]);
            assertEquals((byte) ~seq, block[2]);
            // The CRC comes high byte first and covers the 1024 data bytes at offsets 3 to 1026.
            int crc = ((block[1027] & 0xFF) << 8) | (block[1028] & 0xFF);
            assertEquals(crc16(block, 3, 1024), crc);
            System.arraycopy(block, 3, received, (seq - 1) * 1024, 1024);
            Thread.sleep(30); // the link's round trip: the receiver answers after the block is out
            manager.onReceiveData(new byte[]{ACK});
        }
        assertArrayEquals(file, Arrays.copyOf(received, file.length));
        // Progress counts whole blocks, so the padded second block reports 2048, not 1500.
        assertEquals(Arrays.asList(1024, 2048), r.progress);

        // Next comes the end-of-transmission byte 0x04; a NAK makes it repeat, and an ACK ends it.
        assertArrayEquals(new byte[]{0x04}, next(r));
        manager.onReceiveData(new byte[]{NAK});
        assertArrayEquals(new byte[]{0x04}, next(r));
        manager.onReceiveData(new byte[]{ACK});
        // After C the sender closes with a 128-byte block of sequence 0: 3 + 128 + 2 = 133 bytes.
        manager.onReceiveData(new byte[]{C});
        byte[] end = next(r);
        assertEquals(133, end.length);
        assertEquals(0, end[1]);
        manager.onReceiveData(new byte[]{ACK});
        // Checked right after the final ACK with no wait, so success must be set by the time
        // onReceiveData returns.
        assertTrue(r.success);
        assertNull(r.failed);
    }

    @Test
    public void silentReceiverEndsInTimeout() throws Exception {
        Receiver r = new Receiver();
        final boolean[] timedOut = {false};
        YmodeDataManager manager = tenBytesTimingOut(r, timedOut);
        manager.start();
        next(r);
        // Running the main looper for 3 s with no answer after the hello fires the watchdog.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(timedOut[0]);
    }

    @Test
    public void unansweredBlockIsSentAgain() throws Exception {
        Receiver r = new Receiver();
        YmodeDataManager manager = new YmodeDataManager.Builder().with(RuntimeEnvironment.getApplication())
                .file(new ByteArrayInputStream(new byte[1500])).fileName("fw.bin").callback(r).build();
        manager.start();
        next(r); // hello
        manager.onReceiveData(new byte[]{C});
        next(r); // header
        manager.onReceiveData(new byte[]{ACK});
        manager.onReceiveData(new byte[]{C});
        byte[] first = next(r);
        // The first data block carries sequence 1.
        assertEquals(1, first[1]);
        // no answer within the 3 s timeout: the same block goes out again
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // The resent block is identical byte for byte.
        assertArrayEquals(first, next(r));
    }

    @Test
    public void silentReceiverAfterEotEndsInTimeout() throws Exception {
        Receiver r = new Receiver();
        final boolean[] timedOut = {false};
        // A 10-byte file fits in one block, so EOT follows the first ACK after that block.
        YmodeDataManager manager = tenBytesTimingOut(r, timedOut);
        manager.start();
        next(r); // hello
        manager.onReceiveData(new byte[]{C});
        next(r); // header
        manager.onReceiveData(new byte[]{ACK});
        manager.onReceiveData(new byte[]{C});
        next(r); // the one block
        Thread.sleep(30);
        manager.onReceiveData(new byte[]{ACK});
        assertArrayEquals(new byte[]{0x04}, next(r));
        // Leaving EOT unanswered for 3 s also ends in the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(timedOut[0]);
    }
}
