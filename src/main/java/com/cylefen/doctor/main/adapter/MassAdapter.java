/*
 * Binds each mass-message record to a row: send time, a recipient summary, the message body and
 * one attachment preview chosen by the attachment type. Rows are recycled, so convert first hides
 * every attachment view and then shows only the ones the current type needs. Taps on the recipe,
 * photo, resend and delete views go to the adapter's child-click listener rather than being
 * handled here.
 */
package com.cylefen.doctor.main.adapter;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.MassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MassAdapter extends BaseQuickAdapter<MassBean, BaseViewHolder> {

    public MassAdapter(List<MassBean> data) {
        super(R.layout.main_item_mass, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MassBean item) {
        helper.setText(R.id.tv_time, item.getCreated_at());
        // Type 2 uses the patients wording and any other type uses the group wording; both count
        // comma-separated entries and then append the raw groups text, so "a,b,c" gives 3 and an
        // empty string still gives 1.
        if (item.getType() != 2) {
            helper.setText(R.id.tv_send_group_count,helper.itemView.getResources()
                    .getString(R.string.str_send_group_count,item.getGroups().split(",").length)+item.getGroups());
        }else{
            helper.setText(R.id.tv_send_group_count,helper.itemView.getResources()
                    .getString(R.string.str_send_patients_count,item.getGroups().split(",").length)+item.getGroups());
        }
        helper.setText(R.id.tv_content, item.getContent());
        // Resetting all optional attachment views first keeps a recycled row from showing the
        // previous record's preview; an attachment type other than 0, 1 or 2 leaves all of them
        // hidden.
        helper.setGone(R.id.tv_nothing,false);
        helper.setGone(R.id.tv_recipe_name,false);
        helper.setGone(R.id.tv_photo_1,false);
        helper.setGone(R.id.tv_photo_2,false);
        helper.setGone(R.id.tv_photo_3,false);
        MassBean.AttachmentBean attachmentBean = item.getAttachment();
        switch (attachmentBean.getType()) {
            case 0:
                helper.setGone(R.id.tv_nothing,true);
                break;
            case 1:
                helper.setGone(R.id.tv_photo_1,true);
                // Photo slots follow the list size up to three: a two-item list shows slots 1 and
                // 2, and four items still show only three.
                if (attachmentBean.getList().size() >= 2) {
                    helper.setGone(R.id.tv_photo_2,true);
                }
                if (attachmentBean.getList().size() >= 3) {
                    helper.setGone(R.id.tv_photo_3,true);
                }
                break;
            case 2:
                helper.setGone(R.id.tv_recipe_name,true);
                // A recipe attachment reads the first list entry, so for type 2 the list must not
                // be empty.
                helper.setText(R.id.tv_recipe_name, attachmentBean.getList().get(0).getValue());
                break;
        }

        helper
                .addOnClickListener(R.id.tv_recipe_name)
                .addOnClickListener(R.id.tv_photo_1)
                .addOnClickListener(R.id.tv_photo_2)
                .addOnClickListener(R.id.tv_photo_3)
                .addOnClickListener(R.id.tv_resend)
                .addOnClickListener(R.id.tv_delete);
    }


}
