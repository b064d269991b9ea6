/* Stand-in for Umeng share 7.x (com.umeng.umsdk:share-core, not served): the share platforms. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, WXWORK, QQ, QZONE, SINA, DINGTALK, SMS, EMAIL, MORE;

    public String getName() {
        return name().toLowerCase();
    }
}
