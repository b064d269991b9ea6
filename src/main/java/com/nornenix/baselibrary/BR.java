package com.nornenix.baselibrary;

/**
 * Ids of the variables bound in this library's layouts; they bind none, so only _all.
 */
public class BR {
  public static final int _all = 0;
}
