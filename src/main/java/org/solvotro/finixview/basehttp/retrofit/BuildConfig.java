package org.solvotro.finixview.basehttp.retrofit;

public class BuildConfig {

    private static final String LOCAL_SERVER_HOST = "http://192.168.105.235:8098/";
    private static final String SERVER_HOST = "http://cloud.example/";
    private static final String TEST_SERVER_HOST = "http://test.example/";
    private static final String PATH = "";

    private static boolean IS_LOCAL = false;  //是否为本地，默认为非本地
    private static boolean IS_TEST = true;    //是否为测试环境

    public static String API_BASE_URL = (IS_LOCAL ? LOCAL_SERVER_HOST : IS_TEST ? TEST_SERVER_HOST : SERVER_HOST) + PATH;

    public static boolean IS_DEBUG = IS_LOCAL || IS_TEST;

    public static void setIsTest(boolean isTest) {
        IS_TEST = isTest;
        API_BASE_URL = (IS_LOCAL ? LOCAL_SERVER_HOST : IS_TEST ? TEST_SERVER_HOST : SERVER_HOST) + PATH;
        IS_DEBUG = IS_LOCAL || IS_TEST;
    }

}
