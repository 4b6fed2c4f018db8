package app.tech.efy.ymodes.utils;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Builds the YMODEM packages the sender writes: the hello that wakes the receiver's loader, the
 * file name block, 1024-byte data blocks with CRC16, EOT and the empty closing block.
 */
public class YmodeUtils {
    private static final byte SOH = 0x01; // 128-byte block
    private static final byte STX = 0x02; // 1024-byte block
    private static final byte EOT = 0x04;
    private static final byte CPMEOF = 0x1A;
    private static final int BLOCK_128 = 128;
    private static final int BLOCK_1024 = 1024;
    private static final String HELLO = "HELLO BOOTLOADER";

    public static byte[] getYModelHello() {
        return HELLO.getBytes(Charset.forName("US-ASCII"));
    }

    /**
     * Block 0: the file name, NUL-terminated, in a 128-byte block.
     */
    public static byte[] getFileNamePackage(String fileName) throws IOException {
        byte[] block = new byte[BLOCK_128];
        if (fileName != null) {
            byte[] name = fileName.getBytes(Charset.forName("US-ASCII"));
            if (name.length >= BLOCK_128) {
                throw new IOException("File name too long: " + fileName);
            }
            System.arraycopy(name, 0, block, 0, name.length);
        }
        return getPackage(SOH, (byte) 0, block);
    }

    /**
     * A 1029-byte block: STX, sequence, its complement, 1024 data bytes (the first len taken from
     * data, the rest filled with 0x1A) and the CRC16 of the data, high byte first.
     */
    public static byte[] getDataPackage(byte[] data, int len, byte sequence) {
        byte[] block = new byte[BLOCK_1024];
        int n = Math.min(len, BLOCK_1024);
        System.arraycopy(data, 0, block, 0, n);
        for (int i = n; i < BLOCK_1024; i++) {
            block[i] = CPMEOF;
        }
        return getPackage(STX, sequence, block);
    }

    public static byte[] getEOT() {
        return new byte[]{EOT};
    }

    /**
     * The empty block 0 that tells the receiver no more files follow.
     */
    public static byte[] getEnd() throws IOException {
        return getPackage(SOH, (byte) 0, new byte[BLOCK_128]);
    }

    private static byte[] getPackage(byte head, byte sequence, byte[] block) {
        byte[] pkg = new byte[3 + block.length + 2];
        pkg[0] = head;
        pkg[1] = sequence;
        pkg[2] = (byte) ~sequence;
        System.arraycopy(block, 0, pkg, 3, block.length);
        int crc = crc16(block);
        pkg[pkg.length - 2] = (byte) ((crc >> 8) & 0xFF);
        pkg[pkg.length - 1] = (byte) (crc & 0xFF);
        return pkg;
    }

    /**
     * CRC-16/XMODEM: polynomial 0x1021, initial value 0.
     */
    public static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
