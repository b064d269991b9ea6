/* Stand-in for Umeng share 7.x (com.umeng.umsdk:share-core, not served): title, description and thumbnail of shared media. */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mText;
    protected String title = "";
    protected String description = "";
    private UMImage thumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String url) {
        mText = url;
    }

    public String toUrl() { return mText; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setDescription(String description) { this.description = description; }
    public String getDescription() { return description; }
    public void setThumb(UMImage thumb) { this.thumb = thumb; }
    public UMImage getThumbImage() { return thumb; }
}
