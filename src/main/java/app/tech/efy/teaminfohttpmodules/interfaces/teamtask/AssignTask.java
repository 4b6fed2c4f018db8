/*
 * Retrofit GET call that sends taskCode, accid and ownerId as query parameters to the assignTask
 * endpoint and reads back a JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamtask;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AssignTask {
    @GET("farm/api/v2/teamtask/assignTask")
    Call<JsonBean<String>> getCall(@Query("taskCode") String taskCode, @Query("accid") String accid, @Query("ownerId") String ownerId);
}
