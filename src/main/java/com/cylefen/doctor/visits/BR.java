/*
 * Gives each binding variable name an int id, _all at 0 and the rest from 1 to 21 in alphabetical
 * order; DataBinderMapperImpl.convertBrIdToString turns these ids back into names, so a new
 * variable needs both a constant here and a matching entry there.
 */
package com.cylefen.doctor.visits;

/**
 * Binding variable ids of this module, in the order of DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 stands for all variables at once, not for one named field.
   */
  public static final int _all = 0;

  public static final int addressBean = 1;

  public static final int archiveB = 2;

  public static final int detailBean = 3;

  public static final int doctorName = 4;

  public static final int editBean = 5;

  public static final int editOther = 6;

  public static final int freight = 7;

  public static final int isCommonlyUse = 8;

  public static final int isCouponShow = 9;

  public static final int isHideAmountShow = 10;

  public static final int isPlatformPatient = 11;

  public static final int isProxy = 12;

  public static final int isShow = 13;

  public static final int isWrite = 14;

  public static final int payDetail = 15;

  public static final int pharmacyType = 16;

  public static final int photographType = 17;

  public static final int role = 18;

  public static final int sex = 19;

  public static final int technologyItem = 20;

  public static final int type = 21;
}
