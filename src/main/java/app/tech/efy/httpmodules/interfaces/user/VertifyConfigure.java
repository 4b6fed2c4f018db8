/*
 * Retrofit service that sends a GET with a long user id and appSecret as query parameters, so both
 * appear in the request URL.
 */
package app.tech.efy.httpmodules.interfaces.user;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VertifyConfigure {
    @GET("farm/api/v2/user/vertifyConfigure")
    Call<JsonBean<String>> getCall(@Query("userId") long userId, @Query("appSecret") String appSecret);
}
