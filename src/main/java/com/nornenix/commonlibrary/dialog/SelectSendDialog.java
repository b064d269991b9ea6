/*
 * A bottom-anchored, full-width dialog that lists two or three send choices under a title and
 * reports the chosen index to an OnSureClickListener. newInstance packs type and title into the
 * arguments, and onCreate copies them into the public fields. initView then uses those fields to
 * set the title and decide whether llWxq appears. Choosing an option reports 0, 1 or 2 but leaves
 * the dialog open, so the listener has to close it; tvCancel is the only view here that calls
 * dismiss.
 */
package com.nornenix.commonlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogSelectSendBinding;

public class SelectSendDialog extends BaseBindingDialogFragment<DialogSelectSendBinding, BaseViewModel> {
    public int type = 0;// 1 shows the third option
    /**
     * Stays empty only when the fragment has no arguments; otherwise onCreate overwrites it.
     */
    public String title = "";

    public static SelectSendDialog newInstance(int type, String title) {
        SelectSendDialog dialog = new SelectSendDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Reads type as filled in by onCreate, so it depends on onCreate having run first. For
        // example, newInstance(1, t) shows llWxq, while any other type, such as 0 or 2, sets it
        // GONE so it takes no space.
        if (type == 1) {
            binding.llWxq.setVisibility(View.VISIBLE);
        } else {
            binding.llWxq.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(title);
        // llOld reports 0, llWx reports 1 and llWxq reports 2. llOld uses a plain OnClickListener,
        // while the other two use NoDoubleClickListener.
        binding.llOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a tap on any option does nothing.
                if (sureClickListener != null)
                    sureClickListener.onSureClick(0);
            }
        });
        binding.llWx.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (sureClickListener != null)
                    sureClickListener.onSureClick(1);
            }
        });
        binding.llWxq.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (sureClickListener != null)
                    sureClickListener.onSureClick(2);
            }
        });
        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_send;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        if ((bundle = getArguments()) != null) {
            type = bundle.getInt("type", 0);
            // getString falls back to the default when the key is missing or holds null, so
            // newInstance(0, null) shows the fixed default title rather than nothing.
            title = bundle.getString("title", "发送");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Same bottom, full-width, transparent window setup as the other bottom dialogs, but with
        // the BottomAnimation style.
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnSureClickListener {
        void onSureClick(int type);
    }

    public OnSureClickListener sureClickListener;

    public SelectSendDialog.OnSureClickListener getSureClickListener() {
        return sureClickListener;
    }

    /**
     * Replaces any previous listener. The public field can also be assigned directly, and
     * getSureClickListener returns whichever was set last, possibly null.
     */
    public void setOnSureClickListener(SelectSendDialog.OnSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }
}
