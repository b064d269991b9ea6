/*
 * Holds the slide list with plain getters and setters. The holder is not Parcelable, but each
 * slide and its image are, so a single slide can be passed between screens. In each class,
 * writeToParcel and the Parcel constructor must keep the same field order, and a slide carries its
 * image as a nested parcelable.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The slides of one ad position (api/slide_ad, api/slide_list): each an image, the page it opens
 * and how often it may show (cycle, in days).
 */
public class BannerBean {

    /**
     * Not initialised here, so it stays null until set.
     */
    private List<SlidesBean> slides;

    public List<SlidesBean> getSlides() {
        return slides;
    }

    public void setSlides(List<SlidesBean> slides) {
        this.slides = slides;
    }

    public static class SlidesBean implements Parcelable {

        private int id;
        private String title;
        private String url;
        /**
         * Carried as a double through readDouble and writeDouble, so fractional values survive the
         * parcel.
         */
        private double cycle;
        private ImageBean image;

        public SlidesBean() {
        }

        /**
         * Reads in write order: id, title, url, cycle, image. A change to one method must be
         * mirrored in the other, or every later field is read from the wrong place.
         */
        protected SlidesBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            url = in.readString();
            cycle = in.readDouble();
            // The class loader lets readParcelable find ImageBean's CREATOR. A null image written
            // by writeParcelable comes back null.
            image = in.readParcelable(ImageBean.class.getClassLoader());
        }

        /**
         * Parcelable requires this static field; it is looked up by name to rebuild slides and
         * arrays of slides.
         */
        public static final Creator<SlidesBean> CREATOR = new Creator<SlidesBean>() {
            @Override
            public SlidesBean createFromParcel(Parcel in) {
                return new SlidesBean(in);
            }

            @Override
            public SlidesBean[] newArray(int size) {
                return new SlidesBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public double getCycle() {
            return cycle;
        }

        public void setCycle(double cycle) {
            this.cycle = cycle;
        }

        public ImageBean getImage() {
            return image;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(url);
            dest.writeDouble(cycle);
            // Passing flags on lets the image follow the same write rules as the slide.
            dest.writeParcelable(image, flags);
        }
    }

    public static class ImageBean implements Parcelable {

        /**
         * The picture's own address, separate from the slide's url.
         */
        private String url;
        private String name;

        public ImageBean() {
        }

        /**
         * Same order as writeToParcel below: url, then name.
         */
        protected ImageBean(Parcel in) {
            url = in.readString();
            name = in.readString();
        }

        public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
            @Override
            public ImageBean createFromParcel(Parcel in) {
                return new ImageBean(in);
            }

            @Override
            public ImageBean[] newArray(int size) {
                return new ImageBean[size];
            }
        };

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(name);
        }
    }
}
