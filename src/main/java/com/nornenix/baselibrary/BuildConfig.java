package com.nornenix.baselibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.nornenix.baselibrary";
  public static final String BUILD_TYPE = "release";
}
