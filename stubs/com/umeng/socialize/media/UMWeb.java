/* Stand-in for Umeng share 7.x (com.umeng.umsdk:share-core, not served): a web page to share. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }

    public UMWeb(String url, String title, String description, UMImage thumb) {
        super(url);
        setTitle(title);
        setDescription(description);
        setThumb(thumb);
    }
}
