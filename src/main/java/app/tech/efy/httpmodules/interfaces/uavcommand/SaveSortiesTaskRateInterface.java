/*
 * Retrofit interface whose getCall sends a GET whose three query values are all strings, so
 * progressRate goes out exactly as the caller formats it.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SaveSortiesTaskRateInterface {
    @GET("farm/api/v2/uavcommand/saveSortiesTaskRate")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("sortiesCode") String sortiesCode, @Query("progressRate") String progressRate);
}
