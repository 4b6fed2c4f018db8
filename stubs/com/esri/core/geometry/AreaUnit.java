// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.AreaUnit): an area unit
// given by its code; converts from square metres.
package com.esri.core.geometry;

public class AreaUnit extends Unit {
    public interface Code {
        int SQUARE_METER = 109404;
        int SQUARE_KILOMETER = 109414;
        int HECTARE = 109402;
        int ACRE = 109403;
    }

    private final int code;

    public AreaUnit(int code) {
        this.code = code;
    }

    public static AreaUnit create(int code) {
        return new AreaUnit(code);
    }

    @Override
    public int getID() {
        return code;
    }

    /** Square metres in one of this unit. */
    public double getConversionFactor() {
        switch (code) {
            case Code.SQUARE_KILOMETER: return 1e6;
            case Code.HECTARE: return 1e4;
            case Code.ACRE: return 4046.8564224;
            default: return 1;
        }
    }
}
