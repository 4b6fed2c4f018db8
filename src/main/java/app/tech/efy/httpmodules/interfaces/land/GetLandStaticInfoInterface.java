/*
 * Retrofit GET that fetches one land's detail by its int id, sent as the landid query parameter.
 */
package app.tech.efy.httpmodules.interfaces.land;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetLandStaticInfoInterface {
    @GET("farm/api/v2/land/landinfo")
    Call<JsonBean<LandDetailInfo>> getCall(@Query("landid") int landid);
}
