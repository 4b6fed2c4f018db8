/*
 * Retrofit GET call to teamTaskList, sending teamId, isControlled, timeStamp, pageSize, taskStatus
 * and begin and end times as query parameters, returning a JsonBean list of TasklistVo.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamtask;

import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TeamTaskList {
    /**
     * By default, Number values are sent in their toString form, so a Double 1 goes out as 1.0.
     */
    @GET("farm/api/v2/teamtask/teamTaskList")
    Call<JsonBean<ArrayList<TasklistVo>>> getCall(@Query("teamId") Number teamId, @Query("isControlled") Number isControlled, @Query("timeStamp") Number timeStamp, @Query("pageSize") Number pageSize, @Query("taskStatus") Number taskStatus, @Query("beginTime") String beginTime, @Query("endTime") String endTime);
}
