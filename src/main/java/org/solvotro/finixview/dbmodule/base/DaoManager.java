package org.solvotro.finixview.dbmodule.base;

import android.app.Application;

import org.solvotro.finixview.dbmodule.dao.DaoMaster;
import org.solvotro.finixview.dbmodule.dao.DaoSession;
import org.greenrobot.greendao.database.Database;

/**
 * Holds the app's one greenDAO session over the local SQLite file; init once with the Application
 * before any manager asks for the session.
 */
public class DaoManager {
    public static final String DB_NAME = "efy_farm.db";

    private static volatile DaoManager instance;

    private DaoMaster.OpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Application application) {
        if (daoSession != null) {
            return;
        }
        // A newer schema keeps the stored lands and tasks (some not yet uploaded) and only adds
        // the tables it lacks.
        helper = new DaoMaster.OpenHelper(application, DB_NAME) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
