package org.solvotro.finixview.team.details.teameoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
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

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.start.AppBoot;
import org.solvotro.finixview.team.details.operation.addmember.AddMemberActivity;
import org.solvotro.finixview.team.details.user.UserDetailsActivity;

import standin.cloud.CloudStandIn;

/**
 * Against the cloud stand-in on this machine: the captain adds a member found by phone, takes a team
 * aircraft over and calls it off from its detail page, then hands the team to the new member.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamOperationsCloudTest {
    private static final String ICCID = "89860000000000000077";
    private static CloudStandIn cloud;

    @BeforeClass
    public static void startCloud() throws IOException {
        int mqttPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            mqttPort = socket.getLocalPort();
        }
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, mqttPort);
        cloud.knowAircraft(ICCID);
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
    public void captainTakesOverCallsOffAndTransfersTheTeam() throws Exception {
        String captain = register("86-13900000061", "pw1234");
        String member = register("13900000062", "pw");
        final String tid = data(post("teamoperation/addTeam", "{\"teamCreaterId\":" + captain
                + ",\"teamName\":\"south crew\"}")).getAsJsonObject().get("tid").getAsString();
        String teamId = tid.substring(1);
        data(post("aircraft/addTeamAircraft", "{\"teamId\":" + teamId + ",\"iccid\":\"" + ICCID + "\",\"type\":0}"));
        TeamServiceImpl.clear();
        AppBoot.bindComponentService();

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.id_fragment_login_tel_tel)).setText("13900000061");
        ((EditText) login.get().findViewById(R.id.id_fragment_login_tel_pwd)).setText("pw1234");
        login.get().findViewById(R.id.bt_landing).performClick();
        waitFor(() -> NIMClient.getService(TeamService.class).queryTeamBlock(tid) != null);
        login.pause().stop().destroy();
        NimUIKit.setAccount("acc" + captain);

        // The team read makes it the current team; its members reach the IM team.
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

        // The member is found by phone and added from the add-member screen.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class);
        add.putExtra("type", AddMemberActivity.TYPE_ADD_MEMBER);
        add.putExtra("userSize", 1);
        ActivityController<AddMemberActivity> adding = Robolectric.buildActivity(AddMemberActivity.class, add).setup();
        ((EditText) adding.get().findViewById(R.id.et_input)).setText("13900000062");
        adding.get().findViewById(R.id.tv_complete).performClick();
        final ListView users = (ListView) adding.get().findViewById(R.id.lv_user_data);
        waitFor(() -> users.getAdapter().getCount() == 1);
        users.getAdapter().getView(0, null, new FrameLayout(adding.get())).findViewById(R.id.iv_add).performClick();
        waitFor(() -> dialog(adding.get()) != null);
        dialog(adding.get()).getView().findViewById(R.id.confirm).performClick();
        waitFor(() -> members(tid) == 2);
        adding.pause().stop().destroy();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class);
        open.putExtra("type", UserDetailsActivity.TYPE_AIRCRAFT_DETAILS);
        open.putExtra("iccid", ICCID);
        ActivityController<UserDetailsActivity> aircraft = Robolectric.buildActivity(UserDetailsActivity.class, open).setup();
        final View takeOver = aircraft.get().findViewById(R.id.tv_kate_over_aircraft);
        waitFor(takeOver::isShown);
        takeOver.performClick();
        waitFor(() -> owner().equals(captain));
        final View callOff = aircraft.get().findViewById(R.id.tv_call_off_aircraft);
        waitFor(callOff::isShown);
        callOff.performClick();
        waitFor(() -> owner().equals("null"));
        aircraft.pause().stop().destroy();

        Intent team = new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class);
        team.putExtra("EXTRA_ID", tid);
        ActivityController<TeamActivity> controller = Robolectric.buildActivity(TeamActivity.class, team).setup();
        final View transfer = controller.get().findViewById(R.id.tv_transfer_captain);
        waitFor(() -> transfer.getVisibility() == View.VISIBLE && NimUIKit.getTeamProvider().getTeamMember(tid, "acc" + member) != null);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("acc" + member);
        TeamFragment fragment = (TeamFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main);
        fragment.onActivityResult(101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("RESULT_DATA", chosen));
        waitFor(() -> captainOf(tid).equals(member));
        controller.pause().stop().destroy();
    }

    private static String owner() {
        try {
            JsonObject flight = data(get("aircraft/aircraftDetail?iccid=" + ICCID)).getAsJsonObject().getAsJsonObject("flight");
            return flight.get("owner").isJsonNull() ? "null" : flight.getAsJsonObject("owner").get("ownerid").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BaseNiceDialog dialog(AddMemberActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) {
                return (BaseNiceDialog) f;
            }
        }
        return null;
    }

    private static int members(String tid) {
        try {
            return data(get("teamdata/teamDatails?tid=" + tid)).getAsJsonObject().getAsJsonArray("members").size();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String captainOf(String tid) {
        try {
            return data(get("teamdata/teamDatails?tid=" + tid)).getAsJsonObject().get("captainid").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String register(String phone, String password) throws IOException {
        post("code/getVerifyCode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        post("code/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"code\":\"" + cloud.getVerifyCode(phone) + "\"}");
        return data(post("registeruser/registerAccount", "{\"phone\":\"" + phone + "\",\"userName\":\"u" + phone
                + "\",\"trueName\":\"u" + phone + "\",\"password\":\"" + password + "\",\"cpassword\":\"" + password + "\"}")).getAsString();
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

    /** Lets the app's threads and the main looper run until the condition holds (at most 15 s). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
