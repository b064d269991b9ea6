/*
 * Carries an APK download's url, version and file path as public fields.
 */
package com.cylefen.doctor.main.event;

public class DownloadApkEvent {

    public String url;

    public String version;

    public String filePath;
}
