/*
 * Retrofit POST to the registerAccount path that sends five form fields and returns a JsonBean of
 * String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.registeruser;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterAccount {
    @FormUrlEncoded
    @POST("farm/api/v2/registeruser/registerAccount")
    Call<JsonBean<String>> getCall(@Field("phone") String phone, @Field("userName") String userName, @Field("password") String password, @Field("cpassword") String cpassword, @Field("trueName") String trueName);
}
