/*
 * Retrofit GET that sends phone and a string type to the getVerifyCode path and returns a JsonBean
 * of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.code;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetVerifyCode {
    @GET("farm/api/v2/code/getVerifyCode")
    Call<JsonBean<String>> getCall(@Query("phone") String phone, @Query("type") String type);
}
