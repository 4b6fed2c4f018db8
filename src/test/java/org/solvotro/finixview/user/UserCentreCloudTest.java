package org.solvotro.finixview.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.qrcode.SimpleCaptureActivity;
import org.solvotro.finixview.start.AppBoot;
import org.solvotro.finixview.user.feedback.FeedBackActivity;
import org.solvotro.finixview.user.flightrecord.FlightRecordActivity;

import standin.cloud.CloudStandIn;

/**
 * The user centre against the cloud stand-in on this machine, logged in through the login screen:
 * the flight record timeline, feedback, the QR web login and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreCloudTest {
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

    @Test
    public void flightRecordFeedbackQrWebLoginAndLogout() throws Exception {
        String userId = registerAndLogIn("13900000107");
        post("uavcommand/saveSortiesTask", "{\"userId\":" + userId + ",\"iccid\":\"89860000000000000001\"}");
        Activity user = Robolectric.buildActivity(UserActivity.class).setup().get();

        // the flight record: the user's sortie on the timeline
        user.findViewById(R.id.flight_record).performClick();
        Activity records = Robolectric.buildActivity(FlightRecordActivity.class, next(FlightRecordActivity.class)).setup().get();
        final RecyclerView list = (RecyclerView) records.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
        assertEquals(year, ((TextView) list.getChildAt(0).findViewById(R.id.left_time)).getText().toString().substring(0, 4));
        assertEquals(View.GONE, records.findViewById(R.id.ll_empty).getVisibility());

        // feedback: submit only with text; the cloud takes the suggestion
        user.findViewById(R.id.feedback).performClick();
        final Activity feedback = Robolectric.buildActivity(FeedBackActivity.class, next(FeedBackActivity.class)).setup().get();
        TextView finish = (TextView) feedback.findViewById(R.id.finish);
        EditText text = (EditText) feedback.findViewById(R.id.feedback);
        assertFalse(finish.isEnabled());
        text.setText("The spray pump stops after two minutes");
        assertTrue(finish.isEnabled());
        text.setText("");
        assertFalse(finish.isEnabled());
        text.setText("The spray pump stops after two minutes");
        finish.performClick();
        waitFor(() -> feedback.findViewById(R.id.top_toast) != null);
        assertEquals(feedback.getString(R.string.submit_suggestion_success),
                ((TextView) feedback.findViewById(R.id.top_toast)).getText().toString());

        // QR web login: the typed code goes to the cloud; the screen closes only on its success answer
        user.findViewById(R.id.login_bszy).performClick();
        final Activity capture = Robolectric.buildActivity(SimpleCaptureActivity.class, next(SimpleCaptureActivity.class)).setup().get();
        ((EditText) capture.findViewById(android.R.id.edit)).setText("WEB-4711");
        capture.findViewById(android.R.id.button1).performClick();
        waitFor(capture::isFinishing);

        // logout: back to the login screen, the credentials forgotten
        user.findViewById(R.id.logout).performClick();
        idle();
        next(LoginActivity.class);
        assertEquals("", Preferences.getPassword());
    }

    /** The next activity started, which must be the given one. */
    private static Intent next(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String registerAndLogIn(String phone) throws Exception {
        post("code/getVerifyCode", "{\"phone\":\"86-" + phone + "\",\"type\":1}");
        post("code/checkVerifyCode", "{\"phone\":\"86-" + phone + "\",\"code\":\"" + cloud.getVerifyCode("86-" + phone) + "\"}");
        String userId = JsonParser.parseString(post("registeruser/registerAccount", "{\"phone\":\"86-" + phone
                + "\",\"userName\":\"u" + phone + "\",\"password\":\"pw1234\",\"cpassword\":\"pw1234\"}"))
                .getAsJsonObject().get("data").getAsString();
        AppBoot.bindComponentService();
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.id_fragment_login_tel_tel)).setText(phone);
        ((EditText) login.findViewById(R.id.id_fragment_login_tel_pwd)).setText("pw1234");
        login.findViewById(R.id.bt_landing).performClick();
        waitFor(() -> "pw1234".equals(Preferences.getPassword()) && login.isFinishing());
        controller.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return userId;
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
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
