/*
 * Binds bank entries into the rows of a list, showing each bank's name and, when one is available,
 * its icon image.
 */
package com.cylefen.doctor.cash.adapter;

import android.text.TextUtils;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.BankListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankListBean.ListBean, BaseViewHolder> {

    public BankListAdapter(List<BankListBean.ListBean> data) {
        super(R.layout.item_bank_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BankListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.name);

        // The icon shows only when figure_file exists and its URL is non-empty. Otherwise the
        // image view is set GONE, so a recycled row does not keep the previous bank's icon
        // visible.
        DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean icon = item.figure_file;
        if (icon != null && !TextUtils.isEmpty(icon.getUrl())) {
            ImageUtil.displayImageDefault(helper.itemView.getContext(), item.figure_file.getUrl(),
                    helper.getView(R.id.im_icon));
            helper.setGone(R.id.im_icon, true);
        } else {
            helper.setGone(R.id.im_icon, false);
        }
    }
}
