/*
 * Retrofit GET that sends user id, ICCID and serial number as query parameters; the sn argument is
 * sent under the name baseSN.
 */
package app.tech.efy.httpmodules.interfaces.base;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SetRadioIdInterface {
    @GET("farm/api/v2/uav/setRadioId")
    Call<JsonBean<String>> getCall(@Query("userId") String userId, @Query("iccid") String iccid, @Query("baseSN") String sn);
}
