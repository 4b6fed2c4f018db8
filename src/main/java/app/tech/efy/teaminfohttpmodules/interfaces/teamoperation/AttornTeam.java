/*
 * Retrofit GET that sends accid plus numeric teamId and ownerId to the attornTeam path and returns
 * a JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamoperation;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttornTeam {
    @GET("farm/api/v2/teamoperation/attornTeam")
    Call<JsonBean<String>> getCall(@Query("accid") String accid, @Query("teamId") Number teamId, @Query("ownerId") Number ownerId);
}
