/*
 * Checks that the recovery screen's repair button rebuilds the greenDAO tables. The test
 * initialises DaoManager, drops every table, confirms none are left, clicks id_recovery, then
 * expects tables again and the success toast.
 */
package org.solvotro.finixview.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.solvotro.finixview.R;
import org.solvotro.finixview.dbmodule.base.DaoManager;
import org.solvotro.finixview.dbmodule.dao.DaoMaster;

@RunWith(RobolectricTestRunner.class)
public class DbRecoveryActivityTest {

    @Test
    public void repairCreatesTheMissingTablesAndSaysSo() {
        // as the business module does when the app starts
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        Database db = DaoManager.getInstance().getDaoMaster().getDatabase();
        // The true flag makes the drop use IF EXISTS, so a table that is already missing does not
        // throw.
        DaoMaster.dropAllTables(db, true);
        // A zero baseline proves the later nonzero count comes from the repair.
        assertEquals(0, tables(db));

        Activity activity = Robolectric.buildActivity(DbRecoveryActivity.class).setup().get();
        activity.findViewById(R.id.id_recovery).performClick();

        assertTrue(tables(db) > 0);
        assertEquals("修复成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts only real tables, leaving out android_metadata and sqlite_sequence, which are not
     * greenDAO tables and survive the drop. If only those two remain, the result is 0.
     */
    private static int tables(Database db) {
        try (Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = ? AND name NOT IN (?, ?)",
                new String[]{"table", "android_metadata", "sqlite_sequence"})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
