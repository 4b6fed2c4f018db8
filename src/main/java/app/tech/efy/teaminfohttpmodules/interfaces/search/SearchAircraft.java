/*
 * Retrofit GET that sends an iccid query parameter to the searchAircraft path and parses the reply
 * into a JsonBean holding a list of Flight.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.search;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchAircraft {
    @GET("farm/api/v2/search/searchAircraft")
    Call<JsonBean<List<Flight>>> getCall(@Query("iccid") String iccid);
}
