/* Stand-in for Umeng share 7.x (com.umeng.umsdk:share-core, not served): a WeChat mini program page to share. */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String webpageUrl) {
        super(webpageUrl);
    }

    public void setPath(String path) { this.path = path; }
    public String getPath() { return path; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserName() { return userName; }
}
