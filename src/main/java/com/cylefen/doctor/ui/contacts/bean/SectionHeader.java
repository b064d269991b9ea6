/*
 * Immutable header model for a QMUI section list, identified by its text and id.
 */
package com.cylefen.doctor.ui.contacts.bean;

import com.qmuiteam.qmui.widget.section.QMUISection;

public class SectionHeader implements QMUISection.Model<SectionHeader> {

    private final String text;
    private final int id;

    public SectionHeader(String text, int id) {
        this.text = text;
        this.id = id;
    }

    @Override
    public SectionHeader cloneForDiff() {
        return new SectionHeader(getText(), getId());
    }

    @Override
    public boolean isSameItem(SectionHeader other) {
        // Two headers are the same item when both texts are null or equal, and their ids match.
        return (text == other.text || (text != null && text.equals(other.text))) && id == other.id;
    }

    @Override
    public boolean isSameContent(SectionHeader other) {
        // Always true, so a matched header is never reported as changed.
        return true;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
