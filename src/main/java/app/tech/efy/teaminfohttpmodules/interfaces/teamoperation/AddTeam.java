/*
 * Retrofit GET that sends a numeric teamCreaterId and a teamName to the addTeam path and parses
 * the reply into a JsonBean of FoundTeam.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamoperation;

import app.tech.efy.teaminfohttpmoduleutils.module.teamoperation.FoundTeam;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddTeam {
    @GET("farm/api/v2/teamoperation/addTeam")
    Call<JsonBean<FoundTeam>> getCall(@Query("teamCreaterId") Number teamCreaterId, @Query("teamName") String teamName);
}
