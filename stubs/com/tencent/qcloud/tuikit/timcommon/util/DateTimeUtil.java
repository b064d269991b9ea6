/* Stand-in for TUIKit TIMCommon 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.timcommon.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** Milliseconds of dateString read with pattern; 0 when it can't be read. */
    public static long getStringToDate(String dateString, String pattern) {
        if (dateString == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "HH:mm" for today, "MM-dd HH:mm" this year, else "yyyy-MM-dd". */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(date);
        String pattern;
        if (now.get(java.util.Calendar.YEAR) != c.get(java.util.Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(java.util.Calendar.DAY_OF_YEAR) != c.get(java.util.Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
