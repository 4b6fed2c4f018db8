package org.solvotro.finixview.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.solvotro.finixview.R;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.start.AppBoot;

import standin.cloud.CloudStandIn;

/**
 * The work screen against the cloud stand-in: after login its mission list loads the team's
 * missions by itself, and a field handed back by the land picker gets its S-route on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkMissionCloudTest {
    private static CloudStandIn cloud;

    @BeforeClass
    public static void startCloud() throws IOException {
        int mqttPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            mqttPort = socket.getLocalPort();
        }
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, mqttPort);
        System.setProperty("efy.cloud.url", "http://127.0.0.1:" + cloud.getHttpPort() + "/");
        System.setProperty("efy.cloud.mqtt", "tcp://127.0.0.1:" + mqttPort);
        System.setProperty("drone.tcp.host", "127.0.0.1");
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty("efy.cloud.url");
        System.clearProperty("efy.cloud.mqtt");
        System.clearProperty("drone.tcp.host");
        cloud.stop();
    }

    /** One LocalBroadcastManager a process: drop it so this app's receivers hear no later test. */
    @After
    public void dropBroadcasts() throws ReflectiveOperationException {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static String point(double lon, double lat) {
        return "{\"mode\":0,\"accuracy\":0,\"location\":{\"longtitude\":" + lon + ",\"latitude\":" + lat + ",\"altitude\":0}}";
    }

    @Test
    public void missionListLoadsAndAPickedFieldGetsItsRoute() throws Exception {
        String phone = "13900000031";
        post("code/getVerifyCode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        post("code/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"code\":\"" + cloud.getVerifyCode(phone) + "\"}");
        String userId = data(post("registeruser/registerAccount", "{\"phone\":\"" + phone
                + "\",\"userName\":\"sprayer\",\"password\":\"pw\",\"cpassword\":\"pw\",\"trueName\":\"Li\"}")).getAsString();
        long teamId = data(post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId + ",\"teamName\":\"Crew\"}"))
                .getAsJsonObject().get("teamid").getAsLong();
        post("user/recordTeams", "{\"userId\":" + userId + ",\"teamId\":" + teamId + "}");
        // a 100 m x 90 m field with a 20 m square obstacle in it, and one mission on it
        String border = "[" + point(113.4, 23.1) + "," + point(113.401, 23.1) + "," + point(113.401, 23.1008) + ","
                + point(113.4, 23.1008) + "]";
        String obstacle = "[[" + point(113.4004, 23.1003) + "," + point(113.4006, 23.1003) + "," + point(113.4006, 23.1005)
                + "," + point(113.4004, 23.1005) + "]]";
        JsonObject land = data(post("land/add", "{\"landName\":\"North field\",\"ownerName\":\"Wang\",\"teamId\":" + teamId
                + ",\"area\":13.5,\"type\":0,\"createrId\":" + userId + ",\"border\":" + border + ",\"obstacle\":" + obstacle + "}"))
                .getAsJsonObject();
        post("task/createTask", "{\"landid\":" + land.get("landId") + ",\"createrid\":" + userId + ",\"teamid\":" + teamId
                + ",\"crop\":\"Wheat\",\"pesticide\":\"Fungicide\"}");

        AppBoot.bindComponentService();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.id_fragment_login_btn_login_type).performClick();
        ((EditText) login.get().findViewById(R.id.et_user)).setText("sprayer");
        ((EditText) login.get().findViewById(R.id.et_password)).setText("pw");
        login.get().findViewById(R.id.bt_landing).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        login.pause().stop().destroy();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("iccid", "12");
        ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class, open).setup();
        WorkActivity work = controller.get();
        // the list asks the cloud as it opens: the mission shows
        final RecyclerView missions = work.findViewById(R.id.refresh_recycler);
        waitFor(() -> missions.getAdapter() != null && missions.getAdapter().getItemCount() == 1);

        // the land picker hands back the field: its S-route is planned inside it, round the obstacle
        Lands.LandItem picked = new Gson().fromJson(land, Lands.LandItem.class);
        work.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("land", picked));
        idle();
        RouteResult route = work.getMissionProxy().getRoute();
        controller.pause().stop().destroy();
        assertEquals("North field", work.getMissionProxy().getLand().getLandName());
        assertTrue("route planned", route != null && route.getPath().size() >= 4);
    }

    private static com.google.gson.JsonElement data(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().get("data");
    }

    private static String post(String path, String json) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + cloud.getHttpPort() + "/farm/api/v2/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the app's threads and the main looper run until the condition holds (at most 15 s). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out");
    }
}
