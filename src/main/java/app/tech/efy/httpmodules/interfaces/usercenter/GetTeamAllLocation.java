/*
 * Retrofit service that puts the team id into the URL path and parses the reply as AllteamLocation
 * inside JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.usercenter;

import app.tech.efy.httpmoduleutils.module.others.AllteamLocation;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetTeamAllLocation {
    @GET("farm/api/v2/allteamlocation/{teamid}")
    Call<JsonBean<AllteamLocation>> getCall(@Path("teamid") int teamid);
}
