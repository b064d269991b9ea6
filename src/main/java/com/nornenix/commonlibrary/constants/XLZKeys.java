/*
 * Keeps a mini program id and a page path as implicitly public static final strings.
 */
package com.nornenix.commonlibrary.constants;

public interface XLZKeys {

    /**
     * 小程序id
     */
    String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * 我的页面路径
     */
    String MY_PAGE_PATH = "pages/my/my";
}
