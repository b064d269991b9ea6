package com.cylefen.doctor.herbs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cylefen.doctor.herbs";
  public static final String BUILD_TYPE = "release";
}
