/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;
    private byte[] ext;
    private String androidOPPOChannelID;
    private String androidSound;
    private String androidFCMChannelID;
    private String androidHuaWeiCategory;
    private String androidVIVOCategory;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public byte[] getExt() { return ext; }

    public void setExt(byte[] ext) { this.ext = ext; }

    public void setAndroidOPPOChannelID(String id) { this.androidOPPOChannelID = id; }

    public void setAndroidSound(String sound) { this.androidSound = sound; }

    public String getAndroidSound() { return androidSound; }

    public void setAndroidFCMChannelID(String id) { this.androidFCMChannelID = id; }

    public void setAndroidHuaWeiCategory(String category) { this.androidHuaWeiCategory = category; }

    public void setAndroidVIVOCategory(String category) { this.androidVIVOCategory = category; }
}
