/*
 * Integer codes for the status that AppStatusManager stores and returns.
 */
package com.nornenix.baselibrary.utils;

public class AppStatusConstant {

    public static final int STATUS_FORCE_KILLED = -1;

    public static final int STATUS_FOREGROUND = 1;
}
