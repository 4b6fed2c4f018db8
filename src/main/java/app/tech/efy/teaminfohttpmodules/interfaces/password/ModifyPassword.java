package app.tech.efy.teaminfohttpmodules.interfaces.password;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ModifyPassword {
    @GET("farm/api/v2/password/modifyPassword")
    Call<JsonBean<String>> getCall(@Query("phone") String phone, @Query("password") String password);
}
