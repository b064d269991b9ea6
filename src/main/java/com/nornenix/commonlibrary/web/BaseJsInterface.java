/*
 * Exposes one script-callable method, showToast, which shows the message as a toast.
 */
package com.nornenix.commonlibrary.web;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.nornenix.baselibrary.utils.MyToastUtil;

public class BaseJsInterface {
    public FragmentActivity activity;

    public BaseJsInterface(FragmentActivity activity) {
        this.activity = activity;
    }


    @JavascriptInterface
    public void showToast(String msg) {
        MyToastUtil.showToast(msg);
    }
}
