/*
 * Declares a Retrofit GET that sends tid as a query parameter and parses the body into JsonBean of
 * Teamdatails.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamdata;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TeamDatails {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @GET("farm/api/v2/teamdata/teamDatails")
    Call<JsonBean<Teamdatails>> getCall(@Query("tid") String tid);
}
