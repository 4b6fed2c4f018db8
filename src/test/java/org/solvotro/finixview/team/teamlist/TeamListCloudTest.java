package org.solvotro.finixview.team.teamlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
import org.robolectric.android.controller.ActivityController;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.start.AppBoot;

import standin.cloud.CloudStandIn;

/**
 * Against the cloud stand-in on this machine: a team created from the team list shows in it, as an
 * IM team; the user's teams come into the IM team store with the login.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamListCloudTest {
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
    public void createdTeamShowsInTheList() throws Exception {
        String phone = "13900000021";
        post("code/getVerifyCode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        post("code/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"code\":\"" + cloud.getVerifyCode(phone) + "\"}");
        String userId = JsonParser.parseString(post("registeruser/registerAccount", "{\"phone\":\"" + phone
                + "\",\"userName\":\"captain\",\"password\":\"pw\",\"cpassword\":\"pw\"}"))
                .getAsJsonObject().get("data").getAsString();
        AppBoot.bindComponentService();
        Preferences.saveUserId(userId);
        NimUIKit.setAccount("acc" + userId);
        TeamServiceImpl.clear();

        ActivityController<TeamListActivity> controller = Robolectric.buildActivity(TeamListActivity.class).setup();
        TeamListActivity activity = controller.get();
        TeamListFragment fragment = (TeamListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
        final ListView list = (ListView) fragment.getView().findViewById(R.id.team_list);
        assertEquals(View.GONE, list.getVisibility());

        Method showCreateDialog = TeamListFragment.class.getDeclaredMethod("showCreateDialog");
        showCreateDialog.setAccessible(true);
        showCreateDialog.invoke(fragment);
        idle();
        BaseNiceDialog dialog = null;
        for (Fragment f : fragment.getFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) {
                dialog = (BaseNiceDialog) f;
            }
        }
        ((EditText) dialog.getView().findViewById(R.id.edit_input)).setText("North fields");
        dialog.getView().findViewById(R.id.confirm).performClick();

        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);
        IContact team = ((ContactItem) list.getAdapter().getItem(0)).getContact();
        controller.pause().stop().destroy();
        assertEquals("North fields", team.getDisplayName());
        assertEquals("acc" + userId, NimUIKit.getTeamProvider().getTeamById(team.getContactId()).getCreator());
    }

    @Test
    public void teamsOfTheUserComeWithTheLogin() throws Exception {
        String phone = "86-13900000022";
        post("code/getVerifyCode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        post("code/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"code\":\"" + cloud.getVerifyCode(phone) + "\"}");
        String userId = JsonParser.parseString(post("registeruser/registerAccount", "{\"phone\":\"" + phone
                + "\",\"userName\":\"pilot\",\"password\":\"pw1234\",\"cpassword\":\"pw1234\"}"))
                .getAsJsonObject().get("data").getAsString();
        final String tid = JsonParser.parseString(post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId
                + ",\"teamName\":\"West fields\"}")).getAsJsonObject().getAsJsonObject("data").get("tid").getAsString();
        TeamServiceImpl.clear();
        AppBoot.bindComponentService();

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.id_fragment_login_tel_tel)).setText("13900000022");
        ((EditText) activity.findViewById(R.id.id_fragment_login_tel_pwd)).setText("pw1234");
        activity.findViewById(R.id.bt_landing).performClick();

        waitFor(() -> NIMClient.getService(TeamService.class).queryTeamBlock(tid) != null);
        controller.pause().stop().destroy();
        assertEquals("West fields", NIMClient.getService(TeamService.class).queryTeamBlock(tid).getName());
        assertEquals("acc" + userId, NIMClient.getService(TeamService.class).queryMemberListBlock(tid).get(0).getAccount());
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
