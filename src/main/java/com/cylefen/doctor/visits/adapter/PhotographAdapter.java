/*
 * Binds photographed-record rows. It first fills the item's texts, then uses the status to set
 * delete and edit visibility and the status colour, then uses the type to show either the patient
 * block or the recipe block. Delete and edit taps go to the child-click listener.
 */
package com.cylefen.doctor.visits.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PhotographItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.OtherUtils;

import java.util.List;

public class PhotographAdapter extends BaseQuickAdapter<PhotographItemBean, BaseViewHolder> {

    public PhotographAdapter(@Nullable List<PhotographItemBean> data) {
        super(R.layout.item_photograph_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PhotographItemBean item) {
        helper.setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_order_number, item.getNo())
                .setText(R.id.tv_recipe_name, item.getName()).setText(R.id.tv_patient, item.getUser_name())
                .setText(R.id.tv_type, item.getType()).setText(R.id.tv_action, item.getStatus_name());
        // Clears the secondary status when the action is empty, so a reused row does not keep the
        // previous item's text.
        if (TextUtils.isEmpty(item.getAction())) {
            helper.setText(R.id.tv_status2, "");
        } else {
            helper.setText(R.id.tv_status2, item.getAction());
        }
        // Edit starts hidden, so any status not named in the switch shows no edit button.
        helper.setGone(R.id.tv_edit, false);
        // Status 0 shows delete only (red); 1 shows delete and re-enter (red); 2 shows neither
        // (green); 3 shows edit as review (red); -1 and 4 show neither (grey).
        switch (item.getStatus()) {
            case "0":
                helper.setGone(R.id.tv_delete, true);
                helper.setTextColor(R.id.tv_action, OtherUtils.getColorCompat(R.color.color_ff0000));
                break;
            case "1":
                helper.setGone(R.id.tv_delete, true);
                helper.setGone(R.id.tv_edit, true);
                helper.setText(R.id.tv_edit, R.string.str_re_enter);
                helper.setTextColor(R.id.tv_action, OtherUtils.getColorCompat(R.color.color_ff0000));
                break;
            case "2":
                helper.setGone(R.id.tv_delete, false);
                helper.setGone(R.id.tv_edit, false);
                helper.setTextColor(R.id.tv_action, OtherUtils.getColorCompat(R.color.color_43cd80));
                break;
            case "3":
                helper.setGone(R.id.tv_delete, false);
                helper.setGone(R.id.tv_edit, true);
                helper.setText(R.id.tv_edit, R.string.str_click_review);
                helper.setTextColor(R.id.tv_action, OtherUtils.getColorCompat(R.color.color_ff0000));
                break;
            case "-1":
            case "4":
                helper.setGone(R.id.tv_delete, false);
                helper.setGone(R.id.tv_edit, false);
                helper.setTextColor(R.id.tv_action, OtherUtils.getColorCompat(R.color.color_a7a7a7));
                break;
        }
        // The type is compared with localized resource strings, so a match needs the item's type
        // text to equal the app's string in the current locale.
        String entry = helper.itemView.getResources().getString(R.string.str_secret_entry);
        String entryP = helper.itemView.getResources().getString(R.string.str_secret_entry_p);
        String type = item.getType();
        // On a match the patient block is shown and the type kept. Otherwise the type label is
        // overwritten with the generic entry text and the recipe block is shown.
        if (entryP.equals(type)) {
            helper.setGone(R.id.ll_patient, true);
            helper.setGone(R.id.ll_recipe, false);
            helper.setText(R.id.tv_type, type);
        } else {
            helper.setText(R.id.tv_type, entry);
            helper.setGone(R.id.ll_patient, false);
            helper.setGone(R.id.ll_recipe, true);
        }
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_edit);
    }
}
