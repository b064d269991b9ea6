/*
 * Shares three string keys (token, rongToken, certification_info) as implicitly public static
 * final constants.
 */
package com.nornenix.commonlibrary.constants;

public interface CommonConstants {
    String TOKEN = "token";
    String RONG_TOKEN = "rongToken";
    String CERTIFICATION_INFO = "certification_info";

}
