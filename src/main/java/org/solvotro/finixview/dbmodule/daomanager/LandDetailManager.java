/*
 * Gives one shared DataBaseManager for LandDetail records, built around the LandDetail DAO from
 * the DaoManager session, with all record operations inherited from the base class.
 */
package org.solvotro.finixview.dbmodule.daomanager;

import org.solvotro.finixview.dbmodule.DataBaseManager;
import org.solvotro.finixview.dbmodule.base.DaoManager;
import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.greenrobot.greendao.AbstractDao;

public class LandDetailManager extends DataBaseManager<LandDetail> {

    static volatile LandDetailManager instance = null;
    private LandDetailManager(AbstractDao dao) {
        super(dao);
    }

    public static LandDetailManager getInstance() {
        if (instance == null) {
            synchronized (LandDetailManager.class) {
                if (instance == null) {
                    // Created once under the class lock; later calls return this same instance and
                    // its DAO.
                    instance = new LandDetailManager(DaoManager.getInstance().getDaoSession().getLandDetailDao());
                }
            }
        }
        return instance;
    }
}
