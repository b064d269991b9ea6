/*
 * Lists the herbs involved in a conflict as text rows. Each row can add a bracketed decocting
 * method and, in mode 2, an extra note.
 */
package com.cylefen.doctor.visits.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

public class HerbsConflictAdapter extends BaseQuickAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {

    public int mode;

    public HerbsConflictAdapter(int mode, @Nullable List<EditRecordBean.RecipeBean> data) {
        super(R.layout.item_herbs_conflict, data);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, EditRecordBean.RecipeBean item) {
        helper.setText(R.id.tv_name, item.getName() + item.getWeight() + item.getMain_unit());
        // The decocting tag is removed first so that recycled rows do not keep a previous herb's
        // tag. Only seed type 4 can show it again.
        helper.setGone(R.id.tv_dec, false);
        if (item.getSeed_type() == 4) {
            // For seed type 4, the method is shown in brackets only when it exists and its id is
            // not 1. Otherwise the tag becomes INVISIBLE and keeps its space.
            if (item.decocting_method != null && item.decocting_method.decocting_method_id != 1) {
                helper.setVisible(R.id.tv_dec, true);
                helper.setText(R.id.tv_dec, "[" + item.decocting_method.decocting_method_name + "]");
            } else {
                helper.setVisible(R.id.tv_dec, false);
            }
        }
        // The note view is reset to GONE on every bind. It is shown only when mode is 2 and the
        // item has a non-empty note.
        helper.setGone(R.id.tv_display_mode, false);
        if (mode == 2 && !TextUtils.isEmpty(item.is_elder_version_page_notes)) {
            helper.setGone(R.id.tv_display_mode, true);
            helper.setText(R.id.tv_display_mode, item.is_elder_version_page_notes);
        }
    }
}
