package org.solvotro.finixview.utils;

import org.junit.Test;
import org.solvotro.finixview.mapmodule.qianxun.GPSInfo;

import static org.junit.Assert.assertEquals;

/** The M2 receiver's GGA fix keeps its hemisphere: south and west come out negative. */
public class GPSAnalysisClassTest {
    @Test
    public void ggaHemisphereSignsTheCoordinates() {
        GPSInfo south = GPSAnalysisClass.GPGGAAnalysis("$GPGGA,020000,3351.6000,S,15112.6000,E,4,12,0.9,10.0,M,0.0,M,1.0,0000*00");
        assertEquals(-33.86, Double.parseDouble(south.Latitude), 1e-6);
        assertEquals(151.21, Double.parseDouble(south.Longitude), 1e-6);
        GPSInfo west = GPSAnalysisClass.GPGGAAnalysis("$GPGGA,020000,4042.6000,N,07400.6000,W,4,12,0.9,10.0,M,0.0,M,1.0,0000*00");
        assertEquals(40.71, Double.parseDouble(west.Latitude), 1e-6);
        assertEquals(-74.01, Double.parseDouble(west.Longitude), 1e-6);
    }

    /** A receiver with no fix yet sends GGA lines with empty fields, time too: they parse to empty values. */
    @Test
    public void ggaWithoutAFixParsesToEmptyValues() {
        GPSInfo none = GPSAnalysisClass.GPGGAAnalysis("$GPGGA,,,,,,0,00,99.99,,,,,,*48");
        assertEquals("", none.GPSTime);
        assertEquals("", none.Latitude);
    }

    /** Some receivers send fewer than four digits of minutes after the point. */
    @Test
    public void ggaWithShortMinuteFractionsParses() {
        GPSInfo fix = GPSAnalysisClass.GPGGAAnalysis("$GPGGA,020000,3351.6,S,15112.60,E,4,12,0.9,10.0,M,0.0,M,1.0,0000*00");
        assertEquals(-33.86, Double.parseDouble(fix.Latitude), 1e-6);
        assertEquals(151.21, Double.parseDouble(fix.Longitude), 1e-6);
    }
}
