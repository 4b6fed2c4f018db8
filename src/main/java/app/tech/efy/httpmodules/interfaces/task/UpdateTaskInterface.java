/*
 * Declares a Retrofit POST call that sends a TaskPage as the JSON body and receives a
 * TaskDetailItem, while createTask posts a TaskPageDetail instead.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.module.task.TaskDetail.TaskDetailItem;
import app.tech.efy.httpmoduleutils.module.task.TaskPage;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UpdateTaskInterface {
    /**
     * The content type is fixed to JSON for the serialized TaskPage body.
     */
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/task/updateTask")
    Call<JsonBean<TaskDetailItem>> getCall(@Body TaskPage taskPage);
}
