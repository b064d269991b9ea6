/*
 * Shows a bottom-anchored dialog listing the diagnosis templates handed in through the constructor
 * and reports the tapped one to a listener. initData builds the list only when templates were
 * supplied, so the no-argument constructor leaves the list empty. A tap closes the dialog first
 * and then calls onTemplateSelected. onStart places and sizes the window each time the dialog
 * starts, independently of the list.
 */
package com.cylefen.doctor.usermodule.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.SubjectItemAdapter;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.app.doctor.usermodule.databinding.DialogConsultationListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;

import java.util.List;

public class ConsultationListDialog extends BaseBindingDialogFragment<DialogConsultationListBinding, BaseViewModel> {

    /**
     * Optional; when it is unset, a tap still closes the dialog but no one learns which template
     * was picked.
     */
    private OnTextClickListener textClickListener;
    /**
     * Backs both the adapter and the click lookup; stays null when the no-argument constructor is
     * used.
     */
    private List<DiagnosisTemplatesBean> diagnosisTemplates;

    public ConsultationListDialog(List<DiagnosisTemplatesBean> diagnosisTemplates) {
        this.diagnosisTemplates = diagnosisTemplates;
    }

    public ConsultationListDialog() {
    }

    @Override
    public void initView() {
        //取消
        binding.ivClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void initData() {
        // Without templates, no divider or adapter is attached, so the dialog opens with an empty
        // list instead of failing.
        if (diagnosisTemplates != null) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                    LinearLayout.VERTICAL);//垂直或者横向
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));//设置分隔线
            binding.rvContent.addItemDecoration(itemDecoration); //添加分隔线
            BaseQuickAdapter<DiagnosisTemplatesBean, BaseViewHolder> adapter = new SubjectItemAdapter(diagnosisTemplates);
            binding.rvContent.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LogUtil.logLongError("点击", "position=" + position);
                    // The position indexes the same list the adapter was built from, so tapping
                    // the third row picks element 2.
                    DiagnosisTemplatesBean diagnosisTemplatesBean = diagnosisTemplates.get(position);
                    // The dismiss runs before the callback, so the listener acts while the dialog
                    // is already closing.
                    ConsultationListDialog.this.dismiss();
                    if (textClickListener != null) {
                        // Forwards the template's own is_default value and passes false as
                        // isVideo.
                        textClickListener.onTemplateSelected(diagnosisTemplatesBean, diagnosisTemplatesBean.getIs_default(), false);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_consultation_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setOnTextClickListener(OnTextClickListener listener) {
        this.textClickListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and needs getDialog() to be non-null: it sets BottomAnimation, pins
        // the window to the bottom edge at full width, and clears the default window background so
        // only the layout's own drawing shows.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        // 设置dialog的大小和位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    // 定义回调接口
    public interface OnTextClickListener {
        /**
         * isDefault carries the template's is_default flag; this dialog passes false for isVideo.
         */
        void onTemplateSelected(DiagnosisTemplatesBean template, int isDefault, boolean isVideo);

    }
}
