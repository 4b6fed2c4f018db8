package app.tech.efy.componentbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.start.AppBoot;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.cloud.CloudStandIn;

/**
 * Test support: the cloud stand-in (HTTP and MQTT broker) on free ports of this machine, and the
 * settings that point the app at it and at the drone (efy.cloud.url, efy.cloud.mqtt,
 * drone.tcp.host). In a @ClassRule field it serves the whole class, its settings there before any
 * test's app is made; in a @Rule field it serves each test. After each test it drops the process's
 * one LocalBroadcastManager, so that test's receivers do not answer the next app's broadcasts: the
 * class rule's own instance in a @Rule field does only that. With it: post() to the cloud's API, a
 * user registered there by verify code, the login screen's login, and waitFor(), which runs the app.
 */
public class CloudRule implements TestRule {
    /** While waitFor runs, the phone joins each network the app asks for (the relay's Wi-Fi, mobile data). */
    public static boolean answerNetworks;
    private static final Set<ConnectivityManager.NetworkCallback> ANSWERED = new HashSet<>();
    private static final OkHttpClient HTTP = new OkHttpClient();

    public CloudStandIn cloud;
    /** The cloud's HTTP base URL, ending in "/". */
    public String url;

    @Override
    public Statement apply(final Statement base, final Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                boolean mine = cloud == null;
                if (mine) {
                    start();
                }
                try {
                    base.evaluate();
                } finally {
                    if (description.isTest()) {
                        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
                        instance.setAccessible(true);
                        instance.set(null, null);
                    }
                    if (mine) {
                        System.clearProperty("efy.cloud.url");
                        System.clearProperty("efy.cloud.mqtt");
                        System.clearProperty("drone.tcp.host");
                        cloud.stop();
                        cloud = null;
                    }
                }
            }
        };
    }

    private void start() throws IOException {
        int mqttPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            mqttPort = socket.getLocalPort();
        }
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, mqttPort);
        url = "http://127.0.0.1:" + cloud.getHttpPort() + "/";
        System.setProperty("efy.cloud.url", url);
        System.setProperty("efy.cloud.mqtt", "tcp://127.0.0.1:" + mqttPort);
        System.setProperty("drone.tcp.host", "127.0.0.1");
    }

    /** Posts JSON to the cloud's API (farm/api/v2/ + path) and returns the reply's data; the reply must be code 200. */
    public JsonElement post(String path, String json) {
        Request request = new Request.Builder().url(url + "farm/api/v2/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A user registered with the cloud's own API, as on another phone: a verify code sent and checked; returns its id. */
    public String register(String phone, String userName, String password) {
        post("code/getVerifyCode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        post("code/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"code\":\"" + cloud.getVerifyCode(phone) + "\"}");
        return post("registeruser/registerAccount", "{\"phone\":\"" + phone + "\",\"userName\":\"" + userName
                + "\",\"trueName\":\"Li\",\"password\":\"" + password + "\",\"cpassword\":\"" + password + "\"}").getAsString();
    }

    /** The login screen on the app as it boots (online mode): phone and password typed, login pressed. */
    public static ActivityController<LoginActivity> logIn(String phone, String password) {
        AppBoot.bindComponentService();
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), true);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        ((EditText) login.get().findViewById(R.id.id_fragment_login_tel_tel)).setText(phone);
        ((EditText) login.get().findViewById(R.id.id_fragment_login_tel_pwd)).setText(password);
        login.get().findViewById(R.id.bt_landing).performClick();
        idle();
        return login;
    }

    /** One drone port for the whole test JVM (the app reads the setting once), the drone on this machine. */
    public static synchronized int dronePort() throws IOException {
        if (System.getProperty("drone.tcp.port") == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("drone.tcp.port", String.valueOf(s.getLocalPort()));
            }
        }
        System.setProperty("drone.tcp.host", "127.0.0.1");
        return Integer.getInteger("drone.tcp.port");
    }

    /** Lets the main looper run 50 ms of its clock. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the app's threads and the main looper (in step with the clock) run until the condition holds, at most 40 s. */
    public static void waitFor(BooleanSupplier condition) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        long end = System.currentTimeMillis() + 40000;
        while (System.currentTimeMillis() < end) {
            for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks().toArray(new ConnectivityManager.NetworkCallback[0])) {
                if (answerNetworks && ANSWERED.add(cb)) {
                    cb.onAvailable(ShadowNetwork.newInstance(3));
                }
            }
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out");
    }
}
