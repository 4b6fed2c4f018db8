/*
 * Declares a Retrofit GET request for a user's teams; the user id goes in the userid query
 * parameter and the reply parses as JsonBean of Teams.
 */
package app.tech.efy.httpmodules.interfaces.team;

import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetUserTeamListInterface {
    @GET("farm/api/v2/team/teams")
    Call<JsonBean<ArrayList<Teams>>> getCall(@Query("userid") int userid);
}
