/*
 * Drives the team-info business module end to end through a BusHarness, with its HTTP module
 * pointed at the cloud that CloudRule serves for each test. Each test sends an action name built
 * from M and waits for the matching SUCCESS or ERR event built from E, through call, which idles
 * the main looper while it polls. askedTwiceTheSecondIsRefused instead fires two requests back to
 * back and checks that one answer carries errno 7. The team tests rely on state the business
 * module keeps between calls: member and aircraft adds target the team whose details were read
 * last, and currentTeam reads that team back as an attribute.
 */
package app.tech.efy.teaminfobusinessmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;
import app.tech.efy.teaminfohttpmodules.TeamInfoHttpModule;
import app.tech.efy.teaminfohttpmoduleutils.module.login.LoginBszyVo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;
import app.tech.efy.teaminfohttpmoduleutils.module.teamoperation.FoundTeam;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * TeamInfoHttpModule and TeamInfoBusinessModule registered as the app does, against the cloud
 * stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamInfoBusinessModuleTest {
    /**
     * Prefix of every action name; the tests append names such as METHOD_ON_ADD_TEAM to it.
     */
    private static final String M = "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.";
    /**
     * Prefix of every answer event; the event name and then _SUCCESS or _ERR are appended, as in E
     * + "ADD_TEAM" + "_SUCCESS".
     */
    private static final String E = "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_";
    /**
     * The answers the tests wait for; setUp turns each entry into its SUCCESS and ERR names.
     */
    private static final String[] EVENTS = {"GET_VERIFY_CODE", "CHECK_VERIFY_CODE", "REGISTER_ACCOUNT", "ADD_TEAM",
            "TEAM_DATAILS", "ADD_TEAM_MEMBER", "GET_TEAM_TASK", "RECEIVE_TASK", "ASSIGN_TASK", "LOGIN_BSZY",
            "REMOVE_TEAM_MEMBER", "ADDTEAM_AIRCRAFT", "GET_TASK_INFO",
            "SEARCH_PEOPLE", "SEARCH_AIRCRAFT", "AIRCRAFT_DETAIL", "MODIFY_PASSWORD"};

    /**
     * Provides the url the HTTP module talks to; its cloud field reads back issued verify codes,
     * and its post method seeds lands and tasks.
     */
    @Rule
    public final CloudRule cloud = new CloudRule();
    private BusHarness bus;
    private TeamInfoBusinessModule business;

    @Before
    public void setUp() {
        // Two names per event: index 2i holds the SUCCESS name and 2i+1 the ERR name, so the 17
        // events give 34 names.
        String[] names = new String[EVENTS.length * 2];
        for (int i = 0; i < EVENTS.length; i++) {
            names[2 * i] = E + EVENTS[i] + "_SUCCESS";
            names[2 * i + 1] = E + EVENTS[i] + "_ERR";
        }
        bus = new BusHarness(names);
        // Points the HTTP module at the rule's url.
        TeamInfoHttpModule http = new TeamInfoHttpModule(true, cloud.url);
        http.setDependenceOtherComponentName("ConnectHelper");
        bus.register(http, "TeamInfoHttpModule");
        business = new TeamInfoBusinessModule();
        // Must equal the name the HTTP module is registered under just above, so the business
        // module's requests reach it.
        business.setDependenceHttpMoudleName("TeamInfoHttpModule");
        bus.register(business, "TeamInfoBusinessModule");
    }

    /** Sends the action and returns the SUCCESS or ERR event that answers it. */
    private ComponentIntent call(String method, String event, Bundle b) throws InterruptedException {
        // Cleared first so an answer left over from an earlier request is not taken for this one.
        bus.events.clear();
        bus.perform("TeamInfoBusinessModule", M + method, b);
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s, 50 ms at a time; events of any other type are taken off the queue
        // and dropped.
        while (System.currentTimeMillis() < end) {
            CloudRule.idle(); // callbacks come on the main thread
            ComponentIntent e = bus.events.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (e != null && (e.getType().equals(E + event + "_SUCCESS") || e.getType().equals(E + event + "_ERR"))) {
                return e;
            }
        }
        // Reached only when no matching SUCCESS or ERR arrives within 5 s.
        throw new AssertionError("no answer to " + method);
    }

    /** Asks twice at once: the second is refused (7), and the first still gets the cloud's answer. */
    private void askedTwiceTheSecondIsRefused(String method, String event, Bundle b) throws InterruptedException {
        bus.events.clear();
        // Both requests are issued before any answer is read, so the second one starts while the
        // first is still waiting on the cloud.
        bus.performSync("TeamInfoBusinessModule", M + method, b);
        bus.performSync("TeamInfoBusinessModule", M + method, b);
        List<Integer> errnos = new ArrayList<>();
        long end = System.currentTimeMillis() + 5000;
        // Stops after two answers or after 5 s. Any event under the method's prefix counts,
        // SUCCESS or ERR, and its errno is kept.
        while (errnos.size() < 2 && System.currentTimeMillis() < end) {
            CloudRule.idle();
            ComponentIntent e = bus.events.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (e != null && e.getType().startsWith(E + event + "_")) {
                errnos.add(e.getData().getInt("errno"));
            }
        }
        assertEquals(2, errnos.size());
        // Only one refusal is required; the other errno is whatever the cloud answered, and the
        // list is printed if the check fails.
        assertTrue(errnos.toString(), errnos.contains(7));
    }

    /**
     * Reads the team the business module holds now, from the "data" entry of its team-info
     * attribute.
     */
    private TeamInfo currentTeam() {
        return (TeamInfo) business.provideComponentAttribute(
                "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_TEAM_INFO").getSerializable("data");
    }

    /**
     * Keys and values alternate, so kv must have an even length; an odd length throws
     * ArrayIndexOutOfBoundsException on kv[i + 1].
     */
    private static Bundle bundle(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    private ComponentIntent register(String phone, String trueName) throws InterruptedException {
        // The username is derived from the phone, e.g. u13900000003, and the password and its
        // confirmation match.
        Bundle b = bundle("phone", phone, "userName", "u" + phone, "password", "pw", "cpassword", "pw");
        // With a null trueName the key is left out entirely, which the missing-name case relies
        // on.
        if (trueName != null) {
            b.putString("trueName", trueName);
        }
        return call("METHOD_ON_REGISTER_ACCOUNT", "REGISTER_ACCOUNT", b);
    }

    private String verify(String phone) throws InterruptedException {
        // Requests a code, reads the code the cloud issued for that phone and checks it, so the
        // phone counts as verified before register is called.
        ComponentIntent sent = call("METHOD_ON_GET_VERIFY_CODE", "GET_VERIFY_CODE", bundle("phone", phone, "type", "1"));
        assertEquals(E + "GET_VERIFY_CODE_SUCCESS", sent.getType());
        String code = cloud.cloud.getVerifyCode(phone);
        ComponentIntent checked = call("METHOD_ON_CHECK_VERIFY_CODE", "CHECK_VERIFY_CODE", bundle("phone", phone, "code", code));
        assertEquals(E + "CHECK_VERIFY_CODE_SUCCESS", checked.getType());
        return code;
    }

    /** Register, check code and web login succeed through the screens (RegisterAndLoginTest, LoginCloudTest, UserCentreCloudTest). */
    @Test
    public void registerWithVerifyCodeRefusesAWrongCodeAnUncheckedPhoneAMissingNameAndAWrongPassword() throws Exception {
        ComponentIntent sent = call("METHOD_ON_GET_VERIFY_CODE", "GET_VERIFY_CODE", bundle("phone", "13900000002", "type", "1"));
        assertEquals(E + "GET_VERIFY_CODE_SUCCESS", sent.getType());
        // Picks a code sure to differ from the issued one: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = cloud.cloud.getVerifyCode("13900000002").equals("000000") ? "111111" : "000000";
        ComponentIntent bad = call("METHOD_ON_CHECK_VERIFY_CODE", "CHECK_VERIFY_CODE", bundle("phone", "13900000002", "code", wrong));
        assertEquals(E + "CHECK_VERIFY_CODE_ERR", bad.getType());
        // errno 4 marks the wrong code.
        assertEquals(4, bad.getData().getInt("errno"));
        // Not yet verified: the cloud refuses the account.
        assertEquals(E + "REGISTER_ACCOUNT_ERR", register("13900000002", "Zhao").getType());

        verify("13900000002");
        // The phone is now verified but no trueName is sent, so the request is refused with errno
        // 3.
        ComponentIntent missing = register("13900000002", null);
        assertEquals(E + "REGISTER_ACCOUNT_ERR", missing.getType());
        assertEquals(3, missing.getData().getInt("errno"));
        // A successful register answers with the new user id as a string under "data".
        long userId = Long.parseLong(register("13900000002", "Zhao").getData().getString("data"));
        assertEquals(E + "LOGIN_BSZY_ERR", webLogin(userId, "wrong").getType());
    }

    private ComponentIntent webLogin(long userId, String password) throws InterruptedException {
        Bundle b = new Bundle();
        b.putSerializable("loginBszyVo", new LoginBszyVo(userId, password, "c1"));
        return call("METHOD_ON_LOGIN_BSZY", "LOGIN_BSZY", b);
    }

    /** A task request made while another task request runs is refused (7) on its own error event. */
    @Test
    public void taskInfoAskedWhileATaskIsReceivedIsRefusedOnItsOwnEvent() throws Exception {
        // Issued without waiting, so the receive request is still pending when the task-info
        // request arrives; its own answer is never awaited.
        bus.performSync("TeamInfoBusinessModule", M + "METHOD_ON_RECEIVE_TASK", bundle("taskCode", "t1", "userId", "1"));
        ComponentIntent refused = call("METHOD_ON_GET_TASK_INFO", "GET_TASK_INFO", bundle("taskCode", "t1"));
        // The refusal comes on GET_TASK_INFO_ERR, not on the receive events, which is why call
        // finds it.
        assertEquals(E + "GET_TASK_INFO_ERR", refused.getType());
        assertEquals(7, refused.getData().getInt("errno"));
    }

    @Test
    public void teamDetailsAskedTwiceAtOnce() throws Exception {
        // Only the refusal of the concurrent second request is checked, so the tid need not exist.
        askedTwiceTheSecondIsRefused("METHOD_ON_TEAM_DATAILS", "TEAM_DATAILS", bundle("tid", "t1"));
    }

    @Test
    public void peopleSearchedTwiceAtOnce() throws Exception {
        askedTwiceTheSecondIsRefused("METHOD_ON_SEARCH_PEOPLE", "SEARCH_PEOPLE", bundle("phoneOrName", "Li"));
    }

    @Test
    public void aircraftSearchedTwiceAtOnce() throws Exception {
        askedTwiceTheSecondIsRefused("METHOD_ON_SEARCH_AIRCRAFT", "SEARCH_AIRCRAFT", bundle("sn", "8986002"));
    }

    @Test
    public void aircraftDetailAskedTwiceAtOnce() throws Exception {
        askedTwiceTheSecondIsRefused("METHOD_ON_AIRCRAFT_DETAIL", "AIRCRAFT_DETAIL", bundle("iccid", "8986002"));
    }

    @Test
    public void passwordChangedTwiceAtOnce() throws Exception {
        askedTwiceTheSecondIsRefused("METHOD_ON_MODIFY_PASSWORD", "MODIFY_PASSWORD", bundle("phone", "13900000007", "password", "pw2"));
    }

    @Test
    public void createTeamAndAddMember() throws Exception {
        verify("13900000003");
        // Both ids serve as user ids and also inside the acc-prefixed accids used for removal.
        long captain = Long.parseLong(register("13900000003", "Sun").getData().getString("data"));
        verify("13900000004");
        long member = Long.parseLong(register("13900000004", "Zhou").getData().getString("data"));

        Bundle team = bundle("teamName", "north crew");
        // putSerializable boxes the long, so the module receives a Long rather than a String.
        team.putSerializable("teamCreaterId", captain);
        ComponentIntent created = call("METHOD_ON_ADD_TEAM", "ADD_TEAM", team);
        assertEquals(E + "ADD_TEAM_SUCCESS", created.getType());
        FoundTeam found = (FoundTeam) created.getData().getSerializable("data");
        assertEquals("north crew", found.getTeamName());

        ComponentIntent details = call("METHOD_ON_TEAM_DATAILS", "TEAM_DATAILS", bundle("tid", found.getTid()));
        assertEquals(E + "TEAM_DATAILS_SUCCESS", details.getType());
        // Right after creation, only the creator is a member.
        assertEquals(1, ((Teamdatails) details.getData().getSerializable("data")).getMembers().size());

        // The member is added to the team whose details were read last.
        Bundle add = new Bundle();
        // Only the user id is sent; the team comes from the details read just above.
        add.putSerializable("userId", member);
        assertEquals(E + "ADD_TEAM_MEMBER_SUCCESS", call("METHOD_ON_ADD_TEAM_MEMBER", "ADD_TEAM_MEMBER", add).getType());
        // The screens that read the current team (the task assign list) see the member added.
        CloudRule.waitFor(() -> currentTeam().getMembers().size() == 2);
        // Adding the same user again is refused, and the refusal carries a message under "msg".
        ComponentIntent again = call("METHOD_ON_ADD_TEAM_MEMBER", "ADD_TEAM_MEMBER", add);
        assertEquals(E + "ADD_TEAM_MEMBER_ERR", again.getType());
        assertNotNull(again.getData().getString("msg"));

        details = call("METHOD_ON_TEAM_DATAILS", "TEAM_DATAILS", bundle("tid", found.getTid()));
        assertEquals(2, ((Teamdatails) details.getData().getSerializable("data")).getMembers().size());

        // Accids are the ids with an acc prefix, e.g. acc42 for user 42, as the test builds them
        // for both sides.
        Bundle remove = bundle("userAccid", "acc" + member, "ownerAccid", "acc" + captain, "tid", found.getTid());
        assertEquals(E + "REMOVE_TEAM_MEMBER_SUCCESS", call("METHOD_ON_REMOVE_TEAM_MEMBER", "REMOVE_TEAM_MEMBER", remove).getType());

        // The aircraft joins the team whose details were read last.
        Bundle aircraft = bundle("iccid", "8986002");
        // type, uavtype and statues go as boxed Integers; uavtype 3 is read back from the details
        // below.
        aircraft.putSerializable("type", 3);
        aircraft.putSerializable("uavtype", 3);
        aircraft.putSerializable("statues", 0);
        assertEquals(E + "ADDTEAM_AIRCRAFT_SUCCESS", call("METHOD_ON_ADDTEAM_AIRCRAFT", "ADDTEAM_AIRCRAFT", aircraft).getType());
        // Team info reads the current team on return from the add: it holds the aircraft.
        assertEquals("8986002", currentTeam().getFlights().get(0).getIccid());

        details = call("METHOD_ON_TEAM_DATAILS", "TEAM_DATAILS", bundle("tid", found.getTid()));
        Teamdatails after = (Teamdatails) details.getData().getSerializable("data");
        // The removal leaves one member, and the aircraft was added once.
        assertEquals(1, after.getMembers().size());
        assertEquals(1, after.getFlights().size());
        assertEquals("8986002", after.getFlights().get(0).getIccid());
        assertEquals(Integer.valueOf(3), after.getFlights().get(0).getUavtype());
    }

    @Test
    public void teamTaskListReceiveAndAssign() throws Exception {
        verify("13900000005");
        long captain = Long.parseLong(register("13900000005", "Wu").getData().getString("data"));
        verify("13900000006");
        long pilot = Long.parseLong(register("13900000006", "Zheng").getData().getString("data"));
        Bundle team = bundle("teamName", "south crew");
        team.putSerializable("teamCreaterId", captain);
        FoundTeam found = (FoundTeam) call("METHOD_ON_ADD_TEAM", "ADD_TEAM", team).getData().getSerializable("data");
        // Details are read so the module holds this team for the task calls below; the answer
        // itself is not checked.
        call("METHOD_ON_TEAM_DATAILS", "TEAM_DATAILS", bundle("tid", found.getTid()));
        // A land and a task of the team, as the app's HttpModule posts them.
        long landId = cloud.post("land/add", "{\"landName\":\"west\",\"area\":2.5,\"createrId\":" + captain
                + ",\"teamId\":" + found.getTeamid() + "}").getAsJsonObject().get("landId").getAsLong();
        // The task is tied to the land by the landId returned above and to the team by its teamid.
        cloud.post("task/createTask", "{\"landid\":" + landId + ",\"teamid\":" + found.getTeamid()
                + ",\"createrid\":" + captain + ",\"crop\":\"wheat\"}");

        Bundle list = new Bundle();
        // Each list parameter is boxed as a Serializable; exactly the one task created above must
        // come back.
        list.putSerializable("timeStamp", 0L);
        list.putSerializable("taskStatus", -1);
        list.putSerializable("pageSize", 10);
        list.putSerializable("isControlled", 0);
        ComponentIntent tasks = call("METHOD_ON_GET_TEAM_TASK", "GET_TEAM_TASK", list);
        assertEquals(E + "GET_TEAM_TASK_SUCCESS", tasks.getType());
        @SuppressWarnings("unchecked")
        ArrayList<TasklistVo> items = (ArrayList<TasklistVo>) tasks.getData().getSerializable("data");
        assertEquals(1, items.size());
        assertEquals("west", items.get(0).getLandname());
        // The task code the cloud assigned is reused for both receive and assign.
        String taskCode = items.get(0).getTaskcode();

        Bundle receive = bundle("taskCode", taskCode, "userId", String.valueOf(pilot));
        assertEquals(E + "RECEIVE_TASK_SUCCESS", call("METHOD_ON_RECEIVE_TASK", "RECEIVE_TASK", receive).getType());
        // Receiving the same task a second time fails with errno 4.
        ComponentIntent twice = call("METHOD_ON_RECEIVE_TASK", "RECEIVE_TASK", receive);
        assertEquals(E + "RECEIVE_TASK_ERR", twice.getType());
        assertEquals(4, twice.getData().getInt("errno"));

        // The captain assigns the task, passing their own accid and their own user id as owner.
        Bundle assign = bundle("taskCode", taskCode, "accid", "acc" + captain, "ownerId", String.valueOf(captain));
        assertEquals(E + "ASSIGN_TASK_SUCCESS", call("METHOD_ON_ASSIGN_TASK", "ASSIGN_TASK", assign).getType());
    }
}
