/*
 * Shows a bottom dialog listing diagnosis templates fetched through the view model and lets the
 * user pick exactly one. initView creates an empty adapter and wires the back button and taps, and
 * initData starts the load and swaps in the templates when they arrive. A tap marks that template
 * as the only selected one, reports its id as text, and closes the dialog half a second later. The
 * observer and the tap handler both rely on the adapter field, so initView must create it before
 * data arrives.
 */
package com.cylefen.doctor.usermodule.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvino.doctor.usermodule.adapter.DiagnosisDialogAdapter;
import com.cylefen.doctor.usermodule.bean.DiagnosisListBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.view.SimpleDividerItemDecoration;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogSelectDiagnosisBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectDiagnosisDialog extends BaseBindingDialogFragment<DialogSelectDiagnosisBinding, MyDiagnosisViewModel> {

    /**
     * Optional; without it a tap still highlights the row and closes the dialog but reports
     * nothing.
     */
    private OnSelectClickListener selectClickListener;

    /**
     * Starts empty in initView and is filled by the observer; the tap handler reads whatever data
     * it currently holds.
     */
    private DiagnosisDialogAdapter adapter;

    public SelectDiagnosisDialog() {


    }

    /**
     * 创建 SelectDiagnosisDialog 实例
     *
     * @return SelectDiagnosisDialog
     */

    public static SelectDiagnosisDialog newInstance() {
        // Attaches an empty argument bundle, so getArguments() returns a bundle with no entries
        // rather than null.
        SelectDiagnosisDialog dialog = new SelectDiagnosisDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initData() {
        // The load is started with an empty string as its argument, and its result arrives through
        // getDiagnosisList().
        viewModel.loadDiagnosisList("");
        viewModel.getDiagnosisList().observe(this, new Observer<DiagnosisListBean>() {
            @Override
            public void onChanged(DiagnosisListBean diagnosisListBean) {
                // A null bean or null templates leaves the rows already shown in place.
                if (diagnosisListBean != null && diagnosisListBean.templates != null) {
                    adapter.setNewData(diagnosisListBean.templates);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(this::onBackClicked);

        adapter = new DiagnosisDialogAdapter(new ArrayList<>());
        binding.rvContent.addItemDecoration(new SimpleDividerItemDecoration(getContext(), ConvertUtils.dp2px(1)));
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Qualified with the outer class because the callback's adapter parameter hides
                // the field of the same name.
                List<DiagnosisTemplatesBean> templates = SelectDiagnosisDialog.this.adapter.getData();
                // Clearing every row before setting the tapped one keeps at most one row with
                // select == 1. Example: rows at 1,0,0 and a tap on the third row end at 0,0,1.
                for (DiagnosisTemplatesBean diagnosisTemplatesBean : templates) {
                    diagnosisTemplatesBean.select = 0;
                }
                templates.get(position).select = 1;
                SelectDiagnosisDialog.this.adapter.notifyDataSetChanged();
                if (selectClickListener != null) {
                    // The id is turned into a String by appending an empty string; the callback
                    // runs before the delayed dismiss.
                    selectClickListener.onDiagnosisSelected(templates.get(position).getId() + "");
                }
                // 延迟 500 毫秒后关闭 Dialog
                binding.rvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Posting the dismiss on the list view delays it by 500 ms, so the new
                        // selection stays on screen briefly before the dialog closes.
                        dismiss(); // 关闭 Dialog
                    }
                }, 500); // 延迟 500 毫秒
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_diagnosis;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.selectClickListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On every start, applies MyBottomAnimation, bottom gravity, full width and a transparent
        // background; getDialog() must be non-null here.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.MyBottomAnimation);
        // 设置dialog的大小和位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // 设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void onBackClicked(View view) {
        dismiss();
    }

    // 定义回调接口
    public interface OnSelectClickListener {
        /**
         * diagnosisId is the picked template's id converted to text.
         */
        void onDiagnosisSelected(String diagnosisId);
    }
}
