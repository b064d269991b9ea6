/*
 * Binds each replacement entry to a row showing its name. When the entry has candidates, the row
 * shows a flow of tag chips, one per replace_items element; otherwise it shows a plain text view.
 * Tapping a chip sets that candidate's isChoice, clears the flag on the entry's other candidates,
 * and redraws the chips. The bean list itself therefore holds the user's single choice per entry,
 * and the dialog reads it back from there.
 */
package com.nornenix.commonlibrary.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.ReplaceChineseMedicinesBean;
import com.nornenix.commonlibrary.view.flowlayout.FlowLayout;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 替换弹窗适配器
 */
public class AllRecipeReplaceAdapter extends BaseQuickAdapter<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean, BaseViewHolder> {

    public AllRecipeReplaceAdapter(List<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean> data) {
        super(R.layout.item_all_recipe_replace, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean item) {
        holder.setText(R.id.tv_name, item.name);
        TagFlowLayout flow = holder.getView(R.id.flow);
        TextView flowTv = holder.getView(R.id.tv_flow);
        if (item.replace_items != null && item.replace_items.size() != 0) {
            flowTv.setVisibility(View.GONE);
            flow.setVisibility(View.VISIBLE);
            // This tag listener does nothing and returns false. Selection is handled by the click
            // listener set on each chip's TextView in getView.
            flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return false;
                }
            });
            // Names are collected in replace_items order, so a tag position is also an index into
            // replace_items.
            List<String> list = new ArrayList<>();
            for (EditRecordBean.RecipeBean bean : item.replace_items) {
                list.add(bean.getName());
            }
            flow.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // A new chip view is inflated without a parent for every tag each time the
                    // tags are drawn.
                    RelativeLayout flowLayout = (RelativeLayout) RelativeLayout.inflate(holder.itemView.getContext(), R.layout.item_flowlayout_tagview, null);
                    TextView tvTag = flowLayout.findViewById(R.id.tv_tag);
                    tvTag.setText(s);

                    // A chosen candidate gets white text on the main-color background; the others
                    // get grey text on a grey background.
                    if (item.replace_items.get(position).isChoice) {
                        tvTag.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
                        tvTag.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_btn_main_banyuan));
                    } else {
                        tvTag.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_a4a4a4));
                        tvTag.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.background_grey_25_ededed));
                    }

                    tvTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing every flag first keeps at most one chosen candidate per
                            // entry. For example, with A chosen among A, B and C, tapping C leaves
                            // only C set.
                            for (EditRecordBean.RecipeBean bean : item.replace_items) {
                                bean.isChoice = false;
                            }
                            item.replace_items.get(position).isChoice = true;
                            // Redraws the chips so their colors follow the new flags.
                            notifyDataChanged();
                            LogUtil.logLongError(TAG, "点击标签=" + item.replace_items.get(position).getName());
                        }
                    });
                    return flowLayout;
                }
            });
        } else {
            flowTv.setVisibility(View.VISIBLE);
            flow.setVisibility(View.GONE);
        }
    }
}
