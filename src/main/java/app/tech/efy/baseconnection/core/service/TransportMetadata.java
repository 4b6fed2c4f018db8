/*
 * Pairs a transport type code with an optional Android Bundle of attributes.
 */
package app.tech.efy.baseconnection.core.service;

import android.os.Bundle;

public class TransportMetadata {
    public static final String TAG = TransportMetadata.class.getSimpleName();
    /**
     * TYPE_USB and TYPE_CELL share 0, and TYPE_WIFI and TYPE_TCP share 1, so getType cannot tell
     * those pairs apart.
     */
    public static final int TYPE_USB = 0;
    public static final int TYPE_CELL = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_TCP = 1;
    public static final int TYPE_BLUETOOTH = 2;
    public static final int TYPE_HTTP = 3;
    private int type;
    private Bundle attribute;

    public TransportMetadata(int type, Bundle attribute) {
        this.type = type;
        this.attribute = attribute;
    }

    /**
     * Leaves attribute null until setAttribute is called.
     */
    public TransportMetadata(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Bundle getAttribute() {
        return attribute;
    }

    public void setAttribute(Bundle attribute) {
        this.attribute = attribute;
    }
}
