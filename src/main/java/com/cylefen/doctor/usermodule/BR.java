/*
 * Fixed integer ids of this module's binding variables. 0 is reserved for _all, and the rest run
 * from 1 to 12 in alphabetical order of their names.
 */
package com.cylefen.doctor.usermodule;

/**
 * Binding variable ids of this module, in the order of DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Stands for every property at once.
   */
  public static final int _all = 0;

  public static final int bgUrl = 1;

  public static final int btnStr = 2;

  public static final int contentStr = 3;

  public static final int groupName = 4;

  public static final int info = 5;

  public static final int isHistory = 6;

  public static final int isOtherHospital = 7;

  public static final int isPasswordLogin = 8;

  public static final int pharmacyType = 9;

  public static final int role = 10;

  public static final int title = 11;

  public static final int userInfo = 12;
}
