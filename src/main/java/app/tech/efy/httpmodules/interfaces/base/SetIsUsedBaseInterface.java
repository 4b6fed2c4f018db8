/*
 * Retrofit GET that sets a base's used status for a user and ICCID; the boolean goes out as the
 * text true or false.
 */
package app.tech.efy.httpmodules.interfaces.base;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SetIsUsedBaseInterface {
    @GET("farm/api/v2/uav/setIsUsedBase")
    Call<JsonBean<String>> getCall(@Query("userId") String userId, @Query("iccid") String iccid, @Query("status") boolean status);
}
