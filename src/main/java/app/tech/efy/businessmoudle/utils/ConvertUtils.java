package app.tech.efy.businessmoudle.utils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions of frame fields into the forms UavCurrentInfo and the alarm parser use: status
 * words as bit strings (most significant bit first, so bit n of a 32-bit word is charAt(31 - n)),
 * byte arrays as text, times as text.
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    private static String bits(long value, int width) {
        StringBuilder sb = new StringBuilder(width);
        for (int i = width - 1; i >= 0; i--) {
            sb.append(((value >> i) & 1) == 1 ? '1' : '0');
        }
        return sb.toString();
    }

    /** 32 characters, e.g. 5 gives "000...0101". */
    public static String intToString(int value) {
        return bits(value, 32);
    }

    /** 16 characters. */
    public static String shortToString(short value) {
        return bits(value, 16);
    }

    /** 8 characters. */
    public static String byteToString(byte value) {
        return bits(value, 8);
    }

    /** The bytes as text, up to the first zero byte (an SN or ICCID field). */
    public static String byteToString(byte[] value) {
        if (value == null) {
            return "";
        }
        int n = 0;
        while (n < value.length && value[n] != 0) {
            n++;
        }
        return new String(value, 0, n, StandardCharsets.US_ASCII).trim();
    }

    /** The automatic-flight sub-state as an unsigned number. */
    public static int getAutoState(short autoState) {
        return autoState & 0xFFFF;
    }

    public static String longTime2String(long mseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(mseconds));
    }
}
