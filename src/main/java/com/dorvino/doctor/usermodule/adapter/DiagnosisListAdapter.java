/*
 * Shows diagnosis templates with a name, a question count and a row of tag chips built from
 * tag_array. ll_send is a child click target.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DiagnosisListAdapter extends BaseQuickAdapter<DiagnosisTemplatesBean, BaseViewHolder> {

    public DiagnosisListAdapter(List<DiagnosisTemplatesBean> s) {
        super(R.layout.item_diagnosis, s);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisTemplatesBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // item_count 12, for example, shows "共12题".
        helper.setText(R.id.tv_num, "共" + item.item_count + "题");
        helper.addOnClickListener(R.id.ll_send);
        LinearLayout linearLayout = helper.getView(R.id.ll_tag);
        // Cleared first because rows are recycled; without this, tags from an earlier item would
        // stay and new ones would pile up after them.
        linearLayout.removeAllViews();
        //标签
        if (item.tag_array != null && item.tag_array.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            for (String str : item.tag_array) {
                View v = View.inflate(mContext, R.layout.item_diagnosis_tag, null);
                ((TextView) v.findViewById(R.id.tv_tag_1)).setText(str);
                linearLayout.addView(v);
            }
        } else {
            // Reached when tag_array is null or empty; the container is hidden rather than left
            // blank.
            linearLayout.setVisibility(View.GONE);
        }
    }

}
