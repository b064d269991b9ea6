package com.cylefen.doctor.herbs;

/**
 * Ids of the variables bound in this module's layouts and in commonlibrary's (bgUrl, btnStr,
 * contentStr, title), in step with DataBinderMapperImpl.InnerBrLookup: 0 is _all, the rest are the
 * names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int bgUrl = 1;

  public static final int btnStr = 2;

  public static final int contentStr = 3;

  public static final int herbsStr = 4;

  public static final int isSecret = 5;

  public static final int recipe = 6;

  public static final int title = 7;
}
