package org.solvotro.finixview.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.main.MainActivity;
import org.solvotro.finixview.start.AppBoot;

import standin.cloud.CloudStandIn;

/**
 * Against the cloud stand-in on this machine: register with a phone code, then the app logs in and
 * opens Main.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndLoginTest {
    private static final String PHONE = "13900000001";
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
    public void registerThenLoginOpensMain() {
        AppBoot.bindComponentService();
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), true);
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();

        click(activity, R.id.tv_complete);
        type(activity, R.id.register_phone, PHONE);
        click(activity, R.id.tv_get_code);
        // The app has its answer (the code manager is free again) before the code is checked.
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.send_code_success)));
        type(activity, R.id.et_vf_code, cloud.getVerifyCode("86-" + PHONE));
        click(activity, R.id.bt_landing);
        waitFor(() -> activity.findViewById(R.id.register_user).isShown());

        type(activity, R.id.register_user, "pilot");
        type(activity, R.id.register_name, "Pilot");
        type(activity, R.id.register_password, "secret123");
        type(activity, R.id.confirm_password, "secret123");
        click(activity, R.id.bt_landing);

        // Other starts (the permission request) may come first; Main must follow.
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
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
