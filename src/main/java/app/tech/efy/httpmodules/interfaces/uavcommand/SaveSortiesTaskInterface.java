/*
 * Retrofit interface whose getCall POSTs a SortieInfo as the JSON body to the saveSortiesTask path
 * and reads a JsonBean<String> reply.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SaveSortiesTaskInterface {
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/uavcommand/saveSortiesTask")
    Call<JsonBean<String>> getCall(@Body SortieInfo sortieInfo);
}
