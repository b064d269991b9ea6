/*
 * Every public method ends in showToast(CharSequence, int), which decides both whether anything
 * shows and for how long. The CharSequence methods pass their text straight through, the int
 * methods first read the string resource through the application context from Utils.getApp(), and
 * each method fixes its own duration. No state is kept between calls.
 */
package com.nornenix.baselibrary.utils;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 吐司提示, through ToastUtils with the look BaseLibraryApplication gives it (dark, centred), from
 * any thread; an empty text shows nothing. The many names are those the screens call it by:
 * showToast, showMessage, showError, showTip ... all do the same; showLong and showLongToast stay
 * longer.
 */
public class MyToastUtil {

    /**
     * Shows text for the given duration (Toast.LENGTH_SHORT or LENGTH_LONG).
     */
    public static void showToast(CharSequence text, int duration) {
        // TextUtils.isEmpty is true for null as well as for zero length, so a missing message
        // shows nothing instead of an empty toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Only Toast.LENGTH_LONG picks the long toast; LENGTH_SHORT and any other int take the
        // short one, so passing 3000 as if it were milliseconds still gives a short toast.
        if (duration == Toast.LENGTH_LONG) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    /**
     * This and every other CharSequence method below pass LENGTH_SHORT, except showLong.
     */
    public static void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * Needs no activity, since the text comes from the application context; an id with no string
     * makes getString throw Resources.NotFoundException before the empty check, while a string
     * resource with empty text shows nothing.
     */
    public static void showToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * Like showToast(int): every int overload below reads the resource the same way and passes
     * LENGTH_SHORT, except showLongToast.
     */
    public static void show(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * Error, fail, warning, success and tip names share the one code path, so a toast from any of
     * them looks and lasts the same; a change made in showToast(CharSequence, int) reaches all of
     * them at once.
     */
    public static void showError(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showError(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showFailToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showFailToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showHint(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showInfo(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * The only text method that asks for LENGTH_LONG.
     */
    public static void showLong(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    /**
     * The only resource method that asks for LENGTH_LONG; as there is no showLong(int), passing an
     * id to showLong does not compile, since int does not convert to CharSequence.
     */
    public static void showLongToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_LONG);
    }

    public static void showMessage(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showMessageRes(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showNotice(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showRes(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showResMessage(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showResTip(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showResToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * showShort and show behave like every other short method; a String, StringBuilder or Spanned
     * all fit the CharSequence parameter.
     */
    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showStringRes(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showSuccess(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showSuccessRes(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showText(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showTextMessage(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showTextRes(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showTextTip(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showTextToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showTip(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showTip(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showTipRes(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showTipToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showTips(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showTipsToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastMessage(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastText(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showWarnToast(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showWarning(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showWarning(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * The last alias; a new name only needs to forward to showToast(CharSequence, int) with a
     * duration, since the empty check and the choice between long and short stay there.
     */
    public static void showWarningRes(@StringRes int resId) {
        showToast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }
}
