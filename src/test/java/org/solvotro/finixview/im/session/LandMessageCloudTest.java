package org.solvotro.finixview.im.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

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
import org.solvotro.finixview.start.AppBoot;
import org.solvotro.finixview.team.land.LandActivity;
import org.solvotro.finixview.work.WorkActivity;

import standin.cloud.CloudStandIn;

/**
 * Against the cloud stand-in on this machine: a land put in a team reaches the team chat as a land
 * message; tapping it opens the land, whose work button opens the work screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LandMessageCloudTest {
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

    /** The support LocalBroadcastManager is one per process: drop it for the next test's app. */
    @After
    public void dropBroadcasts() throws ReflectiveOperationException {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void landMessageOpensTheLandAndItsWork() throws Exception {
        String phone = "86-13900000071";
        post("code/getVerifyCode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        post("code/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"code\":\"" + cloud.getVerifyCode(phone) + "\"}");
        String userId = data(post("registeruser/registerAccount", "{\"phone\":\"" + phone
                + "\",\"userName\":\"pilot71\",\"password\":\"pw1234\",\"cpassword\":\"pw1234\"}")).getAsString();
        JsonObject team = data(post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId + ",\"teamName\":\"west crew\"}")).getAsJsonObject();
        final String tid = team.get("tid").getAsString();
        data(post("land/add", "{\"landName\":\"East plot\",\"area\":1500.0,\"createrId\":" + userId + ",\"teamId\":" + team.get("teamid")
                + ",\"border\":[{\"location\":{\"latitude\":30.5,\"longtitude\":114.3},\"mode\":1},"
                + "{\"location\":{\"latitude\":30.501,\"longtitude\":114.3},\"mode\":1},"
                + "{\"location\":{\"latitude\":30.501,\"longtitude\":114.301},\"mode\":1}],\"obstacle\":[]}"));
        TeamServiceImpl.clear();
        AppBoot.bindComponentService();

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.id_fragment_login_tel_tel)).setText("13900000071");
        ((EditText) login.get().findViewById(R.id.id_fragment_login_tel_pwd)).setText("pw1234");
        login.get().findViewById(R.id.bt_landing).performClick();
        waitFor(() -> NIMClient.getService(TeamService.class).queryTeamBlock(tid) != null);
        login.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the main screen the login opened

        SessionHelper.startTeamSession(RuntimeEnvironment.getApplication(), tid);
        final Activity session = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> session.findViewById(R.id.tv_land_info) != null);
        View message = session.findViewById(R.id.tv_land_info);
        while (!message.hasOnClickListeners()) {
            message = (View) message.getParent();
        }
        message.performClick();

        Intent land = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandActivity.class.getName(), land.getComponent().getClassName());
        Activity landScreen = open(land);
        landScreen.findViewById(R.id.add_mission).performClick();
        idle();
        assertEquals(WorkActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static com.google.gson.JsonElement data(String reply) {
        JsonObject o = JsonParser.parseString(reply).getAsJsonObject();
        assertEquals(reply, 200, o.get("code").getAsInt());
        return o.get("data");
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
