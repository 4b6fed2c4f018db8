/*
 * Maps DbTaskDetail objects to rows of the SQLite table DB_TASK_DETAIL for greenDAO's AbstractDao,
 * with the Long taskCode stored in the autoincrement "_id" key column. createTable and dropTable
 * manage the schema. The two bindValues overloads fill insert and update statements, readKey and
 * both readEntity methods turn cursor rows back into objects, and updateKeyAfterInsert copies the
 * generated row id into the entity. The Properties ordinals, the column order in createTable, the
 * bind indices (ordinal + 1) and the cursor offsets (offset + ordinal) all encode the same column
 * order, so adding, removing or reordering a column means changing every one of them together.
 */
package org.solvotro.finixview.dbmodule.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DB_TASK_DETAIL".
*/
public class DbTaskDetailDao extends AbstractDao<DbTaskDetail, Long> {

    /**
     * Same table name that createTable and dropTable write out literally, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "DB_TASK_DETAIL";

    /**
     * Properties of entity DbTaskDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); it maps to "_id" at
         * ordinal 0, the position readKey and updateKeyAfterInsert rely on.
         */
        public final static Property TaskCode = new Property(0, Long.class, "taskCode", true, "_id");
        public final static Property Teamid = new Property(1, int.class, "teamid", false, "TEAMID");
        public final static Property TeamName = new Property(2, String.class, "teamName", false, "TEAM_NAME");
        public final static Property Pesticide = new Property(3, String.class, "pesticide", false, "PESTICIDE");
        public final static Property Crop = new Property(4, String.class, "crop", false, "CROP");
        public final static Property ServiceUnitCharge = new Property(5, double.class, "serviceUnitCharge", false, "SERVICE_UNIT_CHARGE");
        public final static Property SprayWidth = new Property(6, double.class, "sprayWidth", false, "SPRAY_WIDTH");
        public final static Property HeadAngle = new Property(7, double.class, "headAngle", false, "HEAD_ANGLE");
        /**
         * Held as an int, not a boolean, so any integer round-trips unchanged; only IsUpload at
         * ordinal 21 is converted to and from 0/1.
         */
        public final static Property IsWelt = new Property(8, int.class, "isWelt", false, "IS_WELT");
        public final static Property BorderSafeDistance = new Property(9, String.class, "borderSafeDistance", false, "BORDER_SAFE_DISTANCE");
        public final static Property SafeDistance = new Property(10, double.class, "safeDistance", false, "SAFE_DISTANCE");
        /**
         * Stored as a 64-bit INTEGER, so the full long range is kept; it is bound with bindLong
         * and read back with getLong.
         */
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Createrid = new Property(12, int.class, "createrid", false, "CREATERID");
        public final static Property CreaterName = new Property(13, String.class, "createrName", false, "CREATER_NAME");
        public final static Property Ownerid = new Property(14, int.class, "ownerid", false, "OWNERID");
        public final static Property OwnerName = new Property(15, String.class, "ownerName", false, "OWNER_NAME");
        public final static Property TaskStatus = new Property(16, int.class, "taskStatus", false, "TASK_STATUS");
        public final static Property CompletedRate = new Property(17, double.class, "completedRate", false, "COMPLETED_RATE");
        public final static Property Landinfo = new Property(18, String.class, "landinfo", false, "LANDINFO");
        public final static Property Startpoint = new Property(19, int.class, "startpoint", false, "STARTPOINT");
        public final static Property AvoidObstacle = new Property(20, int.class, "avoidObstacle", false, "AVOID_OBSTACLE");
        /**
         * Declared boolean but kept in an INTEGER column as 1 or 0; see the conversions in
         * bindValues and readEntity.
         */
        public final static Property IsUpload = new Property(21, boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    public DbTaskDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also receives the DaoSession.
     */
    public DbTaskDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes a no-op on a database that already has the table,
        // so it can run on every open without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field gets NOT NULL, while String fields and the key may hold NULL;
        // readEntity depends on this split, because it checks isNull only for the nullable
        // columns.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_TASK_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: taskCode
                "\"TEAMID\" INTEGER NOT NULL ," + // 1: teamid
                "\"TEAM_NAME\" TEXT," + // 2: teamName
                "\"PESTICIDE\" TEXT," + // 3: pesticide
                "\"CROP\" TEXT," + // 4: crop
                "\"SERVICE_UNIT_CHARGE\" REAL NOT NULL ," + // 5: serviceUnitCharge
                "\"SPRAY_WIDTH\" REAL NOT NULL ," + // 6: sprayWidth
                "\"HEAD_ANGLE\" REAL NOT NULL ," + // 7: headAngle
                "\"IS_WELT\" INTEGER NOT NULL ," + // 8: isWelt
                "\"BORDER_SAFE_DISTANCE\" TEXT," + // 9: borderSafeDistance
                "\"SAFE_DISTANCE\" REAL NOT NULL ," + // 10: safeDistance
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 11: createTime
                "\"CREATERID\" INTEGER NOT NULL ," + // 12: createrid
                "\"CREATER_NAME\" TEXT," + // 13: createrName
                "\"OWNERID\" INTEGER NOT NULL ," + // 14: ownerid
                "\"OWNER_NAME\" TEXT," + // 15: ownerName
                "\"TASK_STATUS\" INTEGER NOT NULL ," + // 16: taskStatus
                "\"COMPLETED_RATE\" REAL NOT NULL ," + // 17: completedRate
                "\"LANDINFO\" TEXT," + // 18: landinfo
                "\"STARTPOINT\" INTEGER NOT NULL ," + // 19: startpoint
                "\"AVOID_OBSTACLE\" INTEGER NOT NULL ," + // 20: avoidObstacle
                "\"IS_UPLOAD\" INTEGER NOT NULL );"); // 21: isUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there succeeds silently instead of raising
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_TASK_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbTaskDetail entity) {
        // Clearing is needed because null Strings and a null key are skipped rather than bound;
        // without it, a reused statement would keep the previous entity's value at that index
        // instead of NULL.
        stmt.clearBindings();
 
        // A null taskCode leaves slot 1 NULL, so on insert SQLite assigns a new id through
        // AUTOINCREMENT, which updateKeyAfterInsert then copies back.
        Long taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindLong(1, taskCode);
        }
        // Bind indices are one-based, one more than the property ordinal: teamid has ordinal 1 and
        // goes to index 2, isUpload has ordinal 21 and goes to index 22.
        stmt.bindLong(2, entity.getTeamid());
 
        String teamName = entity.getTeamName();
        if (teamName != null) {
            stmt.bindString(3, teamName);
        }
 
        String pesticide = entity.getPesticide();
        if (pesticide != null) {
            stmt.bindString(4, pesticide);
        }
 
        String crop = entity.getCrop();
        if (crop != null) {
            stmt.bindString(5, crop);
        }
        stmt.bindDouble(6, entity.getServiceUnitCharge());
        stmt.bindDouble(7, entity.getSprayWidth());
        stmt.bindDouble(8, entity.getHeadAngle());
        stmt.bindLong(9, entity.getIsWelt());
 
        String borderSafeDistance = entity.getBorderSafeDistance();
        if (borderSafeDistance != null) {
            stmt.bindString(10, borderSafeDistance);
        }
        stmt.bindDouble(11, entity.getSafeDistance());
        stmt.bindLong(12, entity.getCreateTime());
        stmt.bindLong(13, entity.getCreaterid());
 
        String createrName = entity.getCreaterName();
        if (createrName != null) {
            stmt.bindString(14, createrName);
        }
        stmt.bindLong(15, entity.getOwnerid());
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(16, ownerName);
        }
        stmt.bindLong(17, entity.getTaskStatus());
        stmt.bindDouble(18, entity.getCompletedRate());
 
        String landinfo = entity.getLandinfo();
        if (landinfo != null) {
            stmt.bindString(19, landinfo);
        }
        stmt.bindLong(20, entity.getStartpoint());
        stmt.bindLong(21, entity.getAvoidObstacle());
        // The boolean becomes 1L for true and 0L for false, matching the != 0 test used when
        // reading.
        stmt.bindLong(22, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbTaskDetail entity) {
        stmt.clearBindings();
 
        Long taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindLong(1, taskCode);
        }
        stmt.bindLong(2, entity.getTeamid());
 
        String teamName = entity.getTeamName();
        if (teamName != null) {
            stmt.bindString(3, teamName);
        }
 
        String pesticide = entity.getPesticide();
        if (pesticide != null) {
            stmt.bindString(4, pesticide);
        }
 
        String crop = entity.getCrop();
        if (crop != null) {
            stmt.bindString(5, crop);
        }
        stmt.bindDouble(6, entity.getServiceUnitCharge());
        stmt.bindDouble(7, entity.getSprayWidth());
        stmt.bindDouble(8, entity.getHeadAngle());
        stmt.bindLong(9, entity.getIsWelt());
 
        String borderSafeDistance = entity.getBorderSafeDistance();
        if (borderSafeDistance != null) {
            stmt.bindString(10, borderSafeDistance);
        }
        stmt.bindDouble(11, entity.getSafeDistance());
        stmt.bindLong(12, entity.getCreateTime());
        stmt.bindLong(13, entity.getCreaterid());
 
        String createrName = entity.getCreaterName();
        if (createrName != null) {
            stmt.bindString(14, createrName);
        }
        stmt.bindLong(15, entity.getOwnerid());
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(16, ownerName);
        }
        stmt.bindLong(17, entity.getTaskStatus());
        stmt.bindDouble(18, entity.getCompletedRate());
 
        String landinfo = entity.getLandinfo();
        if (landinfo != null) {
            stmt.bindString(19, landinfo);
        }
        stmt.bindLong(20, entity.getStartpoint());
        stmt.bindLong(21, entity.getAvoidObstacle());
        stmt.bindLong(22, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is found even
        // when other columns come first. A NULL _id yields null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DbTaskDetail readEntity(Cursor cursor, int offset) {
        // Arguments must follow the DbTaskDetail constructor's parameter order. Only nullable
        // columns are checked with isNull. Primitive columns are read directly and rely on the NOT
        // NULL constraints from createTable. isUpload is read as a short and any nonzero value
        // counts as true.
        DbTaskDetail entity = new DbTaskDetail(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // taskCode
            cursor.getInt(offset + 1), // teamid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teamName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pesticide
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // crop
            cursor.getDouble(offset + 5), // serviceUnitCharge
            cursor.getDouble(offset + 6), // sprayWidth
            cursor.getDouble(offset + 7), // headAngle
            cursor.getInt(offset + 8), // isWelt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // borderSafeDistance
            cursor.getDouble(offset + 10), // safeDistance
            cursor.getLong(offset + 11), // createTime
            cursor.getInt(offset + 12), // createrid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createrName
            cursor.getInt(offset + 14), // ownerid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ownerName
            cursor.getInt(offset + 16), // taskStatus
            cursor.getDouble(offset + 17), // completedRate
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // landinfo
            cursor.getInt(offset + 19), // startpoint
            cursor.getInt(offset + 20), // avoidObstacle
            cursor.getShort(offset + 21) != 0 // isUpload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbTaskDetail entity, int offset) {
        // Fills an existing instance from the row instead of creating one, using the same offsets
        // and null handling as the constructing readEntity; the two must stay in step.
        entity.setTaskCode(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTeamid(cursor.getInt(offset + 1));
        entity.setTeamName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPesticide(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCrop(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setServiceUnitCharge(cursor.getDouble(offset + 5));
        entity.setSprayWidth(cursor.getDouble(offset + 6));
        entity.setHeadAngle(cursor.getDouble(offset + 7));
        entity.setIsWelt(cursor.getInt(offset + 8));
        entity.setBorderSafeDistance(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSafeDistance(cursor.getDouble(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
        entity.setCreaterid(cursor.getInt(offset + 12));
        entity.setCreaterName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOwnerid(cursor.getInt(offset + 14));
        entity.setOwnerName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTaskStatus(cursor.getInt(offset + 16));
        entity.setCompletedRate(cursor.getDouble(offset + 17));
        entity.setLandinfo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStartpoint(cursor.getInt(offset + 19));
        entity.setAvoidObstacle(cursor.getInt(offset + 20));
        // Any nonzero stored value reads as true, so a value other than 1 written outside this DAO
        // still counts as uploaded.
        entity.setIsUpload(cursor.getShort(offset + 21) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DbTaskDetail entity, long rowId) {
        // Called after an insert with the id SQLite assigned; for example, inserting an entity
        // whose taskCode was null and getting rowId 42 sets taskCode to 42 and returns 42, so the
        // object can be updated or deleted by key afterwards.
        entity.setTaskCode(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DbTaskDetail entity) {
        // Returns null both for a null entity and for one whose taskCode is not yet set, i.e. not
        // yet inserted.
        if(entity != null) {
            return entity.getTaskCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbTaskDetail entity) {
        // True once taskCode is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getTaskCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows rows to be updated by key and existing instances to be refreshed
        // in place through the second readEntity overload.
        return true;
    }
 
}
