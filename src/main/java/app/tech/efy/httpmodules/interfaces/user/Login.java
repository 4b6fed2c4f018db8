package app.tech.efy.httpmodules.interfaces.user;

import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Login {
    @GET("farm/api/v2/user/login")
    Call<JsonBean<LoginData>> getCall(@Query("name") String name, @Query("pwd") String pwd);
}
