/*
 * Maps DbTestBean, whose only column is the autoincrement key _id, to the DB_TEST_BEAN table for
 * greenDAO. greenDAO calls bindValues to fill insert and update statements, and readKey and
 * readEntity to turn cursor rows at a given column offset into keys and objects. After an insert
 * it calls updateKeyAfterInsert to write the new row id back into the entity.
 */
package org.solvotro.finixview.dbmodule.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.solvotro.finixview.dbmodule.base.DbTestBean;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_TEST_BEAN".
 */
public class DbTestBeanDao extends AbstractDao<DbTestBean, Long> {

    public static final String TABLENAME = "DB_TEST_BEAN";

    /**
     * Properties of entity DbTestBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column index used by the offset + 0 reads below, and true marks this
         * column as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public DbTestBeanDao(DaoConfig config) {
        super(config);
    }

    public DbTestBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_TEST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_TEST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbTestBean entity) {
        // Clearing first stops a value bound for a previous entity on this reused statement from
        // carrying over to this one.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite assigns the next id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbTestBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; it is non-zero when the
        // entity is read as part of a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DbTestBean readEntity(Cursor cursor, int offset) {
        DbTestBean entity = new DbTestBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DbTestBean entity, int offset) {
        // Overwrites the id of an existing object in place, for example on refresh, instead of
        // building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(DbTestBean entity, long rowId) {
        // rowId is the id SQLite assigned; for example, the first insert into an empty table
        // yields 1, which is stored in the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DbTestBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbTestBean entity) {
        // Expects a non-null entity, and returns true once an id is set, for example after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
