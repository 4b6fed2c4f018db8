/*
 * Declares a Retrofit POST call that serializes a TaskPageDetail as the request body and expects a
 * TaskDetailItem back, wrapped in JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.module.task.TaskDetail.TaskDetailItem;
import app.tech.efy.httpmoduleutils.module.task.TaskPageDetail;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CreateTaskInterface {
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/task/createTask")
    Call<JsonBean<TaskDetailItem>> getCall(@Body TaskPageDetail taskPageDetail);
}
