package com.nornenix.commonlibrary;

/**
 * Ids of the variables bound in this library's layouts (dialog_home binds bgUrl, btnStr,
 * contentStr and title).
 */
public class BR {
  public static final int _all = 0;

  public static final int bgUrl = 1;

  public static final int btnStr = 2;

  public static final int contentStr = 3;

  public static final int title = 4;
}
