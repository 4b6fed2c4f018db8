/*
 * Gives one shared DataBaseManager for DbTaskDetail rows, built on first use from the
 * DbTaskDetailDao of DaoManager's session.
 */
package org.solvotro.finixview.dbmodule.daomanager;

import org.solvotro.finixview.dbmodule.DataBaseManager;
import org.solvotro.finixview.dbmodule.base.DaoManager;
import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.greenrobot.greendao.AbstractDao;

/**
 * Lazily created singleton over the session's DbTaskDetailDao.
 */
public class TaskDetailManager extends DataBaseManager<DbTaskDetail> {

    /**
     * volatile, so a thread that sees a non-null instance also sees it fully constructed.
     */
    static volatile TaskDetailManager instance = null;
    private TaskDetailManager(AbstractDao dao) {
        super(dao);
    }

    public static TaskDetailManager getInstance() {
        if (instance == null) {
            synchronized (TaskDetailManager.class) {
                if (instance == null) {
                    // DaoManager's session must be ready on the first call, and the DAO taken here
                    // is kept for the instance's whole lifetime.
                    instance = new TaskDetailManager(DaoManager.getInstance().getDaoSession().getDbTaskDetailDao());
                }
            }
        }
        return instance;
    }
}
