/*
 * Retrofit service that fetches a device's version, sending iccid and user id as query parameters.
 */
package app.tech.efy.httpmodules.interfaces.updata;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetDeviceVersionInterface {
    @GET("farm/api/v2/updata/getDeviceVersion")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userId") int userId);
}
