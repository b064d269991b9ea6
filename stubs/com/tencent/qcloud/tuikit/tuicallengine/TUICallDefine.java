/* Stand-in for TUICallKit / TUICallEngine (not served): calls are a service not rebuilt here; a call is refused and says so. */
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum MediaType { Unknown, Audio, Video }

    public enum Status { None, Waiting, Accept }

    public enum Role { None, Caller, Called }
}
