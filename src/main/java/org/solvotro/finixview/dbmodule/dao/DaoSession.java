/*
 * Wires five generated DAOs into one session over a shared greenDAO Database so they can be
 * reached by getter or, through the base session, by entity class. The constructor prepares a
 * per-session config for each DAO, gives it the requested identity-scope type, builds the DAO on
 * that config and registers it. clear() empties those identity scopes to drop cached entities.
 */
package org.solvotro.finixview.dbmodule.dao;

import java.util.Map;

import org.solvotro.finixview.dbmodule.base.DbTestBean;
import org.solvotro.finixview.dbmodule.bean.DbFlightCurrentInfo;
import org.solvotro.finixview.dbmodule.bean.DbSortieInfo;
import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config belongs to this session alone and is shared with one DAO, so clear() can reset
     * every DAO's identity scope through these fields.
     */
    private final DaoConfig dbTestBeanDaoConfig;
    private final DaoConfig dbFlightCurrentInfoDaoConfig;
    private final DaoConfig dbSortieInfoDaoConfig;
    private final DaoConfig dbTaskDetailDaoConfig;
    private final DaoConfig landDetailDaoConfig;

    private final DbTestBeanDao dbTestBeanDao;
    private final DbFlightCurrentInfoDao dbFlightCurrentInfoDao;
    private final DbSortieInfoDao dbSortieInfoDao;
    private final DbTaskDetailDao dbTaskDetailDao;
    private final LandDetailDao landDetailDao;

    /**
     * The order matters: configs must be cloned and scoped before the DAOs are built on them, and
     * the DAOs must exist before registerDao. A map lacking any of the five DAO classes makes get
     * return null and the clone call throw a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone gets the identity scope, not the map's own entry, so the same config map can
        // feed several sessions with different scope types.
        dbTestBeanDaoConfig = daoConfigMap.get(DbTestBeanDao.class).clone();
        dbTestBeanDaoConfig.initIdentityScope(type);

        dbFlightCurrentInfoDaoConfig = daoConfigMap.get(DbFlightCurrentInfoDao.class).clone();
        dbFlightCurrentInfoDaoConfig.initIdentityScope(type);

        dbSortieInfoDaoConfig = daoConfigMap.get(DbSortieInfoDao.class).clone();
        dbSortieInfoDaoConfig.initIdentityScope(type);

        dbTaskDetailDaoConfig = daoConfigMap.get(DbTaskDetailDao.class).clone();
        dbTaskDetailDaoConfig.initIdentityScope(type);

        landDetailDaoConfig = daoConfigMap.get(LandDetailDao.class).clone();
        landDetailDaoConfig.initIdentityScope(type);

        dbTestBeanDao = new DbTestBeanDao(dbTestBeanDaoConfig, this);
        dbFlightCurrentInfoDao = new DbFlightCurrentInfoDao(dbFlightCurrentInfoDaoConfig, this);
        dbSortieInfoDao = new DbSortieInfoDao(dbSortieInfoDaoConfig, this);
        dbTaskDetailDao = new DbTaskDetailDao(dbTaskDetailDaoConfig, this);
        landDetailDao = new LandDetailDao(landDetailDaoConfig, this);

        // Registering under the entity class lets base-session calls such as insert(entity) or
        // load(class, key) find the matching DAO.
        registerDao(DbTestBean.class, dbTestBeanDao);
        registerDao(DbFlightCurrentInfo.class, dbFlightCurrentInfoDao);
        registerDao(DbSortieInfo.class, dbSortieInfoDao);
        registerDao(DbTaskDetail.class, dbTaskDetailDao);
        registerDao(LandDetail.class, landDetailDao);
    }
    
    /**
     * After this, loads that would have been served from an identity scope read the row from the
     * database again.
     */
    public void clear() {
        dbTestBeanDaoConfig.clearIdentityScope();
        dbFlightCurrentInfoDaoConfig.clearIdentityScope();
        dbSortieInfoDaoConfig.clearIdentityScope();
        dbTaskDetailDaoConfig.clearIdentityScope();
        landDetailDaoConfig.clearIdentityScope();
    }

    public DbTestBeanDao getDbTestBeanDao() {
        return dbTestBeanDao;
    }

    public DbFlightCurrentInfoDao getDbFlightCurrentInfoDao() {
        return dbFlightCurrentInfoDao;
    }

    public DbSortieInfoDao getDbSortieInfoDao() {
        return dbSortieInfoDao;
    }

    public DbTaskDetailDao getDbTaskDetailDao() {
        return dbTaskDetailDao;
    }

    public LandDetailDao getLandDetailDao() {
        return landDetailDao;
    }

}
