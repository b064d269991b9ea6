/*
 * Shows a centred read-only list of strings with a title, a confirm button and a cancel button
 * that can be hidden. The title and list travel through the arguments bundle and are read into
 * fields in onCreate. initView then fills the views, so button texts, listeners and hideCancel
 * must be set before it runs. The confirm button calls sureListener with no row data and does not
 * dismiss the dialog, while cancel either dismisses it or defers to a custom listener.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.adapter.CommonListShowAdapter;
import com.nornenix.commonlibrary.databinding.CommonDialogListShowBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class CommonListShowDialog extends BaseBindingDialogFragment<CommonDialogListShowBinding, BaseViewModel> {

    public String title;
    public ArrayList<String> list;
    public String cancelText;
    public String sureText;

    public static CommonListShowDialog newInstance(String title, ArrayList<String> list) {
        CommonListShowDialog dialog = new CommonListShowDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArrayList("list", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView() {
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null or empty list no adapter is attached and the list area stays empty;
        // otherwise the strings are added to an adapter created over a new empty list.
        if (null != list && list.size() > 0) {
            BaseQuickAdapter<String, BaseViewHolder> adapter = new CommonListShowAdapter(new ArrayList<>());
            adapter.addData(list);
            binding.rvContent.setAdapter(adapter);
        }
        // The null check lets the dialog be shown without a confirm listener, in which case the
        // press does nothing.
        binding.tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null != sureListener) {
                    sureListener.onSure();
                }
            }
        });
        // Supplying a cancel listener replaces the default dismiss.
        if (cancelListener != null) {
            binding.tvCancel.setOnClickListener(cancelListener);
        } else {
            binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            binding.tvSure.setText(sureText);
        }
        // Both branches set the visibility explicitly, so the flag alone decides it, whatever the
        // layout default.
        if (hideCancel) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_list_show;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            list = bundle.getStringArrayList("list");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is centred, fixed at 310dp wide, and given the transparent background below.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0)); // 设置窗口背景为透明色
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public View.OnClickListener cancelListener;
    public OnSureClickListener sureListener;

    public void setButtonTexts(String cancelText, String sureText) {
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        sureListener = listener;
    }

    public interface OnSureClickListener {
        void onSure();
    }

    /**
     * Read only in initView, so setHideCancel has to be called before the views are built.
     */
    public boolean hideCancel = false;

    public void setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
    }
}
