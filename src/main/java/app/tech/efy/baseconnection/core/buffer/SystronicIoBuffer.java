package app.tech.efy.baseconnection.core.buffer;

import java.io.ByteArrayOutputStream;

/**
 * Thread-safe byte store: readers put what they receive, handlers take everything gathered so far.
 */
public class SystronicIoBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public synchronized void put(byte[] data) {
        if (data != null) {
            bytes.write(data, 0, data.length);
        }
    }

    /**
     * Returns all bytes held and empties the buffer.
     */
    public synchronized byte[] getAllByte() {
        byte[] res = bytes.toByteArray();
        bytes.reset();
        return res;
    }

    public synchronized int size() {
        return bytes.size();
    }
}
