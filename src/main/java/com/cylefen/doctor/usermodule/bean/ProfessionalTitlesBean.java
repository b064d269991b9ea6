/*
 * Holds a list of titles, each an int id paired with its title text.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class ProfessionalTitlesBean implements Serializable {
    public List<YTitlesBean> list;

    public static class YTitlesBean implements Serializable {
        public int id;
        public String title;
    }
}
