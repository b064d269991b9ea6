package com.cylefen.doctor.education;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cylefen.doctor.education";
  public static final String BUILD_TYPE = "release";
}
