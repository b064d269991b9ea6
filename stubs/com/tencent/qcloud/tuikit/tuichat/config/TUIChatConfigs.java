/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs INSTANCE = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return INSTANCE;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        private boolean enableAndroidPrivateRing;

        public boolean isEnableAndroidPrivateRing() { return enableAndroidPrivateRing; }

        public void setEnableAndroidPrivateRing(boolean enable) { this.enableAndroidPrivateRing = enable; }
    }
}
