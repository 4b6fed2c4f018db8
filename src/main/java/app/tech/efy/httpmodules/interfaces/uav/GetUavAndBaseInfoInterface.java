/*
 * Declares a Retrofit GET call that fetches UavAndBaseInfo for an iccid and a baseIccid, both sent
 * as query parameters, and Retrofit drops either one from the URL when it is null.
 */
package app.tech.efy.httpmodules.interfaces.uav;

import app.tech.efy.httpmoduleutils.module.uav.UavAndBaseInfo;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetUavAndBaseInfoInterface {
    @GET("farm/api/v2/uav/getUavAndBaseInfo")
    Call<JsonBean<UavAndBaseInfo>> getCall(@Query("iccid") String iccid, @Query("baseIccid") String baseIccid);
}
