/*
 * Builds a centered dialog, 300 dp wide, that summarizes one child order: name, medicine count,
 * item text and warehouse, plus a marker shown only for status 5 or 6. If express_info is present,
 * it lists the kuaidi100 tracking entries through a LogisticsAdapter, or shows a status-dependent
 * message when there are none. In that case it also shows the courier name and number, with a copy
 * action, when a number exists. If express_info is absent, only the message appears. initView
 * reads childOrderDetailBean throughout, and only onCreate sets that field from the arguments.
 */
package com.cylefen.doctor.visits.dialog;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.adapter.LogisticsAdapter;
import com.dorvino.doctor.visits.bean.ChildOrderDetailBean;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogLogisticsBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

/**
 * Shows the shipping state of one child order. The order is passed in through newInstance and
 * read back in onCreate.
 */
public class LogisticsDialog extends BaseBindingDialogFragment<DialogLogisticsBinding, BaseViewModel> {

    /**
     * Set only in onCreate from the "childOrderDetailBean" argument; it stays null if the
     * arguments are missing or hold nothing under that key.
     */
    private ChildOrderDetailBean childOrderDetailBean;

    public static LogisticsDialog newInstance(ChildOrderDetailBean childOrderDetailBean) {
        LogisticsDialog fragment = new LogisticsDialog();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate. Storing the order as a Parcelable in the
        // arguments lets it be restored when the system recreates the fragment.
        args.putParcelable("childOrderDetailBean", childOrderDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Relies on the dialog being created by newInstance. Without arguments,
        // childOrderDetailBean stays null when this runs.
        binding.tvName.setText(childOrderDetailBean.name);
        // Concatenation turns the count into text with a fixed suffix, so a medicine_count of 8
        // shows as 8 followed by that suffix.
        binding.tvCount.setText(childOrderDetailBean.medicine_count + "味");
        binding.tvItemStr.setText(childOrderDetailBean.item_str);
        binding.tvWarehouse.setText(childOrderDetailBean.warehouse_name);
        // Only statuses 5 and 6 show imSplitting. Any other value, for example 2, hides it with
        // GONE, so it takes up no space.
        if (childOrderDetailBean.status == 5 || childOrderDetailBean.status == 6) {
            binding.imSplitting.setVisibility(View.VISIBLE);
        } else {
            binding.imSplitting.setVisibility(View.GONE);
        }
        if (childOrderDetailBean.express_info != null) {
            // Hidden first, and shown again below only when there are no tracking entries.
            binding.tvNoc.setVisibility(View.GONE);
            if (childOrderDetailBean.express_info.kuaidi100 != null
                    && childOrderDetailBean.express_info.kuaidi100.data != null
                    && childOrderDetailBean.express_info.kuaidi100.data.size() > 0) {

                // The adapter starts empty and receives the list through setNewData once the
                // layout manager and adapter are attached.
                LogisticsAdapter adapter = new LogisticsAdapter(new ArrayList<>());
                binding.rlExpress.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rlExpress.setAdapter(adapter);
                adapter.setNewData(childOrderDetailBean.express_info.kuaidi100.data);
            } else {
                binding.tvNoc.setVisibility(View.VISIBLE);
                // Example: status 0 or 1 picks str_logistics4, and status 3 picks str_logistics5.
                // The branch without express_info repeats the same split.
                if (childOrderDetailBean.status <= 1) {
                    binding.tvNoc.setText(getString(R.string.str_logistics4));
                } else {
                    binding.tvNoc.setText(getString(R.string.str_logistics5));
                }
            }
            // TextUtils.isEmpty treats both null and an empty string as no number, and in that
            // case the courier row llYes is hidden.
            if (TextUtils.isEmpty(childOrderDetailBean.express_info.express_no)) {
                binding.llYes.setVisibility(View.GONE);
            } else {
                binding.llYes.setVisibility(View.VISIBLE);
                binding.tvExpressName.setText(childOrderDetailBean.express_info.express_name);
                binding.tvExpressNo.setText(childOrderDetailBean.express_info.express_no);
            }

            // The listener is set whenever express_info exists. It reads express_no when clicked,
            // not when it is set up.
            binding.tvCopy.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("express_no", childOrderDetailBean.express_info.express_no);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    // The toast text uses the app module's R, because the R imported in this file
                    // belongs to commonlibrary.
                    MyToastUtil.showToast(getString(com.cylefen.doctor.visits.R.string.str_copy_succeeded));
                }
            });
        } else {
            // Without express_info there is no courier row, and the message is always shown.
            binding.llYes.setVisibility(View.GONE);
            binding.tvNoc.setVisibility(View.VISIBLE);
            if (childOrderDetailBean.status <= 1) {
                binding.tvNoc.setText(getString(R.string.str_logistics4));
            } else {
                binding.tvNoc.setText(getString(R.string.str_logistics5));
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_logistics;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Leaves the field null when there are no arguments, for example when the dialog is
            // created with new LogisticsDialog() instead of newInstance.
            childOrderDetailBean = bundle.getParcelable("childOrderDetailBean");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog exists. The width is 300 dp converted to pixels for
        // the screen density, and the transparent background means only the layout's own drawing
        // shows.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = QMUIDisplayHelper.dp2px(getContext(), 300);
        window.setAttributes(windowParams);
        Drawable mDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(mDrawable);
    }
}
