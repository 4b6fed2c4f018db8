/*
 * Maps LandDetail objects to rows of the SQLite table LAND_DETAIL through greenDAO's AbstractDao,
 * using the Long landId stored in "_id" as the key. Properties fixes each field's ordinal and
 * column name, and createTable and dropTable manage the schema. The bindValues methods write an
 * entity into an insert or update statement by 1-based parameter position, while readKey and
 * readEntity read a row back by 0-based cursor offset. The ordinals, the CREATE TABLE column list,
 * the bind positions and the cursor offsets all follow one order, so a column added or moved must
 * be changed in every place together.
 */
package org.solvotro.finixview.dbmodule.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAND_DETAIL".
*/
public class LandDetailDao extends AbstractDao<LandDetail, Long> {

    /**
     * Same name as the quoted table name in the CREATE and DROP statements below; both must change
     * together.
     */
    public static final String TABLENAME = "LAND_DETAIL";

    /**
     * Properties of entity LandDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; each ordinal equals the cursor offset read in
         * readEntity and is one less than the bind position in bindValues.
         */
        public final static Property LandId = new Property(0, Long.class, "landId", true, "_id");
        public final static Property LandName = new Property(1, String.class, "landName", false, "LAND_NAME");
        public final static Property OwnerName = new Property(2, String.class, "ownerName", false, "OWNER_NAME");
        /**
         * Fields with a primitive type such as int map to NOT NULL columns in createTable, while
         * String and Long fields may be NULL.
         */
        public final static Property TeamId = new Property(3, int.class, "teamId", false, "TEAM_ID");
        public final static Property PhoneNumber = new Property(4, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property Area = new Property(5, double.class, "area", false, "AREA");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property TeamName = new Property(8, String.class, "teamName", false, "TEAM_NAME");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property CreaterName = new Property(10, String.class, "createrName", false, "CREATER_NAME");
        public final static Property CreaterId = new Property(11, int.class, "createrId", false, "CREATER_ID");
        public final static Property BaseLocation = new Property(12, String.class, "baseLocation", false, "BASE_LOCATION");
        public final static Property Border = new Property(13, String.class, "border", false, "BORDER");
        public final static Property Obstacle = new Property(14, String.class, "obstacle", false, "OBSTACLE");
        public final static Property FengcLandId = new Property(15, String.class, "fengcLandId", false, "FENGC_LAND_ID");
        public final static Property OrderId = new Property(16, String.class, "orderId", false, "ORDER_ID");
        /**
         * A boolean field is stored in an INTEGER NOT NULL column as 1 or 0.
         */
        public final static Property IsHide = new Property(17, boolean.class, "isHide", false, "IS_HIDE");
        public final static Property IsUpload = new Property(18, boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    /**
     * Builds the DAO from its configuration alone, with no session passed to the superclass.
     */
    public LandDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from its configuration and also passes the owning session to the superclass.
     */
    public LandDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order; the trailing comments give each column's index,
        // which must match Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"LAND_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: landId
                "\"LAND_NAME\" TEXT," + // 1: landName
                "\"OWNER_NAME\" TEXT," + // 2: ownerName
                "\"TEAM_ID\" INTEGER NOT NULL ," + // 3: teamId
                "\"PHONE_NUMBER\" TEXT," + // 4: phoneNumber
                "\"AREA\" REAL NOT NULL ," + // 5: area
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 6: createTime
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"TEAM_NAME\" TEXT," + // 8: teamName
                "\"REMARK\" TEXT," + // 9: remark
                "\"CREATER_NAME\" TEXT," + // 10: createrName
                "\"CREATER_ID\" INTEGER NOT NULL ," + // 11: createrId
                "\"BASE_LOCATION\" TEXT," + // 12: baseLocation
                "\"BORDER\" TEXT," + // 13: border
                "\"OBSTACLE\" TEXT," + // 14: obstacle
                "\"FENGC_LAND_ID\" TEXT," + // 15: fengcLandId
                "\"ORDER_ID\" TEXT," + // 16: orderId
                "\"IS_HIDE\" INTEGER NOT NULL ," + // 17: isHide
                "\"IS_UPLOAD\" INTEGER NOT NULL );"); // 18: isUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table does nothing instead of raising an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAND_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LandDetail entity) {
        // Statements are reused, and null fields below are skipped rather than bound, so clearing
        // first makes each skipped parameter NULL instead of a value left over from the previous
        // entity.
        stmt.clearBindings();
 
        Long landId = entity.getLandId();
        // A null landId leaves parameter 1 as NULL; because "_id" is an INTEGER PRIMARY KEY,
        // SQLite then chooses the row id on insert.
        if (landId != null) {
            stmt.bindLong(1, landId);
        }
 
        String landName = entity.getLandName();
        if (landName != null) {
            stmt.bindString(2, landName);
        }
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(3, ownerName);
        }
        // Primitive fields are bound every time with no null check, matching their NOT NULL
        // columns.
        stmt.bindLong(4, entity.getTeamId());
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(5, phoneNumber);
        }
        // Area goes into a REAL column as a double; the create time is a long in an INTEGER
        // column.
        stmt.bindDouble(6, entity.getArea());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getType());
 
        String teamName = entity.getTeamName();
        if (teamName != null) {
            stmt.bindString(9, teamName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String createrName = entity.getCreaterName();
        if (createrName != null) {
            stmt.bindString(11, createrName);
        }
        stmt.bindLong(12, entity.getCreaterId());
 
        String baseLocation = entity.getBaseLocation();
        if (baseLocation != null) {
            stmt.bindString(13, baseLocation);
        }
 
        String border = entity.getBorder();
        if (border != null) {
            stmt.bindString(14, border);
        }
 
        String obstacle = entity.getObstacle();
        if (obstacle != null) {
            stmt.bindString(15, obstacle);
        }
 
        String fengcLandId = entity.getFengcLandId();
        if (fengcLandId != null) {
            stmt.bindString(16, fengcLandId);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(17, orderId);
        }
        // Booleans are written as 1 for true and 0 for false; position 18 is isHide's ordinal 17
        // plus one.
        stmt.bindLong(18, entity.getIsHide() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsUpload() ? 1L: 0L);
    }

    /**
     * Performs the same binding as the DatabaseStatement version for Android's SQLiteStatement, so
     * the two methods must be kept identical in order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LandDetail entity) {
        stmt.clearBindings();
 
        Long landId = entity.getLandId();
        if (landId != null) {
            stmt.bindLong(1, landId);
        }
 
        String landName = entity.getLandName();
        if (landName != null) {
            stmt.bindString(2, landName);
        }
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(3, ownerName);
        }
        stmt.bindLong(4, entity.getTeamId());
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(5, phoneNumber);
        }
        stmt.bindDouble(6, entity.getArea());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getType());
 
        String teamName = entity.getTeamName();
        if (teamName != null) {
            stmt.bindString(9, teamName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String createrName = entity.getCreaterName();
        if (createrName != null) {
            stmt.bindString(11, createrName);
        }
        stmt.bindLong(12, entity.getCreaterId());
 
        String baseLocation = entity.getBaseLocation();
        if (baseLocation != null) {
            stmt.bindString(13, baseLocation);
        }
 
        String border = entity.getBorder();
        if (border != null) {
            stmt.bindString(14, border);
        }
 
        String obstacle = entity.getObstacle();
        if (obstacle != null) {
            stmt.bindString(15, obstacle);
        }
 
        String fengcLandId = entity.getFengcLandId();
        if (fengcLandId != null) {
            stmt.bindString(16, fengcLandId);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(17, orderId);
        }
        stmt.bindLong(18, entity.getIsHide() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the index of this entity's first column in the cursor row, so the key is read
        // from offset + 0; a NULL "_id" gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LandDetail readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, in ordinal order, so column
        // offset + n supplies argument n; nullable columns are checked with isNull first.
        LandDetail entity = new LandDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // landId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // landName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ownerName
            cursor.getInt(offset + 3), // teamId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phoneNumber
            cursor.getDouble(offset + 5), // area
            cursor.getLong(offset + 6), // createTime
            cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // teamName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createrName
            cursor.getInt(offset + 11), // createrId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // baseLocation
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // border
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // obstacle
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fengcLandId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // orderId
            cursor.getShort(offset + 17) != 0, // isHide
            cursor.getShort(offset + 18) != 0 // isUpload
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LandDetail entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and null
        // handling as the constructor path above.
        entity.setLandId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLandName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOwnerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeamId(cursor.getInt(offset + 3));
        entity.setPhoneNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArea(cursor.getDouble(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setTeamName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreaterName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreaterId(cursor.getInt(offset + 11));
        entity.setBaseLocation(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBorder(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setObstacle(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFengcLandId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOrderId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsHide(cursor.getShort(offset + 17) != 0);
        entity.setIsUpload(cursor.getShort(offset + 18) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LandDetail entity, long rowId) {
        // Writes the row id SQLite returned after the insert back into the entity; for an INTEGER
        // PRIMARY KEY this row id is the "_id" value, so the entity now carries its key.
        entity.setLandId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LandDetail entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getLandId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LandDetail entity) {
        // True once landId is set, for example after updateKeyAfterInsert has stored the row id.
        return entity.getLandId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows entities of this type to be updated through this DAO.
        return true;
    }
    
}
