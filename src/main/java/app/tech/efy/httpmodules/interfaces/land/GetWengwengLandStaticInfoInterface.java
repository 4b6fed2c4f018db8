/*
 * Retrofit GET that fetches a LandDetailInfo by the int passed as fengcLandId, on the fc land path
 * rather than the regular landinfo one.
 */
package app.tech.efy.httpmodules.interfaces.land;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetWengwengLandStaticInfoInterface {
    @GET("farm/api/v2/fc/land/queryByFengcLandId")
    Call<JsonBean<LandDetailInfo>> getCall(@Query("fengcLandId") int landid);
}
