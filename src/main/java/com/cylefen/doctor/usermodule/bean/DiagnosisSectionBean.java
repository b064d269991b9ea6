/*
 * Adapts diagnosis templates to a sectioned list: one constructor makes a header row from its
 * text, the other wraps a template as an item row.
 */
package com.cylefen.doctor.usermodule.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DiagnosisSectionBean extends SectionEntity<DiagnosisTemplatesBean> {

    public DiagnosisSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DiagnosisSectionBean(DiagnosisTemplatesBean diagnosisTemplatesBean) {
        super(diagnosisTemplatesBean);
    }
}
