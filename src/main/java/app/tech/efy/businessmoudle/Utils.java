/*
 * Byte helpers: packing four bytes into an int and copying an inclusive subrange of an array.
 */
package app.tech.efy.businessmoudle;

public class Utils {

    public static int bigFourByteToInt(byte[] b) throws IllegalArgumentException {
        // b[0] 为最低位字节
        if (b.length != 4) {
            throw new IllegalArgumentException();
        }
        // Masks undo sign extension, so {0x01, 0x02, 0x00, 0x00} gives 0x0201 = 513, and a 0xFF
        // byte contributes 0xFF, not -1.
        return (b[0] & 0xFF) |
                (b[1] << 8 & 0xFF00) |
                (b[2] << 16 & 0xFF0000) |
                (b[3] << 24 & 0xFF000000);
    }

    /**
     * Both bounds are inclusive: start 1, end 3 copies three bytes, and end must be below
     * s.length.
     */
    public static byte[] getByteArraySub(byte[] s, int start, int end) throws IllegalArgumentException {
        if (start < 0 || end < 0 || start > end || s.length <= start || s.length <= end) {
            throw new IllegalArgumentException();
        }
        int i = start, j = 0;
        byte[] b = new byte[end - start + 1];
        while (i != end + 1) {
            b[j] = s[i];
            ++i;
            ++j;
        }
        return b;
    }
}
