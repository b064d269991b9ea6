package com.nornenix.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 常用工具：screen sizes, keyboard, colours and strings of the app, number and date formatting, and
 * input filters.
 */
public class OtherUtils {

    public static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * A name: Chinese characters, Latin letters, the middle dot and spaces.
     */
    public static final Pattern NAME_CHARS = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z·• ]*$");

    /**
     * The main screen, set by MainActivityNew when it is created; shares started from deeper
     * screens run on it.
     */
    public static Activity currentActivity;

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        return metrics;
    }

    /**
     * 隐藏软键盘 of the activity's focused view (or its window).
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * 弹出软键盘 for view (focused first).
     */
    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Focuses the field, puts the cursor at its end and opens the keyboard once the field is laid
     * out (a dialog's field is not ready at once).
     */
    public static void focusAndShowKeyboardDelayed(final EditText editText) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setSelection(editText.getText().length());
                showSoftInput(editText);
            }
        }, 200);
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    public static int getColorCompat(@ColorRes int colorRes) {
        return getColor(colorRes);
    }

    public static String getAppString(@StringRes int resId) {
        return Utils.getApp().getString(resId);
    }

    /**
     * At most two decimals, trailing zeros dropped: 12.5 gives "12.5", 3.0 gives "3".
     */
    public static String formatFloat(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * Two digits: 3 gives "03", 12 gives "12".
     */
    public static String padZero(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    public static boolean isPhoneNumber(String mobile) {
        return !TextUtils.isEmpty(mobile) && PHONE.matcher(mobile).matches();
    }

    /**
     * Whole years from birthday to today (0 for a date in the future).
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Whole months from date to today (0 for a date in the future).
     */
    public static int getMonthsSince(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar from = Calendar.getInstance();
        from.setTime(date);
        int months = (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return Math.max(months, 0);
    }

    /**
     * Lets a name field take only Chinese characters, letters, the middle dot and spaces; other
     * input (digits, symbols, emoji) is dropped.
     */
    public static void setLetterInputFilter(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence typed = source.subSequence(start, end);
                return NAME_CHARS.matcher(typed).matches() ? null : "";
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    public static void setNameFilter(EditText editText) {
        setLetterInputFilter(editText);
    }
}
