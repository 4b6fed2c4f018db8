/*
 * Implements each database operation by wrapping a call to the matching singleton manager in
 * Observable.create. Nothing touches the database until subscription, the work repeats for every
 * subscriber, and it runs on whatever thread subscribes. JSON inputs are parsed with fastjson into
 * entity beans, query results are serialized back to JSON strings, and one value is emitted per
 * subscription. RxJava routes any exception thrown while parsing or querying to the subscriber's
 * onError. The methods share no fields: state lives in the managers and the database, and the
 * IsUpload flag links each read-unuploaded method to its mark-uploaded counterpart.
 */
package org.solvotro.finixview.dbmodule.serviceimpl;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.solvotro.finixview.dbmodule.bean.DbFlightCurrentInfo;
import org.solvotro.finixview.dbmodule.bean.DbSortieInfo;
import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.solvotro.finixview.dbmodule.dao.DbFlightCurrentInfoDao;
import org.solvotro.finixview.dbmodule.dao.DbSortieInfoDao;
import org.solvotro.finixview.dbmodule.dao.DbTaskDetailDao;
import org.solvotro.finixview.dbmodule.dao.LandDetailDao;
import org.solvotro.finixview.dbmodule.daomanager.DbSortieInfolManager;
import org.solvotro.finixview.dbmodule.daomanager.FlightCurrentInfoManager;
import org.solvotro.finixview.dbmodule.daomanager.LandDetailManager;
import org.solvotro.finixview.dbmodule.daomanager.TaskDetailManager;

public class DbServiceImpl implements DbService {
    @Override
    public Observable<String> addLandDetail(final String jsonString) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // A malformed jsonString makes parseObject throw, which ends the stream with
                // onError before any insert happens.
                LandDetail landDetail = JSON.parseObject(jsonString, LandDetail.class);
                long insertId = LandDetailManager.getInstance().insert(landDetail);
                // Emits the long returned by the manager's insert as decimal text, so 15 becomes
                // "15".
                e.onNext(String.valueOf(insertId));
            }
        });
        return observable;
    }

    @Override
    public Observable<String> getAllLandDetails(final long fromTime, final int limit) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                // Keeps only rows whose CreateTime is strictly earlier than fromTime and whose
                // IsHide is false, so land details hidden by delLandDetailById drop out here. A
                // row stamped exactly fromTime is excluded. The limit and CreateTime are handed to
                // the manager's descending, limited query.
                List<LandDetail> landDetailList = LandDetailManager.getInstance().getByWhereDescAndLimit(limit, LandDetailDao.Properties.CreateTime, LandDetailDao.Properties.CreateTime.lt(fromTime), LandDetailDao.Properties.IsHide.eq(false));

                // An empty result serializes to "[]", so the subscriber still receives a value.
                String result = JSON.toJSONString(landDetailList);
                e.onNext(result);
            }
        });
        return observable;
    }

    @Override
    public Observable<String> getAllUnUploadLandDetails() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Unlike getAllLandDetails, this query ignores IsHide, so hidden land details that
                // are still unuploaded are returned as well.
                List<LandDetail> where = LandDetailManager.getInstance().getByWhere(LandDetailDao.Properties.IsUpload.eq(false));
                String result  = JSON.toJSONString(where);
                e.onNext(result);
            }
        });
        return observable;
    }


    @Override
    public Observable<String> updateAllUnUploadLandDetails(final List<LandDetail> landDetails) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Sets the flag on the caller's own objects before saving, so they stay marked
                // true even if the update below throws. An empty list reaches update unchanged,
                // and a null list throws here and becomes onError.
                for (LandDetail detail : landDetails) {
                    detail.setIsUpload(true);
                }
                LandDetailManager.getInstance().update(landDetails);
                e.onNext("地块批量更新成功");
            }
        });
        return observable;
    }

    @Override
    public Observable<String> getLandDetailById(final int id) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Matches on LandId and returns every match as a JSON array, including hidden
                // rows; the array is "[]" when nothing matches.
                List<LandDetail> where =
                        LandDetailManager.getInstance().getByWhere(LandDetailDao.Properties.LandId.eq(id));
                String result  = JSON.toJSONString(where);
                e.onNext(result);
            }
        });
        return observable;
    }


    @Override
    public Observable<String> delLandDetailById(final int id) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Takes the first row with this LandId, widened to long for the comparison. When
                // no such row exists, get(0) throws IndexOutOfBoundsException and the subscriber
                // gets onError instead of the message.
                LandDetail  landDetail =
                        LandDetailManager.getInstance().getByWhere(LandDetailDao.Properties.LandId.eq((long) id)).get(0);
                // The row stays in the table with IsHide set, so getAllLandDetails skips it while
                // getLandDetailById and getAllUnUploadLandDetails still return it.
                landDetail.setIsHide(true);
                LandDetailManager.getInstance().update(landDetail);
                e.onNext("数据Id = " + id + " 地块删除成功");
            }
        });
        return observable;
    }

    @Override
    public Observable<String> getAllTasks(final long fromTime, final int limit) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                // Uses the same strictly-before-fromTime rule and limit as getAllLandDetails, but
                // with no IsHide condition, so every task in range is a candidate.
                List<DbTaskDetail> taskDetailList =
                        TaskDetailManager.getInstance().getByWhereDescAndLimit(limit, DbTaskDetailDao.Properties.CreateTime,
                                DbTaskDetailDao.Properties.CreateTime.lt(fromTime));

                String result = JSON.toJSONString(taskDetailList);
                e.onNext(result);
            }
        });
        return observable;
    }

    @Override
    public Observable<String> getTaskById(final int id) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Looks tasks up by TaskCode, whereas delTask passes its id to deleteByKey, so
                // these two methods take different identifiers.
                List<DbTaskDetail> where = TaskDetailManager.getInstance().getByWhere(DbTaskDetailDao.Properties.TaskCode.eq(id));
                String result  = JSON.toJSONString(where);
                e.onNext(result);
            }
        });
        return observable;

    }

    @Override
    public Observable<String> addTask(final String task) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                DbTaskDetail taskDetail = JSON.parseObject(task, DbTaskDetail.class);
                long insert = TaskDetailManager.getInstance().insert(taskDetail);
                e.onNext(String.valueOf(insert));
            }
        });
        return observable;
    }

    @Override
    public Observable<String> delTask(final int id) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Removes the task through the manager's key-based delete rather than setting a
                // hidden flag as the land methods do.
                TaskDetailManager.getInstance().deleteByKey(id);
                e.onNext("数据Id = " + id + " 任务删除成功");
            }
        });
        return observable;
    }

    @Override
    public Observable<String> getAllUnUploadTasks() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Returns every task with IsUpload false as one JSON array, with no limit applied.
                List<DbTaskDetail> where = TaskDetailManager.getInstance().getByWhere(DbTaskDetailDao.Properties.IsUpload.eq(false));
                String result  = JSON.toJSONString(where);
                e.onNext(result);
            }
        });
        return observable;
    }

    @Override
    public Observable<String> updateAllUnUploadTasks(final List<DbTaskDetail> list) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // As in the land variant, the caller's task objects are changed in place before
                // the single batch update.
                for (DbTaskDetail detail : list) {
                    detail.setIsUpload(true);
                }
                TaskDetailManager.getInstance().update(list);
                e.onNext("任务批量更新成功");
            }
        });
        return observable;
    }

    @Override
    public Observable<String> addSortieInfo(final String sortieInfo) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Parses one sortie from JSON and emits the manager's insert result as text, in
                // the same way as addTask.
                DbSortieInfo dbSortieInfo = JSON.parseObject(sortieInfo, DbSortieInfo.class);
                long insert = DbSortieInfolManager.getInstance().insert(dbSortieInfo);
                e.onNext(String.valueOf(insert));
            }
        });

        return observable;
    }

    @Override
    public Observable<String> getSortiesByTaskId(final int taskId) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Filters on TaskId and passes CreateTime to the manager's descending query; a
                // task with no sorties yields "[]".
                List<DbSortieInfo> infos =
                 DbSortieInfolManager.getInstance().getByWhereDesc(DbSortieInfoDao.Properties.CreateTime, DbSortieInfoDao.Properties.TaskId.eq(taskId));
                e.onNext(JSON.toJSONString(infos));
            }
        });
        return observable;
    }

    @Override
    public Observable<String> insertFlightInfo(final String flightInfoListStr) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // parseArray expects a JSON array, and the whole parsed list goes to the manager
                // in one insert call.
                List<DbFlightCurrentInfo> list =JSON.parseArray(flightInfoListStr, DbFlightCurrentInfo.class);
                FlightCurrentInfoManager.getInstance().insert(list);
                // The empty string only signals that the insert returned; it carries no ids and no
                // count.
                e.onNext("");
            }
        });
        return observable;
    }

    @Override
    public Observable<Long[]> getAllUnUploadFlightInfoCountAndCode() {
        Observable<Long[]> observable = Observable.create(new ObservableOnSubscribe<Long[]>() {
            @Override
            public void subscribe(ObservableEmitter<Long[]> e) throws Exception {
                // Both slots start at -1, which is exactly what subscribers receive when getLast
                // finds no record.
                Long[] ids = {-1L, -1L};
                DbFlightCurrentInfo last = FlightCurrentInfoManager.getInstance().getLast();
                if (last != null) {
                    long maxCode = last.getFlightCode();
                    // Slot 0 gets the latest flight code and slot 1 the manager's count for it.
                    // For example, a last record with code 42 and a count of 300 gives [42, 300].
                    long count = FlightCurrentInfoManager.getInstance().count(maxCode);
                    ids[0] = maxCode;
                    ids[1] = count;
                }
                e.onNext(ids);
            }
        });
        return observable;
    }

    @Override
    public Observable<String> getAllUnUploadFlightInfos(final int limit, final long flightCode) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Selects rows with IsUpload false and FlightCode strictly below flightCode,
                // capped at limit. Passing ids[0] from getAllUnUploadFlightInfoCountAndCode
                // therefore leaves out every row carrying the latest code.
                List<DbFlightCurrentInfo> list = FlightCurrentInfoManager.getInstance().getByWhereAndLimit(limit,DbFlightCurrentInfoDao.Properties.IsUpload.eq(false),
                        DbFlightCurrentInfoDao.Properties.FlightCode.lt(flightCode));
                // Logs the row count under tag flightdb and logs again after serialization, so the
                // gap between the two entries shows the JSON conversion time.
                Log.i("flightdb","list="+list.size());
                String result = JSON.toJSONString(list);
                Log.i("flightdb","JSON转换完成");
                e.onNext(result);
            }
        });
        return observable;
    }

    @Override
    public Observable<String> updateAllUnUploadFlightInfos(final List<DbFlightCurrentInfo> infoList) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Marks the caller's objects in place before one batch update; once saved, those
                // rows no longer match the IsUpload false condition in getAllUnUploadFlightInfos.
                for (DbFlightCurrentInfo info : infoList) {
                    info.setIsUpload(true);
                }
                FlightCurrentInfoManager.getInstance().update(infoList);
                e.onNext("飞行数据批量更新成功");
            }
        });

        return observable;
    }

    @Override
    public Observable<String> delFlightInfos(final List<Long> ids) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Passes the whole id list to the manager's key-based delete, so the rows are
                // removed rather than flagged, and the message follows only if that call returns
                // without throwing.
                FlightCurrentInfoManager.getInstance().deleteByKeys(ids);
                e.onNext("数据列表 飞行数据删除成功");
            }
        });
        return observable;
    }

    @Override
    public Observable<String> getSortieById(final Long id) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // SortiesId is compared as text, so id 7 is matched against "7", and
                // String.valueOf turns a null id into "null".
                List<DbSortieInfo> list = DbSortieInfolManager.getInstance().getByWhere(DbSortieInfoDao.Properties.SortiesId.eq(String.valueOf(id)));
                // Only the first match is emitted, as a single JSON object rather than an array.
                // An empty string means no sortie matched, so callers must check for it before
                // parsing.
                if (list != null && list.size() > 0) {
                    DbSortieInfo info = list.get(0);
                    e.onNext(JSON.toJSONString(info));
                } else {
                    e.onNext("");
                }
            }
        });
        return observable;
    }
}
