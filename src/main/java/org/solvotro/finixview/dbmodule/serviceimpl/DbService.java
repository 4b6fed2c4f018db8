/*
 * Declares the database operations for land parcels, tasks, sorties and simple flight records.
 * Each one returns an RxJava Observable, so the caller decides when the work runs and on which
 * scheduler. Records go in and come out as JSON text, with two exceptions: the batch upload-flag
 * updates take entity lists, and the flight summary query yields a two-element Long array. The
 * flight queries pair up, because the code returned by the summary query can be passed as the
 * upper bound of the paged query.
 */
package org.solvotro.finixview.dbmodule.serviceimpl;

import io.reactivex.Observable;

import java.util.List;

import org.solvotro.finixview.dbmodule.bean.DbFlightCurrentInfo;
import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.solvotro.finixview.dbmodule.bean.LandDetail;

/**
 * In the implementation shown, each method emits one value per subscription. The single-record
 * inserts emit the new row id as text, while the update and delete methods emit a fixed message,
 * so only an error signal tells a caller that something failed.
 */
public interface DbService {

    /**
     * 地块相关操作
     */

    //添加一条地块数据
    Observable<String> addLandDetail(String jsonString);

    //获取所有的地块数据 fromTime表示从哪个时间 limit表示要多少条
    Observable<String> getAllLandDetails(long fromTime, int limit);

    //获取所有未上传的地块数据
    Observable<String> getAllUnUploadLandDetails();

    //修改所有的地块状态为上传成功
    Observable<String> updateAllUnUploadLandDetails(List<LandDetail> landDetails);

    //根据地块ID获取地块数据
    Observable<String> getLandDetailById(int id);

    //删除单条地块数据（标记为隐藏）
    Observable<String> delLandDetailById(int id);

    /**
     * 任务相关操作
     */

    //获取所有任务详细信息
    Observable<String> getAllTasks(long fromTime, int limit);

    //根据任务编号获取任务详细信息
    Observable<String> getTaskById(int id);

    //添加一条任务
    Observable<String> addTask(String task);

    //删除一条任务
    Observable<String> delTask(int id);

    //获取所有未上传的任务数据
    Observable<String> getAllUnUploadTasks();

    //修改所有的任务状态为上传成功
    Observable<String> updateAllUnUploadTasks(List<DbTaskDetail> list);

    /**
     * 架次详情和简易飞行数据相关 operations
     */

    //添加一条架次详情信息
    Observable<String> addSortieInfo(String sortieInfo);

    //根据任务ID获取到对应的任务下所有的架次
    Observable<String> getSortiesByTaskId(int taskId);

    /**
     * 根据架次ID sortiesId 获取到对应的架次详细信息
     * @param id  传入一个架次ID
     */
    Observable<String> getSortieById(Long id);

    /**
     * 简易飞行数据  operations
     */
    //向数据库插入一组简易飞行数据
    Observable<String> insertFlightInfo(String flightInfoListStr);

    //查询最后一条飞行数据的飞行编号及该编号对应的数据总数
    Observable<Long[]> getAllUnUploadFlightInfoCountAndCode();

    //获取飞行编号小于flightCode的未上传数据  最多获取limit条
    Observable<String> getAllUnUploadFlightInfos(int limit, long flightCode);

    //根据ID列表删除飞行数据
    Observable<String> delFlightInfos(List<Long> ids);

    //将传入的数据全部修改为上传成功
    Observable<String> updateAllUnUploadFlightInfos(List<DbFlightCurrentInfo> infoList);
}
