/*
 * Declares a Retrofit GET call with no parameters that fetches the task parameters as a
 * TaskParameter wrapped in JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.module.task.TaskParameter;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetTaskParameterInterface {
    @GET("farm/api/v2/task/getTaskParameter")
    Call<JsonBean<TaskParameter>> getCall();
}
