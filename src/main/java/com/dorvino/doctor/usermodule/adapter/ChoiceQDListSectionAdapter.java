/*
 * Renders a foldable contact list with sticky headers. Each header shows its text, a fold arrow,
 * an item count and a selection circle, and each item shows a contact's display name, logo and
 * selection circle. Taps on a header's circle go to the GroupAllOnClick listener with the section
 * and the header's position. The adapter changes no selection state itself, so the caller must
 * update the header and contact select flags and rebind. setListener must be called before a
 * header circle can be tapped, because the click handler reads the listener field without a check.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.ChoiceSectionHeader;
import com.cylefen.doctor.usermodule.bean.SectionItem;
import com.cylefen.doctor.usermodule.view.QDLoadingItemView;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

public class ChoiceQDListSectionAdapter extends QMUIDefaultStickySectionAdapter<ChoiceSectionHeader, SectionItem> {

    /**
     * Receives taps on the header circle. It can be set through setListener or directly, since the
     * field is public.
     */
    public GroupAllOnClick listener;


    @NonNull
    @Override
    public QMUIStickySectionAdapter.ViewHolder onCreateSectionHeaderViewHolder(@NonNull ViewGroup parent) {
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied.
        View layout = View.inflate(parent.getContext(), R.layout.item_contacts_head_choice, null);
        return new QMUIStickySectionAdapter.ViewHolder(layout);
    }

    @NonNull
    @Override
    public QMUIStickySectionAdapter.ViewHolder onCreateSectionItemViewHolder(@NonNull ViewGroup parent) {
        View layout = View.inflate(parent.getContext(), R.layout.item_contacts_item_choice, null);
        return new QMUIStickySectionAdapter.ViewHolder(layout);
    }

    @Override
    public void onBindSectionHeader(QMUIStickySectionAdapter.ViewHolder holder, final int position, final QMUISection<ChoiceSectionHeader, SectionItem> section) {
        TextView nameTv = holder.itemView.findViewById(R.id.tv_name);
        nameTv.setText(section.getHeader().getText());
        ImageView arrow = holder.itemView.findViewById(R.id.iv_arrow);
        // Set on every bind (0 degrees when section.isFold() is true, else 90), so a recycled header
        // never keeps an old angle.
        arrow.setRotation(section.isFold() ? 0 : 90);
        TextView countTv = holder.itemView.findViewById(R.id.tv_count);
        // The count text is str_user_count2 formatted with section.getItemCount() as its argument.
        countTv.setText(holder.itemView.getResources().getString(R.string.str_user_count2, section.getItemCount()));
        ImageView info = holder.itemView.findViewById(R.id.iv_info);
        // The header circle follows the header's own select flag, which is kept apart from each
        // contact's select flag.
        if (section.getHeader().isSelect()) {
            LogUtil.logInfoByTag("选中", "position=" + position);
            info.setImageResource(R.mipmap.round_check_fill);
        } else {
            info.setImageResource(R.mipmap.round);
            LogUtil.logInfoByTag("不选中", "position=" + position);
        }
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the section and the position this header was bound at, as captured by the
                // final parameters.
                listener.onSectionItemClick(section, position);

            }
        });
    }

    @Override
    public void onBindSectionItem(QMUIStickySectionAdapter.ViewHolder holder, int sectionPosition, QMUISection<ChoiceSectionHeader, SectionItem> section, int itemIndex) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_user_name);
        // itemIndex counts within this section, not across the whole list.
        ContactBean.UserBean bean = section.getItemAt(itemIndex).getPatientBean();
        String alias = bean.getAliases();
        String name = bean.getName();
        // A non-empty alias wins; an alias that is null or "" shows the name, while alias "A"
        // shows "A".
        tvName.setText(TextUtils.isEmpty(alias) ? name : alias);
        ImageView imageView = holder.itemView.findViewById(R.id.iv_logo);
        ImageUtil.displayLogo(holder.itemView.getContext(), bean.getUrl(), imageView);
        ImageView info = holder.itemView.findViewById(R.id.iv_info);
        // Both branches set an image, so a recycled row never keeps the previous contact's circle.
        if (bean.isSelect()) {
            info.setImageResource(R.mipmap.round_check_fill);
        } else {
            info.setImageResource(R.mipmap.round);
        }
    }


    @NonNull
    @Override
    public QMUIStickySectionAdapter.ViewHolder onCreateSectionLoadingViewHolder(@NonNull ViewGroup parent) {
        // Loading rows use a QDLoadingItemView built in code rather than an inflated layout.
        return new QMUIStickySectionAdapter.ViewHolder(new QDLoadingItemView(parent.getContext()));
    }

    public void setListener(GroupAllOnClick listener) {
        this.listener = listener;
    }

    /**
     * Callback for header circle taps; position is the value onBindSectionHeader received for that
     * header.
     */
    public interface GroupAllOnClick {
        void onSectionItemClick(QMUISection<ChoiceSectionHeader, SectionItem> section, int position);
    }

}
