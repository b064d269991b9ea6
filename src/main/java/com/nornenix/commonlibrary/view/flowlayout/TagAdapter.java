package com.nornenix.commonlibrary.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout: one view per item, and the positions selected at first.
 * notifyDataChanged rebuilds the layout's tags from the (possibly changed) list.
 */
public abstract class TagAdapter<T> {

    private List<T> data;
    private final Set<Integer> preselected = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
        notifyDataChanged();
    }

    /** The positions shown selected when the tags are (re)built. */
    public void setSelectedList(Set<Integer> positions) {
        preselected.clear();
        if (positions != null) {
            preselected.addAll(positions);
        }
        notifyDataChanged();
    }

    public Set<Integer> getPreCheckedList() {
        return preselected;
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.onDataChanged();
        }
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
