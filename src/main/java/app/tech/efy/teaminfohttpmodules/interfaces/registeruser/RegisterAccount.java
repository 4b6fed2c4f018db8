package app.tech.efy.teaminfohttpmodules.interfaces.registeruser;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RegisterAccount {
    @GET("farm/api/v2/registeruser/registerAccount")
    Call<JsonBean<String>> getCall(@Query("phone") String phone, @Query("userName") String userName, @Query("password") String password, @Query("cpassword") String cpassword, @Query("trueName") String trueName);
}
