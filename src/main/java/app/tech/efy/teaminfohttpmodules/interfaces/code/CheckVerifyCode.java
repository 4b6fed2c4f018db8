/*
 * Retrofit GET that sends phone and code as query parameters to the checkVerifyCode path and
 * returns a JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.code;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CheckVerifyCode {
    @GET("farm/api/v2/code/checkVerifyCode")
    Call<JsonBean<String>> getCall(@Query("phone") String phone, @Query("code") String code);
}
