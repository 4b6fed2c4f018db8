/*
 * Declares a Retrofit GET call that returns a TaskDetailItem for a task code, the same item type
 * that the create and update calls return.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.module.task.TaskDetail.TaskDetailItem;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetTaskDetailInterface {
    @GET("farm/api/v2/task/getTaskDetail")
    Call<JsonBean<TaskDetailItem>> getCall(@Query("taskCode") String taskCode);
}
