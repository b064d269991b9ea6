/*
 * String-based decimal arithmetic on BigDecimal for numbers passed around as text. Most methods
 * parse both arguments, compute, strip trailing zeros and return a plain string with no exponent.
 * On any exception, such as unparseable input or a zero divisor, they print the stack trace and
 * return "0"; compare returns 0 instead. A negative scale is rejected with
 * IllegalArgumentException before the try block, so callers see that exception rather than "0".
 * multiplyScaled builds on truncateToScaleStripped, and the truncate methods finish with
 * stripTrailingZeros.
 */
package com.nornenix.baselibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BigDecimalUtils {
    /**
     * Example: ("10","3") divides at scale 2 with HALF_UP, giving "3.33".
     */
    public static String divideTwoDecimals(String num1, String num2) {
        return divide(num1, num2, 2);
    }
    /**
     * The product is exact, with no rounding. For example, "1.50" times "2" is 3.00, returned as
     * "3".
     */
    public static String multiply(String num1, String num2) {
        try {
            BigDecimal bd1 = new BigDecimal(num1);
            BigDecimal bd2 = new BigDecimal(num2);
            String returnValue = bd1.multiply(bd2).stripTrailingZeros()
                    .toPlainString();
            return returnValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }
    public static String divide(String num1, String num2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        try {
            BigDecimal bd1 = new BigDecimal(num1);
            BigDecimal bd2 = new BigDecimal(num2);
            String returnValue = null;
            // Only scale 8 rounds HALF_DOWN; every other scale rounds HALF_UP. For example, 1/4 at
            // scale 1 gives 0.3.
            if (scale == 8) {
                returnValue = bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_DOWN)
                        .stripTrailingZeros().toPlainString();
            } else {
                returnValue = bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP)
                        .stripTrailingZeros().toPlainString();
            }

            return returnValue;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * roundUp picks ROUND_UP (away from zero); otherwise ROUND_DOWN (toward zero) is used. For
     * example, 10/3 at scale 2 gives 3.34 or 3.33.
     */
    public static String divideWithRounding(String num1, String num2, int scale, boolean roundUp) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        try {
            BigDecimal bd1 = new BigDecimal(num1);
            BigDecimal bd2 = new BigDecimal(num2);
            String returnValue = null;
            if (roundUp) {
                returnValue = bd1.divide(bd2, scale, BigDecimal.ROUND_UP)
                        .stripTrailingZeros().toPlainString();
            } else {
                returnValue = bd1.divide(bd2, scale, BigDecimal.ROUND_DOWN)
                        .stripTrailingZeros().toPlainString();
            }

            return returnValue;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Multiplies exactly, then rounds to num decimals through truncateToScaleStripped. For
     * example, 1.005 times 1 with num 2 gives 1.01. A negative num throws inside this try, so it
     * yields "0" here instead of propagating.
     */
    public static String multiplyScaled(String ice, String count, int num) {
        try {
            BigDecimal bd1 = new BigDecimal(ice);
            BigDecimal bd2 = new BigDecimal(count);
            String returnValue = bd1.multiply(bd2).stripTrailingZeros()
                    .toPlainString();
            return BigDecimalUtils.truncateToScaleStripped(returnValue, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }
    /**
     * Dividing by 1 at the given scale rounds HALF_UP to length decimals rather than cutting
     * digits off. For example, 2.345 at length 2 gives 2.35.
     */
    public static String truncateToScale(String value, int length) {
        if (length < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        try {
            BigDecimal bd1 = new BigDecimal(value);
            BigDecimal bd2 = new BigDecimal("1");
            String returnValue = bd1.divide(bd2, length, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros().toPlainString();
            returnValue = stripTrailingZeros(returnValue);
            return returnValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String truncateToScaleStripped(String value, int length) {
        if (length < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        try {
            BigDecimal bd1 = new BigDecimal(value);
            BigDecimal bd2 = new BigDecimal("1");
            String returnValue = null;
            if (length == 8) {
                returnValue = bd1.divide(bd2, length, BigDecimal.ROUND_HALF_DOWN)
                        .stripTrailingZeros().toPlainString();
            } else {
                returnValue = bd1.divide(bd2, length, BigDecimal.ROUND_HALF_UP)
                        .stripTrailingZeros().toPlainString();
            }
            returnValue = stripTrailingZeros(returnValue);
            return returnValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Rounds HALF_DOWN at every length. For example, 2.345 at length 2 gives 2.34, while 2.346
     * gives 2.35.
     */
    public static String truncateToScale(String value, int length,
                                         boolean isbase8Divscale) {
        if (length < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        try {
            BigDecimal bd1 = new BigDecimal(value);
            BigDecimal bd2 = new BigDecimal("1");
            // The flag does not change the rounding mode
            String returnValue = bd1.divide(bd2, length, BigDecimal.ROUND_HALF_DOWN)
                    .stripTrailingZeros().toPlainString();
            returnValue = stripTrailingZeros(returnValue);
            return returnValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }
    /**
     * Splits at the point and keeps at most two fraction digits, without rounding. For example,
     * "12.345" gives ["12","34"], "12" gives ["12","00"], and "12.5" stays ["12","5"] without
     * padding.
     */
    public static String[] splitDecimal(String fee) {
        String[] tmp = null;
        if (fee.contains(".")) {
            tmp = fee.split("\\.");
            if (tmp[1].length() >= 2) {
                tmp[1] = tmp[1].substring(0, 2);
            }
        } else {
            tmp = new String[] { fee, "00" };
        }
        return tmp;
    }
    /**
     * Returns false for null or empty input. It divides at 8 decimals with HALF_UP, strips
     * trailing zeros and a trailing point, and treats the quotient as whole only if no point
     * remains. For example, 6/3 gives 2.00000000, which strips to 2, so the result is true; 7/3
     * gives 2.33333333, so the result is false. Nothing is caught here, so a zero divisor or bad
     * text throws.
     */
    public static boolean isIntegerQuotient(String num1, String num2) {
        if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(num2)) {
            return false;
        }
        String quotient = new BigDecimal(num1).divide(new BigDecimal(num2), 8,
                RoundingMode.HALF_UP).toString();
        if (quotient.contains(".")) {
            quotient = quotient.replaceAll("0+?$", "");
            quotient = quotient.replaceAll("[.]$", "");
        }
        if (quotient.contains(".")) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * A null argument counts as zero, so (null,"2") gives "-2".
     */
    public static String subtract(String f1, String f2) {
        try {
            if (f1 == null) {
                f1 = "0";
            }
            if (f2 == null) {
                f2 = "0";
            }
            BigDecimal bd1 = new BigDecimal(f1);
            BigDecimal bd2 = new BigDecimal(f2);
            String returnValue = bd1.subtract(bd2).stripTrailingZeros()
                    .toPlainString();
            return returnValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }
    /**
     * Returns -1, 0 or 1 from compareTo, which ignores scale, so "1.0" and "1.00" compare equal. A
     * null argument counts as zero.
     */
    public static int compare(String f1, String f2) {
        try {
            if (f1 == null) {
                f1 = "0";
            }
            if (f2 == null) {
                f2 = "0";
            }
            BigDecimal bd1 = new BigDecimal(f1);
            BigDecimal bd2 = new BigDecimal(f2);
            return bd1.compareTo(bd2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Groups thousands and always shows two decimals, using DecimalFormat's default HALF_EVEN
     * rounding. For example, "1234.5" becomes "1,234.50". Because of the leading #, "0.5" becomes
     * ".50" with no zero before the point.
     */
    public static String formatThousands(String money) {
        DecimalFormat fnum = new DecimalFormat("#,###.00");
        return fnum.format(new BigDecimal(money));
    }
    /**
     * Only strings with a point after the first character are changed, so "100" keeps its zeros.
     * "1.500" becomes "1.5" and "2.0" becomes "2". The reluctant 0+? is anchored at the end, so it
     * still removes the whole trailing run of zeros.
     */
    public static String stripTrailingZeros(String paramString) {
        if (paramString.indexOf(".") > 0) {
            paramString = paramString.replaceAll("0+?$", "");
            paramString = paramString.replaceAll("[.]$", "");
        }
        return paramString;
    }
    /**
     * Unlike subtract, a null argument is not replaced by zero. It ends in the caught exception,
     * and "0" is returned.
     */
    public static String add(String f1, String f2) {
        try {
            BigDecimal bd1 = new BigDecimal(f1);
            BigDecimal bd2 = new BigDecimal(f2);
            String returnValue = bd1.add(bd2).stripTrailingZeros()
                    .toPlainString();
            return returnValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Divides by 10^precision, which moves the point left; for example, "12345" with precision 2
     * gives "123.45". Null, empty or "0" return "0.00" without being parsed. Other input is not
     * caught, so bad text throws. The exact divide always terminates because the divisor is a
     * power of ten.
     */
    public static String  shiftDecimal(String value, int precision) {
        if (value == null || value.isEmpty() || value.equals("0")) {
            return "0.00";
        }
        BigDecimal bd = new BigDecimal(value);
        BigDecimal powResult = new BigDecimal(10).pow(precision);
        BigDecimal result = bd.divide(powResult);
        return result.toPlainString();
    }
}
