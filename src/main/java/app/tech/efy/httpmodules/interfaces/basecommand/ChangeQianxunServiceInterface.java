/*
 * Retrofit GET on the base setIsUsedQX endpoint that switches a status for a base ICCID; the
 * boolean is sent as true or false.
 */
package app.tech.efy.httpmodules.interfaces.basecommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChangeQianxunServiceInterface {
    @GET("farm/api/v2/base/setIsUsedQX")
    Call<JsonBean<String>> getCall(@Query("userId") String userId, @Query("baseICCID") String iccid, @Query("status") boolean status);
}
