/*
 * Declares a Retrofit GET call that sends a user id, the suggestion text and device info as query
 * parameters.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A null suggest or deviceInfo is left out of the URL by Retrofit instead of being sent empty.
 */
public interface AddSuggestInterface {
    @GET("farm/api/v2/task/addSuggest")
    Call<JsonBean<String>> getCall(@Query("userId") int userId, @Query("suggest") String suggest, @Query("deviceInfo") String deviceInfo);
}
