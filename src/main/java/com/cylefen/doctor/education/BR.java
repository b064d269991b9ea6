package com.cylefen.doctor.education;

/**
 * Ids of the variables bound in this module's layouts and those it depends on, in step with
 * DataBinderMapperImpl.InnerBrLookup (fragment_home_search binds bean, fragment_search binds
 * isCollection; bgUrl, btnStr, contentStr and title come from commonlibrary's dialog_home).
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int bgUrl = 2;

  public static final int btnStr = 3;

  public static final int contentStr = 4;

  public static final int isCollection = 5;

  public static final int title = 6;
}
