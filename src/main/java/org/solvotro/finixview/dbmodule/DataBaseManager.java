/*
 * Adapts one greenDAO dao to the DatabaseOperation interface by forwarding each call to it. Bulk
 * inserts, updates and deletes use the dao's in-transaction variants. Queries start from a fresh
 * query builder each time. count(limitId) is the only method that builds raw SQL and reads a
 * cursor itself.
 */
package org.solvotro.finixview.dbmodule;

import android.database.Cursor;
import android.util.Log;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class DataBaseManager<T> implements DatabaseOperation<T> {
    /**
     * A raw AbstractDao, so its entity type is not checked against T at compile time; the caller
     * must pass a dao whose entity is T.
     */
    AbstractDao dao;

    public DataBaseManager(AbstractDao dao) {
        this.dao = dao;
    }

    @Override
    public AbstractDao getDao() {
        return dao;
    }

    @Override
    public void insert(List<T> datas) {
        dao.insertInTx(datas);
    }

    @Override
    public long count() {
        return dao.count();
    }

    /**
     * @param limitId id 小于limit_id
     * @return id小于limitId的行数,查询异常时返回0
     */
    @Override
    public long count(long limitId) {
        // Assumes the table's key column is named _id; limitId is appended as a number, e.g. 100
        // gives WHERE _id < 100.
        String sql = "SELECT COUNT(*) FROM " + dao.getTablename() + " WHERE _id < " + limitId;
        Cursor cursor = null;
        int count = 0;//若查询异常 返回0,防止误删
        try {
            cursor = dao.getDatabase().rawQuery(sql, null);
            if (null != cursor && cursor.moveToFirst()) {
                // getInt narrows the count to int before the method widens it back to long.
                count = cursor.getInt(0);
            }
        } catch (Exception exp) {
            Log.v(dao.getTablename(), exp.getMessage(), exp);
            exp.printStackTrace();
        } finally {
            // Closing in finally releases the cursor whether the query succeeded or threw.
            if (null != cursor) {
                cursor.close();
            }
        }
        return count;
    }

    @Override
    public long insert(T data) {
        return dao.insert(data);
    }

    @Override
    public void deleteByKey(long key) {
        dao.deleteByKey(key);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();

    }

    @Override
    public void deleteByList(List<T> datas) {
        dao.deleteInTx(datas);

    }

    @Override
    public void deleteByKeys(List<Long> keys) {
        dao.deleteByKeyInTx(keys);
    }


    @Override
    public List<T> getAll() {
        return dao.queryBuilder().list();
    }

    @Override
    public T getTop() {
        // Orders by the wrapped dao's own key. Returns null for an empty table.
        List<T> list = dao.queryBuilder().limit(1).orderAsc(dao.getPkProperty()).list();
        if (list == null | list.size() <= 0) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public T getLast() {
        // Mirror of getTop: it sorts descending on the key, so it yields the row with the highest
        // key.
        List<T> list = dao.queryBuilder().limit(1).orderDesc(dao.getPkProperty()).list();
        if (list == null | list.size() <= 0) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public void update(T data) {
        dao.update(data);
    }

    @Override
    public void update(List<T> datas) {
        dao.updateInTx(datas);
    }

    @Override
    public List<T> getByWhereAndLimit(int limit, WhereCondition where, WhereCondition... whereCondition) {
        // greenDAO ANDs the first condition with any extra ones; limit then caps how many matching
        // rows come back.
        return dao.queryBuilder().where(where, whereCondition).limit(limit).list();
    }

    @Override
    public List<T> getByWhereAsc(Property property, WhereCondition where, WhereCondition... whereCondition) {
        return dao.queryBuilder().where(where, whereCondition).orderAsc(property).list();
    }

    @Override
    public List<T> getByWhereDesc(Property property, WhereCondition where, WhereCondition... whereCondition) {
        return dao.queryBuilder().where(where, whereCondition).orderDesc(property).list();
    }

    @Override
    public List<T> getByWhere(WhereCondition where, WhereCondition... whereCondition) {
        return dao.queryBuilder().where(where, whereCondition).list();
    }

    @Override
    public List<T> getByWhereDescAndLimit(int limit, Property property, WhereCondition where, WhereCondition... whereCondition) {
        // Filters, sorts descending by property, then keeps the first limit rows, e.g. limit 1
        // yields the single highest match.
        return dao.queryBuilder().where(where, whereCondition).orderDesc(property).limit(limit).list();
    }

}
