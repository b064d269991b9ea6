package com.nornenix.commonlibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nornenix.commonlibrary";
  public static final String BUILD_TYPE = "release";
}
