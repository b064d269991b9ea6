/*
 * QMUI section row model that wraps one patient. Its identity comes from the patient's equals, and
 * cloneForDiff builds a new wrapper around the same patient object.
 */
package com.cylefen.doctor.ui.contacts.bean;

import com.qmuiteam.qmui.widget.section.QMUISection;

import java.io.Serializable;

public class SectionItem implements QMUISection.Model<SectionItem>, Serializable {
    private static final long serialVersionUID = 2352506266651449449L;
    private final PatientListBean.PatientBean patient;

    public SectionItem(PatientListBean.PatientBean patient) {
        this.patient = patient;
    }

    @Override
    public SectionItem cloneForDiff() {
        return new SectionItem(getPatientBean());
    }

    @Override
    public boolean isSameItem(SectionItem other) {
        // A null patient matches only another null patient; otherwise PatientBean.equals decides,
        // and that check ignores is_free.
        return patient == other.patient || patient != null && patient.equals(other.patient);
    }

    @Override
    public boolean isSameContent(SectionItem other) {
        return true;
    }

    public PatientListBean.PatientBean getPatientBean() {
        return patient;
    }
}
