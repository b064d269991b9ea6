package com.cylefen.doctor;

/**
 * Ids of the variables bound in the app module's layouts (the numbers the binding classes use).
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 9;

  public static final int isCertified = 20;

  public static final int messageCount = 35;

  public static final int pharmacyType = 37;

  public static final int sendType = 42;

  public static final int viewModel = 48;
}
