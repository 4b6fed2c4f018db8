/*
 * Declares a Retrofit GET call for a page of TaskItem entries chosen by user, team and type, with
 * a page size and a timestamp sent alongside.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.module.task.Task.TaskItem;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetTaskListInterface {
    /**
     * The query keys are the lowercase userid and teamid, and the server receives exactly these
     * spellings.
     */
    @GET("farm/api/v2/task/getTaskList")
    Call<JsonBean<ArrayList<TaskItem>>> getCall(@Query("userid") int userid, @Query("teamid") int teamid, @Query("pageSize") int pageSize, @Query("timestamp") long timestamp, @Query("type") int type);
}
