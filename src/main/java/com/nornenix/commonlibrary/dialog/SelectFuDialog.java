/*
 * Bottom sheet listing auxiliary materials in a two-column grid so one can be added, with an
 * optional dosage step. newInstance packs a title, the full child list, the items already chosen
 * and the allowed extra weights into arguments; onCreate unpacks them. initAdapter then marks
 * which children are already chosen. A tap on an unchosen item reports it through
 * OnChoiceClickListener in one of three ways. It goes with a null weight when its value is not
 * positive or no weights exist. It goes with the only weight when exactly one exists. Otherwise it
 * goes with the weight the user picks in a nested SelectFuNumDialog.
 */
package com.nornenix.commonlibrary.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.GridSpacingItemDecoration;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.databinding.DialogSelectFuBinding;

import java.util.ArrayList;

/**
 * 添加药方选择条目
 */

public class SelectFuDialog extends BaseBindingDialogFragment<DialogSelectFuBinding, BaseViewModel> {

    public SelectFuAdapter adapter;
    public String title;
    /**
     * Items shown in the grid. Their isChoice flags are rewritten by initAdapter and again on each
     * successful pick.
     */
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> childList;//子类所有的辅料
    /**
     * Only used to seed isChoice, by matching value against childList.
     */
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> selectedFuList;// 已经选择了的辅料
    /**
     * Weight options. A list of size 1 is applied without asking; a larger list opens
     * SelectFuNumDialog.
     */
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraWeightList;// 添加辅料的重量

    public static SelectFuDialog newInstance(String title, ArrayList<WarehouseListBean.PowderUsageConfigBean> childList,
        ArrayList<WarehouseListBean.PowderUsageConfigBean> selectedFuList,
        ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraFuweight) {
        SelectFuDialog fragment = new SelectFuDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // These argument keys must match the ones onCreate reads back.
        args.putParcelableArrayList("children", childList);
        args.putParcelableArrayList("fuList", selectedFuList);
        args.putParcelableArrayList("extraFuweight", extraFuweight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_fu;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(this::dismissDialog);
        binding.tvTitle.setText(title);

        // The cast assumes rvContent's parent is a LinearLayout. The list height is then fixed at
        // 375dp converted to pixels, whatever the item count.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.rvContent.getLayoutParams();
        layoutParams.height = ConvertUtils.dp2px(375);// 设定列表的高度
        binding.rvContent.setLayoutParams(layoutParams);// 使设定生效

        initAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            childList = bundle.getParcelableArrayList("children");
            selectedFuList = bundle.getParcelableArrayList("fuList");
            extraWeightList = bundle.getParcelableArrayList("extraFuweight");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.MyBottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 显示材料列表
     */
    public final void initAdapter() {

        // A null childList skips the marking entirely.
        if (childList != null){
            // Flags are cleared first so that choices left over from an earlier run do not linger.
            for (WarehouseListBean.PowderUsageConfigBean bean : childList){
                bean.isChoice = false;
            }

            if (selectedFuList != null && selectedFuList.size() > 0){
                // Each child is compared against every selected item by value. With children
                // valued 3, 5 and 0 and one selected item valued 5, only the cell valued 5 ends up
                // chosen. Two children sharing a value would both be marked.
                for (WarehouseListBean.PowderUsageConfigBean bean : childList){
                    for (WarehouseListBean.PowderUsageConfigBean brfore : selectedFuList){
                        if (bean.value == brfore.value) {
                            bean.isChoice = true;
                        }
                    }

                }
            }
        }


        adapter = new SelectFuAdapter(childList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items already chosen only show a toast, so the same material cannot be reported
                // twice from this dialog.
                if (childList.get(position).isChoice) {
                    MyToastUtil.showToast("已添加该辅料");
                    return;
                }

                // 大于0表示辅料可配置，0表示不支持辅料配置，点击后可直接添加
                if (childList.get(position).value > 0) {
                    // Weights apply only to a positive value with a non-empty weight list.
                    // Otherwise control falls through to the null-weight report below.
                    if (extraWeightList != null && extraWeightList.size() != 0) {
                        // With exactly one weight, no prompt is needed: the bean is marked and the
                        // grid redrawn before dismissing. If the listener is null, this shortcut
                        // is skipped and the nested dialog opens instead.
                        if (extraWeightList.size() == 1 && choiceClickListener != null) {
                            choiceClickListener.onChoice(childList.get(position), extraWeightList.get(0));
                            childList.get(position).isChoice = true;
                            SelectFuDialog.this.adapter.notifyDataSetChanged();
                            dismiss();
                            return;
                        }

                        // The nested dialog's callback reports to this dialog's listener and then
                        // dismisses this dialog as well.
                        SelectFuNumDialog numDialog = SelectFuNumDialog.newInstance("请选择用量", extraWeightList);
                        numDialog.setOnNumClickListener(new SelectFuNumDialog.OnChoiceNumClickListener() {
                            @Override
                            public void onNumChoice(PrescriptionConfigBean.ExtraItemWeightBean typeBean) {
                                if (choiceClickListener != null) {
                                    choiceClickListener.onChoice(childList.get(position), typeBean);
                                    childList.get(position).isChoice = true;
                                    SelectFuDialog.this.adapter.notifyDataSetChanged();
                                }
                                // Runs whether or not a listener is set, so picking a weight
                                // always closes this dialog.
                                dismiss();
                            }
                        });
                        if (numDialog.isAdded()) {
                            numDialog.dismiss();
                        }else {
                            numDialog.show(getChildFragmentManager(), "numDialog");
                        }
                        return;
                    }
                }
                // Reached when the value is 0 or below, or when there are no weights; the choice
                // is then reported with a null weight. For example, a value of 0 with two weights
                // available still lands here.
                if (choiceClickListener != null) {
                    choiceClickListener.onChoice(childList.get(position), null);
                    childList.get(position).isChoice = true;
                    SelectFuDialog.this.adapter.notifyDataSetChanged();
                }
                dismiss();

            }
        });
        binding.rvContent.setAdapter(adapter);
        // Two columns, with 20dp converted to pixels as the spacing between cells.
        binding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvContent.addItemDecoration(
            new GridSpacingItemDecoration(2, ConvertUtils.dp2px(20), false));

    }

    private void dismissDialog(View v) {
        dismiss();
    }

    /**
     * When null, taps never mark an item as chosen, but the dialog still closes.
     */
    public OnChoiceClickListener choiceClickListener;

    public interface OnChoiceClickListener {

        /**
         * The second argument is null whenever no weight applies.
         */
        void onChoice(WarehouseListBean.PowderUsageConfigBean choice, PrescriptionConfigBean.ExtraItemWeightBean extraItemWeightBean);
    }

    /**
     * 设置辅料选择的回调
     */
    public void setOnChoiceClickListener(OnChoiceClickListener choiceClickListener) {
        this.choiceClickListener = choiceClickListener;
    }
}
