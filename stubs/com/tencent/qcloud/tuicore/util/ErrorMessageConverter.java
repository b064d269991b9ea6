/* Stand-in for TUIKit TUICore 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    /** The SDK's text for the codes the stand-in IM gives; desc for any other. */
    public static String convertIMError(int code, String desc) {
        switch (code) {
            case 6014:
                return "not logged in to IM";
            case 6017:
                return "invalid parameters";
            default:
                return desc;
        }
    }
}
