/*
 * Gives one shared DataBaseManager for DbFlightCurrentInfo records and overrides its first-row,
 * last-row and count queries to order and filter by FlightCode. The DAO comes from the DaoManager
 * session on the first getInstance call.
 */
package org.solvotro.finixview.dbmodule.daomanager;

import java.util.List;

import org.solvotro.finixview.dbmodule.DataBaseManager;
import org.solvotro.finixview.dbmodule.base.DaoManager;
import org.solvotro.finixview.dbmodule.bean.DbFlightCurrentInfo;
import org.solvotro.finixview.dbmodule.dao.DbFlightCurrentInfoDao;
import org.greenrobot.greendao.AbstractDao;

public class FlightCurrentInfoManager extends DataBaseManager<DbFlightCurrentInfo> {

    static volatile FlightCurrentInfoManager instance = null;
    private FlightCurrentInfoManager(AbstractDao dao) {
        super(dao);
    }

    public static FlightCurrentInfoManager getInstance() {
        // Double-checked locking: the unlocked check skips synchronization once the instance
        // exists, and the locked check stops two threads from each building one.
        if (instance == null) {
            synchronized (FlightCurrentInfoManager.class) {
                if (instance == null) {
                    instance = new FlightCurrentInfoManager(DaoManager.getInstance().getDaoSession().getDbFlightCurrentInfoDao());
                }
            }
        }
        return instance;
    }

    @Override
    public DbFlightCurrentInfo getTop() {
        // Sorts ascending by FlightCode and keeps one row, which gives the record with the lowest
        // flight code.
        List<DbFlightCurrentInfo> list = getDao().queryBuilder().limit(1)
                .orderAsc(DbFlightCurrentInfoDao.Properties.FlightCode).list();

        DbFlightCurrentInfo info = null;

        // An empty table yields an empty list, so info stays null.
        if (list != null & list.size() > 0){
            info = list.get(0);
        }

        return info;
    }

    @Override
    public DbFlightCurrentInfo getLast() {

        // Descending order with limit 1 gives the record with the highest flight code, or null
        // when there are no rows.
        List<DbFlightCurrentInfo> list = getDao().queryBuilder().limit(1)
                .orderDesc(DbFlightCurrentInfoDao.Properties.FlightCode).list();

        DbFlightCurrentInfo info = null;

        if (list != null & list.size() > 0){
            info = list.get(0);
        }

        return info;
    }


    @Override
    public  long count(long index) {
        // Counts rows whose FlightCode is strictly less than index; with codes 1, 2 and 5 and
        // index 5, the count is 2.
        return getDao().queryBuilder().where(DbFlightCurrentInfoDao.Properties.FlightCode.lt(index)).buildCount().count();
    }
}
