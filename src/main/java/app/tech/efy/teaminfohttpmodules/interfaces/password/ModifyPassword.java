/*
 * Retrofit POST to the modifyPassword path that returns a JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.password;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ModifyPassword {
    @FormUrlEncoded
    @POST("farm/api/v2/password/modifyPassword")
    Call<JsonBean<String>> getCall(@Field("phone") String phone, @Field("password") String password);
}
