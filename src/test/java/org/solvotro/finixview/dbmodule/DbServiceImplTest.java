/*
 * Runs DbServiceImpl end to end through its observables, each read with blockingFirst, over lands
 * passed as fastjson strings. freshDatabase empties every DAO first. Two lands are added with
 * createTime 1000 and 2000, then paged by a time cutoff and a page size. Both are then marked
 * uploaded, and one is soft-deleted so that it leaves the pages but stays in the raw count.
 */
package org.solvotro.finixview.dbmodule;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.solvotro.finixview.dbmodule.base.DaoManager;
import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.solvotro.finixview.dbmodule.daomanager.LandDetailManager;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

import java.util.List;

/**
 * The offline land store on the app's SQLite: add, page newest first, mark uploaded, soft delete.
 */
@RunWith(RobolectricTestRunner.class)
public class DbServiceImplTest {

    /**
     * Only the id, name and createTime vary. The service takes JSON strings, so the land goes
     * through the same serialisation the app uses.
     */
    private static String land(long id, String name, long createTime) {
        return JSON.toJSONString(new LandDetail(id, name, "owner", 7, "138", 12.5, createTime, 1, "team",
                "", "pilot", 42, null, "[]", "[]", null, null, false, false));
    }

    @Test
    public void landsAddPageUploadAndHide() {
        freshDatabase();
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        DbService db = new DbServiceImpl();

        // addLandDetail emits the stored land's id as a string.
        assertEquals("11", db.addLandDetail(land(11, "north", 1000)).blockingFirst());
        assertEquals("12", db.addLandDetail(land(12, "south", 2000)).blockingFirst());

        // Cutoff 3000 with page size 1: both lands lie below the cutoff, and newest first puts
        // "south" (2000) alone on the page.
        List<LandDetail> page = JSON.parseArray(db.getAllLandDetails(3000, 1).blockingFirst(), LandDetail.class);
        assertEquals(1, page.size());
        assertEquals("south", page.get(0).getLandName());
        // With cutoff 2000, "north" comes first. Newest first would put "south" ahead if it were
        // included, so a land at the cutoff itself is left out.
        page = JSON.parseArray(db.getAllLandDetails(2000, 10).blockingFirst(), LandDetail.class);
        assertEquals("north", page.get(0).getLandName());
        // getLast orders by the wrapped dao's own key.
        assertEquals(Long.valueOf(12), LandDetailManager.getInstance().getLast().getLandId());

        List<LandDetail> unUploaded = JSON.parseArray(db.getAllUnUploadLandDetails().blockingFirst(), LandDetail.class);
        assertEquals(2, unUploaded.size());
        db.updateAllUnUploadLandDetails(unUploaded).blockingFirst();
        // Once both lands are marked uploaded, nothing remains to upload and the service returns
        // an empty JSON array.
        assertEquals("[]", db.getAllUnUploadLandDetails().blockingFirst());

        db.delLandDetailById(12).blockingFirst();
        page = JSON.parseArray(db.getAllLandDetails(3000, 10).blockingFirst(), LandDetail.class);
        assertEquals(1, page.size());
        assertEquals("north", page.get(0).getLandName());
        // Hidden, not removed.
        assertEquals(2, LandDetailManager.getInstance().count());
    }

    /** The database outlives a test's application in this JVM: each test starts with empty tables. */
    private static void freshDatabase() {
        // init must run before getDaoSession, so the session exists when each DAO's rows are
        // deleted.
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        for (org.greenrobot.greendao.AbstractDao<?, ?> dao : DaoManager.getInstance().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }
}
