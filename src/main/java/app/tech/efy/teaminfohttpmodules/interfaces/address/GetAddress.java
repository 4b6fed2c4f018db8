/*
 * Retrofit GET service that takes the whole request URL on each call through @Url and parses the
 * reply into GdAdderss.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.address;

import app.tech.efy.teaminfohttpmoduleutils.module.address.GdAdderss;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GetAddress {

    @GET
    Call<GdAdderss> getCall(@Url String url);
}
