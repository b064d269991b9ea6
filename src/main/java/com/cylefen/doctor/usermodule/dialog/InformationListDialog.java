/*
 * Lets the user tick disease information entries from the visit template config in a bottom dialog
 * and hands back the chosen ones. initView asks the view model for the config, wires close and
 * save, and builds tabAdapter over the items list; initData observes the config, refills items and
 * restores the caller's earlier picks by matching keys. A tap flips isChoice unless the row is
 * required, and save returns all ticked or required rows and then dismisses. Because the observer
 * uses tabAdapter, it must already exist from initView when the config first arrives.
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
import androidx.recyclerview.widget.DividerItemDecoration;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.VisitConfigTabAdapter;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.cylefen.doctor.usermodule.bean.VisitTemplatesConfigBean;
import com.app.doctor.usermodule.databinding.DialogInformationListBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 疾病基本信息选框.
 **/
public class InformationListDialog extends BaseBindingDialogFragment<DialogInformationListBinding, MyDiagnosisViewModel> {

    private OnChoiceListener choiceListener;
    /**
     * The earlier selection passed in by the caller, compared to config rows only by key; null or
     * empty keeps the config's own isChoice flags.
     */
    private List<DiagnosisDetailBean.DiseaseBean> initialChoices;
    /**
     * Built in initView; the tap handler and the observer both refresh it.
     */
    private VisitConfigTabAdapter tabAdapter;

    /**
     * The single row list read by the adapter, by taps and by save; each config update empties it
     * and refills it from disease_information.
     */
    private ArrayList<DiagnosisDetailBean.DiseaseBean> items = new ArrayList<>();

    public InformationListDialog(List<DiagnosisDetailBean.DiseaseBean> initialChoices) {
        this.initialChoices = initialChoices;
    }

    public InformationListDialog() {
    }

    @Override
    public void initView() {
        binding.ivClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // Starts the config load; the rows are filled later by the observer set up in initData.
        viewModel.loadVisitTemplatesConfig();
        binding.tvSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ArrayList<DiagnosisDetailBean.DiseaseBean> selectedItems = new ArrayList<>();
                // Required rows are included even if never ticked. Example: rows X (ticked), Y
                // (required=1) and Z (unticked) return [X, Y].
                for (DiagnosisDetailBean.DiseaseBean item : items) {
                    if (item.isChoice || item.required == 1) {
                        selectedItems.add(item);
                    }
                }
                if (choiceListener != null) {
                    // The listener receives the row objects themselves, collected into a fresh
                    // list.
                    choiceListener.onChoicesConfirmed(selectedItems);
                }
                // The dialog closes whether or not a listener was registered.
                dismiss();
            }
        });

        tabAdapter = new VisitConfigTabAdapter(items);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.logLongError("点击", "position=" + position);
                DiagnosisDetailBean.DiseaseBean diseaseBean = items.get(position);
                if (diseaseBean.required != 1){ // 非必要才能变换选中状态
                    diseaseBean.isChoice = !diseaseBean.isChoice;
                }
                // Refreshes all rows so the flipped state appears; required rows are redrawn with
                // no change.
                tabAdapter.notifyDataSetChanged();
            }
        });
        binding.rvContent.setAdapter(tabAdapter);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initData() {
        viewModel.getVisitTemplatesConfig().observe(this, new Observer<VisitTemplatesConfigBean>() {
            @Override
            public void onChanged(VisitTemplatesConfigBean visitTemplatesConfig) {

                if (visitTemplatesConfig != null) {
                    // 设置分隔线
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                    // Both a vertical and a horizontal divider are added, so items get gaps in
                    // both directions.
                    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_h_10));
                    binding.rvContent.addItemDecoration(dividerItemDecoration);

                    // 设置垂直分隔线
                    DividerItemDecoration horizontalDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
                    horizontalDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_w_10));
                    binding.rvContent.addItemDecoration(horizontalDividerItemDecoration);

                    // Emptied before disease_information is checked, so a null or empty section
                    // leaves no rows.
                    items.clear(); // 清除旧数据
                    if (visitTemplatesConfig.disease_information != null && visitTemplatesConfig.disease_information.size() > 0) {
                        items.addAll(visitTemplatesConfig.disease_information); // 添加新数据
                        // With caller picks present, every row is first unticked, and then any row
                        // whose key equals a pick's key is ticked. Example: rows a, b and c with
                        // picks [a, c] end with a and c ticked and b not; unknown keys in the
                        // picks are skipped.
                        if (initialChoices != null && initialChoices.size() > 0) {
                            for (DiagnosisDetailBean.DiseaseBean item : items) {
                                item.isChoice = false;
                            }

                            for (DiagnosisDetailBean.DiseaseBean diseBean : initialChoices) {
                                LogUtil.logLongError("复填1", diseBean.title + diseBean.key + "==" + diseBean.isChoice);
                                for (DiagnosisDetailBean.DiseaseBean item : items) {
                                    LogUtil.logLongError("复填2", item.title + item.key + "==" + item.isChoice);
                                    if (diseBean.key.equals(item.key)) {
                                        item.isChoice = true;
                                        LogUtil.logLongError("复填2", item.title + item.key + "==" + item.isChoice);
                                    }
                                }
                            }
                        }

                    }

                    // Logs each row's title, key and tick state after the refill, whether or not
                    // picks were restored.
                    for (DiagnosisDetailBean.DiseaseBean item : items) {
                        LogUtil.logLongError("复填了", item.title + item.key + "==" + item.isChoice);
                    }

                    // Pushes the rebuilt list to tabAdapter so the rows and ticks are redrawn.
                    tabAdapter.setNewData(items); // 更新适配器数据

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_information_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.choiceListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On every start, applies BottomAnimation, bottom gravity, full width and a transparent
        // background; getDialog() must not be null at this point.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        // 设置dialog的大小和位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // 设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // 定义回调接口
    public interface OnChoiceListener {
        /**
         * selectedItems holds every ticked row and every required row, in list order.
         */
        void onChoicesConfirmed(ArrayList<DiagnosisDetailBean.DiseaseBean> selectedItems);
    }
}
