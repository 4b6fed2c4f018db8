package org.solvotro.finixview.draw.land;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.esri.core.geometry.Point;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

@RunWith(RobolectricTestRunner.class)
public class SaveLandManagerTest {
    private boolean enabled;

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
        manager.reveived(0, land(3));
        assertFalse("three points are refused", enabled);
        manager.reveived(0, land(4));
        assertTrue("four points can be saved", enabled);

        ArrayList<ArrayList<LatLongAlt>> obstacles = new ArrayList<>();
        obstacles.add(new ArrayList<>(((ArrayList<LatLongAlt>) land(2).getSerializable("list"))));
        Bundle b = new Bundle();
        b.putSerializable("list", obstacles);
        manager.reveived(1, b);
        assertFalse("a two-point obstacle blocks saving", enabled);
    }
}
