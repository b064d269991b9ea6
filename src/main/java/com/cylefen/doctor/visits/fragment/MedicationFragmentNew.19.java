package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DecoctingSpecAdapter;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.PromotionDetailedBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.view.flowlayout.FlowLayout;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：处方单Fragment
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel>
        extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public static int currentUserId;
    public String imagesBeanUrl;
    public PopupWindow popupWindow;
    public List<String> dayUseOptions = new ArrayList<>();
    public MedicaRecipeAdapter recipeAdapter; // 处方单适配器
    public DecoctingSpecAdapter decoctingSpecAdapter; // 煎药规格适配器

    public int from;

    public FragmentManager fragmentManager;
    public OutlayAdapter outlayAdapter2;

    public int cityId;

    public PromotionDetailedBean promotionDetail;
    public CouponUpdateEvent couponEvent;
    public boolean couponUsable = true;//喜帖券是否可用
    public boolean myUseCoupon = false;
    public JSONArray recipeJsonArray;

    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initRecyclerViews() {
        recipeAdapter = new MedicaRecipeAdapter(new ArrayList<>());
        // The recipe list uses two columns and the decocting specs use four.
        binding.rvRecipe.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvRecipe.setAdapter(recipeAdapter);
        updateWeightTips();
        decoctingSpecAdapter = new DecoctingSpecAdapter(new ArrayList<>());
        binding.rvDecoctingSpec.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvDecoctingSpec.setAdapter(decoctingSpecAdapter);

        // Both vertical and horizontal dividers are added so the grid gets gaps between rows and
        // between columns.
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_h_10));
        binding.rvDecoctingSpec.addItemDecoration(verticalDecoration);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_w_10));
        binding.rvDecoctingSpec.addItemDecoration(horizontalDecoration);
    }

    //第一个外层flowLayout
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> fuTagAdapter;

    //第二个外层flowLayout
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;

    /**
     * 更新外层flowLayout进行一个排布
     */
    public final void initFlowLayouts() {
        //第一个flowLayout
        fuTagAdapter = new TagAdapter<WarehouseListBean.PowderUsageConfigBean>(extraItems) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, final int position, final WarehouseListBean.PowderUsageConfigBean packaging) {
                View tag = View.inflate(getFuActivity(MedicationFragmentNew.this), R.layout.item_flowlayout_tagview_fu, null);
                TextView textView = tag.findViewById(R.id.tv_tag);
                tag.findViewById(R.id.im_colse).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The position is the one captured when this tag view was built. The
                        // adapter is refreshed right after, so each rebuilt tag gets its current
                        // index.
                        extraItems.remove(position);
                        getPowderUsageAdapter(MedicationFragmentNew.this).notifyDataChanged();
                        if (getPowderUsageConfig(MedicationFragmentNew.this) != null) {
                            // The config's children are replaced with a new list that mirrors the
                            // remaining extra items. Nothing happens when no config is set.
                            getPowderUsageConfig(MedicationFragmentNew.this).children = new ArrayList<>();
                            getPowderUsageConfig(MedicationFragmentNew.this).children.addAll(extraItems);
                        }
                        updateFuSummary(MedicationFragmentNew.this);
                        LogUtil.logLongError(getLogTag(MedicationFragmentNew.this), "getGfExtraInfo=5");

                        // The add button reads "添加辅料" once the list is empty, and "继续添加" while
                        // items remain.
                        if (extraItems.size() == 0) {
                            ((FragmentMedicationBinding)(getFuBinding(MedicationFragmentNew.this))).tvKlypgAddFu.setText("添加辅料");
                        }else {
                            ((FragmentMedicationBinding)(getKlypgBinding(MedicationFragmentNew.this))).tvKlypgAddFu.setText("继续添加");
                        }
                    }
                });
                String s = "";
                // A grams suffix is added only when fuNum's value is positive. Without fuNum the
                // tag shows just the name and a trailing space.
                if (packaging.fuNum != null) {
                    if (packaging.fuNum.value > 0) {
                        s = packaging.fuNum.name + "g";
                    } else {
                        s = packaging.fuNum.name;
                    }
                }
                textView.setText(packaging.name + " " + s);
                return tag;
            }
        };
        binding.flowLayoutFu.setAdapter(fuTagAdapter);

        //第二个flowLayout
        powderUsageAdapter = new TagAdapter<WarehouseListBean.PowderUsageConfigBean>(powderUsageList) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, final WarehouseListBean.PowderUsageConfigBean packaging) {
                View view = View.inflate(getKlypgActivity(MedicationFragmentNew.this), R.layout.item_packing_excipient_config, null);
                TextView textView = view.findViewById(R.id.tv_lab);
                textView.setText(packaging.name);
                textView.setSelected(packaging.isChoice);
                textView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Tapping the option that is already chosen does nothing, so the herbs
                        // dialog is not opened again.
                        if (packaging.isChoice) return;
                        // Single choice: every option is cleared before the tapped one is marked
                        // chosen.
                        for (WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean : powderUsageList) {
                            powderUsageConfigBean.isChoice = false;
                        }
                        packaging.isChoice = true;
                        peekUsageTagAdapter2(MedicationFragmentNew.this).notifyDataChanged();
                        setHasPackExci(MedicationFragmentNew.this,true);
                        // A fresh bean is built with only these fields, so the stored config does
                        // not share the list item, and it starts without children or choice state.
                        WarehouseListBean.PowderUsageConfigBean pu = new WarehouseListBean.PowderUsageConfigBean();
                        pu.id = packaging.id;
                        pu.value = packaging.value;
                        pu.name = packaging.name;
                        pu.parent_id = packaging.parent_id;
                        pu.extra_config = packaging.extra_config;
                        setPowderUsageConfig(MedicationFragmentNew.this,pu);

                        runShowHerbsDialog(MedicationFragmentNew.this);
                    }
                });
                return view;
            }
        };
        binding.flowLayoutKlypg.setAdapter(powderUsageAdapter);
    }

    /**
     * 提交处方单
     */
    public final void submitMedicineRecipe() {
        LogUtil.logLongError(tag, "setMedicineCon=" + ComViewModel.cartOperationCount);

        // A positive count means cart operations are still pending, so submitting now is refused.
        // onResume resets the count to 0.
        if (ComViewModel.cartOperationCount > 0) {
            MyToastUtil.show("网络慢，请稍后");
            return;
        }
        EditRecordBean recordData = viewModel.getRecordLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technology = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouse = viewModel.getWarehouseLiveData().getValue();

        // The quantity is always "1" except for seed type 2, which takes it from the record.
        String quantity = "1";
        if (technology != null && technology.seed_type == 2) {
            quantity = recordData.getQuantity();
        }
        // Without a technology there is nothing to edit, so the user is sent to fill in a
        // selection instead.
        if (technology != null) {
            LogUtil.logLongError(tag, "药房Json跳444");
            openEditHerbs(technology, warehouse, imagesBeanUrl, quantity, false);
        } else {
            openSelectionFill();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logLongError(tag, "f返回了requestCode=" + requestCode);
        LogUtil.logLongError(tag, "f返回了resultCode=" + resultCode);

        // 管理费设置完成后重新提交订单
        if(requestCode == 3211&&awaitingFeeSetting){
            MyToastUtil.show("诊后病程管理费设置成功");
            awaitingFeeSetting = false;
            submitOrder();
        }
    }

    public boolean isSubmitting = false;
    public boolean awaitingFeeSetting = false;//是否正在等待设置管理费界面

    public final void calculateTotal() {
        CommonDialog cd = CommonDialog.newInstance24(getString(R.string.str_warm_tips), "您选择的地区在当前药房不支持代煎");
        // The left button text is empty, leaving only the switch to self-decocting as the action.
        cd.setButtonTexts("", "改为自煎");
        cd.setOnSureClickListener(v -> onLeaveConfirm(cd, v));
        if (cd.isAdded()) {
            cd.dismiss();
        }
        cd.show(getChildManager(), "toEditHerbsDialog");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            LogUtil.logLongError(tag, "savedInstanceState!=null");
            // State is restored here as well as in onCreate, so parseArguments runs twice after a
            // restore.
            parseArguments(savedInstanceState);
        } else {
            LogUtil.logLongError(tag, "savedInstanceState==null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy. Leaving either out either leaks
        // this fragment or stops the "refreshSign" events.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            LogUtil.logLongError(tag, "savedInstanceState!=null");
            parseArguments(savedInstanceState);
        } else {
            LogUtil.logLongError(tag, "savedInstanceState==null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (popupWindow != null) {
            dayUseOptions.clear();
            popupWindow.dismiss();
        }
        // currentUserId is static and shared by all instances, so it is reset here, along with the
        // stored province and city, so the next prescription does not inherit them.
        currentUserId = 0;
        SPUtils.getInstance().remove("doctor_province_id");
        SPUtils.getInstance().remove("doctor_province_name");
        SPUtils.getInstance().remove("doctor_city_id");
        SPUtils.getInstance().remove("doctor_city_name");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Arguments are saved both here and in onSaveInstanceState, so they are kept whether the
        // view is torn down or the whole state is saved.
        saveArguments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("refreshSign".equals(event)) {
            viewModel.refreshSignature();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.logLongError(tag, "hidden==" + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A count left over from another screen would otherwise block submission forever.
        ComViewModel.cartOperationCount = 0;
        isSubmitting = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragmentManager = getChildFragmentManager();
    }

    /**
     * 计算并显示喜分收入提示
     */
    public final void updateIncomeTips() {
        EditOtherBean otherData = viewModel.getOtherLiveData().getValue();
        EditRecordBean recordData = viewModel.getRecordLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technology = viewModel.getTechnologyLiveData().getValue();
        // If any of the three LiveData values is missing, the tips are hidden rather than computed
        // from partial data.
        if (otherData == null || recordData == null || technology == null) {
            LogUtil.logLongError("计算喜分", "不显示喜分editOtherBean==null");
            binding.tvIncomeTips.setVisibility(View.GONE);
            binding.lineIncomeTips.setVisibility(View.GONE);
            return;
        }
        // Doctors with role 3 never see income tips.
        if (DoctorInfoManager.getInstance().getDoctorInfo().getRole() == 3) {
            binding.tvIncomeTips.setVisibility(View.GONE);
            binding.lineIncomeTips.setVisibility(View.GONE);
            LogUtil.logLongError("计算喜分", "不显示喜分role==3");
            return;
        }
        // Income tips need a promotion detail, and are never shown for the listed from values.
        if (promotionDetail != null && from != 5 && from != -2 && from != 8 && from != 17 && from != 18) {
            int seedType = technology.seed_type;
            // Only these seed types can show income tips. Any other seed type falls through to the
            // hide branch at the end.
            if (seedType == 1 || seedType == 11 || seedType == 2 || seedType == 13) {
                if (recordData.getRecipe() != null && recordData.getRecipe().size() > 0) {
                    // Type 1 shows the promotion integral as given, with no calculation.
                    if (promotionDetail.getIntegral_type() == 1) {
                        binding.tvIncomeTips.setVisibility(View.VISIBLE);
                        binding.lineIncomeTips.setVisibility(View.VISIBLE);
                        binding.tvIncomeTips.setText(Html.fromHtml(Utils.getApp()
                                .getString(R.string.str_visit_succeed_have_income_tips, promotionDetail.getIntegral())));
                        LogUtil.logLongError("计算喜分", "1显示喜分");
                        return;
                    }
                    if (promotionDetail.getIntegral_type() == 2) {
                        LogUtil.logLongError("计算喜分", "2显示喜分");
                        String herbsAmount = otherData.getHerbsAmount();
                        int proportionOrder = technology.proportion_order;
                        LogUtil.logLongError("计算喜分", "处方费计算herbsAmount=" + herbsAmount);
                        LogUtil.logLongError("计算喜分", "计算proportion_order=" + proportionOrder);
                        // The percentage kept is 100 minus proportion_order, so proportion_order
                        // 20 multiplies the herbs amount by "80.0". The result is still a hundred
                        // times too large until it is divided by 100 below.
                        String amount0 = BigDecimalUtils.multiply(herbsAmount, String.valueOf(100.0F - proportionOrder));
                        if (couponUsable) {
                            LogUtil.logLongError("计算喜分", "喜帖券可用");
                        } else {
                            LogUtil.logLongError("计算喜分", "喜帖券不可用");
                        }
                        String couponReduce;
                        // The coupon is deducted only when it is usable, the doctor chose to use
                        // it and a coupon event has arrived. In every other case the deduction is
                        // "0".
                        if (couponUsable && myUseCoupon && couponEvent != null) {
                            LogUtil.logLongError("计算喜分", "用了喜帖券");
                            LogUtil.logLongError("计算喜分", "喜帖券详情:" + couponEvent.toString());
                            couponReduce = couponEvent.getCouponReduce();
                        } else {
                            LogUtil.logLongError("计算喜分", "没有用喜帖券");
                            couponReduce = "0";
                        }
                        LogUtil.logLongError("计算喜分", "喜帖券抵扣couponReduce=" + couponReduce);
                        // Worked example: herbsAmount "200" and proportion_order 20 give amount0 =
                        // 200 × 80.0 = 16000.0, then 16000.0 / 100 = 160.000, and a coupon reduce
                        // of "10" leaves amount1 = 150.000.
                        String amount1 = BigDecimalUtils.subtract(BigDecimalUtils.divide(amount0, "100", 3), couponReduce);
                        LogUtil.logLongError("计算喜分", "基础药费计算amount0=" + amount0);
                        LogUtil.logLongError("计算喜分", "基础药费计算amount1=" + amount1);
                        // Percent signs are stripped so the integral can be used as a plain
                        // number, e.g. "5%" becomes "5".
                        String integral = promotionDetail.getIntegral().replaceAll("%", "");
                        LogUtil.logLongError("计算喜分", "基础药费计算getIntegral=" + integral);
                        // Continuing the example, an integral of "5%" becomes "5", so 150.000 × 5
                        // = 750.000 and 750.000 / 100 = 7.50 is shown as the income.
                        String amount2 = BigDecimalUtils.divide(BigDecimalUtils.multiplyWithScale(amount1, integral, 3), "100", 2);
                        LogUtil.logLongError("计算喜分", "计算amount2=" + amount2);
                        binding.tvIncomeTips.setText(Html.fromHtml(Utils.getApp()
                                .getString(R.string.str_visit_succeed_have_income_tips, amount2)));
                        binding.tvIncomeTips.setVisibility(View.VISIBLE);
                        binding.lineIncomeTips.setVisibility(View.VISIBLE);
                    }
                    // Integral types other than 1 and 2 return here without touching the
                    // visibility of the tips views.
                    return;
                }
                binding.tvIncomeTips.setVisibility(View.GONE);
                binding.lineIncomeTips.setVisibility(View.GONE);
                LogUtil.logLongError("计算喜分", "不显示喜分-editRecordBean==null");
                return;
            }
        }
        LogUtil.logLongError("计算喜分", "不显示喜分-其他情况");
        LogUtil.logLongError("计算喜分", "不显示喜分from==" + from);
        if (promotionDetail == null) {
            LogUtil.logLongError("计算喜分", "不显示喜分promotionDetailedBean==null");
        }
        binding.tvIncomeTips.setVisibility(View.GONE);
        binding.lineIncomeTips.setVisibility(View.GONE);
    }
}
