/*
 * Bottom sheet listing extra weight options so the user can pick one dosage. newInstance stores a
 * title and the list under "title" and "fuNun", and onCreate reads them back. initView sets the
 * title, fixes the list height and builds a vertical list through initAdapter. A row tap forwards
 * the matching bean to the optional listener and always dismisses.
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
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.databinding.DialogSelectFuNumBinding;

import java.util.ArrayList;

/**
 * 选择辅料用量
 */

public class SelectFuNumDialog extends BaseBindingDialogFragment<DialogSelectFuNumBinding, BaseViewModel> {

    public SelectFuNumAdapter adapter;
    public String title;
    /**
     * The same list the adapter is built on, so a row position indexes directly into it.
     */
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> weightList;

    public static SelectFuNumDialog newInstance(String title, ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> weightList) {
        SelectFuNumDialog fragment = new SelectFuNumDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // The key "fuNun" must match the read in onCreate; if it does not, weightList stays null.
        args.putParcelableArrayList("fuNun", weightList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_fu_num;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(this::dismissDialog);
        binding.tvTitle.setText(title);

        // The cast requires rvContent's parent to be a LinearLayout. The height becomes 375dp in
        // pixels regardless of the row count.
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
            weightList = bundle.getParcelableArrayList("fuNun");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists. The window shows MyBottomAnimation,
        // sits at the bottom edge at full width, and has a transparent background.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.MyBottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 显示用量列表
     */
    public final void initAdapter() {
        // A vertical single-column list, unlike the two-column grid in SelectFuDialog.
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectFuNumAdapter(weightList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (numClickListener != null){
                    // position comes from the adapter built on weightList, so get(position)
                    // returns the tapped option. In a list of three weights, tapping the second
                    // row passes weightList.get(1).
                    numClickListener.onNumChoice(weightList.get(position));
                }
                // Dismissal follows the callback even when no listener is set, so any row tap
                // closes the dialog.
                dismiss();
            }
        });
        binding.rvContent.setAdapter(adapter);

    }

    private void dismissDialog(View v) {
        dismiss();
    }

    /**
     * When set by SelectFuDialog, this callback reports the weight and then dismisses that parent
     * dialog too.
     */
    public OnChoiceNumClickListener numClickListener;

    public interface OnChoiceNumClickListener {

        void onNumChoice(PrescriptionConfigBean.ExtraItemWeightBean typeBean);
    }

    /**
     * 设置用量选择的回调
     */
    public void setOnNumClickListener(OnChoiceNumClickListener numClickListener) {
        this.numClickListener = numClickListener;
    }
}
