package app.tech.efy.teaminfohttpmodules;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance the team-info HTTP module sends through: the test URL when debug is set,
 * else the main cloud URL; each setter rebuilds it.
 */
public class UrlUtils {
    public static final String MAIN_URL = "https://cloud.company.example";

    private static boolean isDebug = false;
    private static String testUrl1 = MAIN_URL;

    public static Retrofit retrofit = build(getMainUrl());

    private static Retrofit build(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static String getMainUrl() {
        return isDebug ? testUrl1 : MAIN_URL;
    }

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
        retrofit = build(getMainUrl());
    }

    public static void setTestUrl1(String url) {
        testUrl1 = url;
        retrofit = build(getMainUrl());
    }
}
