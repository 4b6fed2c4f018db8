/*
 * Checks that DefaultIoBuffer.wrap leaves a three-byte array unchanged and reads from it.
 */
package app.tech.efy.baseconnection.core.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DefaultIoBufferTest {
    @Test
    public void wrapLoadsTheArrayIntoTheBuffer() {
        byte[] data = {0x34, 0x12, 7};
        DefaultIoBuffer buffer = new DefaultIoBuffer();
        buffer.wrap(data);
        assertArrayEquals(new byte[]{0x34, 0x12, 7}, data);
        // Bytes 0x34 then 0x12 read back as 0x1234, so getShort takes the low byte first; get then
        // returns the third byte, 7.
        assertEquals(0x1234, buffer.getShort());
        assertEquals(7, buffer.get());
    }
}
