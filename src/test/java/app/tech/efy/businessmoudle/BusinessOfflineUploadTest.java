package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import com.alibaba.fastjson.JSON;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.solvotro.finixview.dbmodule.base.DaoManager;
import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lands and flight records kept offline go up to the cloud stand-in with the offline upload, as
 * BackgroundMessage asks for it, with progress to completion.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessOfflineUploadTest {
    private static final String M = "app.tech.efy.businessmoduleutils.V1.0.1.method.";

    @Rule
    public final CloudRule cloud = new CloudRule();

    @Test
    public void offlineLandsAndFlightRecordsGoUpWithProgress() throws Exception {
        freshDatabase();
        // Called again after freshDatabase so the service built next works on the same, emptied
        // session.
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        DbService db = new DbServiceImpl();
        // blockingFirst waits for the insert to finish, so the rows exist before the upload
        // starts.
        db.addLandDetail(JSON.toJSONString(new LandDetail(21L, "north", "owner", 7, "138", 12.5, 1000, 1, "team",
                "", "pilot", 42, null, "[]", "[]", null, null, false, false))).blockingFirst();
        // three state records of one sortie; the newest (still being written) stays for the next round
        String row = "{\"SN\":\"U1\",\"sortiesNo\":\"S1\",\"messageNo\":\"%d\"}";
        // The three rows share SN and sortiesNo and differ only in messageNo (1, 2, 3), filled in
        // by String.format.
        db.insertFlightInfo("[" + String.format(row, 1) + "," + String.format(row, 2) + "," + String.format(row, 3) + "]").blockingFirst();

        String progress = M + "EVENT_ON_UPLOAD_OFFLINE_DATA_PROGRESS";
        // The harness is built with only the progress event type, and the loop below reads only
        // that type.
        BusHarness bus = new BusHarness(progress);
        BusinessModule business = BusinessOfflineParameterTest.newBusinessModule();
        bus.register(business, "BusinessModule");
        Bundle mode = new Bundle();
        mode.putBoolean("online", false);
        // These match the owner id 42 and team 7 given to the land above.
        mode.putString("userId", "42");
        mode.putString("teamId", "7");
        bus.perform("BusinessModule", M + "METHOD_SET_OFFLINE_MODE", mode);
        // perform does not wait for the module, so this loop polls until the team id reads "7"
        // before the upload starts, or gives up after 5 s.
        long set = System.currentTimeMillis() + 5000;
        while (!"7".equals(business.getModuleManager().getTeamId()) && System.currentTimeMillis() < set) {
            Thread.sleep(10);
        }
        bus.performSync("BusinessModule", M + "METHOD_START_UPLOAD_OFFLINE_DATA", new Bundle());
        bus.perform("BusinessModule", M + "METHOD_GET_UPLOAD_OFFLINE_DATA_PROGRESS", new Bundle());

        List<Integer> statuses = new ArrayList<>();
        List<Integer> percents = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        // The loop also stops on status 3 or 7. The upload then fails the assertion that the last
        // status is 2 at once, rather than after the whole 15 s.
        while (!statuses.contains(2) && !statuses.contains(3) && !statuses.contains(7) && System.currentTimeMillis() < end) {
            // Robolectric's main looper runs posted work only when idled, so each pass advances it
            // 20 ms before reading the queue.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ComponentIntent e = bus.events.poll(20, TimeUnit.MILLISECONDS);
            if (e != null && progress.equals(e.getType())) {
                statuses.add(e.getData().getInt("status"));
                percents.add(e.getData().getInt("progress"));
            }
        }
        // searching, uploading with progress, then complete
        assertTrue(statuses.toString(), statuses.contains(4));
        assertTrue(statuses.toString(), statuses.contains(5));
        // The last status seen must be 2 and its percent 100, so a stray event after completion
        // would fail this.
        assertEquals(statuses.toString(), Integer.valueOf(2), statuses.get(statuses.size() - 1));
        assertEquals(100, (int) percents.get(percents.size() - 1));
        // The service returns its lands as JSON, so an empty array means every land was uploaded.
        assertEquals("[]", db.getAllUnUploadLandDetails().blockingFirst());
        // the uploaded records are gone: none below the newest is left to send
        assertEquals(0L, (long) db.getAllUnUploadFlightInfoCountAndCode().blockingFirst()[1]);
    }

    /** The database outlives a test's application in this JVM: each test starts with empty tables. */
    private static void freshDatabase() {
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Every DAO in the session is cleared, not only the land and flight tables used here.
        for (org.greenrobot.greendao.AbstractDao<?, ?> dao : DaoManager.getInstance().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }
}
