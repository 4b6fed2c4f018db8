/*
 * Checks SaveLandManager under Robolectric, with a listener lambda recording the latest enable
 * flag the manager reports and a helper building the Bundles it receives. The first test feeds
 * field Bundles and then an obstacle Bundle, reading the flag after each. The second round-trips
 * one cloud point through the two static converters and compares its mode and accuracy.
 */
package org.solvotro.finixview.draw.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.esri.core.geometry.Point;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.tech.efy.httpmoduleutils.module.data.Location;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;

@RunWith(RobolectricTestRunner.class)
public class SaveLandManagerTest {
    /**
     * The last value the manager passed to its listener; it is false until the first callback.
     */
    private boolean enabled;

    /**
     * Builds a field Bundle of n GAODE points under "num" and "list". Longitude alternates with i
     * % 2 and latitude steps every two points, so n = 4 gives (113, 30), (113.001, 30), (113,
     * 30.001), (113.001, 30.001).
     */
    private static Bundle land(int n) {
        ArrayList<LatLongAlt> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new LatLongAlt(new Point(113 + 0.001 * (i % 2), 30 + 0.001 * (i / 2)), LatLongAlt.LOCATION_TYPE.GAODE));
        }
        Bundle b = new Bundle();
        b.putInt("num", n);
        b.putSerializable("list", list);
        return b;
    }

    @Test
    public void aFieldNeedsFourPointsAndNoObstacleOfOneOrTwo() {
        SaveLandManager manager = new SaveLandManager(enable -> enabled = enable);
        // Code 0 carries a whole field, point count and list, as built by land(n).
        manager.reveived(0, land(3));
        assertFalse("three points are refused", enabled);
        manager.reveived(0, land(4));
        assertTrue("four points can be saved", enabled);

        ArrayList<ArrayList<LatLongAlt>> obstacles = new ArrayList<>();
        // Takes the two-point list out of a field Bundle and copies it in as the single obstacle.
        obstacles.add(new ArrayList<>(((ArrayList<LatLongAlt>) land(2).getSerializable("list"))));
        Bundle b = new Bundle();
        b.putSerializable("list", obstacles);
        // Code 1 carries a list of point lists, each one an obstacle, with no "num" entry.
        manager.reveived(1, b);
        assertFalse("a two-point obstacle blocks saving", enabled);
    }

    @Test
    public void aGpsPointOfAStoredLandIsUploadedAgainAsGps() {
        // a point the cloud keeps as mode 3 (GPS), fixed, read back and sent again
        app.tech.efy.httpmoduleutils.module.data.Point stored =
                new app.tech.efy.httpmoduleutils.module.data.Point(3, 2, new Location(113.4, 23.1, 0));
        // Converts the cloud point to a LatLongAlt and back, so mode 3 and accuracy 2 must both
        // survive the round trip.
        app.tech.efy.httpmoduleutils.module.data.Point again =
                SaveLandManager.LatLongAlt2HttpPoint(SaveLandManager.HttpPoint2LatLongAlt(stored));
        assertEquals(3, again.getMode());
        assertEquals(2, again.getAccuracy());
    }
}
