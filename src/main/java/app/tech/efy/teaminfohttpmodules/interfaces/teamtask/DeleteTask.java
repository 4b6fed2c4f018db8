/*
 * Retrofit GET call to the deleteTask endpoint, sending taskCode and userId as query parameters
 * and returning a JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamtask;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeleteTask {
    @GET("farm/api/v2/teamtask/deleteTask")
    Call<JsonBean<String>> getCall(@Query("taskCode") String taskCode, @Query("userId") String userId);
}
