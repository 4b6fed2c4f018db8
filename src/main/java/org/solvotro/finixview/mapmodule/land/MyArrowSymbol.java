/*
 * Pairs a picture marker symbol with the bearing it should show before map rotation is applied.
 * Callers can then recompute the shown angle each time the map turns.
 */
package org.solvotro.finixview.mapmodule.land;

import com.esri.core.symbol.PictureMarkerSymbol;

public class MyArrowSymbol {
    PictureMarkerSymbol symbol;
    /**
     * Unrotated bearing in degrees; the shown angle is derived from it and never written back
     * here.
     */
    double originalAngle;

    public MyArrowSymbol(PictureMarkerSymbol symbol, double originalAngle) {
        this.symbol = symbol;
        this.originalAngle = originalAngle;
    }

    public PictureMarkerSymbol getSymbol() {
        return symbol;
    }

    public void setSymbol(PictureMarkerSymbol symbol) {
        this.symbol = symbol;
    }

    public double getOriginalAngle() {
        return originalAngle;
    }

    public void setOriginalAngle(double originalAngle) {
        this.originalAngle = originalAngle;
    }
}
