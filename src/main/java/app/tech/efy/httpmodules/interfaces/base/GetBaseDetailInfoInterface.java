/*
 * Retrofit GET that fetches base detail by ICCID and user id, sent as query parameters; a null
 * String value is left out of the URL.
 */
package app.tech.efy.httpmodules.interfaces.base;

import app.tech.efy.httpmoduleutils.module.base.BaseDetailInfo;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetBaseDetailInfoInterface {
    @GET("farm/api/v2/base/detail")
    Call<JsonBean<BaseDetailInfo>> getCall(@Query("iccid") String baseICCID, @Query("userId") String userId);
}
