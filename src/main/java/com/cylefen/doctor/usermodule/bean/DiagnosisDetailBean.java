/*
 * Carries a diagnosis detail: id, doctor id, name, item count, question items and two DiseaseBean
 * lists, one for photos and one for disease information. It is Serializable, so every nested
 * element type must be serializable too.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 诊断详情数据
 */
public class DiagnosisDetailBean implements Serializable {

    public int id;
    public int doctor_id;
    public String name;
    public int item_count;
    public ArrayList<DiagnosisQuestionBean> items;
    public ArrayList<DiseaseBean> diagnosis_photos;
    public ArrayList<DiseaseBean> disease_information;

    public static class DiseaseBean implements Serializable {
        public String title;
        public String key;
        public int required;
        public boolean isChoice;
    }
}
