/*
 * Shows a centered 310 dp dialog with an optional title and a list of strings as selectable tags
 * in a FlowLayout. The title and list come from the fragment arguments, while button texts,
 * preselected values and both listeners are set on the instance through setters. Confirm copies
 * the flow layout's selection into selectedLabels and passes it to OnSureClickListener. Cancel
 * runs a supplied click listener, or else just dismisses.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.LabelDialogListBinding;
import com.nornenix.commonlibrary.view.flowlayout.FlowLayout;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Set;

/**
 * 多个选项弹窗<br>
 * 可设置：标题/多个选项/取消、确定点击事件/取消、确定按钮文本
 */
public class LabelListDialog extends BaseBindingDialogFragment<LabelDialogListBinding, BaseViewModel> {
    /**
     * The button texts are not stored in the arguments, so unlike title they live only on this
     * instance and are read when initView runs.
     */
    public String title, cancelText, sureText;
    public ArrayList<String> labelList;
    /**
     * Holds the values the flow layout reports as selected; confirm overwrites it each time.
     */
    public Set<Integer> selectedLabels;

    public static LabelListDialog newInstance(String title, ArrayList<String> list){
        LabelListDialog dialog=new LabelListDialog();
        Bundle bundle=new Bundle();
        bundle.putString("title", title);
        bundle.putStringArrayList("list",list);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setButtonTexts(String cancelText, String sureText) {
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    /**
     * tagAdapter is created by a field initializer, so it already exists and this can be called
     * right after newInstance.
     */
    public void setSelectedLabels(Set<Integer> selectedLabels) {
        this.selectedLabels = selectedLabels;
        tagAdapter.setSelectedList(selectedLabels);
    }

    @Override
    public int getLayoutId() {
        return R.layout.label_dialog_list;
    }

    @Override
    public void initView() {
        // A null or empty title hides the title view completely instead of leaving a blank line.
        if (TextUtils.isEmpty(title))
            binding.tvTitle.setVisibility(View.GONE);
        else
            binding.tvTitle.setText(title);
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sureListener is called without a null check, so it must be set before the user
                // confirms; the dialog stays open afterwards.
                selectedLabels = binding.flLabel.getSelectedList();
                sureListener.onSelected(selectedLabels);
            }
        });
        // A supplied cancel listener replaces the default dismiss, so it has to close the dialog
        // itself if that is wanted.
        if (cancelListener != null) {
            binding.tvCancel.setOnClickListener(cancelListener);
        } else {
            binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        }
        // Empty texts keep the layout's default button labels.
        if (!TextUtils.isEmpty(cancelText))
            binding.tvCancel.setText(cancelText);
        if (!TextUtils.isEmpty(sureText))
            binding.tvSure.setText(sureText);
        setUpLabels();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title=args.getString("title");
            labelList = args.getStringArrayList("list");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 310);//dp
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setUpLabels() {
        // Fills the adapter with the list from the arguments before attaching it to the flow
        // layout.
        tagAdapter.setData(labelList);
        binding.flLabel.setAdapter(tagAdapter);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public View.OnClickListener cancelListener;

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public OnSureClickListener sureListener;

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.sureListener = listener;
    }

    /**
     * Starts with an empty list that setUpLabels fills. Each tag is inflated from fl_label_item
     * with no parent and cast, so that layout's root must be a TextView.
     */
    public TagAdapter tagAdapter = new TagAdapter<String>(new ArrayList<>()) {
        @Override
        public View getView(FlowLayout parent, int position, String itemText) {
            TextView tvLabel = (TextView) View.inflate(LabelListDialog.this.getContext(), R.layout.fl_label_item, null);
            tvLabel.setText(itemText);
            return tvLabel;
        }
    };

    public interface OnSureClickListener {

        void onSelected(Set<Integer> selectedLabels);
    }
}
