package com.cylefen.doctor.cash;

/**
 * Ids of the variables bound in this module's layouts and in commonlibrary's (bgUrl, btnStr,
 * contentStr, title), in step with DataBinderMapperImpl.InnerBrLookup: 0 is _all, the rest are the
 * names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int alipayBean = 1;

  public static final int bankcard = 2;

  public static final int bgUrl = 3;

  public static final int binding = 4;

  public static final int btnStr = 5;

  public static final int contentStr = 6;

  public static final int from = 7;

  public static final int isMonthStatistical = 8;

  public static final int item = 9;

  public static final int summedBean = 10;

  public static final int title = 11;

  public static final int type = 12;
}
