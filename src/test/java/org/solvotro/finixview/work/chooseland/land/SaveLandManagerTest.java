package org.solvotro.finixview.work.chooseland.land;

import static org.junit.Assert.assertEquals;

import com.esri.core.geometry.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.tech.efy.httpmoduleutils.module.data.Location;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;

/** The work copy of the land's point converters, as the cloud keeps points: longitude and latitude. */
@RunWith(RobolectricTestRunner.class)
public class SaveLandManagerTest {

    @Test
    public void aPointGoesUpAndComesBackAsLongitudeAndLatitude() {
        // a field corner at 113.4 E 23.1 N (X is the longitude)
        Location sent = SaveLandManager.LatLongAlt2HttpPoint(
                new LatLongAlt(new Point(113.4, 23.1), LatLongAlt.LOCATION_TYPE.GAODE)).getLocation();
        assertEquals(113.4, sent.getLongtitude(), 1e-9);
        assertEquals(23.1, sent.getLatitude(), 1e-9);

        // the same corner as the cloud hands it back
        LatLongAlt read = SaveLandManager.HttpPoint2LatLongAlt(
                new app.tech.efy.httpmoduleutils.module.data.Point(2, 0, new Location(113.4, 23.1, 0)));
        assertEquals(113.4, read.getPoint().getX(), 1e-9);
        assertEquals(23.1, read.getPoint().getY(), 1e-9);
    }
}
