/*
 * Retrofit GET call that looks up one task by taskCode and returns its details as a JsonBean of
 * TaskInfroVo.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamtask;

import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TaskInfroVo;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaskInfo {
    @GET("farm/api/v2/teamtask/taskInfo")
    Call<JsonBean<TaskInfroVo>> getCall(@Query("taskCode") String taskCode);
}
