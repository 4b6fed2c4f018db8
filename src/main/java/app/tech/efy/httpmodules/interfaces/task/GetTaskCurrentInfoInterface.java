/*
 * Declares a Retrofit GET call that looks up a task's current info by task code and returns it as
 * TaskCurrentInfoNew inside JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetTaskCurrentInfoInterface {
    @GET("farm/api/v2/task/getTaskCurrentInfo")
    Call<JsonBean<TaskCurrentInfoNew>> getCall(@Query("taskCode") String taskCode);
}
