/*
 * Shows a bottom sheet offering replacements for a list of recipe items. The list, seed type and
 * warehouse id arrive through the arguments. initData sends each item's base_id and weight to the
 * replacement request, preselects the first candidate of every entry in the reply, and loads the
 * entries into AllRecipeReplaceAdapter. Chip taps in the adapter then change the selection in
 * place. The right button passes the adapter's entries, with their isChoice flags, to the
 * registered OnSureClickListener, and the left button closes the dialog.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartSBean;
import com.nornenix.commonlibrary.bean.ReplaceChineseMedicinesBean;
import com.nornenix.commonlibrary.databinding.DialogAllRecipeReplacetBinding;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键替换弹窗
 */
public class AllRecipeReplaceDialog extends BaseBindingDialogFragment<DialogAllRecipeReplacetBinding, BaseViewModel> {

    /**
     * Both stay 0 when there are no arguments, and both are sent unchanged with the request.
     */
    public int warehouseId;
    public int seedType;
    /**
     * This is null when there are no arguments; initData then sends no request and the list stays
     * empty.
     */
    public ArrayList<EditRecordBean.RecipeBean> recipeList;

    public static AllRecipeReplaceDialog newInstance(ArrayList<EditRecordBean.RecipeBean> recipeList,  int seedType, int warehouseId) {
        AllRecipeReplaceDialog addDialog = new AllRecipeReplaceDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("recipeListQ", recipeList);
        bundle.putInt("seed_type", seedType);
        bundle.putInt("warehouse_id", warehouseId);
        addDialog.setArguments(bundle);
        return addDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_all_recipe_replacet;
    }

    /**
     * Created in initRecyclerView. onSuccess writes into it, so it must exist by the time the
     * reply arrives.
     */
    public AllRecipeReplaceAdapter adapter;

    @Override
    public void initData() {
        if (recipeList == null) {
            return;
        }
        // Only base_id and weight are copied into the request items, one per recipe, in list
        // order.
        ArrayList<RecipeitemCartSBean> recipeItems = new ArrayList<>();
        for (EditRecordBean.RecipeBean recipe : recipeList) {
            RecipeitemCartSBean replaceChineseMedicine = new RecipeitemCartSBean();
            replaceChineseMedicine.base_id = recipe.getBase_id();
            replaceChineseMedicine.weight = recipe.getWeight();
            recipeItems.add(replaceChineseMedicine);
        }

        // The loading dialog is hidden in both onSuccess and onFail.
        showLoadingDialog();
        CommonRequest.getCommonInstance()
                .getChineseMedicineReplace(recipeItems, seedType, warehouseId)
                .subscribe(new BaseObserver<ReplaceChineseMedicinesBean>() {
                    @Override
                    public void onSuccess(ReplaceChineseMedicinesBean replaceChineseMedicinesBean) {
                        hideLoadingDialog();
                        // A null or empty reply leaves the adapter on its current data, which
                        // starts as an empty list.
                        if (replaceChineseMedicinesBean.replace_chinese_medicines != null && replaceChineseMedicinesBean.replace_chinese_medicines.size() > 0) {
                            if (replaceChineseMedicinesBean.replace_chinese_medicines != null && replaceChineseMedicinesBean.replace_chinese_medicines.size() > 0) {
                                for (ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean replace : replaceChineseMedicinesBean.replace_chinese_medicines) {
                                    if (replace.replace_items != null && replace.replace_items.size() > 0) {
                                        // Preselecting the first candidate gives each entry with
                                        // candidates a choice even if the user taps nothing.
                                        replace.replace_items.get(0).isChoice = true;
                                    }
                                }
                            }
                            adapter.setNewData(replaceChineseMedicinesBean.replace_chinese_medicines);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        hideLoadingDialog();
                        // The server's message is shown as it is.
                        MyToastUtil.showText(msg);
                    }
                });
    }

    @Override
    public void initView() {
        initRecyclerView();

        binding.tvLeft.setOnClickListener(this::onLeftClick);
        binding.tvRight.setOnClickListener(this::onRightClick);
    }

    public final void initRecyclerView() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Rows are separated by the custom_divider drawable.
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider));
        binding.rvContent.addItemDecoration(itemDecoration);

        adapter = new AllRecipeReplaceAdapter(new ArrayList<>());
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // These keys match those written in newInstance.
            recipeList = bundle.getParcelableArrayList("recipeListQ");
            seedType = bundle.getInt("seed_type");
            warehouseId = bundle.getInt("warehouse_id");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The window is anchored to the bottom at full width, with the bottom animation and a
        // transparent background.
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public OnSureClickListener onSureClickListener;

    public void setOnSureClickListener(OnSureClickListener l) {
        onSureClickListener = l;
    }

    public OnSureClickListener getOnSureClickListener() {
        return onSureClickListener;
    }

    private void onLeftClick(View view) {
        dismiss();
    }

    private void onRightClick(View view) {
        submit();
    }

    /**
     * The listener gets the adapter's own list, so chip taps made in the adapter show up in each
     * candidate's isChoice. The dialog is dismissed only after a listener has been called; without
     * a listener the right button leaves it open.
     */
    public final void submit() {
        if (onSureClickListener != null) {
            onSureClickListener.onSure(adapter.getData());
            dismiss();
        }
    }


    public interface OnSureClickListener {
        void onSure(List<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean> items);
    }

}
