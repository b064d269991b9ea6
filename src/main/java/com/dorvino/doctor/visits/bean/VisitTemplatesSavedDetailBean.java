/*
 * Holds a VisitBean with ids, status and a common-library ArchiveBean, and a ComplaintBean with
 * text fields and lists of nested beans for features, images and signs. All fields are public with
 * no logic, and each list is null until assigned.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.ArchiveBean;

import java.util.List;

public class VisitTemplatesSavedDetailBean {

    public VisitBean visit;
    public ComplaintBean complaint;

    public static class VisitBean {

        public int id;
        public int user_id;
        public int archive_id;
        public int status;
        public ArchiveBean archive_info;
    }

    public static class ComplaintBean {

        public int visit_id;
        public String disease;
        public String symptom;
        public String created_at;
        public List<DiseaseInformationBean> disease_information;
        public List<ImagesBena> images;
        /**
         * tongue_features, face_features and pulse_features share TongueFeaturesBean, so a change
         * to that type changes all three lists.
         */
        public List<TongueFeaturesBean> tongue_features;
        public List<TongueFeaturesBean> face_features;
        public List<TongueFeaturesBean> pulse_features;
        public List<TongueFeaturesItem> outcome_assessment;
        public List<DiseaseInformationBean> diagnosis_photos;
        public List<SignsBean> signs;
    }

    public static class TongueFeaturesBean {

        public String title;
        public String image;
        public String feature_analysis;
        public List<TongueFeaturesItem> list;
    }

    public static class DiseaseInformationBean {

        public String key;
        public String value;
        public String title;
        public List<String> img_array;
        /**
         * isChoice is a boolean that defaults to false, while required is an int with no range
         * check here.
         */
        public boolean isChoice;
        public int required;
    }

    public static class ImagesBena {

        public String url;
    }

    public static class SignsBean {

        public int id;
        public String value;
        public String name;
        public int sort;
        /**
         * type is Object and accepts any assigned value; readers must check it before casting.
         */
        public Object type;
        public List<String> img_array;
    }

    public static class TongueFeaturesItem {

        public String key;
        public String value;
        public String title;
        public String degree;
    }
}
