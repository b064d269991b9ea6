/*
 * Wraps one VersionBean describing an available version: its update style, download url, version
 * name, version code and update text.
 */
package com.nornenix.commonlibrary.bean;

/**
 * 升级验证bean
 */

public class CheckUpgradeBean {

    public VersionBean version;

    public static class VersionBean {
        public int update_style;
        public String download_url;
        public String version_num;
        public int version_code;
        public String update_info;
    }
}
