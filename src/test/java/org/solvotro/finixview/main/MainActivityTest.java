/*
 * Exercises MainActivity with the mode flag set to false, through Robolectric. The first test
 * clicks two views and checks that each click queues a start of the expected screen. The second
 * feeds the map through local broadcasts: a GPS fix under "EVENT_LOCATION" and a serialized team
 * object under "EVENT_GET_ALL_TEAM_DATA", each wrapped in a "Bundle" extra. It then counts the
 * graphics across the map's layers and taps the drone's screen position to see its details.
 */
package org.solvotro.finixview.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.others.UserAndBaseLocation;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.msgcenter.MsgCenterActivity;
import org.solvotro.finixview.rtkset.RTKSetActivity;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Main in offline mode stays (no cloud login) and its buttons open RTK set and the message centre. */
    @Test
    public void buttonsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, false);
        // The activity is started with the "AutomaticLogin" extra set to true.
        Intent start = new Intent(app, MainActivity.class).putExtra("AutomaticLogin", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // Idling runs the work posted during creation before any click is made.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.rtkLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops one recorded start, so the next assertion reads a different
        // entry.
        assertEquals(RTKSetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.notify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MsgCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Own position and the team's drone and base reach the map; a tap on the drone shows it. */
    @Test
    public void mapShowsOwnPositionAndTheTeamsDronesAndBases() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalMapView map = activity.findViewById(R.id.map);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);

        Bundle fix = new Bundle();
        fix.putDouble("gps_latitude", 23.0);
        // The key is spelled "gps_longtitude" and must match the key the receiver reads.
        fix.putDouble("gps_longtitude", 113.0);
        broadcasts.sendBroadcast(new Intent("EVENT_LOCATION").putExtra("Bundle", fix));
        UserAndBaseLocation team = new UserAndBaseLocation();
        // Location takes longitude first: (113.01, 23.01, 0) is latitude 23.01, longitude 113.01,
        // the same point that LatLon(23.01, 113.01) names below.
        team.setTeamUav(Collections.singletonList(new UserAndBaseLocation.TeamUav(1, "UAV0001", "Sprayer", 49.5, 12, 0, null, new Location(113.01, 23.01, 0))));
        team.setBaseInfo(Collections.singletonList(new UserAndBaseLocation.BaseInfo("BASE0001", 0, new Location(113.02, 23.02, 0))));
        Bundle data = new Bundle();
        data.putSerializable("data", team);
        broadcasts.sendBroadcast(new Intent("EVENT_GET_ALL_TEAM_DATA").putExtra("Bundle", data));
        // Advancing the clock by two seconds also runs delayed posts, not just immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        int graphics = 0;
        for (Layer layer : map.getLayers()) {
            if (layer instanceof GraphicsLayer) {
                graphics += ((GraphicsLayer) layer).getNumberOfGraphics();
            }
        }
        // At least three graphics are expected, one each for the own fix, the drone and the base.
        // Other graphics may add to the count.
        assertTrue("own position, drone and base drawn: " + graphics, graphics >= 3);

        // The tap aims at the drone's position after WGS84-to-GCJ-02 conversion, so the test
        // expects the marker to be drawn at the converted point.
        LatLon drone = CoordinateUtil.gps84_To_Gcj02(new LatLon(23.01, 113.01));
        map.centerAt(drone.getLatitude(), drone.getLongitude(), false);
        // toScreenPoint takes map coordinates, so the converted longitude and latitude are first
        // projected from WGS84 into Web Mercator.
        Point onScreen = map.toScreenPoint((Point) GeometryEngine.project(new Point(drone.getLongitude(), drone.getLatitude()),
                SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10)));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same pixel, 50 ms apart, make a single tap.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) onScreen.getX(), (float) onScreen.getY(), 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, (float) onScreen.getX(), (float) onScreen.getY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // flight_iccid must show "UAV0001", the second argument given to the drone's TeamUav.
        assertEquals("UAV0001", ((TextView) activity.findViewById(R.id.flight_iccid)).getText().toString());
    }
}
