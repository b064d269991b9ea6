/*
 * Holds two image configurations of identical shape, each an int img_type plus a list of url
 * entries.
 */
package com.cylefen.doctor.herbs.bean;

import java.util.List;

public class ImgConfigBean {

    public PrintPrescriptionDTO print_prescription;
    public ScreenshotOfPrescriptionTextDTO screenshot_of_prescription_text;

    public static class PrintPrescriptionDTO {

        public int img_type;
        public List<ImgListDTO> img_list;

    }

    public static class ScreenshotOfPrescriptionTextDTO {

        public int img_type;
        public List<ImgListDTO> img_list;

    }

    /**
     * Used by both configurations: a url string plus an int redirect_type.
     */
    public static class ImgListDTO {

        public String url;
        public int redirect_type;

    }
}
