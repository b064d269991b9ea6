/*
 * Wraps one ContactBean.UserBean as a QMUISection row so section lists can diff their rows: two
 * items match when they hold the same patient, by identity or by equals, and their content is
 * always treated as unchanged.
 */
package com.cylefen.doctor.usermodule.bean;

import com.nornenix.commonlibrary.bean.ContactBean;
import com.qmuiteam.qmui.widget.section.QMUISection;

import java.io.Serializable;

/**
 * Row model of the contact section lists: one patient of a group.
 */
public class SectionItem implements QMUISection.Model<SectionItem>, Serializable {
    private final ContactBean.UserBean patient;

    public SectionItem(ContactBean.UserBean patient) {
        this.patient = patient;
    }

    public ContactBean.UserBean getPatientBean() {
        return patient;
    }

    @Override
    public SectionItem cloneForDiff() {
        // The clone shares the same patient reference rather than a copy of it.
        return new SectionItem(patient);
    }

    @Override
    public boolean isSameItem(SectionItem other) {
        // A null patient matches only another null patient.
        return patient == other.patient || patient != null && patient.equals(other.patient);
    }

    @Override
    public boolean isSameContent(SectionItem other) {
        // Always true, so the diff reports no content change for any matched item.
        return true;
    }
}
