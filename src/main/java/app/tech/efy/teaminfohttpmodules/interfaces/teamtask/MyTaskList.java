/*
 * Retrofit GET call to myTaskList, sending team, user, status, timeStamp, pageSize and begin and
 * end times as query parameters, returning a JsonBean list of TasklistVo.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamtask;

import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyTaskList {
    /**
     * Retrofit leaves a null argument's parameter out of the URL.
     */
    @GET("farm/api/v2/teamtask/myTaskList")
    Call<JsonBean<ArrayList<TasklistVo>>> getCall(@Query("teamId") Number teamId, @Query("userId") Number userId, @Query("taskStatus") Number taskStatus, @Query("timeStamp") Number timeStamp, @Query("pageSize") Number pageSize, @Query("beginTime") String beginTime, @Query("endTime") String endTime);
}
