/*
 * Retrofit GET that sends userAccid, ownerAccid and tid as string query parameters to the
 * removeTeamMember path and returns a JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamoperation;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RemoveTeamMember {
    @GET("farm/api/v2/teamoperation/removeTeamMember")
    Call<JsonBean<String>> getCall(@Query("userAccid") String userAccid, @Query("ownerAccid") String ownerAccid, @Query("tid") String tid);
}
