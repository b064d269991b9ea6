/*
 * Shows a bottom-sheet dialog for picking taboo items from a fixed list in a two-column checkbox
 * grid, plus a free-text field for custom entries. newInstance parses a previously saved string
 * into per-item selection flags and leftover custom text, and stores them in the arguments.
 * onCreate reads them back, and initRecyclerView builds an all-unselected list when none was
 * stored. On confirm, onSureClick joins the selected names and the custom text into one
 * comma-separated string for the listener, and also writes the current state back into the
 * arguments.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.TabooBean;
import com.nornenix.commonlibrary.databinding.DialogBottomListBinding;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.ArrayList;

/**
 * 禁忌编辑对话框
 */
public class TabooDialog extends BaseBindingDialogFragment<DialogBottomListBinding, BaseViewModel> {
    /**
     * The full list of selectable names; it also decides which parts of a saved string count as
     * custom text.
     */
    private ArrayList<String> items;
    private String title;
    /**
     * Free text that matches no entry in items; it becomes the initial content of the edit field.
     */
    private String custom;
    /**
     * One bean per entry in items, in the same order; it is shared with the adapter, whose
     * checkbox clicks update the select flags.
     */
    private ArrayList<TabooBean> tabooList;

    /**
     * Stored but not read anywhere in this class.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    private OnSureClickListener sureClickListener;

    private TabooAdapter adapter;

    /**
     * Kept in a field so that a hint set before the view exists is still applied in initView.
     */
    private String hint = "";

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The adapter is created before the click handlers, which read it when the user confirms.
        initRecyclerView();

        binding.tvTitle.setText(title);
        binding.etCustom.setHint(hint);
        // A null custom value, as for a single preset selection, leaves the field empty.
        binding.etCustom.setText(custom);
        binding.llCustom.setVisibility(View.VISIBLE);
        binding.tvSureChoose.setVisibility(View.VISIBLE);


        binding.ivClose.setOnClickListener(view -> onKeyboardCloseClick(view));
        binding.tvSureChoose.setOnClickListener(view -> onSureChooseClick(view));
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSureClick();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            items = arguments.getStringArrayList("items");
            title = arguments.getString("title");
            custom = arguments.getString("custom");
            // Missing when there was no saved text or the text was wholly custom; initRecyclerView
            // then builds the list itself.
            tabooList = (ArrayList<TabooBean>) arguments.getSerializable("tabooList");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //底部显示，宽度铺满
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static TabooDialog newInstance(ArrayList<String> items, String title, String custom) {
        TabooDialog fragment = new TabooDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("items", items);
        args.putString("title", title);

        // For example, with items [A, B, C]: "A,X" selects A and keeps "X" as custom text, "B"
        // selects only B, and "Y" becomes custom text with no item selected.
        if (!TextUtils.isEmpty(custom)) {
            //存在自己编辑的内容或已选内容
            if (custom.contains(",")) {
                putTabooData(args, items, custom, ",");

            } else if (custom.contains("，")) {
                putTabooData(args, items, custom, "，");

            } else {
                //不包含逗号
                if (!items.contains(custom)) {
                    //是自定义的数据
                    args.putString("custom", custom);

                } else {
                    //单选项目
                    ArrayList<TabooBean> list = new ArrayList<>();
                    // Every name in items is written out, so the list stays aligned with items,
                    // with only the matching one selected.
                    for (String tabooName : items) {
                        if (tabooName.equals(custom)) {
                            list.add(new TabooBean(tabooName, true));
                            continue;
                        }
                        list.add(new TabooBean(tabooName, false));
                    }
                    args.putSerializable("tabooList", list);
                }
            }
        }
        fragment.setArguments(args);
        return fragment;
    }

    private static void putTabooData(Bundle args, ArrayList<String> items, String custom, String splitStr) {
        ArrayList<TabooBean> list = new ArrayList<>();
        // Both separators passed in are plain characters, so split treats them literally.
        String[] strings = custom.split(splitStr);
        for (String tabooName : items) {
            TabooBean tabooBean = new TabooBean(tabooName, false);
            list.add(tabooBean);

            // A name is selected if it equals any part of the split; parts are compared untrimmed,
            // so " A" does not match A.
            for (String selectTaboo : strings) {
                if (tabooName.equals(selectTaboo)) {
                    tabooBean.setSelect(true);
                    break;
                }
            }
        }

        args.putSerializable("tabooList", list);

        String customStr = "";
        for (String selectTaboo : strings) {
            // Parts that are not in items are collected into the custom text, in their original
            // order.
            if (!items.contains(selectTaboo)) {
                customStr += selectTaboo + splitStr;
            }
        }

        if (customStr.endsWith(splitStr)) {
            // Removing one character is enough because each separator passed in is a single
            // character; for "X,Y," this yields "X,Y".
            customStr = customStr.substring(0, customStr.length() - 1);
        }

        args.putString("custom", customStr);

    }

    public void setHint(String hint) {
        this.hint = hint;
        // binding is null until the view is built, and then only the field is updated for initView
        // to apply.
        if (binding != null) {
            binding.etCustom.setHint(hint);
        }
    }

    public void setOnSureClickListener(OnSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    public OnSureClickListener getSureClickListener() {
        return sureClickListener;
    }

    //***********************************************点击事件*******************************************************************

    private void onKeyboardCloseClick(View view) {
        // The keyboard is hidden before dismissing, since it may still be open from editing the
        // custom field.
        QMUIKeyboardHelper.hideKeyboard(binding.etCustom);
        dismiss();
    }

    private void onSureChooseClick(View view) {
        onSureClick();
    }

    private void onSureClick() {
        // With no listener set, confirming does nothing: the dialog stays open and the arguments
        // are not updated.
        if (sureClickListener != null) {
            Bundle arguments = getArguments();
            // A copy of the adapter data is stored, so later checkbox changes do not alter the
            // saved list.
            ArrayList<TabooBean> list = new ArrayList<>();
            list.addAll(adapter.getData());

            // The current selection and custom text are written back to the arguments, so they are
            // kept if the fragment is recreated.
            arguments.putString("custom", binding.etCustom.getText().toString().trim());
            arguments.putSerializable("tabooList", list);
            setArguments(arguments);

            // For example, with A and C selected and custom text "X", the result is "A,C,X"; with
            // nothing selected it is just "X", and with neither it is an empty string.
            String result = "";
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).isSelect()) {
                    result += adapter.getItem(i).getName() + ",";
                }
            }

            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }

            if (TextUtils.isEmpty(result)) {
                result = binding.etCustom.getText().toString().trim();

            } else if (!TextUtils.isEmpty(binding.etCustom.getText().toString().trim())) {
                result += "," + binding.etCustom.getText().toString().trim();
            }

            QMUIKeyboardHelper.hideKeyboard(binding.etCustom);
            // The output always uses the ASCII comma, even when the input used the full-width one,
            // and the type argument is always -1.
            sureClickListener.onSure(result, -1);
            dismiss();
        }
    }

    //***********************************************结束*******************************************************************

    //***********************************************私有方法*******************************************************************

    private void initRecyclerView() {
        // A two-column grid; the vertical divider decoration draws a line between rows.
        binding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getContext().getResources().getDrawable(R.drawable.custom_divider));
        binding.rvContent.addItemDecoration(decoration);

        // A null list means newInstance found no selection to restore, so every item starts
        // unselected, and the list is saved to the arguments for recreation.
        if (tabooList == null) {
            tabooList = new ArrayList<>();
            // items is assumed non-null here; newInstance stores whatever list the caller passes.
            for (String tabooName : items) {
                tabooList.add(new TabooBean(tabooName, false));
            }
            Bundle arguments = getArguments();
            arguments.putSerializable("tabooList", tabooList);
            setArguments(arguments);
        }

        // The adapter holds the same list object as tabooList, so selections made in the grid
        // change the beans in place.
        adapter = new TabooAdapter(tabooList);
        binding.rvContent.setAdapter(adapter);
    }

    //***********************************************结束*******************************************************************

    //***********************************************内部接口*******************************************************************

    public interface OnSureClickListener {
        /**
         * onSureClick always passes the comma-joined selection with the custom text as content,
         * and -1 as type.
         */
        void onSure(String content, int type);
    }

    //***********************************************结束*******************************************************************
}
