package com.garnolio.fj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yunjv.qjzszb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "taku";
  public static final int VERSION_CODE = 206;
  public static final String VERSION_NAME = "2.0.6";
  public static final String AD_PLATFORM = "taku";
  public static final String H5_ONLINE_URL = "https://sdk-h5.example/#/";
  public static final String API_BASE_URL = "https://ai-chat-api.example/api/";
}
