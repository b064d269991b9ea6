/*
 * Shows and hides the soft keyboard through InputMethodManager, guesses whether it is open from
 * the visible window frame, and tests whether a touch falls outside an EditText.
 */
package com.nornenix.commonlibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditTextHideAndShowKeyboardUtils {

    public static void showKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect keyboardRect = new Rect();
        rootView.getWindowVisibleDisplayFrame(keyboardRect);
        Resources res = rootView.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // The part of the root view below the visible frame is taken as keyboard height and
        // converted to dp so the 100dp limit holds on any density: with density 3, a 900px gap is
        // 300dp and counts as shown.
        int heightDiff = rootView.getBottom() - keyboardRect.bottom;
        float dp = heightDiff / dm.density;  // 高度差的px值转换为dp
        return dp > softKeyboardHeight;
    }


    public static boolean isTouchOutside(View view, MotionEvent event) {
        // A null view or one that is not an EditText is never treated as touched outside.
        if (view == null || !(view instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        view.getLocationInWindow(location); // view左上角在窗口中的坐标
        int left = location[0];
        int top = location[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();

        // The bounds are exclusive, so a touch exactly on an edge counts as outside; the view's
        // window position is compared with the event's getX and getY.
        if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
            // 点击位置x坐标在编辑框的左边缘和右边缘范围之间
            // 点击位置y坐标在编辑框的上边缘和下边缘范围之间
            return false;
        }
        return true;
    }
}
