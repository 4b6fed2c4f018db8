package org.solvotro.finixview.basehttp.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the router services. The base URL is the system property "efy.cloud.url" when set
 * (the same setting that points the app's cloud at this machine), else BuildConfig.API_BASE_URL.
 */
public class MyRetrofit {
    public static final String CLOUD_URL_PROPERTY = "efy.cloud.url";

    private static String builtFor;
    private static ApiService apiService1;

    public static String baseUrl() {
        String url = System.getProperty(CLOUD_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = BuildConfig.API_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Built again whenever the base URL has changed since the last call.
     */
    public static synchronized ApiService apiService1() {
        String url = baseUrl();
        if (apiService1 == null || !url.equals(builtFor)) {
            apiService1 = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            builtFor = url;
        }
        return apiService1;
    }
}
