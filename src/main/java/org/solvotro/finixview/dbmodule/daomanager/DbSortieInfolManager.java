/*
 * Gives one shared DataBaseManager for DbSortieInfo records, built around the DbSortieInfo DAO
 * from the DaoManager session; all record operations come from the DataBaseManager base class.
 */
package org.solvotro.finixview.dbmodule.daomanager;

import org.solvotro.finixview.dbmodule.DataBaseManager;
import org.solvotro.finixview.dbmodule.base.DaoManager;
import org.solvotro.finixview.dbmodule.bean.DbSortieInfo;
import org.greenrobot.greendao.AbstractDao;

public class DbSortieInfolManager extends DataBaseManager<DbSortieInfo> {

    /**
     * Volatile, so a thread that sees the instance in the unlocked check also sees it fully built.
     */
    static volatile DbSortieInfolManager instance = null;
    private DbSortieInfolManager(AbstractDao dao) {
        super(dao);
    }

    public static DbSortieInfolManager getInstance() {
        if (instance == null) {
            synchronized (DbSortieInfolManager.class) {
                if (instance == null) {
                    // The DAO is fetched only on the first call and kept for the life of the
                    // instance.
                    instance = new DbSortieInfolManager(DaoManager.getInstance().getDaoSession().getDbSortieInfoDao());
                }
            }
        }
        return instance;
    }
}
