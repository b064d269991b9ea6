/*
 * Regex helpers that check a string is all digits and strip trailing zeros from decimal strings.
 */
package com.nornenix.baselibrary.utils;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * matches() must cover the whole string, and "*" allows zero digits, so "" returns true and
     * "12a" false.
     */
    public static boolean isDigitsOnly(String text){
        Pattern pattern;
        pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(text);
        if (!isNum.matches()) {
          return false;
        }else {
          return true;
        }
    }

    public static String trimTrailingZeros(@Nullable String value) {
        if (value == null) {
            return "";
        }
        // Only when a dot follows the first character: "12.500" becomes "12.5", "3.00" becomes
        // "3." then "3"; ".50" is returned unchanged.
        if (value.indexOf(".") > 0) {
            value = value.replaceAll("0+?$", "");// 去掉多余的0
            value = value.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return value;
    }
}
