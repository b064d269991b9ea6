/*
 * Shows a centered, 310dp-wide confirmation dialog that lists three groups of recipe names, each
 * in its own row. The three lists are passed in through the argument bundle by newInstance or
 * setArgumentsData, and onCreate reads them back. initView then turns each list into one
 * comma-joined string, or hides the row when the list is empty. The confirm and cancel click
 * listeners are kept in fields and attached to the buttons when initView runs.
 */
package com.cylefen.doctor.visits.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.PhotographSignDialogBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class SignTipsDialog extends BaseBindingDialogFragment<PhotographSignDialogBinding, BaseViewModel> {
    /**
     * The buttons get whatever listener these fields hold when initView runs, so the setters must
     * be called before the view is built; setting them afterwards does not reach the buttons.
     */
    public View.OnClickListener sureListener,cancelListener;
    public ArrayList<String> recipeIds;
    /**
     * Shown by name only, in tvMaxList and tvDuList; their getName values are joined with a
     * full-width comma.
     */
    public ArrayList<EditRecordBean.RecipeBean> maxList,duList;

    /**
     * Uses the same three bundle keys that onCreate reads back.
     */
    public static SignTipsDialog newInstance(ArrayList<String> recipeIds, ArrayList<EditRecordBean.RecipeBean> maxList, ArrayList<EditRecordBean.RecipeBean> duList){
        SignTipsDialog signTipsDialog = new SignTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("recipe_ids",recipeIds);
        bundle.putSerializable("maxList",maxList);
        bundle.putSerializable("duList",duList);
        signTipsDialog.setArguments(bundle);
        return signTipsDialog;
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvSure.setOnClickListener(sureListener);
        binding.tvCancel.setOnClickListener(cancelListener);
        String recipeStr = "";
        // Each entry has the form "id,name|id,name"
        for (String id : recipeIds) {
            // Example: "12,A|34,B" splits into "12,A" and "34,B", and the loop appends "A", the
            // and-string, "B" and ",".
            String[] ids2 =id.split("\\|");
            String[] recipe = ids2[0].split(",");
            String[] discount = ids2[1].split(",");
            recipeStr += recipe[1] +getString(R.string.str_and)+ discount[1]+ ",";
        }
        // Drops the single trailing comma. An empty recipe list hides llRecipe, but a non-empty
        // one does not set it visible again.
        if(recipeStr.length()>0){
            recipeStr = recipeStr.substring(0,recipeStr.length()-1);
            binding.tvRecipeList.setText(recipeStr);
        }else{
            binding.llRecipe.setVisibility(View.GONE);
        }
        String maxStr="";
        for (EditRecordBean.RecipeBean bean : maxList) {
            maxStr+=bean.getName()+"，";
        }
        // The full-width comma is one char, so length-1 removes it exactly.
        if(maxStr.length()>0){
            maxStr = maxStr.substring(0,maxStr.length()-1);
            binding.tvMaxList.setText(maxStr);
            binding.llMax.setVisibility(View.VISIBLE);
        }else{
            binding.llMax.setVisibility(View.GONE);
        }
        String duStr="";
        for (EditRecordBean.RecipeBean bean : duList) {
            duStr+=bean.getName()+"，";
        }
        if(duStr.length()>0){
            duStr = duStr.substring(0,duStr.length()-1);
            binding.tvDuList.setText(duStr);
            binding.llDu.setVisibility(View.VISIBLE);
        }else{
            binding.llDu.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.photograph_sign_dialog;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three fields that initView iterates. Without arguments they stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            recipeIds = arguments.getStringArrayList("recipe_ids");
            maxList = (ArrayList<EditRecordBean.RecipeBean>) arguments.getSerializable("maxList");
            duList = (ArrayList<EditRecordBean.RecipeBean>) arguments.getSerializable("duList");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Sets a fixed 310dp width, converted to pixels for the current screen, and centers the
        // window.
        layoutParams.width = QMUIDisplayHelper.dp2px(getContext(),310);
        window.setAttributes(layoutParams);
        // A transparent window background, so only the layout's own drawing is visible.
        ColorDrawable bgDrawable = new ColorDrawable(Color.TRANSPARENT);//背景色，纯透明
        window.setBackgroundDrawable(bgDrawable);

    }
    public void setOnCancelClickListener(View.OnClickListener listener){
        this.cancelListener = listener;
    }
    public void setOnSureClickListener(View.OnClickListener listener){
        this.sureListener = listener;
    }
    /**
     * Same keys as newInstance. It only takes effect if it is called before onCreate reads the
     * arguments.
     */
    public void setArgumentsData(ArrayList<String> recipeIds,
                            ArrayList<EditRecordBean.RecipeBean> maxList,
                            ArrayList<EditRecordBean.RecipeBean> duList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("recipe_ids",recipeIds);
        bundle.putSerializable("maxList",maxList);
        bundle.putSerializable("duList",duList);
        setArguments(bundle);
    }
}
