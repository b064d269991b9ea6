/*
 * Header model for a QMUI sectioned list with label text, an id, a mutable selection flag and a
 * size. For diffing, cloneForDiff snapshots all four values, and isSameItem matches headers by
 * text and id. isSameContent always reports equal, so a change only to isSelect or size is not
 * treated as a content change.
 */
package com.cylefen.doctor.usermodule.bean;

import com.qmuiteam.qmui.widget.section.QMUISection;

public class ChoiceSectionHeader implements QMUISection.Model<ChoiceSectionHeader> {
    private final String text;
    private final int id;
    private boolean isSelect;
    private final int size;

    public ChoiceSectionHeader(String text, int id, boolean isSelect, int size) {
        this.text = text;
        this.id = id;
        this.isSelect = isSelect;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public int getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public ChoiceSectionHeader cloneForDiff() {
        return new ChoiceSectionHeader(getText(), getId(), isSelect(), getSize());
    }

    @Override
    public boolean isSameItem(ChoiceSectionHeader other) {
        // Null-safe text check: two null texts count as matching.
        return (text == other.text || (text != null && text.equals(other.text))) && this.id == other.id;
    }

    @Override
    public boolean isSameContent(ChoiceSectionHeader other) {
        return true;
    }
}
