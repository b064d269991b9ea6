/*
 * Loads a payment detail by the "pid" extra, lets the user pick a delivery address and then
 * submits an order. initData attaches four observers to the view model before it asks for the
 * detail. Each detail that arrives is stored in payDetail, bound to the layout and given to the
 * outlay list; when it carries an address with a nonzero id, a logistics lookup starts and its
 * answer sets the freight. An address chosen in AddressListActivity is sent to updateOrderStatus,
 * and a successful update reloads the detail, so the same observer path runs again. Clicks are
 * ignored until a detail has arrived.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DetailOutlayAdapter;
import com.dorvino.doctor.visits.bean.AddressInfoBean;
import com.dorvino.doctor.visits.bean.PayDetailBean;
import com.app.doctor.visits.databinding.ActivityPayInfoBinding;
import com.cylefen.doctor.visits.viewmodel.PayInfoViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.OrderCreateBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.ArrayList;

public class PayInfoActivity extends BaseBindingActivity<ActivityPayInfoBinding, PayInfoViewModel> {

    /**
     * Read from the "pid" extra, or -1 when the extra is missing, and passed unchanged to every
     * load and update call.
     */
    public int payId;
    public DetailOutlayAdapter outlayAdapter;

    /**
     * Null until the first detail arrives; onClick and onActivityResult check it before use.
     */
    public PayDetailBean payDetail;

    private void showPayDetail(PayDetailBean bean) {
        payDetail = bean;
        mBinding.setPayDetail(bean);
        // outlayAdapter is created in initOutlayList from initView, so it has to exist before the
        // first detail is delivered.
        outlayAdapter.setNewData(bean.getAmount_list());
        //地址不为空==》获取物流信息
        if (bean.getAddress_info() != null && bean.getAddress_info().getId() != 0) {
            mViewModel.loadLogistics(payId, bean.getAddress_info().getId());
        }
    }

    /**
     * A null or empty freight falls back to "0", the same value initView binds before any
     * logistics answer arrives.
     */
    private void showFreight(String freight) {
        if (!TextUtils.isEmpty(freight))
            mBinding.setFreight(freight);
        else mBinding.setFreight("0");
    }

    private void onEditResult(Boolean success) {
        // The explicit null check avoids an unboxing exception; a null or false result is ignored
        // without any message.
        if (success != null && success) {
            MyToastUtil.showToast(R.string.str_edit_succeed);
            //刷新页面
            mViewModel.loadPayDetail(payId);
        }
    }

    /**
     * A null result does nothing; on success it opens the payment detail route with the pid taken
     * from payDetail, then returns RESULT_OK and closes this screen.
     */
    private void onOrderCreated(OrderCreateBean orderInfo) {
        if (orderInfo != null) {
            MyToastUtil.showToast(R.string.str_commit_order_succeed);
            //缴费详情
            ARouter.getInstance().build("/visits/PayInfoActivity")
                    .withInt("pid", payDetail.getPid())
                    .navigation();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void initData() {
        //缴费详情
        mViewModel.getPayDetail().observe(this, this::showPayDetail);
        //运费
        mViewModel.getLogisticsInfo().observe(this, this::showFreight);
        //修改地址结果
        mViewModel.getUpdateSuccess().observe(this, this::onEditResult);
        //下单结果
        mViewModel.getOrderCreate().observe(this, this::onOrderCreated);

        // The observers are attached first, so the detail requested on the next line, and
        // everything it triggers, reaches the handlers above.
        payId = getIntent().getIntExtra("pid", -1);
        //缴费详情
        mViewModel.loadPayDetail(payId);
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // Shows a freight of "0" until showFreight receives a value.
        mBinding.setFreight("0");

        //用户角色
        final int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        mBinding.setRole(role);

        //出单金额列表
        initOutlayList();
    }

    /**
     * Assumes payDetail is non-null, which holds because it is only called after the null check in
     * onClick; it shows a tip and returns false when the address is missing or its id is 0.
     */
    public final boolean checkAddress() {
        if (payDetail.getAddress_info() == null || payDetail.getAddress_info().getId() == 0) {
            MyToastUtil.showToast(R.string.str_address_choose_tips);
            return false;
        }
        return true;
    }

    public final void initOutlayList() {
        outlayAdapter = new DetailOutlayAdapter(new ArrayList<>());
        mBinding.rvOutlay.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvOutlay.setAdapter(outlayAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request code 49, the address picker started in onClick, is
        // handled; the chosen address arrives as the serializable "item" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 49) {
                //选中地址
                AddressInfoBean addressInfo = (AddressInfoBean) data.getSerializableExtra("item");
                if (addressInfo == null || payDetail == null) {
                    MyToastUtil.showToast(R.string.str_address_error);
                } else {
                    // The outcome comes back through getUpdateSuccess to onEditResult, which
                    // reloads the detail so the new address and freight are shown.
                    mViewModel.updateOrderStatus(payId, addressInfo.getId());
                }
            }
        }
    }

    /**
     * Nothing responds before payDetail is set; the view id picks between opening the address
     * picker and placing the order, and placing the order is first gated by checkAddress.
     */
    public void onClick(View view) {
        if (payDetail != null) {
            if (view.getId() == R.id.rl_address) {
                //打开选择地址页
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("user_id", payDetail.getUser_id());
                // The request code 49 must match the check in onActivityResult, or the chosen
                // address is never applied.
                startActivityForResult(intent, 49);
            } else if (view.getId() == R.id.tv_pay) {
                //结算
                if (checkAddress()) {
                    //立即结算
                    mViewModel.createOrder(payDetail.getPid(), payDetail.getAddress_info().getId(), 0);
                }
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_info;
    }

    @Override
    public void onNetRefresh() {

    }
}
