// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.LinearUnit).
package com.esri.core.geometry;

public class LinearUnit extends Unit {
    public interface Code {
        int METER = 9001;
        int KILOMETER = 9036;
    }

    private final int code;

    public LinearUnit(int code) {
        this.code = code;
    }

    public static LinearUnit create(int code) {
        return new LinearUnit(code);
    }

    @Override
    public int getID() {
        return code;
    }

    /** Metres in one of this unit. */
    public double getConversionFactor() {
        return code == Code.KILOMETER ? 1000 : 1;
    }
}
