package org.solvotro.finixview.db;

import org.greenrobot.greendao.database.Database;
import org.solvotro.finixview.dbmodule.base.DaoManager;
import org.solvotro.finixview.dbmodule.dao.DaoMaster;

/**
 * Repairs the local database: creates again every table the schema has and the file lacks.
 */
public class DbRecoveryHelper {
    private static DbRecoveryHelper instance;

    public static synchronized DbRecoveryHelper getInstance() {
        if (instance == null) {
            instance = new DbRecoveryHelper();
        }
        return instance;
    }

    public void recovery() {
        Database db = DaoManager.getInstance().getDaoMaster().getDatabase();
        DaoMaster.createAllTables(db, true);
        DaoManager.getInstance().getDaoSession().clear();
    }
}
