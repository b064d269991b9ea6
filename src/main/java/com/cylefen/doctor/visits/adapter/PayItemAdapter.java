/*
 * Binds one payment-method row per bean, covering selection state, icon and name, plus an account
 * line only for the "integral" pay type; taps on rl_pay_xifen reach the child-click listener.
 */
package com.cylefen.doctor.visits.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PaymentListBeanV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class PayItemAdapter extends BaseQuickAdapter<PaymentListBeanV2.PaymentBean, BaseViewHolder> {

    public PayItemAdapter(@Nullable List<PaymentListBeanV2.PaymentBean> data) {
        super(R.layout.pay_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PaymentListBeanV2.PaymentBean mBean) {
        // Selection comes only from the bean's isChoose, so changing the choice means updating
        // beans and refreshing the list.
        helper.getView(R.id.iv_pay_xifen).setSelected(mBean.isChoose);

        PaymentListBeanV2.PaymentBean bean = mBean;
        ImageUtil.displayImageDefault(helper.itemView.getContext(), bean.icon, (ImageView) helper.getView(R.id.iv_pay_xifen_label));
        helper.setText(R.id.iv_pay_xifen_t, bean.name);

        if (bean.pay_type.equals("integral")) {
            helper.setVisible(R.id.ll_yu, true);
            helper.setText(R.id.tv_account, bean.account);
        } else {
            // An explicit hide is needed because holders are reused; the view becomes invisible
            // and keeps its layout space.
            helper.setVisible(R.id.ll_yu, false);
        }
        helper.addOnClickListener(R.id.rl_pay_xifen);
    }
}
