/*
 * Runs two Robolectric scenarios against the local cloud that CloudRule serves: creating a team
 * through the team list's create dialog, and loading a user's teams into the IM team store at
 * login, followed by a rename that every screen and cloud answer showing the team name must
 * reflect. Each test registers its own user on the shared CLOUD and empties the in-memory team
 * service with TeamServiceImpl.clear(). Cloud and IM work is asynchronous, so waitFor polls for
 * its effect before any assert. Screens are torn down with pause, stop and destroy once the values
 * they hold have been read.
 */
package org.solvotro.finixview.team.teamlist;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceImpl;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.start.AppBoot;
import org.solvotro.finixview.team.chooseteam.ChooseTeamListActivity;

/**
 * Against the cloud stand-in on this machine: a team created from the team list shows in it, as an
 * IM team; the user's teams come into the IM team store with the login.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamListCloudTest {
    /**
     * The same CloudRule object is registered as both class rule and test rule, so JUnit runs its
     * class-level and test-level hooks on one shared instance; CLOUD is also the handle the tests
     * use to register users and post to the cloud.
     */
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;

    @Test
    public void createdTeamShowsInTheList() throws Exception {
        // The phone number differs from the other test's because both tests register on the same
        // shared CLOUD.
        String userId = CLOUD.register("13900000021", "captain", "pw");
        // The login screen is skipped: the component service is bound and the user id and IM
        // account are set directly, with the account built as "acc" plus the user id, the same
        // form the final assert expects for the team's creator.
        AppBoot.bindComponentService();
        Preferences.saveUserId(userId);
        NimUIKit.setAccount("acc" + userId);
        // Emptying the team service makes the list start with no teams, which the GONE check below
        // relies on.
        TeamServiceImpl.clear();

        ActivityController<TeamListActivity> controller = Robolectric.buildActivity(TeamListActivity.class).setup();
        TeamListActivity activity = controller.get();
        TeamListFragment fragment = (TeamListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
        final ListView list = (ListView) fragment.getView().findViewById(R.id.team_list);
        // With no teams the list is hidden; it turns VISIBLE only once a team is loaded, and the
        // wait below uses that as its signal.
        assertEquals(View.GONE, list.getVisibility());

        // showCreateDialog is private, so it is called by reflection; renaming or changing it
        // breaks this test at run time, not at compile time.
        Method showCreateDialog = TeamListFragment.class.getDeclaredMethod("showCreateDialog");
        showCreateDialog.setAccessible(true);
        showCreateDialog.invoke(fragment);
        // idle() lets pending main-thread work run so that the dialog fragment is added before the
        // fragment list is searched.
        idle();
        BaseNiceDialog dialog = null;
        // The loop keeps the last BaseNiceDialog it finds; if none was added, dialog stays null
        // and the line after the loop throws a NullPointerException.
        for (Fragment f : fragment.getFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) {
                dialog = (BaseNiceDialog) f;
            }
        }
        ((EditText) dialog.getView().findViewById(R.id.edit_input)).setText("North fields");
        dialog.getView().findViewById(R.id.confirm).performClick();

        // Creation passes through the cloud and the IM SDK asynchronously, so the test polls until
        // the list is shown with exactly one entry.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);
        IContact team = ((ContactItem) list.getAdapter().getItem(0)).getContact();
        // The activity is destroyed before the asserts; the team contact has already been taken
        // from the adapter.
        controller.pause().stop().destroy();
        assertEquals("North fields", team.getDisplayName());
        // The creator is read from the IM team provider, which confirms that the created team
        // exists as an IM team owned by the account set above.
        assertEquals("acc" + userId, NimUIKit.getTeamProvider().getTeamById(team.getContactId()).getCreator());
    }

    @Test
    public void teamsOfTheUserComeWithTheLogin() throws Exception {
        // Registration uses the "86-" prefixed number, while the login below uses the bare number
        // with the same password.
        String userId = CLOUD.register("86-13900000022", "pilot", "pw1234");
        // The team is created through the cloud before login; tid is the key for the IM team
        // service and teamid the key for the later cloud posts.
        JsonObject made = CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId + ",\"teamName\":\"West fields\"}").getAsJsonObject();
        final String tid = made.get("tid").getAsString();
        // The store is emptied after the cloud has created the team, so the team can reach the IM
        // store only through the login below.
        TeamServiceImpl.clear();
        ActivityController<LoginActivity> controller = CloudRule.logIn("13900000022", "pw1234");
        // queryTeamBlock returns null until login has brought the team in, so the wait ends when
        // it appears.
        waitFor(() -> NIMClient.getService(TeamService.class).queryTeamBlock(tid) != null);
        controller.pause().stop().destroy();
        assertEquals("West fields", NIMClient.getService(TeamService.class).queryTeamBlock(tid).getName());
        // The first member listed is the creator's account, "acc" plus the user id.
        assertEquals("acc" + userId, NIMClient.getService(TeamService.class).queryMemberListBlock(tid).get(0).getAccount());

        // Renamed on Team info: the list and the chosen team's chat show the new name on return, Choose team, a new
        // login's chosen team and the team's land read it from the cloud.
        CLOUD.post("user/recordTeams", "{\"userId\":" + userId + ",\"teamId\":" + made.get("teamid") + "}");
        CLOUD.post("land/add", "{\"landName\":\"Plot\",\"area\":1.0,\"createrId\":" + userId + ",\"teamId\":" + made.get("teamid") + ",\"teamName\":\"\"}");
        // The chat is opened on tid before the rename, so its title must change on resume rather
        // than at creation.
        ActivityController<TeamMessageActivity> chat = Robolectric.buildActivity(TeamMessageActivity.class,
                new Intent().putExtra(TeamMessageActivity.EXTRA_ACCOUNT, tid)).setup();
        ActivityController<TeamListActivity> teams = Robolectric.buildActivity(TeamListActivity.class).setup();
        TeamListFragment fragment = (TeamListFragment) teams.get().getSupportFragmentManager().findFragmentById(R.id.main);
        ListView list = (ListView) fragment.getView().findViewById(R.id.team_list);
        // The rename goes through the IM team service, and the wait polls until the local store
        // reports the new name.
        NIMClient.getService(TeamService.class).updateTeam(tid, TeamFieldEnum.Name, "East fields").setCallback(null);
        waitFor(() -> "East fields".equals(NIMClient.getService(TeamService.class).queryTeamBlock(tid).getName()));
        // Pausing and resuming each screen stands for returning to it, which is when it must
        // re-read the name.
        teams.pause().resume();
        chat.pause().resume();
        idle();
        assertEquals("East fields", ((TextView) chat.get().findViewById(android.R.id.title)).getText().toString());
        // A fresh login request must return the new name as the chosen team's name.
        assertEquals("East fields", CLOUD.post("user/login", "{\"name\":\"pilot\",\"pwd\":\"pw1234\",\"type\":1}").getAsJsonObject().get("selectTeamName").getAsString());
        assertEquals("East fields", CLOUD.post("land/teamlands", "{\"teamid\":\"" + made.get("teamid") + ",\"}").getAsJsonArray().get(0).getAsJsonObject().get("teamName").getAsString());
        chat.pause().stop().destroy();
        assertEquals("East fields", ((TextView) list.getChildAt(0).findViewById(R.id.team_name)).getText().toString());
        // Started activities are cleared so that the next started intent read below is the one
        // chooseTeam starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // mPresenter is private and reached by reflection; calling chooseTeam on it starts the
        // activity whose intent is then used to build ChooseTeamListActivity.
        Field presenter = TeamListFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((TeamListContract.Presenter) presenter.get(fragment)).chooseTeam();
        ActivityController<ChooseTeamListActivity> choose = Robolectric.buildActivity(ChooseTeamListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ListView chooseList = (ListView) choose.get().findViewById(R.id.team_list);
        // The choose list loads from the cloud, so the wait checks both the single entry and its
        // renamed team name.
        waitFor(() -> chooseList.getAdapter().getCount() == 1 && "East fields".equals(((Teams) chooseList.getAdapter().getItem(0)).getTeamName()));
        choose.pause().stop().destroy();
        teams.pause().stop().destroy();
    }
}
