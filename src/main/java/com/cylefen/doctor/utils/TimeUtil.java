/*
 * Converts between date texts, Unix-second texts and display labels: toUnixSeconds turns a
 * patterned date into a seconds string that formatRelativeTime reads back, while formatDisplayTime
 * labels a Date directly. Every formatter is a fresh SimpleDateFormat with the default locale and
 * time zone, and each day comparison goes through isSameDay on two calendars from
 * Calendar.getInstance.
 */
package com.cylefen.doctor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of message lists.
 */
public class TimeUtil {

    /**
     * Parses a date text in the given pattern and gives its Unix seconds as text ("" when it can't
     * be parsed).
     */
    public static String toUnixSeconds(String time, String pattern) {
        if (time == null) {
            return "";
        }
        try {
            // An invalid pattern makes the constructor throw IllegalArgumentException, which the
            // ParseException catch does not cover.
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            // Integer division drops the milliseconds, e.g. 90,500 ms gives "90".
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Unix seconds as text → "刚刚", "N分钟前", "N小时前", "昨天 HH:mm", or the date.
     */
    public static String formatRelativeTime(String unixSeconds) {
        long seconds;
        try {
            // A null or non-numeric text also throws NumberFormatException here, so both give the
            // empty text.
            seconds = Long.parseLong(unixSeconds);
        } catch (NumberFormatException e) {
            return "";
        }
        // Seconds times 1000 gives epoch milliseconds comparable with System.currentTimeMillis.
        long then = seconds * 1000;
        long diff = System.currentTimeMillis() - then;
        // A time in the future gives a negative diff and so also shows "刚刚".
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        // Example: a diff of 125,000 ms gives 125000 / 60000 = 2, so "2分钟前".
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar now = Calendar.getInstance();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(then);
        // Hours are shown only when the time falls on today's calendar date; a diff of 3.5 h gives
        // 3 by integer division. A time 5 h ago but before midnight fails this check and goes on
        // to the yesterday check.
        if (isSameDay(now, when)) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        // This moves the same Calendar back one day, so now no longer holds the current time after
        // this line.
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(now, when)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(then));
        }
        // Anything older than yesterday shows only the date, without the time.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(then));
    }

    /**
     * A chat time: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else the full date.
     */
    public static String formatDisplayTime(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar when = Calendar.getInstance();
        when.setTime(date);
        if (isSameDay(now, when)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        // A separate calendar is shifted here so that now still holds today for the year
        // comparison below.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(yesterday, when)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        // A date two days back but in the previous calendar year gets the full yyyy-MM-dd HH:mm
        // form.
        if (now.get(Calendar.YEAR) == when.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Compares calendar year and day of year rather than a 24-hour window; both calendars passed
     * in here use the default zone.
     */
    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
