package com.evribex.operator;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.evribex.operator";

  public static final String BUILD_TYPE = "release";

  public static final String API_BASE_URL = System.getProperty("api.base.url", "https://api.operator-backend.example/api/v2/");

  public static final String VERSION_NAME = "2.22.2";

  public static final int VERSION_CODE = 2966;

  public static final String VERSION_FULL = "2.22.2null (2966)";

  public static final boolean IS_DEBUG_BUILD = false;
}
