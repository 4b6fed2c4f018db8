package org.solvotro.finixview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.solvotro.finixview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "basfarm";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "V2.3.2-BASFARM";
  public static final String API_URL = "https://server.example";
  public static final String TCP_URL = "tcp://server.example";
  public static final String app_name = "百思农场";
  public static final String ef_copyright = "Copyright ©Example Co. 2016-2018";
  public static final String ef_phone = "000-000-0000";
  public static final String ef_website = "http://www.vendor.example";
}
