/*
 * Bottom-anchored input dialog that collects one line of text and hands it to a listener the
 * caller sets. newInstance stores an optional reply name in the arguments, and onCreate copies it
 * into replyName. initView uses that name to pick the input hint, wires the send button, and asks
 * OtherUtils to focus the input. The dialog does not dismiss itself on send, so closing it is left
 * to the listener or the user.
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

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogSheetReviewBinding;

/**
 * 弹出键盘
 */

public class SelectCommentDialog extends BaseBindingDialogFragment<DialogSheetReviewBinding, BaseViewModel> {

    /**
     * Null or empty when no reply target was given, which selects the note hint instead of a reply
     * hint.
     */
    public String replyName;//回复名字

    public static SelectCommentDialog newInstance(String name) {
        SelectCommentDialog fragment = new SelectCommentDialog();
        Bundle args = new Bundle();
        args.putString("replyName", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sheet_review;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // TextUtils.isEmpty treats null and "" alike, so both show the note hint. A name such as
        // "abc" gives the hint "回复：abc". This relies on onCreate having already filled replyName.
        if (TextUtils.isEmpty(replyName)) {
            binding.etEdit.setHint("记录笔记");
        } else {
            binding.etEdit.setHint("回复：" + replyName);
        }

        // The send tap passes the current text exactly as typed, even when empty, with no
        // trimming.
        binding.tvSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (typeClickListener != null){
                    typeClickListener.onTypeClick(binding.etEdit.getText().toString());
                }
            }
        });

        OtherUtils.focusAndShowKeyboardDelayed(binding.etEdit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            replyName = bundle.getString("replyName");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup runs in onStart, where the dialog window is available. It pins the dialog
        // to the bottom edge at full width and replaces the window background with a transparent
        // one.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Null until setOnTypeClickListener is called; until then, send taps are silently ignored.
     */
    public OnTypeClickListener typeClickListener;

    /**
     * 发送内容的回调
     */
    public interface OnTypeClickListener {
        void onTypeClick(String value);
    }
    /**
     * 设置发送回调
     */
    public void setOnTypeClickListener(OnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

}
