package org.solvotro.finixview.team.details.operation.addmember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.start.AppBoot;

import standin.cloud.CloudStandIn;

/** Against the cloud stand-in on this machine: a team's captain finds a user by phone and adds them. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberCloudTest {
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

    /**
     * The support LocalBroadcastManager is one per process: drop it, so the receivers of this
     * test's app (its module bus among them) do not answer the next test's broadcasts.
     */
    @After
    public void dropBroadcasts() throws ReflectiveOperationException {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void memberFoundByPhoneIsAdded() throws Exception {
        String captain = register("13900000031");
        register("13900000032");
        final String tid = data(post("teamoperation/addTeam", "{\"teamCreaterId\":" + captain
                + ",\"teamName\":\"east crew\"}")).getAsJsonObject().get("tid").getAsString();
        AppBoot.bindComponentService();

        // The team screen reads the team first; members are added to the team read last.
        final boolean[] read = {false};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                read[0] = true;
            }
        }, new IntentFilter("EVENT_HTTP_TEAM_DATAILS_SUCCESS"));
        Intent details = new Intent("BUSINESS_TEAM_DATAILS");
        Bundle tidArg = new Bundle();
        tidArg.putString("tid", tid);
        details.putExtra("parameter", tidArg);
        BackgroundMessage.sendBroadcast(details);
        waitFor(() -> read[0]);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class);
        start.putExtra("type", AddMemberActivity.TYPE_ADD_MEMBER);
        start.putExtra("userSize", 1);
        ActivityController<AddMemberActivity> controller = Robolectric.buildActivity(AddMemberActivity.class, start).setup();
        AddMemberActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_input)).setText("13900000032");
        activity.findViewById(R.id.tv_complete).performClick();
        final ListView users = (ListView) activity.findViewById(R.id.lv_user_data);
        waitFor(() -> users.getAdapter().getCount() == 1);

        View row = users.getAdapter().getView(0, null, new FrameLayout(activity));
        row.findViewById(R.id.iv_add).performClick();
        idle();
        BaseNiceDialog confirm = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) {
                confirm = (BaseNiceDialog) f;
            }
        }
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.confirm).performClick();

        final String invited = activity.getString(R.string.invitation_join_team);
        waitFor(() -> invited.equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().destroy();
        assertEquals(2, data(get("teamdata/teamDatails?tid=" + tid)).getAsJsonObject().getAsJsonArray("members").size());
        assertEquals("13900000032", data(get("teamdata/teamDatails?tid=" + tid)).getAsJsonObject()
                .getAsJsonArray("members").get(1).getAsJsonObject().get("phone").getAsString());
    }

    private static String register(String phone) throws IOException {
        post("code/getVerifyCode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        post("code/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"code\":\"" + cloud.getVerifyCode(phone) + "\"}");
        return data(post("registeruser/registerAccount", "{\"phone\":\"" + phone + "\",\"userName\":\"u" + phone
                + "\",\"password\":\"pw\",\"cpassword\":\"pw\"}")).getAsString();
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

    private static String get(String path) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + cloud.getHttpPort() + "/farm/api/v2/" + path).build();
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
