/*
 * Lets the user tick diagnosis photo entries from the visit template config in a bottom dialog and
 * returns the ticked ones. initView requests the config, wires the close and save buttons, and
 * builds the adapter over the diseases list. initData observes the config, refills diseases and
 * re-applies the caller's earlier picks by key. Taps toggle isChoice only on rows that are not
 * required, and save returns every row that is ticked or required before closing. The observer
 * calls imgAdapter, so initView must have built it before the first config arrives.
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
import com.dorvino.doctor.usermodule.adapter.VisitConfigImgAdapter;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.cylefen.doctor.usermodule.bean.VisitTemplatesConfigBean;
import com.app.doctor.usermodule.databinding.DialogInformationImgListBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyDiagnosisViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class InformationImgListDialog extends BaseBindingDialogFragment<DialogInformationImgListBinding, MyDiagnosisViewModel> {

    private OnChoiceListener choiceListener;
    /**
     * The caller's earlier selection, matched to config rows by key only; when it is null or
     * empty, the rows keep the isChoice values the config carries.
     */
    private List<DiagnosisDetailBean.DiseaseBean> initialChoices;
    /**
     * Created in initView and used by both the tap handler and the config observer.
     */
    private VisitConfigImgAdapter imgAdapter;

    /**
     * The list shared by the adapter, the tap handler and the save handler; it is cleared and
     * refilled on each config update, so rows from an older config do not linger.
     */
    private ArrayList<DiagnosisDetailBean.DiseaseBean> diseases = new ArrayList<>();

    public InformationImgListDialog(List<DiagnosisDetailBean.DiseaseBean> initialChoices) {
        this.initialChoices = initialChoices;
    }

    public InformationImgListDialog() {
    }

    @Override
    public void initView() {
        binding.ivClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // Only requests the config; rows appear once the observer registered in initData receives
        // it.
        viewModel.loadVisitTemplatesConfig();
        binding.tvSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ArrayList<DiagnosisDetailBean.DiseaseBean> selectedItems = new ArrayList<>();
                // Required rows are returned whether or not they are ticked. Example: rows A
                // (required, unticked), B (ticked) and C (unticked) yield [A, B], in list order.
                for (DiagnosisDetailBean.DiseaseBean item : diseases) {
                    if (item.isChoice || item.required == 1) {
                        selectedItems.add(item);
                    }
                }
                if (choiceListener != null) {
                    // The new list holds the same row objects as diseases, so the listener sees
                    // those objects rather than copies.
                    choiceListener.onChoicesConfirmed(selectedItems);
                }
                // Closes even when no listener is set, which discards the picks.
                dismiss();
            }
        });

        imgAdapter = new VisitConfigImgAdapter(diseases);

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.logLongError("点击", "position=" + position);
                DiagnosisDetailBean.DiseaseBean diseaseBean = diseases.get(position);
                if (diseaseBean.required != 1){ // 非必要才能变换选中状态
                    diseaseBean.isChoice = !diseaseBean.isChoice;
                }
                // Redraws every row so the changed tick shows; a tap on a required row redraws it
                // unchanged.
                imgAdapter.notifyDataSetChanged();
            }
        });

        binding.rvContent.setAdapter(imgAdapter);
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
                    // Dividers are added along both axes, so items are spaced both vertically and
                    // horizontally.
                    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_h_10));
                    binding.rvContent.addItemDecoration(dividerItemDecoration);

                    // 设置垂直分隔线
                    DividerItemDecoration horizontalDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
                    horizontalDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_w_10));
                    binding.rvContent.addItemDecoration(horizontalDividerItemDecoration);

                    // Cleared before the null check, so a config with a null or empty
                    // diagnosis_photos shows an empty list.
                    diseases.clear(); // 清除旧数据
                    if (visitTemplatesConfig.diagnosis_photos != null && visitTemplatesConfig.diagnosis_photos.size() > 0) {
                        diseases.addAll(visitTemplatesConfig.diagnosis_photos); // 添加新数据
                        // Flags are reset to false only when the caller supplied picks; then each
                        // pick ticks every row whose key equals its own. Example: rows k1, k2 and
                        // k3 with picks [k3] leave only k3 ticked, and a pick whose key is absent
                        // from the config changes nothing.
                        if (initialChoices != null && initialChoices.size() > 0) {
                            for (DiagnosisDetailBean.DiseaseBean diseaseBean : diseases) {
                                diseaseBean.isChoice = false;
                            }

                            for (DiagnosisDetailBean.DiseaseBean diseBean : initialChoices) {
                                LogUtil.logLongError("复填1", diseBean.title + diseBean.key + "==" + diseBean.isChoice);
                                for (DiagnosisDetailBean.DiseaseBean diseaseBean : diseases) {
                                    LogUtil.logLongError("复填2", diseaseBean.title + diseaseBean.key + "==" + diseaseBean.isChoice);
                                    if (diseBean.key.equals(diseaseBean.key)) {
                                        diseaseBean.isChoice = true;
                                        LogUtil.logLongError("复填2", diseaseBean.title + diseaseBean.key + "==" + diseaseBean.isChoice);
                                    }
                                }
                            }
                        }

                    }

                    // Gives the refreshed list to the adapter so the new rows and ticks are drawn.
                    imgAdapter.setNewData(diseases); // 更新适配器数据

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_information_img_list;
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
        // On every start, applies BottomAnimation, bottom gravity and full width, then a
        // transparent background; getDialog() must be non-null here.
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
         * selectedItems contains the ticked rows plus every required row, in display order.
         */
        void onChoicesConfirmed(ArrayList<DiagnosisDetailBean.DiseaseBean> selectedItems);
    }
}
