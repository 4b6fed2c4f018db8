package org.solvotro.finixview.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.main.MainActivity;
import org.solvotro.finixview.start.AppBoot;

import standin.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private static CloudStandIn cloud;

    /** The Application reads the cloud's address when it is made, before each test. */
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
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty("efy.cloud.url");
        System.clearProperty("efy.cloud.mqtt");
        cloud.stop();
    }

    /** Skip on the splash with no stored login and online mode: the login screen opens. */
    @Test
    public void skipOpensLoginWhenNoOneIsLoggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** In offline mode the splash goes straight to the main screen, logged in or not. */
    @Test
    public void skipOpensMainInOfflineMode() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, false);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A stored login (account, password, IM account and token) that the cloud stand-in accepts
     * while the countdown runs opens Main with auto-login.
     */
    @Test
    public void skipOpensMainWhenAStoredLoginIsValid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "86-13900000041";
        post("code/getVerifyCode", "{\"phone\":\"" + phone + "\",\"type\":0}");
        post("code/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"code\":\"" + cloud.getVerifyCode(phone) + "\"}");
        post("registeruser/registerAccount", "{\"phone\":\"" + phone
                + "\",\"userName\":\"pilot41\",\"trueName\":\"P\",\"password\":\"secret123\",\"cpassword\":\"secret123\"}");
        AppBoot.bindComponentService();
        ModeHelper.getInstance().setMode(app, true);
        Preferences.saveUser(phone);
        Preferences.savePassword("secret123");
        Preferences.saveUserAccount("acc1041");
        Preferences.saveUserToken("token");
        final boolean[] accepted = {false};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                accepted[0] = true;
            }
        }, new IntentFilter("EVENT_ON_HTTP_USER_LOGIN_SUCCESS"));
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        long end = System.currentTimeMillis() + 15000;
        while (!accepted[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("the cloud accepted the stored login", accepted[0]);

        activity.findViewById(R.id.ll_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("AutomaticLogin", false));
    }

    private static void post(String path, String json) throws IOException {
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + cloud.getHttpPort() + "/farm/api/v2/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }
}
