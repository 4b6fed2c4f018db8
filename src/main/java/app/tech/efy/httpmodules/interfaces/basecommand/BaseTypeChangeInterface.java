/*
 * Retrofit GET that changes a base's type; the int type code goes out as decimal text under
 * baseType.
 */
package app.tech.efy.httpmodules.interfaces.basecommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BaseTypeChangeInterface {
    @GET("farm/api/v2/base/setBaseType")
    Call<JsonBean<String>> getCall(@Query("userId") String userId, @Query("baseICCID") String iccid, @Query("baseType") int type);
}
