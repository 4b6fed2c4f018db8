/*
 * Retrofit POST that sends a LandDetailInfo as the JSON body and receives a LandDetailInfo back,
 * wrapped in a JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.land;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AddLandInterface {
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/land/add")
    Call<JsonBean<LandDetailInfo>> getCall(@Body LandDetailInfo landDetailInfo);
}
