/*
 * Holds the three Retrofit clients that the request interfaces are created from, each with a Gson
 * converter so JSON maps to the model classes. Each client's base URL comes from its getter: the
 * test URL when that client's debug flag is set, otherwise MAIN_URL. Every setter stores one flag
 * or URL and then rebuilds only its own client. Callers must read the public field again after a
 * change, because a service made from an earlier instance keeps the old base URL.
 */
package app.tech.efy.httpmodules;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The three Retrofit instances the HTTP module sends through. Each one uses its test URL when its
 * debug flag is set, else the main cloud URL; setting a flag or a URL rebuilds that instance.
 */
public class UrlUtils {
    public static final String MAIN_URL = "https://cloud.company.example";

    /**
     * All flags start false, so at class load all three clients use MAIN_URL.
     */
    private static boolean isDebug1 = false;
    private static boolean isDebug2 = false;
    private static boolean isDebug3 = false;
    /**
     * Test URLs default to MAIN_URL, so turning a flag on before setting its test URL leaves the
     * base URL unchanged.
     */
    private static String testUrl1 = MAIN_URL;
    private static String testUrl2 = MAIN_URL;
    private static String testUrl3 = MAIN_URL;

    public static Retrofit retrofit = build(getMainUrl1());
    public static Retrofit retrofit2_2 = build(getMainUrl2());
    public static Retrofit retrofit3 = build(getMainUrl3());

    /**
     * Retrofit rejects a malformed base URL with IllegalArgumentException; in a setter that
     * happens after the new value is stored, so the old client stays in its field.
     */
    private static Retrofit build(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static String getMainUrl1() {
        return isDebug1 ? testUrl1 : MAIN_URL;
    }

    public static String getMainUrl2() {
        return isDebug2 ? testUrl2 : MAIN_URL;
    }

    public static String getMainUrl3() {
        return isDebug3 ? testUrl3 : MAIN_URL;
    }

    public static void setIsDebug1(boolean isDebug) {
        isDebug1 = isDebug;
        retrofit = build(getMainUrl1());
    }

    public static void setIsDebug2(boolean isDebug) {
        isDebug2 = isDebug;
        retrofit2_2 = build(getMainUrl2());
    }

    public static void setIsDebug3(boolean isDebug) {
        isDebug3 = isDebug;
        retrofit3 = build(getMainUrl3());
    }

    public static void setTestUrl1(String url) {
        testUrl1 = url;
        retrofit = build(getMainUrl1());
    }

    public static void setTestUrl2(String url) {
        testUrl2 = url;
        retrofit2_2 = build(getMainUrl2());
    }

    public static void setTestUrl3(String url) {
        testUrl3 = url;
        retrofit3 = build(getMainUrl3());
    }
}
