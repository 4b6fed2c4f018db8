/*
 * Drives the work screen end to end against the test cloud that CloudRule provides. The first two
 * tests seed it by posting accounts, teams, fields, drones and tasks, then sign in through the
 * login screen. After that they open WorkActivity and poll with waitFor until the UI or the flight
 * state reaches each expected step. The last two tests skip the UI and call MissionProxy and
 * FlightProxy directly with task data from the cloud or from hand-written JSON. The private
 * helpers find dialogs, visible views, dialog text and the drone's map marker by walking view
 * trees.
 */
package org.solvotro.finixview.work;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.httpmoduleutils.module.task.FlightRecord;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.land.Lands;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.slideunlock.SlideUnlockView;
import org.solvotro.finixview.flyhistory.customview.CustomRefreshView;
import org.solvotro.finixview.flyhistory.ui.FlyHistoryActivity;
import org.solvotro.finixview.flyhistory.ui.SortieContrailActivity;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.mapmodule.land.LineTrackInfo;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.start.AppBoot;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.android.map.MapView;
import com.esri.core.geometry.Point;

import standin.drone.DroneStandIn;

/**
 * The work screen against the cloud stand-in: after login its mission list loads the team's
 * missions by itself, and a field handed back by the land picker gets its S-route on the map; a
 * mission is flown with the cloud's drone: line sent, take off, start, pause, continue, the radar's
 * alarm, go home and land, while the drone's sheet shows its versions and battery; its flight history
 * then gives the mode it worked in and the field's name.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkMissionCloudTest {
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;

    /**
     * Builds one border point as the cloud's JSON expects it, key spelled "longtitude" as here;
     * arguments are longitude first, unlike standAt, which takes latitude first.
     */
    private static String point(double lon, double lat) {
        return "{\"mode\":0,\"accuracy\":0,\"location\":{\"longtitude\":" + lon + ",\"latitude\":" + lat + ",\"altitude\":0}}";
    }

    @Test
    public void missionListLoadsAndAPickedFieldGetsItsRoute() throws Exception {
        // register returns the new user's id as a string, which is spliced unquoted into later
        // JSON as a number.
        String userId = CLOUD.register("13900000031", "sprayer", "pw");
        long teamId = CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId + ",\"teamName\":\"Crew\"}")
                .getAsJsonObject().get("teamid").getAsLong();
        // Links the user to the team, so the work screen's list, which loads the team's missions,
        // can see the task created below.
        CLOUD.post("user/recordTeams", "{\"userId\":" + userId + ",\"teamId\":" + teamId + "}");
        // a 100 m x 90 m field with a 20 m square obstacle in it, and one mission on it
        String border = "[" + point(113.4, 23.1) + "," + point(113.401, 23.1) + "," + point(113.401, 23.1008) + ","
                + point(113.4, 23.1008) + "]";
        // Worked: at 23.1° north, 0.001° of longitude × cos(23.1°) × 111.3 km ≈ 102 m and 0.0008°
        // of latitude ≈ 89 m; the obstacle's 0.0002° sides are about 20 m by 22 m.
        String obstacle = "[[" + point(113.4004, 23.1003) + "," + point(113.4006, 23.1003) + "," + point(113.4006, 23.1005)
                + "," + point(113.4004, 23.1005) + "]]";
        // The returned object is kept whole because it is turned into the LandItem that the picker
        // result hands back below.
        JsonObject land = CLOUD.post("land/add", "{\"landName\":\"North field\",\"ownerName\":\"Wang\",\"teamId\":" + teamId
                + ",\"area\":13.5,\"type\":0,\"createrId\":" + userId + ",\"border\":" + border + ",\"obstacle\":" + obstacle + "}")
                .getAsJsonObject();
        CLOUD.post("task/createTask", "{\"landid\":" + land.get("landId") + ",\"createrid\":" + userId + ",\"teamid\":" + teamId
                + ",\"crop\":\"Wheat\",\"pesticide\":\"Fungicide\"}");

        signIn("sprayer");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("iccid", "12");
        ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class, open).setup();
        WorkActivity work = controller.get();
        // the list asks the cloud as it opens: the mission shows
        final RecyclerView missions = work.findViewById(R.id.refresh_recycler);
        // Exactly one task exists for this team, so a count of one means the list fetched and
        // showed it.
        waitFor(() -> missions.getAdapter() != null && missions.getAdapter().getItemCount() == 1);

        // the land picker hands back the field: its S-route is planned inside it, round the obstacle
        Lands.LandItem picked = new Gson().fromJson(land, Lands.LandItem.class);
        // Calls the activity's result handler directly with a RESULT_OK intent carrying the field,
        // as the land picker's return would.
        work.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("land", picked));
        // Lets the route planning started by the result handler finish before the route is read.
        idle();
        RouteResult route = work.getMissionProxy().getRoute();
        // The route was captured above; the field's name is still read from the proxy after
        // teardown.
        controller.pause().stop().destroy();
        assertEquals("North field", work.getMissionProxy().getLand().getLandName());
        // Fails when no route was planned or it has fewer than four points.
        assertTrue("route planned", route != null && route.getPath().size() >= 4);
    }

    @Test
    public void aMissionIsFlownAndTheDroneSheetShowsVersionsAndBattery() throws Exception {
        String userId = CLOUD.register("13900000032", "pilot", "pw");
        long teamId = CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId + ",\"teamName\":\"Air\"}")
                .getAsJsonObject().get("teamid").getAsLong();
        CLOUD.post("user/recordTeams", "{\"userId\":" + userId + ",\"teamId\":" + teamId + "}");
        // The drone registered to the team below must use this iccid, the one that powerOn brings
        // online, so the screen can select a drone that publishes state.
        String iccid = DroneStandIn.DEFAULT_ICCID;
        CLOUD.post("aircraft/addTeamAircraft", "{\"iccid\":\"" + iccid + "\",\"teamId\":" + teamId + ",\"type\":0}");
        // the drone stands at the field's south-west corner, where its route begins; 30 m north of it, on its first
        // lane, a shed stands that the field's plan does not know of (it is another field's obstacle)
        CLOUD.cloud.powerOn(iccid).standAt(23.0999, 113.3995);
        String border = "[" + point(113.3995, 23.0999) + "," + point(113.4005, 23.0999) + "," + point(113.4005, 23.1008)
                + "," + point(113.3995, 23.1008) + "]";
        String shed = "[[" + point(113.3994, 23.1003) + "," + point(113.3997, 23.1003) + "," + point(113.3997, 23.1005)
                + "," + point(113.3994, 23.1005) + "]]";
        // The shed is only an obstacle of this other field, so the plan for "Shed field" does not
        // avoid it and the drone meets it in flight.
        CLOUD.post("land/add", "{\"landName\":\"Yard\",\"teamId\":" + teamId + ",\"area\":1,\"type\":0,"
                + "\"createrId\":" + userId + ",\"border\":" + border + ",\"obstacle\":" + shed + "}");
        long landId = CLOUD.post("land/add", "{\"landName\":\"Shed field\",\"teamId\":" + teamId + ",\"area\":13.5,\"type\":0,"
                + "\"createrId\":" + userId + ",\"border\":" + border + "}")
                .getAsJsonObject().get("landId").getAsLong();
        // Two north–south lanes about 78 m long (0.0007° of latitude), 0.0002° of longitude (about
        // 20 m) apart; isAgri alternates 1, 0, 1, 0 along the four points.
        String line = "[{\"latitude\":23.1,\"longitude\":113.4,\"isAgri\":1},{\"latitude\":23.1007,\"longitude\":113.4,\"isAgri\":0},"
                + "{\"latitude\":23.1007,\"longitude\":113.4002,\"isAgri\":1},{\"latitude\":23.1,\"longitude\":113.4002,\"isAgri\":0}]";
        CLOUD.post("task/createTask", "{\"landid\":" + landId + ",\"createrid\":" + userId + ",\"teamid\":" + teamId
                + ",\"crop\":\"Rice\",\"pesticide\":\"Insecticide\",\"sprayWidth\":5,\"airpointInfo\":" + line + "}");
        signIn("pilot");
        // Lists and one-element arrays let the anonymous receiver record what it hears; the
        // lambdas passed to waitFor read them.
        final List<int[]> upload = new ArrayList<>();
        final int[] frames = {0};
        final List<FlightRecord> records = new ArrayList<>();
        IntentFilter heard = new IntentFilter("EVENT_WORK_UPLOAD_FLIGHTS_PERCENT");
        heard.addAction("EVENT_FLIGHT_CURRENT_DATA");
        heard.addAction("EVENT_USER_FLIGHT_RECORD_GET_SUCCESS");
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // All three broadcasts carry their payload in a Bundle extra named "Bundle".
                Bundle b = intent.getBundleExtra("Bundle");
                if (intent.getAction().equals("EVENT_FLIGHT_CURRENT_DATA")) {
                    frames[0]++;
                } else if (intent.getAction().equals("EVENT_USER_FLIGHT_RECORD_GET_SUCCESS")) {
                    records.addAll((List<FlightRecord>) b.getSerializable("data"));
                } else {
                    upload.add(new int[]{b.getInt("current"), b.getInt("sum")});
                }
            }
        }, heard);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("iccid", "12");
        ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class, open).setup();
        final WorkActivity work = controller.get();
        // the team's drone is selected and online from its published state
        waitFor(() -> work.getSelectedData() != null && iccid.equals(work.getSelectedIccid()));
        // its sheet: the flight controller's and IMU's versions, and the smart battery
        work.findViewById(R.id.flight_more).performClick();
        waitFor(() -> texts(latestDialog()).contains("2.3.1") && texts(latestDialog()).contains("96"));
        // latestDialog returns any showing dialog, so this sheet must be dismissed or later waits
        // could match it.
        latestDialog().dismiss();

        // the mission's detail -> work: the route is allotted
        final RecyclerView missions = work.findViewById(R.id.refresh_recycler);
        // Counts laid-out child rows, not adapter items, because the row's detail button is
        // clicked next.
        waitFor(() -> missions.getChildCount() == 1);
        missions.getChildAt(0).findViewById(R.id.detail).performClick();
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.work_land) != null
                && texts(latestDialog()).contains("Shed field"));
        latestDialog().findViewById(R.id.work_land).performClick();
        // The slider must be both shown and enabled before it can start the mission.
        waitFor(() -> shown(work, R.id.slide_unlock_view) && ((SlideUnlockView) work.findViewById(R.id.slide_unlock_view)).isEnable());
        Point start = drone(work);
        // Snapshot of the frame count; waiting for a higher count ensures a fresh state broadcast
        // arrived after the route was allotted.
        final int seen = frames[0];
        waitFor(() -> frames[0] > seen); // the panel has the drone's state
        // slide: the line goes up point by point, then the drone starts it
        ((SlideUnlockView) work.findViewById(R.id.slide_unlock_view)).slideToEnd();
        waitFor(() -> shown(work, R.id.operate_pause));
        // The last progress report must have current equal to sum, so the route went up completely
        // before the pause button appeared.
        assertTrue("upload reached 100 %", !upload.isEmpty() && upload.get(upload.size() - 1)[0] == upload.get(upload.size() - 1)[1]);
        // Waits until the reported mode and state reach the values this flow expects after start,
        // before pausing.
        waitFor(() -> work.getSelectedData().getMode() == 14 && work.getSelectedData().getState() == 4);
        confirm(work, R.id.operate_pause);
        waitFor(() -> shown(work, R.id.operate_continue));
        confirm(work, R.id.operate_continue);
        // flying north along its first lane it meets the shed: its radar brakes and the app asks what to do
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.id_dialog_security_policy_btn_back) != null);
        // Map units are Web Mercator metres, which exceed ground metres by 1/cos(23.1°) ≈ 1.09, so
        // 10 units is about 9.2 m of real northward travel.
        assertTrue("drone moved north on the map", drone(work).getY() > start.getY() + 10);
        // Kept so the next wait can tell a new dialog from this one.
        final Dialog policy = latestDialog();
        policy.findViewById(R.id.id_dialog_security_policy_btn_back).performClick();
        waitFor(() -> latestDialog() != policy && latestDialog().findViewById(R.id.confirm) != null);
        latestDialog().findViewById(R.id.confirm).performClick();
        // it flies home and lands there, locked
        waitFor(() -> work.getSelectedData().isLockState() && Math.abs(drone(work).getY() - start.getY()) < 1);
        // Read before teardown, since the activity's data goes with it.
        double sprayed = work.getSelectedData().getSprayAcre();
        controller.pause().stop().destroy();
        // the cloud ended the sortie as its drone landed: the flight record has its time and the area sprayed
        Bundle type = new Bundle();
        type.putInt("type", 0);
        // Asks for the user's flight records; the receiver above collects them from the success
        // broadcast.
        BackgroundMessage.sendBroadcast(new Intent("CONFIGRE_FLIGHTRECORD_LOAD").putExtra("parameter", type));
        waitFor(() -> !records.isEmpty());
        assertTrue("flight time " + records.get(0).getFlightTime(), records.get(0).getFlightTime() > 0);
        assertTrue(sprayed > 0);
        // The record's area must equal what the drone reported sprayed, within 1e-9.
        assertEquals(sprayed, records.get(0).getArea(), 1e-9);
        // its flight history: the row gives the mode it worked the route in, its page the field's name
        FlyHistoryActivity history = Robolectric.buildActivity(FlyHistoryActivity.class, new Intent().putExtra("sn", iccid)).setup().get();
        RecyclerView rows = ((CustomRefreshView) history.findViewById(R.id.id_activity_fly_history_list)).getRecyclerView();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // A RecyclerView creates its child rows only on layout, so without measure and layout
        // getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 400);
        assertEquals("One-key work", ((TextView) rows.getChildAt(0).findViewById(R.id.id_item_sortie_tv_mode)).getText().toString());
        rows.getChildAt(0).performClick();
        // Builds the detail activity from the intent the row click asked the history screen to
        // start.
        SortieContrailActivity page = Robolectric.buildActivity(SortieContrailActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("Shed field", ((TextView) page.findViewById(R.id.id_activity_sortie_detail_place)).getText().toString());
        List<Integer> controls = new ArrayList<>();
        // Commands without a "state" field are recorded as -1, so they stay in the list but cannot
        // match the expected values.
        for (JsonObject c : CLOUD.cloud.getCommands()) {
            controls.add(c.has("state") ? c.get("state").getAsInt() : -1);
        }
        // containsAll ignores order and repeats; it checks only that each of these states was sent
        // at least once.
        assertTrue(controls.toString(), controls.containsAll(List.of(3, 4, 6, 2)));
    }

    @Test
    public void aSortieSentHomePartWayLeavesItsTaskAtAPercentAndTheNextStartsAtItsFirstUnfinishedLane() {
        String userId = CLOUD.register("13900000033", "resumer", "pw");
        // The field's border is empty; this test needs only its id.
        long landId = CLOUD.post("land/add", "{\"landName\":\"Strips\",\"area\":2,\"type\":0,\"createrId\":" + userId
                + ",\"border\":[]}").getAsJsonObject().get("landId").getAsLong();
        // ten 100 m lanes north and south, 5 m apart, as the planner numbers its points
        RouteResult route = new RouteResult();
        for (int i = 0; i < 20; i++) {
            // Integer division pairs the points: i = 0, 1 sit at 113.4 and i = 2, 3 at 113.40005
            // (about 5 m east). Latitude goes 23.1, 23.1009, 23.1009, 23.1, so lanes alternate
            // north and south over about 100 m, and the third argument is true on even points.
            route.addPoint(113.4 + i / 2 * 0.00005, i % 4 == 0 || i % 4 == 3 ? 23.1 : 23.1009, i % 2 == 0);
            // Point codes run 0 to 19, in path order.
            route.getPath().get(i).setCode(i);
        }
        route.setResult(0);
        // The task is created with the route's HTTP form, and its code is kept for every later
        // call.
        String task = CLOUD.post("task/createTask", "{\"landid\":" + landId + ",\"createrid\":" + userId
                + ",\"airpointInfo\":" + new Gson().toJson(route.getHttpRouteLine()) + "}").getAsJsonObject().get("taskCode").getAsString();
        LineTrackInfo track = new LineTrackInfo();
        track.setTrackInfo(route.getPath());
        // The null first argument is enough here: the proxy only plans and groups, and no screen
        // is involved.
        MissionProxy mission = new MissionProxy(null, RuntimeEnvironment.getApplication());
        mission.setRoute(route, track);
        FlightProxy flight = mission.getFlightProxy();
        // the first sortie takes every lane; the drone is sent home when it has sprayed 35 % of them
        flight.setLimitData(new Gson().fromJson(CLOUD.post("task/getTaskCurrentInfo", "{\"taskCode\":\"" + task + "\"}"), TaskCurrentInfoNew.class));
        String sortie = CLOUD.post("uavcommand/saveSortiesTask", "{\"taskId\":\"" + task + "\",\"latLongHeightAgris\":"
                + new Gson().toJson(flight.getFlightsBundle().getSerializable("line")) + "}").getAsString();
        // The progress rate is sent as a string.
        CLOUD.post("uavcommand/saveSortiesTaskRate", "{\"sortiesCode\":\"" + sortie + "\",\"progressRate\":\"35\"}");
        JsonObject detail = CLOUD.post("task/getTaskDetail", "{\"taskCode\":\"" + task + "\"}").getAsJsonObject();
        assertEquals(1, detail.get("taskStatus").getAsInt());
        // Worked: one sortie reporting 35 % leaves the task at 35 % (within 0.5), and the status
        // check above expects 1.
        assertEquals(35, detail.get("completedRate").getAsDouble(), 0.5);
        // the next starts half-way along lane 4, where the first stopped
        flight.setLimitData(new Gson().fromJson(CLOUD.post("task/getTaskCurrentInfo", "{\"taskCode\":\"" + task + "\"}"), TaskCurrentInfoNew.class));
        // Worked: 0.35 × 10 lanes = 3.5, so lanes 1 to 3 are done and lane 4 is half sprayed; the
        // next sortie is expected to cover lanes 4 to 10.
        assertEquals(List.of(4, 10), flight.getAreaNum());
        // The next line starts part-way along a lane, not at a lane's first point.
        assertTrue(flight.isFirstBreakLine());
        List<?> line = (List<?>) flight.getFlightsBundle().getSerializable("line");
        sortie = CLOUD.post("uavcommand/saveSortiesTask", "{\"taskId\":\"" + task + "\",\"latLongHeightAgris\":" + new Gson().toJson(line) + "}").getAsString();
        // Reporting 100 % for the second sortie is expected to move the task to status 2.
        CLOUD.post("uavcommand/saveSortiesTaskRate", "{\"sortiesCode\":\"" + sortie + "\",\"progressRate\":\"100\"}");
        detail = CLOUD.post("task/getTaskDetail", "{\"taskCode\":\"" + task + "\"}").getAsJsonObject();
        assertEquals(2, detail.get("taskStatus").getAsInt());
    }

    @Test
    public void aTaskWhoseLastSortieFlewNoLaneStillGroupsItsUnsentLanes() {
        // the cloud's task info: lanes 1-2 and 5 not yet sent, and a last sortie that flew no lane
        TaskCurrentInfoNew status = new Gson().fromJson("{\"sortiesInfos\":[{\"sortieCode\":\"7\",\"routeProgressList\":[]}],"
                + "\"noSendRouteInfos\":[{\"routeCode\":\"1\",\"progressValue\":\"0\"},{\"routeCode\":\"2\",\"progressValue\":\"0\"},"
                + "{\"routeCode\":\"5\",\"progressValue\":\"0\"}]}", TaskCurrentInfoNew.class);
        // Task info parsed from JSON avoids the cloud; the null first argument does the same as
        // above.
        MissionProxy mission = new MissionProxy(null, RuntimeEnvironment.getApplication());
        mission.getFlightProxy().setLimitData(status);
        // Worked: unsent lanes 1, 2 and 5 form two groups, [1, 2] and [5], because 2 and 5 are not
        // consecutive, so the first group has two lanes.
        assertEquals(2, mission.getFlightProxy().getGroupAirLine().size());
        assertEquals(2, mission.getFlightProxy().getGroupAirLine().get(0).size());
    }

    /**
     * Every account in this class is registered with password "pw", which is what this types.
     */
    private static void signIn(String user) {
        AppBoot.bindComponentService();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Switches the login screen to the form with user and password fields before they are
        // filled.
        login.get().findViewById(R.id.id_fragment_login_btn_login_type).performClick();
        ((EditText) login.get().findViewById(R.id.et_user)).setText(user);
        ((EditText) login.get().findViewById(R.id.et_password)).setText("pw");
        login.get().findViewById(R.id.bt_landing).performClick();
        // The login is taken as done only when its screen is finishing; the controller is then
        // torn down so it does not linger into the test.
        waitFor(() -> login.get().isFinishing()); // the login is done: the screen closes as the main screen opens
        login.pause().stop().destroy();
    }

    /**
     * Returns null when no dialog exists or the latest one is no longer showing, so waits keep
     * polling until a dialog is visible.
     */
    private static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Clicks the button, then OK in the confirm dialog it opens. */
    private static void confirm(WorkActivity work, int button) {
        work.findViewById(button).performClick();
        // The confirm dialog opens asynchronously, so the OK button is clicked only after it
        // appears.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.confirm) != null);
        latestDialog().findViewById(R.id.confirm).performClick();
    }

    private static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        // isShown also needs every ancestor to be visible and the view attached, so a view inside
        // a hidden panel counts as not shown.
        return v != null && v.isShown();
    }

    /**
     * Joins every TextView's text with '|' separators; a null dialog gives an empty string, so
     * contains() in a wait is false instead of throwing.
     */
    private static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /**
     * Depth-first over the whole tree; buttons and edit fields are TextViews too, so their text is
     * included.
     */
    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The drone's marker on the work map (Web Mercator metres). */
    private static Point drone(WorkActivity work) {
        MapView map = find(work.getWindow().getDecorView(), MapView.class);
        List<GraphicsLayer> layers = new ArrayList<>();
        for (Layer layer : map.getLayers()) {
            if (layer instanceof GraphicsLayer) {
                layers.add((GraphicsLayer) layer);
            }
        }
        // Depends on the map adding its graphics layers in a fixed order; index 5 is the layer
        // read as the drone's, and fewer than six graphics layers throws.
        GraphicsLayer flights = layers.get(5);
        // Takes the first graphic in the layer as the marker and casts its geometry to a Point.
        return (Point) flights.getGraphic(flights.getGraphicIDs()[0]).getGeometry();
    }

    /**
     * Returns the first view of the type found depth-first, or null if there is none.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
