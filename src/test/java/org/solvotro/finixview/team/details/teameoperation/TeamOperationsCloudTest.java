/*
 * Robolectric tests drive the team screens against the cloud that CloudRule serves. Setup is
 * posted with CLOUD.register and CLOUD.post, screens are tapped, and waitFor polls until the
 * asynchronous result appears. captainsTeam gives most tests a registered, logged-in captain whose
 * new team has been read as the current team. accounts, members, captainOf and owner read state
 * back, either from the NIM team service or from the cloud's detail endpoints. Every test ends by
 * taking each controller through pause, stop and destroy.
 */
package org.solvotro.finixview.team.details.teameoperation;

import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.esri.android.map.MapView;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceImpl;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Location;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.team.details.operation.addmember.AddMemberActivity;
import org.solvotro.finixview.team.details.operation.modifyname.ModifyNameActivity;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.NearbyAircraftActivity;
import org.solvotro.finixview.team.details.taskdata.tastdetails.TaskDetailsActivity;
import org.solvotro.finixview.team.details.user.UserDetailsActivity;
import org.solvotro.finixview.utils.AppUtils;

/**
 * Against the cloud stand-in on this machine: the captain adds a member found by phone, sets a
 * remark for it, takes a team aircraft over and calls it off from its detail page, then hands the team to the new member.
 * The team screen follows only its own team's member changes, and the team, add-member, rename,
 * task detail, nearby aircraft and aircraft detail screens work on as they were opened once the
 * system has restored them (recreate()). An aircraft added while the nearby screen is away shows as added on return.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamOperationsCloudTest {
    /**
     * The aircraft that the first test attaches to its team; owner() always queries this ICCID.
     */
    private static final String ICCID = "89860000000000000077";
    /**
     * One rule object serves as both the class rule and the per-test rule, so JUnit applies it
     * around the whole class and around each test.
     */
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;

    @Test
    public void captainTakesOverCallsOffAndTransfersTheTeam() throws Exception {
        // The ICCID is made known to the cloud before addTeamAircraft attaches it to the team
        // below.
        CLOUD.cloud.knowAircraft(ICCID);
        JsonObject south = captainsTeam("13900000061");
        String captain = south.get("captain").getAsString();
        String member = CLOUD.register("13900000062", "u13900000062", "pw");
        final String tid = south.get("tid").getAsString();
        // The teamId is formed from the tid without its first character, whereas the other tests
        // use the "teamid" field of the addTeam reply.
        CLOUD.post("aircraft/addTeamAircraft", "{\"teamId\":" + tid.substring(1) + ",\"iccid\":\"" + ICCID + "\",\"type\":0}");

        // The member is found by phone and added from the add-member screen.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class);
        // userSize 1 tells the screen how many members the team has now, which is just the
        // captain; the restored add-member test passes the team limit here instead.
        add.putExtra("type", AddMemberActivity.TYPE_ADD_MEMBER);
        add.putExtra("userSize", 1);
        ActivityController<AddMemberActivity> adding = Robolectric.buildActivity(AddMemberActivity.class, add).setup();
        ((EditText) adding.get().findViewById(R.id.et_input)).setText("13900000062");
        adding.get().findViewById(R.id.tv_complete).performClick();
        final ListView users = (ListView) adding.get().findViewById(R.id.lv_user_data);
        // The search is asynchronous, so this waits until the matching user appears as the single
        // row.
        waitFor(() -> users.getAdapter().getCount() == 1);
        // The row view is built straight from the adapter under a throwaway parent, and its add
        // icon is tapped.
        users.getAdapter().getView(0, null, new FrameLayout(adding.get())).findViewById(R.id.iv_add).performClick();
        // The confirmation is a BaseNiceDialog fragment, and dialog() returns null until it is
        // attached.
        waitFor(() -> dialog(adding.get()) != null);
        dialog(adding.get()).getView().findViewById(R.id.confirm).performClick();
        // Two members means the captain plus the newly added user, counted from the cloud's team
        // details.
        waitFor(() -> members(tid) == 2);
        adding.pause().stop().destroy();

        // The captain's remark for the member is kept and shown as the member's name.
        Intent remark = new Intent(RuntimeEnvironment.getApplication(), ModifyNameActivity.class);
        remark.putExtra("type", ModifyNameActivity.TYPE_MODIFY_REMARKS);
        // Account ids are "acc" followed by the id that register returns, and this convention is
        // used throughout.
        remark.putExtra("account", "acc" + member);
        ActivityController<ModifyNameActivity> remarking = Robolectric.buildActivity(ModifyNameActivity.class, remark).setup();
        ((EditText) remarking.get().findViewById(R.id.et_input)).setText("Sprayer");
        remarking.get().findViewById(R.id.tv_complete).performClick();
        // Done once the NIM side reports the remark as the member's display name within this team.
        waitFor(() -> TeamHelper.getTeamMemberDisplayName(tid, "acc" + member).equals("Sprayer"));
        remarking.pause().stop().destroy();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class);
        open.putExtra("type", UserDetailsActivity.TYPE_AIRCRAFT_DETAILS);
        open.putExtra("iccid", ICCID);
        ActivityController<UserDetailsActivity> aircraft = Robolectric.buildActivity(UserDetailsActivity.class, open).setup();
        final View takeOver = aircraft.get().findViewById(R.id.tv_kate_over_aircraft);
        // The take-over button only becomes shown after the aircraft details load, so the click
        // waits for it.
        waitFor(takeOver::isShown);
        takeOver.performClick();
        // owner() returns the owner's ownerid, which is compared with the captain's user id.
        waitFor(() -> owner().equals(captain));
        final View callOff = aircraft.get().findViewById(R.id.tv_call_off_aircraft);
        waitFor(callOff::isShown);
        callOff.performClick();
        // owner() maps a JSON null owner to the string "null", so this waits until the aircraft
        // has no owner.
        waitFor(() -> owner().equals("null"));
        aircraft.pause().stop().destroy();

        Intent team = new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class);
        team.putExtra("EXTRA_ID", tid);
        ActivityController<TeamActivity> controller = Robolectric.buildActivity(TeamActivity.class, team).setup();
        final View transfer = controller.get().findViewById(R.id.tv_transfer_captain);
        // Waits both for the transfer button and for the NIM team provider to know the new member,
        // because the transfer below names that account.
        waitFor(() -> transfer.getVisibility() == View.VISIBLE && NimUIKit.getTeamProvider().getTeamMember(tid, "acc" + member) != null);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("acc" + member);
        // TeamFragment is looked up in the R.id.main container.
        TeamFragment fragment = (TeamFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main);
        // The member picker is not opened. Instead, its result is delivered directly to the
        // fragment with request code 101 and a RESULT_DATA list that holds the chosen account.
        fragment.onActivityResult(101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("RESULT_DATA", chosen));
        // captainOf reads "captainid", which must become the member's user id.
        waitFor(() -> captainOf(tid).equals(member));
        controller.pause().stop().destroy();
    }

    @Test
    public void memberChangesOfAnotherTeamLeaveThisTeamAlone() throws Exception {
        // As in captainsTeam, the captain registers as "86-" plus the phone number but logs in at
        // the next step with the bare number.
        String captain = CLOUD.register("86-13900000063", "u86-13900000063", "pw1234");
        String both = CLOUD.register("13900000064", "u13900000064", "pw");
        String other = CLOUD.register("13900000065", "u13900000065", "pw");
        String joiner = CLOUD.register("13900000066", "u13900000066", "pw");
        JsonObject south = CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + captain
                + ",\"teamName\":\"south crew\"}").getAsJsonObject();
        JsonObject north = CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + other
                + ",\"teamName\":\"north crew\"}").getAsJsonObject();
        // "both" joins south here and north on the next line, so it belongs to both teams.
        CLOUD.post("teamoperation/addTeamMember", "{\"teamId\":" + south.get("teamid") + ",\"userId\":" + both + "}");
        CLOUD.post("teamoperation/addTeamMember", "{\"teamId\":" + north.get("teamid") + ",\"userId\":" + both + "}");
        final String tid = south.get("tid").getAsString();
        final String northTid = north.get("tid").getAsString();
        // Cleared before logging in; the wait after login then tracks queryTeamBlock returning
        // this team.
        TeamServiceImpl.clear();
        ActivityController<LoginActivity> login = CloudRule.logIn("13900000063", "pw1234");
        waitFor(() -> NIMClient.getService(TeamService.class).queryTeamBlock(tid) != null);
        login.pause().stop().destroy();
        // The captain is in the other team too (joined once logged in, so login picks no team).
        CLOUD.post("teamoperation/addTeamMember", "{\"teamId\":" + north.get("teamid") + ",\"userId\":" + captain + "}");
        // Waits until the north team is also held locally, so the north changes below can reach
        // this process.
        waitFor(() -> NIMClient.getService(TeamService.class).queryTeamBlock(northTid) != null);
        // Makes the captain the current NIM account, so the team screen treats the captain as the
        // viewer.
        NimUIKit.setAccount("acc" + captain);

        Intent team = new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class);
        team.putExtra("EXTRA_ID", tid);
        ActivityController<TeamActivity> controller = Robolectric.buildActivity(TeamActivity.class, team).setup();
        final RecyclerView grid = (RecyclerView) controller.get().findViewById(R.id.rv_team_personnel);
        // the captain, the member and the add tile
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);

        // The member in both teams leaves the other team, and someone joins the other team.
        CLOUD.post("teamoperation/removeTeamMember?tid=" + northTid + "&ownerAccid=acc" + other + "&userAccid=acc" + both, "{}");
        // The waits on north's members make sure these north changes have arrived before the south
        // change, so a grid count that moved on its own would be caught.
        waitFor(() -> !accounts(northTid).contains("acc" + both));
        CLOUD.post("teamoperation/addTeamMember", "{\"teamId\":" + north.get("teamid") + ",\"userId\":" + joiner + "}");
        waitFor(() -> accounts(northTid).contains("acc" + joiner));
        // Then someone joins this team: the grid is rebuilt from this team's members.
        CLOUD.post("teamoperation/addTeamMember", "{\"teamId\":" + south.get("teamid") + ",\"userId\":" + other + "}");
        waitFor(() -> accounts(tid).contains("acc" + other));
        // The grid only changes once the south join is handled.
        waitFor(() -> grid.getAdapter().getItemCount() != 3);

        // Tapping the test-list entry starts an activity whose "memberAccounts" extra lists the
        // accounts the screen holds for its team.
        controller.get().findViewById(R.id.in_team_test_list).performClick();
        ArrayList<String> shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getStringArrayListExtra("memberAccounts");
        // Sorted so the comparison does not depend on member order.
        Collections.sort(shown);
        // joiner is absent because it joined only north.
        assertEquals(Arrays.asList("acc" + captain, "acc" + both, "acc" + other), shown);
        // Four tiles means three south members plus the add tile.
        assertEquals(4, grid.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void memberRemovedFromTheTeamLeavesTheGrid() throws Exception {
        JsonObject south = captainsTeam("13900000085");
        String member = CLOUD.register("13900000086", "u13900000086", "pw");
        final String tid = south.get("tid").getAsString();
        CLOUD.post("teamoperation/addTeamMember", "{\"teamId\":" + south.get("teamid") + ",\"userId\":" + member + "}");
        waitFor(() -> accounts(tid).contains("acc" + member));
        // Opens the screen only after the member is held locally, so the first grid already counts
        // the member.
        ActivityController<TeamActivity> controller = openTeam(tid);
        final RecyclerView grid = personnel(controller.get());
        // the captain, the member and the add tile
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);

        CLOUD.post("teamoperation/removeTeamMember?tid=" + tid + "&ownerAccid=acc" + south.get("captain").getAsString()
                + "&userAccid=acc" + member, "{}");
        // Two tiles means the captain plus the add tile once the member is gone.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        controller.pause().stop().destroy();
    }

    @Test
    public void restoredTeamScreenShowsItsMembers() throws Exception {
        ActivityController<TeamActivity> controller = openTeam(captainsTeam("13900000089").get("tid").getAsString());
        // Waits until the grid loads before recreating, so the check after the restore proves it
        // loads again.
        waitFor(() -> personnel(controller.get()).getAdapter() != null && personnel(controller.get()).getAdapter().getItemCount() == 2);
        // recreate() tears the activity down and rebuilds it from saved state, which is why
        // personnel() is looked up again through controller.get().
        controller.recreate();

        // the captain and the add tile
        waitFor(() -> personnel(controller.get()).getAdapter() != null && personnel(controller.get()).getAdapter().getItemCount() == 2);
        // The toolbar shows the team name that captainsTeam gave the team.
        assertEquals("south crew", ((TextView) controller.get().findViewById(R.id.tv_tool_name)).getText().toString());
        controller.pause().stop().destroy();
    }

    private static RecyclerView personnel(Activity team) {
        return (RecyclerView) team.findViewById(R.id.rv_team_personnel);
    }

    private static ActivityController<TeamActivity> openTeam(String tid) {
        Intent team = new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class);
        team.putExtra("EXTRA_ID", tid);
        return Robolectric.buildActivity(TeamActivity.class, team).setup();
    }

    @Test
    public void restoredAddMemberScreenStillAddsMembersAndKnowsTheTeamIsFull() throws Exception {
        final String tid = captainsTeam("13900000081").get("tid").getAsString();
        CLOUD.register("13900000082", "u13900000082", "pw");

        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class);
        add.putExtra("type", AddMemberActivity.TYPE_ADD_MEMBER);
        // Passing the team limit as the current size makes the screen treat the team as full.
        add.putExtra("userSize", AppUtils.MAX_TEAM_PERSONNEL);
        ActivityController<AddMemberActivity> adding = Robolectric.buildActivity(AddMemberActivity.class, add).setup();
        // Restores the screen before any input, so the type and userSize extras must survive.
        adding.recreate();

        Activity restored = adding.get();
        // The add_member title shows that the restored screen still knows its type.
        assertEquals(restored.getString(R.string.add_member), ((TextView) restored.findViewById(R.id.tv_tool_name)).getText().toString());
        ((EditText) restored.findViewById(R.id.et_input)).setText("13900000082");
        restored.findViewById(R.id.tv_complete).performClick();
        final ListView users = (ListView) restored.findViewById(R.id.lv_user_data);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() == 1);
        users.getAdapter().getView(0, null, new FrameLayout(restored)).findViewById(R.id.iv_add).performClick();
        waitFor(() -> dialog(adding.get()) != null);
        dialog(adding.get()).getView().findViewById(R.id.confirm).performClick();
        // A full team answers the confirm with the MAX_USER toast instead of adding the user.
        waitFor(() -> restored.getString(R.string.MAX_USER).equals(ShadowToast.getTextOfLatestToast()));
        // The team still holds only the captain.
        assertEquals(1, members(tid));
        adding.pause().stop().destroy();
    }

    @Test
    public void restoredRenameScreenRenamesTheTeam() throws Exception {
        final String tid = captainsTeam("13900000083").get("tid").getAsString();

        Intent rename = new Intent(RuntimeEnvironment.getApplication(), ModifyNameActivity.class);
        rename.putExtra("type", ModifyNameActivity.TYPE_TEAM_RENAME);
        rename.putExtra("teamId", tid);
        rename.putExtra("name", "south crew");
        ActivityController<ModifyNameActivity> renaming = Robolectric.buildActivity(ModifyNameActivity.class, rename).setup();
        renaming.recreate();

        EditText input = (EditText) renaming.get().findViewById(R.id.et_input);
        // The input rejects "north#", and the assertion expects the field to end up empty rather
        // than to drop just the '#'.
        input.setText("north#");
        assertEquals("", input.getText().toString());
        input.setText("northcrew");
        renaming.get().findViewById(R.id.tv_complete).performClick();
        // The screen finishes once the rename is done, and only then is the cloud read back.
        waitFor(() -> renaming.get().isFinishing());
        assertEquals("northcrew", CLOUD.post("teamdata/teamDatails?tid=" + tid, "{}").getAsJsonObject().get("teamname").getAsString());
        renaming.pause().stop().destroy();
    }

    @Test
    public void restoredTaskDetailsShowTheTask() throws Exception {
        JsonObject team = captainsTeam("13900000084");
        // The land is created in the captain's team, and its "landId" is then used to create the
        // task.
        JsonObject land = CLOUD.post("land/add", "{\"landName\":\"North field\",\"area\":13.5,\"type\":0,\"teamId\":"
                + team.get("teamid") + ",\"createrId\":" + team.get("captain") + "}").getAsJsonObject();
        // The "taskCode" in the createTask reply identifies the task to the details screen.
        String taskCode = CLOUD.post("task/createTask", "{\"landid\":" + land.get("landId") + ",\"createrid\":" + team.get("captain")
                + ",\"teamid\":" + team.get("teamid") + ",\"crop\":\"Wheat\",\"pesticide\":\"Fungicide\"}")
                .getAsJsonObject().get("taskCode").getAsString();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class);
        open.putExtra("taskCode", taskCode);
        open.putExtra("type", 0);
        open.putExtra("tid", team.get("tid").getAsString());
        ActivityController<TaskDetailsActivity> details = Robolectric.buildActivity(TaskDetailsActivity.class, open).setup();
        // Waits for the first load before recreating, so the wait that follows proves that the
        // restored screen loads the task itself.
        waitFor(() -> crop(details.get()).getText().toString().equals("Wheat"));
        details.recreate();

        final TextView crop = crop(details.get());
        waitFor(() -> crop.getText().toString().equals("Wheat"));
        // The task_id row shows the task code in its tv_attribute_name view.
        assertEquals(taskCode, ((TextView) details.get().findViewById(R.id.task_id).findViewById(R.id.tv_attribute_name)).getText().toString());
        details.pause().stop().destroy();
    }

    @Test
    public void restoredNearbyAircraftListStillRefreshes() throws Exception {
        // Only the logged-in state and current team are needed here, so the reply is ignored.
        captainsTeam("13900000086");
        ActivityController<NearbyAircraftActivity> nearby = Robolectric.buildActivity(NearbyAircraftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NearbyAircraftActivity.class)).setup();
        nearby.recreate(); // e.g. the phone turned
        // refresh_empty is looked up inside refresh_view on the restored activity.
        final View empty = nearby.get().findViewById(R.id.refresh_view).findViewById(R.id.refresh_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE); // its first refresh ran and ended: no aircraft near
        nearby.pause().stop().destroy();
    }

    @Test
    public void aircraftAddedWhileTheNearbyScreenIsAwayShowsAddedOnReturn() throws Exception {
        String tid = captainsTeam("13900000087").get("tid").getAsString();
        ActivityController<NearbyAircraftActivity> nearby = Robolectric.buildActivity(NearbyAircraftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NearbyAircraftActivity.class)).setup();
        // The flight is built to appear in the nearby list, and its ICCID differs from the one
        // used by the first test.
        Flight flight = new Flight();
        flight.setIccid("89860000000000000079");
        flight.setName("89860000000000000079");
        flight.setUavtype(0);
        flight.setStatues(0);
        Location at = new Location();
        at.setLatitude(30.5);
        at.setLongitude(114.3);
        flight.setLocation(at);
        Bundle found = new Bundle();
        found.putSerializable("data", new ArrayList<>(Collections.singletonList(flight)));
        // The nearby-aircraft success broadcast carries the list under "data" inside the "Bundle"
        // extra.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("EVENT_HTTP_NEARBY_AIRCRAFT_SUCCESS").putExtra("Bundle", found));
        // Lets the broadcast be handled, so the screen knows the flight before its callout is
        // opened.
        CloudRule.idle();
        // Opens the flight's callout directly instead of tapping a map marker.
        nearby.get().onCalloutShow(flight);
        // The map fragment's container and the view inside it share R.id.map, and the inner view
        // is the MapView whose callout holds the add button.
        View map = nearby.get().getSupportFragmentManager().findFragmentById(R.id.map).getView().findViewById(R.id.map);
        final View add = ((MapView) map).getCallout().getContent().findViewById(R.id.selected);
        // The receiver is registered before the tap, so the add-aircraft success broadcast cannot
        // arrive unseen.
        final boolean[] answered = {false};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answered[0] = true;
            }
        }, new IntentFilter("EVENT_HTTP_ADDTEAM_AIRCRAFT_SUCCESS"));
        add.performClick();
        nearby.pause().stop(); // e.g. a call comes in before the cloud answers
        // The reply arrives while the screen is stopped, which is the case the test checks once
        // the screen resumes.
        waitFor(() -> answered[0]);
        nearby.start().resume();
        // The cloud now lists exactly one flight for the team.
        assertEquals(1, CLOUD.post("teamdata/teamDatails?tid=" + tid, "{}").getAsJsonObject().getAsJsonArray("flights").size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading bar the tap showed
        assertFalse(add.isEnabled()); // the add button shows the aircraft added
        nearby.pause().stop().destroy();
    }

    @Test
    public void restoredAircraftDetailsShowTheAircraft() throws Exception {
        JsonObject team = captainsTeam("13900000088");
        // The teamid from the addTeam reply is used as is, with no trimming.
        CLOUD.post("aircraft/addTeamAircraft", "{\"teamId\":" + team.get("teamid") + ",\"iccid\":\"89860000000000000080\",\"type\":0}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class);
        open.putExtra("type", UserDetailsActivity.TYPE_AIRCRAFT_DETAILS);
        open.putExtra("iccid", "89860000000000000080");
        ActivityController<UserDetailsActivity> aircraft = Robolectric.buildActivity(UserDetailsActivity.class, open).setup();
        aircraft.recreate(); // e.g. the phone turned
        final View takeOver = aircraft.get().findViewById(R.id.tv_kate_over_aircraft);
        waitFor(takeOver::isShown);
        // The aircraft_data row shows the ICCID in its tv_value view.
        assertEquals("89860000000000000080", ((TextView) aircraft.get().findViewById(R.id.aircraft_data).findViewById(R.id.tv_value)).getText().toString());
        aircraft.pause().stop().destroy();
    }

    private static TextView crop(Activity details) {
        // The crop_name row shows the crop in its tv_attribute_value view.
        return (TextView) details.findViewById(R.id.crop_name).findViewById(R.id.tv_attribute_value);
    }

    /** A captain registered (as 86-phone) and logged in, whose new team is read as the current team; its addTeam reply and "captain". */
    private static JsonObject captainsTeam(String phone) {
        String captain = CLOUD.register("86-" + phone, "u86-" + phone, "pw1234");
        final JsonObject team = CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + captain
                + ",\"teamName\":\"south crew\"}").getAsJsonObject();
        // The captain's user id is added to the reply, so callers get it along with "tid" and
        // "teamid".
        team.addProperty("captain", captain);
        // Cleared before logging in, so the wait tracks this team being loaded for the new login.
        TeamServiceImpl.clear();
        ActivityController<LoginActivity> login = CloudRule.logIn(phone, "pw1234");
        // Waits until the NIM side holds the new team.
        waitFor(() -> NIMClient.getService(TeamService.class).queryTeamBlock(team.get("tid").getAsString()) != null);
        login.pause().stop().destroy();
        // Makes the captain the current NIM account for the screens the caller opens.
        NimUIKit.setAccount("acc" + captain);
        final boolean[] read = {false};
        // The receiver is registered before the request is sent, so the success reply cannot be
        // missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                read[0] = true;
            }
        }, new IntentFilter("EVENT_HTTP_TEAM_DATAILS_SUCCESS"));
        // The team-details request carries the tid in a "parameter" bundle and goes out through
        // BackgroundMessage; waiting for its success reply means the team has been read.
        Intent details = new Intent("BUSINESS_TEAM_DATAILS");
        Bundle tidArg = new Bundle();
        tidArg.putString("tid", team.get("tid").getAsString());
        details.putExtra("parameter", tidArg);
        BackgroundMessage.sendBroadcast(details);
        waitFor(() -> read[0]);
        return team;
    }

    private static List<String> accounts(String tid) {
        List<String> accounts = new ArrayList<>();
        // The member list comes from the NIM team service on this side, not from the cloud.
        for (TeamMember m : NIMClient.getService(TeamService.class).queryMemberListBlock(tid)) {
            accounts.add(m.getAccount());
        }
        return accounts;
    }

    private static String owner() {
        JsonObject flight = CLOUD.post("aircraft/aircraftDetail?iccid=" + ICCID, "{}").getAsJsonObject().getAsJsonObject("flight");
        // A JSON null owner is turned into the string "null", so callers compare strings in both
        // cases.
        return flight.get("owner").isJsonNull() ? "null" : flight.getAsJsonObject("owner").get("ownerid").getAsString();
    }

    private static BaseNiceDialog dialog(AddMemberActivity activity) {
        // Returns the first BaseNiceDialog among the fragments, or null if none is attached, which
        // keeps waitFor polling.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) {
                return (BaseNiceDialog) f;
            }
        }
        return null;
    }

    private static int members(String tid) {
        // Counts the "members" array of the cloud's team details, which includes the captain.
        return CLOUD.post("teamdata/teamDatails?tid=" + tid, "{}").getAsJsonObject().getAsJsonArray("members").size();
    }

    private static String captainOf(String tid) {
        // "captainid" holds the captain's user id, without the "acc" prefix.
        return CLOUD.post("teamdata/teamDatails?tid=" + tid, "{}").getAsJsonObject().get("captainid").getAsString();
    }
}
