/*
 * Fills a three-column table of tongue-feature rows with title, value and degree. The mode given
 * to the constructor decides whether the degree column is shown.
 */
package com.cylefen.doctor.visits.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.VisitTemplatesSavedDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DiagnosisTbAdapter extends BaseQuickAdapter<VisitTemplatesSavedDetailBean.TongueFeaturesItem, BaseViewHolder> {

    public int mode;

    public DiagnosisTbAdapter(@Nullable ArrayList<VisitTemplatesSavedDetailBean.TongueFeaturesItem> data, int mode) {
        super(R.layout.item_diagnosis_tb, data);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, VisitTemplatesSavedDetailBean.TongueFeaturesItem item) {
        // Only the first bound position has the ll_visit_line view removed. Every later row shows
        // it.
        if (helper.getBindingAdapterPosition() == 0) {
            helper.setGone(R.id.ll_visit_line, false);
        } else {
            helper.setGone(R.id.ll_visit_line, true);
        }

        // Only mode 3 keeps tv_3, the degree column, in the layout. Any other mode makes it GONE,
        // so the degree text set below is not seen.
        if (mode == 3) {
            helper.setGone(R.id.tv_3, true);
        } else {
            helper.setGone(R.id.tv_3, false);
        }

        if (!TextUtils.isEmpty(item.title)) {
            helper.setText(R.id.tv_1, item.title);
        } else {
            helper.setText(R.id.tv_1, "");
        }
        if (!TextUtils.isEmpty(item.value)) {
            helper.setText(R.id.tv_2, item.value);
        } else {
            helper.setText(R.id.tv_2, "");
        }

        // An empty or null degree shows "--" instead of a blank. Title and value fall back to an
        // empty string instead.
        if (!TextUtils.isEmpty(item.degree)){
            helper.setText(R.id.tv_3, item.degree);
        } else {
            helper.setText(R.id.tv_3, "--");
        }
    }
}
