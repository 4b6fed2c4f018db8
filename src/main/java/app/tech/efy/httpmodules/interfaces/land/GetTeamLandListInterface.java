/*
 * Retrofit GET that lists a team's land items; unlike the user list, teamid is a String here, so a
 * null team id is left out of the query.
 */
package app.tech.efy.httpmodules.interfaces.land;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetTeamLandListInterface {
    @GET("farm/api/v2/land/teamlands")
    Call<JsonBean<ArrayList<Lands.LandItem>>> getCall(@Query("teamid") String teamid, @Query("pageSize") int pageSize, @Query("timeStamp") long timeStamp);
}
