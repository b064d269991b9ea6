/*
 * Slides list for a banner, each slide carrying id, title, link, cycle and an image descriptor.
 * ImageBean is a sibling static class, not nested inside SlidesBean, so it can be built on its
 * own.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class NewBannerBean {

    public List<SlidesBean> slides;

    public static class SlidesBean {
        /**
         * id : 1
         * url :
         * title : 测试首页消息
         * cycle : 1
         */

        public int id;
        public ImageBean image;
        public String url;
        public String title;
        /**
         * cycle is a string even though the sample shows a number, so parse it before any numeric
         * use.
         */
        public String cycle;
    }

    public static class ImageBean {
        /**
         * type : symlink
         * name : zhaodaifu.jpg
         */

        public String url;
        public String type;
        public String name;
    }
}
