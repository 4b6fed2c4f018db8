/*
 * Declares a generic data-access contract for one entity type T: inserts, counts, deletes,
 * updates, where-based queries and access to the underlying greenDAO dao. Each query method takes
 * one required WhereCondition followed by optional extras, so callers always pass at least one
 * condition.
 */
package org.solvotro.finixview.dbmodule;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 数据库操作全部放在这里
 */
public interface DatabaseOperation<T> {
    AbstractDao getDao();

    void insert(List<T> datas);

    long count();

    /**
     * Counts rows whose _id is below limitId; DataBaseManager returns 0 when the query fails.
     */
    long count(long limitId);

    long insert(T data);

    void deleteAll();

    void deleteByKey(long key);

    void deleteByList(List<T> datas);

    void deleteByKeys(List<Long> keys);

    List<T> getAll();

    T getTop();

    T getLast();

    void update(T data);

    void update(List<T> datas);

    List<T> getByWhereAndLimit(int limit, WhereCondition where, WhereCondition... whereCondition);

    List<T> getByWhereAsc(Property property, WhereCondition where, WhereCondition... whereCondition);

    List<T> getByWhereDesc(Property property, WhereCondition where, WhereCondition... whereCondition);

    List<T> getByWhere(WhereCondition where, WhereCondition... whereCondition);

    List<T> getByWhereDescAndLimit(int limit, Property property, WhereCondition where, WhereCondition... whereCondition);

}
