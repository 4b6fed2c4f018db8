package org.solvotro.finixview.rtkset;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.android.map.MapView;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.locationcomponents.GaodePositionProvider;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;
import org.solvotro.finixview.rtkset.map.inmap.RTKInMapFragment;
import org.solvotro.finixview.rtkset.operate.choosebase.ChooseBaseActivity;

/**
 * RTK set against the cloud stand-in, logged in, the phone standing next to a base: the base is
 * found nearby and selected, its reference point set from a typed position, then switched to
 * rover (case) and linked to a base by radio id; the cloud then holds all three.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RTKSetActivityTest {
    private static final String BASE = "BASE0007";
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;

    private static JsonObject get(String path) {
        return CLOUD.post(path, "{}").getAsJsonObject();
    }

    @Test
    public void recreatedScreenKeepsItsMapButtonsWorking() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RTKSetActivity> controller = Robolectric.buildActivity(RTKSetActivity.class,
                new Intent(app, RTKSetActivity.class).putExtra("iccid", "12")).setup();
        controller.recreate(); // e.g. the phone turned
        RTKSetActivity activity = controller.get();
        idle();
        // each tap waits for the last one's debounce to clear
        activity.findViewById(R.id.myLocLayout).performClick();
        idle();
        activity.findViewById(R.id.myBaseLayout).performClick();
        idle();
        activity.findViewById(R.id.refresh).performClick();
        idle();
    }

    /** The choose-base screen, turned as it opens, still lists the base near the phone by itself. */
    @Test
    public void recreatedChooseBaseScreenStillListsTheNearbyBase() {
        CLOUD.register("86-13900000008", "rtk8", "secret8");
        // a base of its own: the other test turns BASE into a rover, which this list leaves out
        CLOUD.post("base/setDatumPointLocation?baseICCID=BASE0008&location=%7B%22longtitude%22:114.3002,%22latitude%22:30.5002,%22altitude%22:20%7D", "{}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CloudRule.logIn("13900000008", "secret8");
        standAtTheBase(app);

        ActivityController<ChooseBaseActivity> controller = Robolectric.buildActivity(ChooseBaseActivity.class,
                new Intent(app, ChooseBaseActivity.class)).setup();
        controller.recreate(); // e.g. the phone turned
        CustomRefreshView bases = controller.get().findViewById(R.id.refresh_view);
        waitFor(() -> bases.getRecyclerView().getAdapter() != null && bases.getRecyclerView().getAdapter().getItemCount() > 0);
    }

    @Test
    public void nearbyBaseSelectedGivenTypedReferencePointThenLinkedAsRover() throws Exception {
        // a user, and a base out in the field about 40 m from where the phone stands
        CLOUD.register("86-13900000007", "rtk", "secret1");
        CLOUD.post("base/setDatumPointLocation?baseICCID=" + BASE + "&location=%7B%22longtitude%22:114.3003,%22latitude%22:30.5003,%22altitude%22:20%7D", "{}");

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CloudRule.logIn("13900000007", "secret1");
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith(".main.MainActivity");
        });

        // the phone's GPS fix
        standAtTheBase(app);

        RTKSetActivity activity = Robolectric.buildActivity(RTKSetActivity.class,
                new Intent(app, RTKSetActivity.class).putExtra("iccid", "12")).setup().get();
        RTKInMapFragment map = (RTKInMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
        // opening asks for the bases near the phone; the base's marker comes onto the map
        View myBase = activity.findViewById(R.id.myBaseLayout);
        waitFor(() -> activity.findViewById(R.id.operate_bottom_layout).getVisibility() == View.VISIBLE);
        waitFor(() -> {
            int graphics = 0;
            for (Layer layer : ((MapView) map.getView().findViewById(R.id.map)).getLayers()) {
                graphics += layer instanceof GraphicsLayer ? ((GraphicsLayer) layer).getNumberOfGraphics() : 0;
            }
            return graphics >= 2; // the phone and the base
        });

        // a finger on the base's marker (the map's middle at this zoom), then its callout's "connect"
        MapView mapView = map.getView().findViewById(R.id.map);
        int[] at = new int[2];
        mapView.getLocationInWindow(at);
        float x = at[0] + mapView.getWidth() / 2f;
        float y = at[1] + mapView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> mapView.findViewById(R.id.connect) != null);
        mapView.findViewById(R.id.connect).performClick();
        waitFor(() -> myBase.getVisibility() == View.VISIBLE && activity.isConnected());
        waitFor(() -> !activity.getString(R.string.na).equals(((android.widget.TextView) activity.findViewById(R.id.latitude)).getText().toString()));

        // the reference point, typed
        activity.findViewById(R.id.operate_location_layout).performClick();
        idle();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_latitude)).setText("30.5004");
        ((EditText) edit.findViewById(R.id.edit_longitude)).setText("114.3005");
        edit.findViewById(R.id.confirm).performClick();
        waitFor(() -> {
            try {
                JsonObject loc = get("base/detail?iccid=" + BASE).getAsJsonObject("baseLocation");
                return loc.get("latitude").getAsDouble() == 30.5004;
            } catch (Exception e) {
                return false;
            }
        });
        JsonObject loc = get("base/detail?iccid=" + BASE).getAsJsonObject("baseLocation");
        assertEquals(114.3005, loc.get("longtitude").getAsDouble(), 1e-9);
        waitFor(() -> activity.findViewById(R.id.operate_location_layout).hasOnClickListeners()); // the app has the answer

        // base -> rover, standing within 150 m
        activity.findViewById(R.id.operate_mode_layout).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout2).performClick();
        waitFor(() -> {
            try {
                return get("base/detail?iccid=" + BASE).get("type").getAsInt() == 1;
            } catch (Exception e) {
                return false;
            }
        });

        // the rover linked to a base by its radio id, on the choose-base screen
        waitFor(() -> activity.findViewById(R.id.operate_match_layout).isShown());
        activity.findViewById(R.id.operate_match_layout).performClick();
        Intent choose = shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseBaseActivity.class.getName(), choose.getComponent().getClassName());
        ChooseBaseActivity chooser = Robolectric.buildActivity(ChooseBaseActivity.class, choose).setup().get();
        chooser.findViewById(R.id.radioId).performClick();
        idle();
        android.app.Dialog radio = ShadowDialog.getLatestDialog();
        ((EditText) radio.findViewById(R.id.edit_radio)).setText("R7");
        radio.findViewById(R.id.confirm).performClick();
        waitFor(() -> {
            try {
                return "R7".equals(get("base/detail?iccid=" + BASE).get("radioId").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** The phone's GPS fix, beside the bases the tests put in the field, until the app takes it. */
    private static void standAtTheBase(Application app) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        waitFor(() -> {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.5);
            fix.setLongitude(114.3);
            fix.setAccuracy(2);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            return GaodePositionProvider.getLatitude() != 0;
        });
    }
}
