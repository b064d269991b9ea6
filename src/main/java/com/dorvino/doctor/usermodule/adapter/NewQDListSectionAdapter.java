/*
 * Renders patient contacts grouped into foldable sticky sections for the QMUI sticky-section list.
 * The QMUI base adapter creates header, item and loading view holders through the three factory
 * methods, then binds each one with its section and an index inside it. Each item row shows the
 * alias or name, an optional archive summary, an avatar, a divider and an info icon that opens the
 * patient file screen for that patient's id. The hideInfo flag is set through the constructor and
 * only controls whether the info icon is visible.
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
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

public class NewQDListSectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader,SectionItem> {

    /**
     * Defaults to false, so the no-argument constructor shows the info icon on every row.
     */
    public boolean hideInfo=false;
    public NewQDListSectionAdapter(boolean hideInfo) {
        this.hideInfo = hideInfo;
    }
    public NewQDListSectionAdapter() {
    }

    /**
     * Binds a section header: its text, the arrow at 0 or 90 degrees depending on section.isFold(), and
     * str_user_count formatted with section.getItemCount().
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

    /**
     * Binds one item row, where itemRelativePosition indexes within the section passed to
     * section.getItemAt().
     */
    @Override
    public void onBindSectionItem(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section, int itemRelativePosition) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_user_new);
        final ContactBean.UserBean bean = section.getItemAt(itemRelativePosition).getPatientBean();
        String aliases = bean.getAliases();
        String name = bean.getName();
        // An empty or null alias falls back to the real name.
        tvName.setText(TextUtils.isEmpty(aliases)? name:aliases);


        TextView tvArchive = holder.itemView.findViewById(R.id.tv_archive_new);
        // The number in the label comes from getArchive_count, not from the list size. A non-null
        // but empty list still shows the label, as just the prefix and the count.
        if (bean.getArchive_name()!=null){
            StringBuilder infoA= new StringBuilder();
            for (ArchiveBean archiveBean : bean.getArchive_name()) {
                infoA.append(archiveBean.getName()).append(" | ");
            }
            if (infoA.length() > 0) {
                // Removes the final " | ", turning "A | B | " into "A | B"; an empty list leaves
                // nothing to trim.
                infoA = new StringBuilder(infoA.substring(0, infoA.length() - 3));
            }

            String str = "就诊人(" + bean.getArchive_count() + ")"+infoA;
            LogUtil.logLongError("就诊人1","infoA="+str);
            // The archive view is touched only when the inflated layout contains it.
            if (tvArchive!=null){
                tvArchive.setVisibility(View.VISIBLE);
                tvArchive.setText(str);
                LogUtil.logLongError("就诊人1","tvArchive!=null");
            }else {
                LogUtil.logLongError("就诊人1","tvArchive==null");
            }
        }else if (tvArchive!=null){
            tvArchive.setVisibility(View.GONE);
        }

        ImageView imageView = holder.itemView.findViewById(R.id.iv_logo_new);
        String url = bean.getUrl();
        ImageUtil.displayLogo(holder.itemView.getContext(),url,imageView);
        ImageView ivInfo = holder.itemView.findViewById(R.id.iv_info_new);
        View viewLine = holder.itemView.findViewById(R.id.view_line);
        // Compares itemRelativePosition against section.getItemCount(), hiding the line on the section's last item.
        if (itemRelativePosition>=section.getItemCount()-1){
            // For a section of 3 items, positions 0 and 1 show the divider and position 2 hides
            // it.
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }

        if (hideInfo){
            ivInfo.setVisibility(View.GONE);
        }else {
            ivInfo.setVisibility(View.VISIBLE);
        }

        // The listener is rebuilt on every bind so the captured bean is the current row's. It
        // routes through ARouter to "/app/PatientFileActivity" with the patient id under the key
        // "id".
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
        // Inflated with a null parent, so layout attributes on the XML root are not applied
        // against the list.
        View itemView = View.inflate(parent.getContext(), R.layout.item_contacts_head, null);
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateSectionItemViewHolder(@NonNull ViewGroup parent) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_contacts_item_new, null);
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateSectionLoadingViewHolder(@NonNull ViewGroup parent) {
        // Loading rows use a QDLoadingItemView built in code rather than an XML layout.
        return new ViewHolder(new QDLoadingItemView(parent.getContext()));
    }
}
