/*
 * Renders patient contacts in foldable sticky sections for the QMUI list. The base adapter creates
 * header, item and loading holders through the three factory methods and then binds them with a
 * section and an index inside it. Each item row shows the patient's alias or name and avatar, and
 * an info icon opens the patient file screen with the patient id. It uses item_contacts_item and
 * its view ids, and has no archive line, no divider and no option to hide the icon.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.ui.contacts.bean.SectionHeader;
import com.cylefen.doctor.usermodule.bean.SectionItem;
import com.cylefen.doctor.usermodule.view.QDLoadingItemView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

public class QDListSectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader,SectionItem> {

    /**
     * The header shows its text, the arrow at 0 or 90 degrees depending on section.isFold(), and the
     * count string formatted with section.getItemCount().
     */
    @Override
    public void onBindSectionHeader(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(section.getHeader().getText());
        ImageView ivArrow = holder.itemView.findViewById(R.id.iv_arrow);
        ivArrow.setRotation(section.isFold() ? 0 : 90);
        TextView tvCount = holder.itemView.findViewById(R.id.tv_count);
        tvCount.setText(holder.itemView.getResources().getString(R.string.str_user_count, section.getItemCount()));
    }

    @Override
    public void onBindSectionItem(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section, int itemRelativePosition) {
        // The section-relative index picks the SectionItem whose patient bean fills the row, and
        // an empty or null alias falls back to the name.
        TextView tvName = holder.itemView.findViewById(R.id.tv_user_name);
        final ContactBean.UserBean bean = section.getItemAt(itemRelativePosition).getPatientBean();
        String aliases = bean.getAliases();
        String name = bean.getName();
        tvName.setText(TextUtils.isEmpty(aliases)? name:aliases);

        ImageView imageView = holder.itemView.findViewById(R.id.iv_logo);
        String url = bean.getUrl();
        ImageUtil.displayLogo(holder.itemView.getContext(),url,imageView);
        ImageView ivInfo = holder.itemView.findViewById(R.id.iv_info);
        // Rebuilt on every bind so the captured bean matches the recycled row, and the id is
        // passed under the key "id" to the ARouter path.
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/PatientFileActivity")
                        .withInt("id", bean.getId())
                        .navigation();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateSectionHeaderViewHolder(@NonNull ViewGroup parent) {
        // Inflated without a parent, so layout attributes on the XML root are not applied against
        // the list.
        View itemView = View.inflate(parent.getContext(), R.layout.item_contacts_head, null);
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateSectionItemViewHolder(@NonNull ViewGroup parent) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_contacts_item, null);
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateSectionLoadingViewHolder(@NonNull ViewGroup parent) {
        // The loading row is a QDLoadingItemView created in code.
        return new ViewHolder(new QDLoadingItemView(parent.getContext()));
    }
}
