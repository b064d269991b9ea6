/*
 * Bottom sheet that lists CommonBean choices in a RecyclerView, with optional message text, a
 * free-text input row, a confirm button and an extra bottom button. The static factories all lead
 * into newInstanceFull, which stores the items, title, content, preselected choice and text
 * gravity as fragment arguments. onCreate reads them back, and initView builds the adapter and
 * binds the header. The visibility and hint setters store a field and also update the view if it
 * already exists, while the listener, grid and bottom-button settings are only stored and must be
 * set before initView. Every result path reports a string and an index, and -1 marks answers that
 * are not list rows.
 */
package com.nornenix.commonlibrary.dialog.bottom;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogBottomListBinding;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.ArrayList;

/**
 * 通用底部列表弹窗
 *
 */

public class CommonBottomDialog extends BaseBindingDialogFragment<DialogBottomListBinding, BaseViewModel> {
    /**
     * Notified for list taps, for the custom-text confirm and for the confirm button; item taps
     * report the row position, the other two report -1.
     */
    public OnSureClickListener onSureClickListener;
    public ArrayList<CommonBean> items;
    public String title;
    public String content;
    public boolean customVisible = false;
    public boolean sureVisible = false;
    public boolean gridLayout = false;
    /**
     * Kept so that initView can reapply it when setHint runs before the view exists.
     */
    public String hint = "";
    /**
     * Preselected row index passed to the adapter; -1 marks none.
     */
    public int choice = -1;
    public int gravity = -1;
    /**
     * When set, it replaces the built-in item handler, so neither onSureClickListener nor
     * onMyItemClickListener hears item taps.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener;

    public OnMyItemClickListener onMyItemClickListener;

    /**
     * 自定义一行
     */
    private void onConfirmClick(View view) {
        // Sends the trimmed text from the custom row, which may be empty, with index -1; the
        // keyboard is hidden before the dialog dismisses.
        if (onSureClickListener != null) {
            QMUIKeyboardHelper.hideKeyboard(binding.etCustom);
            onSureClickListener.onSure(binding.etCustom.getText().toString().trim(), -1);
            dismiss();
        }
    }

    public String bottomText;
    public View.OnClickListener bottomListener;

    /**
     * Wraps each string as CommonBean(s, 0) and opens the dialog with no content and no selection.
     */
    public static CommonBottomDialog fromStrings(ArrayList<String> items, String title) {
        ArrayList<CommonBean> tem = new ArrayList<>();
        for (String s : items) {
            tem.add(new CommonBean(s, 0));
        }
        return newInstanceWithChoice(tem, title, null, -1);
    }

    /**
     * For example, choice 2 with three strings marks the third row, because the index counts from
     * 0.
     */
    public static CommonBottomDialog fromStringsWithChoice(ArrayList<String> items, String title, int choice) {
        ArrayList<CommonBean> tem = new ArrayList<>();
        for (String s : items) {
            tem.add(new CommonBean(s, 0));
        }
        return newInstanceWithChoice(tem, title, null, choice);
    }

    public static CommonBottomDialog newInstance(ArrayList<CommonBean> items, String title, String content) {
        return newInstanceWithChoice(items, title, content, -1);
    }

    public static CommonBottomDialog newInstanceWithChoice(ArrayList<CommonBean> items, String title, String content, int choice) {
        return newInstanceFull(items, title, content, choice, -1);
    }

    /**
     * All factories end here; the keys written must match those read in onCreate, and gravity -1
     * keeps the text gravity from the layout.
     */
    public static CommonBottomDialog newInstanceFull(ArrayList<CommonBean> items, String title, String content, int choice, int gravity) {
        CommonBottomDialog fragment = new CommonBottomDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putSerializable("items", items);
        args.putString("title", title);
        args.putInt("choice", choice);
        args.putInt("gravity", gravity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 关闭
     */
    private void onCloseClick(View view) {
        QMUIKeyboardHelper.hideKeyboard(binding.etCustom);
        dismiss();
    }

    /**
     * Works before or after the view exists: the field feeds initView, and the binding is updated
     * only when it is present.
     */
    public void setHint(String hint) {
        this.hint = hint;
        if (binding != null) {
            binding.etCustom.setHint(hint);
        }
    }

    public void setCustomVisible(boolean customVisible) {
        this.customVisible = customVisible;
        if (binding != null) {
            binding.llCustom.setVisibility(customVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike setBottomButton, this writes straight to the binding, so it needs the view to exist;
     * empty or null text hides the button.
     */
    public void setBottomText(String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            binding.tvBottom.setVisibility(View.GONE);
        } else {
            binding.tvBottom.setVisibility(View.VISIBLE);
            binding.tvBottom.setText(text);
            binding.tvBottom.setOnClickListener(listener);
        }
    }

    /**
     * Only stores the values; initView reads them, so this must be called before the view is
     * built.
     */
    public void setBottomButton(String text, View.OnClickListener listener) {
        this.bottomText = text;
        this.bottomListener = listener;
    }

    public void setSureVisible(boolean sureVisible) {
        this.sureVisible = sureVisible;
        if (binding != null) {
            binding.tvSureChoose.setVisibility(sureVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 确认
     */
    private void onSureChooseClick(View view) {
        // Reports an empty string with index -1 and, like the other paths, dismisses only when a
        // listener exists.
        if (onSureClickListener != null) {
            QMUIKeyboardHelper.hideKeyboard(binding.etCustom);
            onSureClickListener.onSure("", -1);
            dismiss();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The adapter is built first, so the stored choice, gravity, grid flag and item listener
        // must already be set.
        initAdapter();
        binding.tvTitle.setText(title);
        binding.etCustom.setHint(hint);
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        binding.tvSureChoose.setVisibility(sureVisible ? View.VISIBLE : View.GONE);
        binding.llCustom.setVisibility(customVisible ? View.VISIBLE : View.GONE);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvSureChoose.setOnClickListener(this::onSureChooseClick);
        binding.tvSure.setOnClickListener(this::onConfirmClick);
        if (bottomListener != null) {
            binding.tvBottom.setVisibility(View.VISIBLE);
            binding.tvBottom.setOnClickListener(bottomListener);
            if (!TextUtils.isEmpty(bottomText)) {
                binding.tvBottom.setText(bottomText);
            }
        } else {
            binding.tvBottom.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            items = (ArrayList) arguments.getSerializable("items");
            title = arguments.getString("title");
            content = arguments.getString("content");
            // Defaults of -1 mean no selection and no gravity override when the argument is
            // absent.
            choice = arguments.getInt("choice", -1);
            gravity = arguments.getInt("gravity", -1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window at the bottom across the full width; colour 0 makes the window
        // background transparent.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_list;
    }


    public void setListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    public final void initAdapter() {
        CommonBottomAdapter commonAdapter = new CommonBottomAdapter(items);
        commonAdapter.setSelectedPosition(choice);
        commonAdapter.setGravity(gravity);
        if (itemClickListener != null) {
            commonAdapter.setOnItemClickListener(itemClickListener);
        } else {
            commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onSureClickListener != null) {
                        onSureClickListener.onSure(commonAdapter.getItem(position).getContent(), position);
                        dismiss();
                    }
                    if (onMyItemClickListener != null) {
                        onMyItemClickListener.onSelect(commonAdapter.getItem(position).getContent(), position);
                        dismiss();
                    }
                }
            });
        }
        // Grid mode lays the items out in two columns; setGrid must be called before this runs to
        // have any effect.
        if (gridLayout) {
            binding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        binding.rvContent.setAdapter(commonAdapter);
    }

    public interface OnMyItemClickListener {
        void onSelect(String chooseData, int index);
    }

    public interface OnSureClickListener {
        void onSure(String chooseData, int index);
    }

    /**
     * Replaces the adapter built by initAdapter, which drops its selection marking and click
     * handling; the view must already exist.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.rvContent.setAdapter(adapter);
    }

    public void setGrid(boolean b) {
        this.gridLayout = b;
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public OnSureClickListener getOnSureClickListener() {
        return onSureClickListener;
    }

}
