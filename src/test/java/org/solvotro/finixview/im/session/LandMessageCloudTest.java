/*
 * Two Robolectric scenarios share one CloudRule, and each creates a user, a team and a three-point
 * land through the cloud API and then logs in through LoginActivity. The first opens the team
 * session and checks that an address-lookup broadcast answers on the main thread. It then clicks
 * the land message through to LandActivity and its work button. The second opens LandActivity
 * straight from the land/add reply, recreates it, and checks its texts, its single map fragment
 * and its work button. The open helper turns a recorded start intent into a running activity.
 */
package org.solvotro.finixview.im.session;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.teaminfohttpmoduleutils.module.address.GdAdderss;
import app.tech.efy.teaminfohttpmoduleutils.root.CallbackHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Call;
import retrofit2.Response;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.team.land.LandActivity;
import org.solvotro.finixview.team.land.map.LandDetailMapFragment;
import org.solvotro.finixview.work.WorkActivity;

/**
 * Against the cloud stand-in on this machine: a land put in a team reaches the team chat as a land
 * message; tapping it opens the land, whose work button opens the work screen, also after the land
 * screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class LandMessageCloudTest {
    /**
     * Being a ClassRule, the CloudRule is set up once for the whole class.
     */
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    /**
     * The same instance is also handed to JUnit as a Rule, so it is applied around each test
     * method as well.
     */
    @Rule
    public final CloudRule eachTest = CLOUD;

    @Test
    public void landMessageOpensTheLandAndItsWork() throws Exception {
        // Each test uses its own phone number and user so the two tests do not share accounts on
        // the class-wide cloud.
        String userId = CLOUD.register("86-13900000071", "pilot71", "pw1234");
        JsonObject team = CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId + ",\"teamName\":\"west crew\"}").getAsJsonObject();
        // The chat calls below take tid, while teamid goes into the land's teamId.
        final String tid = team.get("tid").getAsString();
        CLOUD.post("land/add", "{\"landName\":\"East plot\",\"area\":1500.0,\"createrId\":" + userId + ",\"teamId\":" + team.get("teamid")
                + ",\"border\":[{\"location\":{\"latitude\":30.5,\"longtitude\":114.3},\"mode\":1},"
                + "{\"location\":{\"latitude\":30.501,\"longtitude\":114.3},\"mode\":1},"
                + "{\"location\":{\"latitude\":30.501,\"longtitude\":114.301},\"mode\":1}],\"obstacle\":[]}");
        TeamServiceImpl.clear();
        ActivityController<LoginActivity> login = CloudRule.logIn("13900000071", "pw1234");
        // Polls the chat SDK's team service until it knows the team, so the session opened below
        // can find it.
        waitFor(() -> NIMClient.getService(TeamService.class).queryTeamBlock(tid) != null);
        login.pause().stop().destroy();
        // Later checks read the next started activity, so leftover starts must not be in the
        // queue.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the main screen the login opened

        // startTeamSession only records a start intent, which open then turns into a live session
        // screen.
        SessionHelper.startTeamSession(RuntimeEnvironment.getApplication(), tid);
        final Activity session = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The land message view is waited for before anything touches it.
        waitFor(() -> session.findViewById(R.id.tv_land_info) != null);
        // the land message looks up its address; the answer, here a failure, comes on the main thread as on a phone
        final AtomicReference<Thread> answeredOn = new AtomicReference<>();
        // The lookup Bundle carries a "coordinate" string with the land's longitude first and the
        // callback under "callbackHandler". Both callback paths record the thread, so a failed
        // lookup still counts as an answer.
        Bundle lookup = new Bundle();
        lookup.putString("coordinate", "114.3,30.5");
        lookup.putSerializable("callbackHandler", new CallbackHandler<GdAdderss>() {
            @Override
            public void onResponse(Call<GdAdderss> call, Response<GdAdderss> response) {
                answeredOn.set(Thread.currentThread());
            }

            @Override
            public void onFailure(Call<GdAdderss> call, Throwable t) {
                answeredOn.set(Thread.currentThread());
            }
        });
        BackgroundMessage.sendBroadcast(new Intent("BUSINESS_GET_ADDRESS").putExtra("parameter", lookup));
        waitFor(() -> answeredOn.get() != null);
        // Comparing with the main looper's thread shows the callback was posted back to it rather
        // than run on a worker thread.
        assertEquals(Looper.getMainLooper().getThread(), answeredOn.get());
        View message = session.findViewById(R.id.tv_land_info);
        // The text view has no click listener of its own, so the loop walks up its parents to the
        // view that handles the tap.
        while (!message.hasOnClickListeners()) {
            message = (View) message.getParent();
        }
        message.performClick();

        Intent land = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandActivity.class.getName(), land.getComponent().getClassName());
        Activity landScreen = open(land);
        // idle runs the main looper so the start of the work screen is recorded before it is read.
        landScreen.findViewById(R.id.add_mission).performClick();
        idle();
        assertEquals(WorkActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void landScreenKeepsItsLandAndMapWhenRecreated() throws Exception {
        String userId = CLOUD.register("86-13900000072", "pilot72", "pw1234");
        JsonObject team = CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId + ",\"teamName\":\"east crew\"}").getAsJsonObject();
        // The land/add reply is kept whole because it becomes the LandDetailInfo extra below.
        JsonObject added = CLOUD.post("land/add", "{\"landName\":\"North plot\",\"ownerName\":\"Wang\",\"area\":1500.0,\"createrId\":" + userId
                + ",\"teamId\":" + team.get("teamid") + ",\"border\":[{\"location\":{\"latitude\":30.5,\"longtitude\":114.3},\"mode\":1},"
                + "{\"location\":{\"latitude\":30.501,\"longtitude\":114.3},\"mode\":1},"
                + "{\"location\":{\"latitude\":30.501,\"longtitude\":114.301},\"mode\":1}],\"obstacle\":[]}").getAsJsonObject();
        ActivityController<LoginActivity> login = CloudRule.logIn("13900000072", "pw1234");
        // This test needs no chat team, so it waits for the login screen to finish instead of
        // polling the team block.
        waitFor(() -> login.get().isFinishing());
        login.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // the land as a land message carries it, with the address it looked up
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LandActivity.class)
                .putExtra("landDetailInfo", new Gson().fromJson(added, LandDetailInfo.class)).putExtra("address", "Hongshan, Wuhan");
        ActivityController<LandActivity> controller = Robolectric.buildActivity(LandActivity.class, open).setup();
        // The progress view hides once the land detail has loaded, and the first load is let
        // finish before recreating.
        waitFor(() -> controller.get().findViewById(R.id.progress).getVisibility() == View.GONE);
        controller.recreate(); // a rotation

        final LandActivity screen = controller.get();
        waitFor(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE); // the detail asked for again
        assertEquals("North plot", ((TextView) screen.findViewById(R.id.land_name)).getText().toString());
        assertEquals("Hongshan, Wuhan", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());
        // Child 1 of landmaster_layout holds the owner name, which must match ownerName in the
        // land/add body.
        assertEquals("Wang", ((TextView) ((ViewGroup) screen.findViewById(R.id.landmaster_layout)).getChildAt(1)).getText().toString());
        // one map, showing the land: its layer is the map's last
        List<Fragment> maps = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LandDetailMapFragment) {
                maps.add(f);
            }
        }
        assertEquals(1, maps.size());
        Layer[] layers = ((LocalMapView) maps.get(0).getView().findViewById(R.id.map)).getLayers();
        // The map's last layer must be a GraphicsLayer holding at least one graphic, the land that
        // was drawn.
        assertTrue(layers.length > 0 && ((GraphicsLayer) layers[layers.length - 1]).getNumberOfGraphics() > 0);

        screen.findViewById(R.id.add_mission).performClick();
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
}
