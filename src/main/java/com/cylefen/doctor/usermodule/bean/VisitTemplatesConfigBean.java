/*
 * Holds two lists of DiagnosisDetailBean.DiseaseBean: disease information entries and diagnosis
 * photo entries.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitTemplatesConfigBean implements Serializable {
    public ArrayList<DiagnosisDetailBean.DiseaseBean> disease_information;
    public ArrayList<DiagnosisDetailBean.DiseaseBean> diagnosis_photos;
}
