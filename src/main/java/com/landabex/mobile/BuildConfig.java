package com.landabex.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.landabex.mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1241681802;
  public static final String VERSION_NAME = "168.18.2";
}
