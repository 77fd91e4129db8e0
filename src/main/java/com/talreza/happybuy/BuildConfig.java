package com.talreza.happybuy;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.talreza.happybuy";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 20190529;

  public static final String VERSION_NAME = "3.0.4";
}
