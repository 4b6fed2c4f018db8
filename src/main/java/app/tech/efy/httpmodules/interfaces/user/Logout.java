/*
 * Retrofit service that sends a GET logout request with the user id as a string query parameter.
 */
package app.tech.efy.httpmodules.interfaces.user;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Logout {
    @GET("farm/api/v2/user/logout")
    Call<JsonBean<String>> getCall(@Query("userId") String userId);
}
