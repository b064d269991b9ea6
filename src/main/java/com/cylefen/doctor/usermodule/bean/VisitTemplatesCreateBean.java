/*
 * Holds the templates list of DiagnosisTemplatesBean entries.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class VisitTemplatesCreateBean implements Serializable {
    public List<DiagnosisTemplatesBean> templates;
}
