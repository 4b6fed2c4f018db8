/*
 * Drives HttpModule through the component bus as the app does, with all three of its URLs pointing
 * at the local cloud served by CloudRule. Each call puts its arguments and a Reply in a Bundle,
 * names the method by the M prefix plus its name, and blocks in Reply.await() until the module's
 * Retrofit callback answers. setUp gives each test a new bus and module. The tests chain calls so
 * that ids returned by one reply, such as the land id, task code and sortie id, feed the next
 * request.
 */
package app.tech.efy.httpmodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.httpmoduleutils.module.task.TaskPageDetail;
import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import retrofit2.Call;
import retrofit2.Response;
import standin.drone.DroneStandIn;

/**
 * HttpModule registered as the app does, against the cloud stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpModuleCloudTest {
    /**
     * Method names on the bus are this prefix followed by a name such as METHOD_ON_LOGIN.
     */
    private static final String M = "app.tech.efy.httpinterfaceutils.V1.0.1.method.";

    @Rule
    public final CloudRule cloud = new CloudRule();
    private BusHarness bus;

    /** Collects the reply the module's Retrofit call hands to the caller's callback. */
    static class Reply<T> implements CallbackHandler<T> {
        /**
         * Holds either the decoded body, the text "http <code>" when the body is null, or the
         * Throwable from a failed call; only the first of these passes await().
         */
        final LinkedBlockingQueue<Object> q = new LinkedBlockingQueue<>();

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A null body happens on an error status, so the status code is kept as text for the
            // failure message in await().
            q.add(response.body() == null ? "http " + response.code() : response.body());
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            q.add(t);
        }

        @SuppressWarnings("unchecked")
        T await() throws InterruptedException {
            // Waits until one callback has queued something, since the call completes on another
            // thread and the reply reaches the queue later.
            CloudRule.waitFor(() -> !q.isEmpty()); // callbacks come on the main thread
            Object o = q.poll();
            // Anything that is not a JsonBean, meaning an HTTP error text or a Throwable, fails
            // the test with that value in the message.
            if (!(o instanceof JsonBean)) {
                throw new AssertionError("failed: " + o);
            }
            return (T) o;
        }
    }

    @Before
    public void setUp() {
        bus = new BusHarness();
        HttpModule module = new HttpModule(true, cloud.url, true, cloud.url, true, cloud.url);
        // The module is given "ConnectHelper" as the component it depends on before it is
        // registered on the bus.
        module.setDependenceOtherComponentName("ConnectHelper");
        bus.register(module, "HttpModule");
    }

    @Test
    public void theBaseLinkedLastComesBackAtTheNextLogin() throws Exception {
        // register returns the new user's id as a string; the same name and password are used for
        // the login below.
        String userId = cloud.register("86-13800000077", "linker", "pw1");
        Reply<JsonBean<String>> linked = new Reply<>();
        Bundle b = new Bundle();
        b.putString("userId", userId);
        b.putString("iccid", DroneStandIn.DEFAULT_ICCID);
        b.putString("baseSN", DroneStandIn.BASE_SN);
        b.putSerializable("callbackHandler", linked);
        // Linking the base to the user must finish, which await() ensures, before the login asks
        // for it.
        bus.perform("HttpModule", M + "METHOD_ON_SET_RADION_ID", b);
        linked.await();
        Reply<JsonBean<LoginData>> login = new Reply<>();
        b = new Bundle();
        b.putString("name", "86-13800000077");
        b.putString("pwd", "pw1");
        b.putSerializable("callbackHandler", login);
        bus.perform("HttpModule", M + "METHOD_ON_LOGIN", b);
        // The login reply reports the base linked last, both as its serial and as the radio id.
        LoginData data = login.await().getData();
        assertEquals(DroneStandIn.BASE_SN, data.getLastLinkBase());
        assertEquals(DroneStandIn.BASE_SN, data.getLastLinkBaseRadioId()); // the relay pairs with it
    }

    @Test
    public void landAndTaskAddListDelete() throws Exception {
        // The cloud returns the id as a string, and the land and list calls take it as an int.
        int creator = Integer.parseInt(cloud.register("86-13800000078", "maker", "pw1"));
        Reply<JsonBean<LandDetailInfo>> added = new Reply<>();
        List<Point> border = new ArrayList<>();
        border.add(new Point(2, 0, new Location(116.30, 39.90, 0)));
        border.add(new Point(2, 0, new Location(116.31, 39.90, 0)));
        border.add(new Point(2, 0, new Location(116.31, 39.91, 0)));
        Bundle b = new Bundle();
        // The land is created with area 3.5, team 7, the registered user as creator and an empty
        // creator name; the three points form its border.
        b.putSerializable("landDetailInfo", new LandDetailInfo(0, "east field", "Wang", 7, "139", 3.5, 1L,
                1, "", "", "", creator, null, border, Collections.<ArrayList<Point>>emptyList()));
        b.putSerializable("callbackHandler", added);
        bus.perform("HttpModule", M + "METHOD_ON_ADD_LAND", b);
        int landId = added.await().getData().getLandId();
        assertTrue(landId > 0);

        Reply<JsonBean<ArrayList<Lands.LandItem>>> mine = new Reply<>();
        b = new Bundle();
        // My list is queried by user and team, with keys "userid" and "teamid" as ints.
        b.putInt("userid", creator);
        b.putInt("teamid", 7);
        b.putInt("pageSize", 10);
        // Both list calls send a timestamp one second past now.
        b.putLong("timeStamp", System.currentTimeMillis() + 1000);
        b.putSerializable("callbackHandler", mine);
        bus.perform("HttpModule", M + "METHOD_ON_GET_MY_LANDLIST", b);
        ArrayList<Lands.LandItem> lands = mine.await().getData();
        assertEquals(1, lands.size());
        assertEquals("east field", lands.get(0).getLandName());

        Reply<JsonBean<ArrayList<Lands.LandItem>>> team = new Reply<>();
        b = new Bundle();
        // The team list takes its team id as a string, unlike the int in the personal list above.
        b.putString("teamid", "7");
        b.putInt("pageSize", 10);
        b.putLong("timeStamp", System.currentTimeMillis() + 1000);
        b.putSerializable("callbackHandler", team);
        bus.perform("HttpModule", M + "METHOD_ON_GET_TEAM_LANDLIST", b);
        lands = team.await().getData();
        assertEquals(1, lands.size());
        assertEquals(landId, lands.get(0).getLandId());

        Reply<JsonBean<LandDetailInfo>> detail = new Reply<>();
        b = new Bundle();
        // The detail call uses the key "landid", while removal below uses "landId"; each method
        // reads its own key.
        b.putInt("landid", landId);
        b.putSerializable("callbackHandler", detail);
        bus.perform("HttpModule", M + "METHOD_ON_GET_LANDDETAIL", b);
        LandDetailInfo info = detail.await().getData();
        assertEquals("east field", info.getLandName());
        assertEquals(3.5, info.getArea(), 1e-9);
        assertEquals("Li", info.getCreaterName()); // the app sends "", the cloud names its creator

        TaskPageDetail page = new TaskPageDetail();
        page.setLandid(landId);
        page.setTeamid(7);
        // Creator id 42 matches the user id that taskList() queries, so the new task shows up in
        // that list.
        page.setCreaterid(42);
        page.setCrop("rice");
        Reply<JsonBean<TaskDetail.TaskDetailItem>> created = new Reply<>();
        b = new Bundle();
        b.putSerializable("taskPageDetail", page);
        b.putSerializable("callbackHandler", created);
        bus.perform("HttpModule", M + "METHOD_ON_CREATE_TASK", b);
        String taskCode = created.await().getData().getTaskCode();
        assertNotNull(taskCode);

        Reply<JsonBean<TaskDetail.TaskDetailItem>> taskDetail = new Reply<>();
        b = new Bundle();
        b.putString("taskCode", taskCode);
        b.putSerializable("callbackHandler", taskDetail);
        bus.perform("HttpModule", M + "METHOD_ON_GET_TASK_DETAIL", b);
        TaskDetail.TaskDetailItem item = taskDetail.await().getData();
        assertEquals("rice", item.getCrop());
        assertEquals(landId, item.getLandinfo().getLandId());

        // A sortie saved for the task shows in the task's current info.
        Reply<JsonBean<String>> saved = new Reply<>();
        b = new Bundle();
        // The sortie is saved with ICCID "8986001" and user 42 for the new task; the reply's data
        // is the sortie id checked below.
        b.putSerializable("receivesortiestask", new SortieInfo("8986001", 42, taskCode,
                new ArrayList<LatLongHeightAgri>(), null, null, 5.0, 120.0, 4.0, 1));
        b.putSerializable("callbackHandler", saved);
        bus.perform("HttpModule", M + "METHOD_ON_UAV_SAVE_SORTIES", b);
        String sortieId = saved.await().getData();
        Reply<JsonBean<TaskCurrentInfoNew>> current = new Reply<>();
        b = new Bundle();
        b.putString("taskCode", taskCode);
        b.putSerializable("callbackHandler", current);
        bus.perform("HttpModule", M + "METHOD_ON_GET_CURRENT_TASK_INFO", b);
        List<TaskCurrentInfoNew.SortiesInfo> sorties = current.await().getData().getSortiesInfos();
        assertEquals(1, sorties.size());
        assertEquals(sortieId, sorties.get(0).getSortieCode());
        assertEquals("8986001", sorties.get(0).getIccid());

        // Each taskList() call sends a new request, so these asserts query the cloud twice.
        assertEquals(1, taskList().size());
        assertEquals(taskCode, taskList().get(0).getTaskCode());

        Reply<JsonBean<String>> deleted = new Reply<>();
        b = new Bundle();
        b.putString("taskCode", taskCode);
        b.putSerializable("callbackHandler", deleted);
        bus.perform("HttpModule", M + "METHOD_ON_REMOVE_TASK", b);
        // Code 200 is the success code in the JSON body; the task list is then queried again and
        // must be empty.
        assertEquals(200, deleted.await().getCode());
        assertEquals(0, taskList().size());

        Reply<JsonBean<String>> removed = new Reply<>();
        b = new Bundle();
        b.putInt("landId", landId);
        b.putSerializable("callbackHandler", removed);
        bus.perform("HttpModule", M + "METHOD_ON_REMOVE_LAND", b);
        assertEquals(200, removed.await().getCode());
        Reply<JsonBean<String>> again = new Reply<>();
        // The same bundle is sent again with only a new callback, so the second removal names the
        // land already removed, and the cloud answers with code 701 in the body.
        b.putSerializable("callbackHandler", again);
        bus.perform("HttpModule", M + "METHOD_ON_REMOVE_LAND", b);
        assertEquals(701, again.await().getCode());
    }

    /**
     * Lists the tasks of user 42 in team 7, type 0, first page of 10, and fails the test if the
     * call does not return a JsonBean.
     */
    private ArrayList<Task.TaskItem> taskList() throws Exception {
        Reply<JsonBean<ArrayList<Task.TaskItem>>> list = new Reply<>();
        Bundle b = new Bundle();
        b.putInt("userid", 42);
        b.putInt("teamid", 7);
        b.putInt("pageSize", 10);
        b.putInt("type", 0);
        b.putSerializable("callbackHandler", list);
        bus.perform("HttpModule", M + "METHOD_ON_GET_TASK_LIST", b);
        return list.await().getData();
    }
}
