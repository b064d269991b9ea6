/*
 * Shows a centred dialog for picking one string from a list, with a title and cancel and confirm
 * buttons. newInstance packs the title and list into the arguments, and onCreate reads them back
 * into fields. initView then builds the views and the adapter from those fields, so button texts
 * and listeners set through the setters only take effect if set before initView runs. Tapping a
 * row records it as the adapter's selection, and the confirm button reports that index to
 * sureListener without closing the dialog.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.CommonDialogListBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class CommonListDialog extends BaseBindingDialogFragment<CommonDialogListBinding, BaseViewModel> {

    public String title;
    public ArrayList<String> list;
    public CommonListAdapter adapter;
    public String cancelText;
    public String sureText;

    /**
     * Data travels through the arguments bundle under the keys "title" and "list", which onCreate
     * reads back with the same keys.
     */
    public static CommonListDialog newInstance(String title, ArrayList<String> list) {
        CommonListDialog dialog = new CommonListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArrayList("list", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView() {
        // A null or empty title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        binding.tvSure.setOnClickListener(v -> onSureClick(v));
        // A custom cancel listener replaces the default, so once one is set the cancel button
        // dismisses the dialog only if that listener does so itself.
        if (cancelListener != null) {
            binding.tvCancel.setOnClickListener(cancelListener);
        } else {
            binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        }
        // Null or empty texts leave the button labels the layout defines.
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            binding.tvSure.setText(sureText);
        }
        // With more than eight rows the list is fixed at 375dp high so it scrolls inside the
        // dialog; the cast requires the RecyclerView's parent to be a LinearLayout.
        if (list != null && list.size() > 8) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rvContent.getLayoutParams();
            params.height = ConvertUtils.dp2px(375);
            binding.rvContent.setLayoutParams(params);
        }
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_list;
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
        // The window is centred and fixed at 310dp wide whatever the screen size.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0)); // 设置窗口背景为透明色
    }

    /**
     * Each call builds a new adapter over the list, so any earlier selection is dropped; the
     * dialog's setSelectedPosition only reaches an adapter after this has run.
     */
    public final void initAdapter() {
        adapter = new CommonListAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        binding.rvContent.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSureClick(View v) {
        // Reports the adapter's current selected index as it stands and leaves the dialog open, so
        // closing it is up to the listener.
        sureListener.onSure(adapter.getSelectedPosition());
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
        void onSure(int position);
    }

    /**
     * Preselects a row for callers; if called before initAdapter has built the adapter, it only
     * logs and the position is not kept.
     */
    public void setSelectedPosition(int position) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
            LogUtil.logRuntimeError("mAdapter=has");
        } else {
            LogUtil.logRuntimeError("mAdapter=null");
        }
    }
}
