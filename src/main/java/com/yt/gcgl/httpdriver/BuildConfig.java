package com.yt.gcgl.httpdriver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.yt.gcgl.httpdriver";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "27.0.0";
  public static final int VERSION_CODE = 27;
}
