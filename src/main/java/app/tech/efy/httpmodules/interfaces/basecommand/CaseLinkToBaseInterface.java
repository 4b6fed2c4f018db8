/*
 * Retrofit GET on the base setRadioId endpoint that pairs a base radio id with a case ICCID, both
 * sent as query parameters.
 */
package app.tech.efy.httpmodules.interfaces.basecommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CaseLinkToBaseInterface {
    @GET("farm/api/v2/base/setRadioId")
    Call<JsonBean<String>> getCall(@Query("userId") String userId, @Query("baseRadioId") String baseRadioId, @Query("caseICCID") String caseICCID);
}
