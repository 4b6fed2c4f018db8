/*
 * Retrofit GET that sends numeric teamId and userId to the addTeamMember path and returns a
 * JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamoperation;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddTeamMember {
    @GET("farm/api/v2/teamoperation/addTeamMember")
    Call<JsonBean<String>> getCall(@Query("teamId") Number teamId, @Query("userId") Number userId);
}
