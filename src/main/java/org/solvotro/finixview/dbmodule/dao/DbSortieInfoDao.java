/*
 * Maps DbSortieInfo entities to the DB_SORTIE_INFO table for greenDAO. Properties gives each field
 * an ordinal that matches both its cursor column and its statement bind position, ordinal plus
 * one. Writes go through the bindValues pair, and reads go through readKey and the readEntity
 * pair. After an insert, the SQLite row id is copied into the entity as its key. Nullable object
 * fields become SQL NULL, while primitive fields always map to NOT NULL columns.
 */
package org.solvotro.finixview.dbmodule.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.solvotro.finixview.dbmodule.bean.DbSortieInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DB_SORTIE_INFO".
*/
public class DbSortieInfoDao extends AbstractDao<DbSortieInfo, Long> {

    public static final String TABLENAME = "DB_SORTIE_INFO";

    /**
     * Properties of entity DbSortieInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals here must stay equal to the column order in createTable, the offsets in
         * readEntity and the bind index minus one in bindValues. Reordering one without the others
         * shifts every later value into the wrong column.
         */
        public final static Property SortiesId = new Property(0, Long.class, "sortiesId", true, "_id");
        public final static Property Iccid = new Property(1, String.class, "iccid", false, "ICCID");
        public final static Property UserId = new Property(2, int.class, "userId", false, "USER_ID");
        public final static Property TaskId = new Property(3, String.class, "taskId", false, "TASK_ID");
        public final static Property LatLongHeightAgris = new Property(4, String.class, "latLongHeightAgris", false, "LAT_LONG_HEIGHT_AGRIS");
        public final static Property SupportStart = new Property(5, String.class, "supportStart", false, "SUPPORT_START");
        public final static Property BackStart = new Property(6, String.class, "backStart", false, "BACK_START");
        public final static Property Speed = new Property(7, double.class, "speed", false, "SPEED");
        public final static Property AirlineLengthLeft = new Property(8, double.class, "airlineLengthLeft", false, "AIRLINE_LENGTH_LEFT");
        public final static Property Width = new Property(9, double.class, "width", false, "WIDTH");
        public final static Property RouteProgressList = new Property(10, String.class, "routeProgressList", false, "ROUTE_PROGRESS_LIST");
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
    }


    public DbSortieInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * With the session passed, the DAO can reach the session that created it. DaoSession always
     * uses this form.
     */
    public DbSortieInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against an existing database without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SORTIE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: sortiesId
                "\"ICCID\" TEXT," + // 1: iccid
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"TASK_ID\" TEXT," + // 3: taskId
                "\"LAT_LONG_HEIGHT_AGRIS\" TEXT," + // 4: latLongHeightAgris
                "\"SUPPORT_START\" TEXT," + // 5: supportStart
                "\"BACK_START\" TEXT," + // 6: backStart
                "\"SPEED\" REAL NOT NULL ," + // 7: speed
                "\"AIRLINE_LENGTH_LEFT\" REAL NOT NULL ," + // 8: airlineLengthLeft
                "\"WIDTH\" REAL NOT NULL ," + // 9: width
                "\"ROUTE_PROGRESS_LIST\" TEXT," + // 10: routeProgressList
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 11: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SORTIE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbSortieInfo entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing, a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long sortiesId = entity.getSortiesId();
        if (sortiesId != null) {
            // Bind indexes are 1-based. For example, sortiesId has ordinal 0 and binds at 1, and
            // speed has ordinal 7 and binds at 8.
            stmt.bindLong(1, sortiesId);
        }
 
        String iccid = entity.getIccid();
        if (iccid != null) {
            stmt.bindString(2, iccid);
        }
        // userId is a primitive int, so it is always bound. This matches its NOT NULL column, as
        // do speed, airlineLengthLeft, width and createTime.
        stmt.bindLong(3, entity.getUserId());
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(4, taskId);
        }
 
        String latLongHeightAgris = entity.getLatLongHeightAgris();
        if (latLongHeightAgris != null) {
            stmt.bindString(5, latLongHeightAgris);
        }
 
        String supportStart = entity.getSupportStart();
        if (supportStart != null) {
            stmt.bindString(6, supportStart);
        }
 
        String backStart = entity.getBackStart();
        if (backStart != null) {
            stmt.bindString(7, backStart);
        }
        stmt.bindDouble(8, entity.getSpeed());
        stmt.bindDouble(9, entity.getAirlineLengthLeft());
        stmt.bindDouble(10, entity.getWidth());
 
        String routeProgressList = entity.getRouteProgressList();
        if (routeProgressList != null) {
            stmt.bindString(11, routeProgressList);
        }
        stmt.bindLong(12, entity.getCreateTime());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbSortieInfo entity) {
        // Same binding as the DatabaseStatement variant, for Android's SQLiteStatement. Any column
        // change must be made in both methods.
        stmt.clearBindings();
 
        Long sortiesId = entity.getSortiesId();
        if (sortiesId != null) {
            stmt.bindLong(1, sortiesId);
        }
 
        String iccid = entity.getIccid();
        if (iccid != null) {
            stmt.bindString(2, iccid);
        }
        stmt.bindLong(3, entity.getUserId());
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(4, taskId);
        }
 
        String latLongHeightAgris = entity.getLatLongHeightAgris();
        if (latLongHeightAgris != null) {
            stmt.bindString(5, latLongHeightAgris);
        }
 
        String supportStart = entity.getSupportStart();
        if (supportStart != null) {
            stmt.bindString(6, supportStart);
        }
 
        String backStart = entity.getBackStart();
        if (backStart != null) {
            stmt.bindString(7, backStart);
        }
        stmt.bindDouble(8, entity.getSpeed());
        stmt.bindDouble(9, entity.getAirlineLengthLeft());
        stmt.bindDouble(10, entity.getWidth());
 
        String routeProgressList = entity.getRouteProgressList();
        if (routeProgressList != null) {
            stmt.bindString(11, routeProgressList);
        }
        stmt.bindLong(12, entity.getCreateTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0, since getLong would return 0 for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbSortieInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. With offset 0, speed is read
        // from column 7. If the entity's columns began at column 12, speed would come from column
        // 19.
        DbSortieInfo entity = new DbSortieInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sortiesId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // iccid
            cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // latLongHeightAgris
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // supportStart
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // backStart
            cursor.getDouble(offset + 7), // speed
            cursor.getDouble(offset + 8), // airlineLengthLeft
            cursor.getDouble(offset + 9), // width
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // routeProgressList
            cursor.getLong(offset + 11) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbSortieInfo entity, int offset) {
        // Overwrites an existing entity in place from the cursor, following the same column order
        // as the constructor-based readEntity.
        entity.setSortiesId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIccid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.getInt(offset + 2));
        entity.setTaskId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLatLongHeightAgris(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupportStart(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBackStart(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpeed(cursor.getDouble(offset + 7));
        entity.setAirlineLengthLeft(cursor.getDouble(offset + 8));
        entity.setWidth(cursor.getDouble(offset + 9));
        entity.setRouteProgressList(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbSortieInfo entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite uses it as the row id. An insert
        // that assigns row 42 therefore leaves the entity with sortiesId 42.
        entity.setSortiesId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbSortieInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getSortiesId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DbSortieInfo entity) {
        // Unlike getKey, this reads the entity directly, so it expects a non-null entity. A null
        // sortiesId means the entity has no key yet.
        return entity.getSortiesId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows for these entities and refresh
        // loaded instances.
        return true;
    }
    
}
