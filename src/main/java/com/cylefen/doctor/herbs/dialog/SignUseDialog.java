/*
 * Shows a centered dialog with an HTML message, a list of recipe ids, a confirm action supplied by
 * the caller and a cancel action that dismisses it. Both values travel in the argument Bundle and
 * are read into fields in onCreate. initView then builds the list and wires the buttons, and
 * onStart sizes the window to 310dp on a transparent background.
 */
package com.cylefen.doctor.herbs.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.SignUseDialogAdapter;
import com.cylefen.doctor.herbs.databinding.DialogSignUseBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class SignUseDialog extends BaseBindingDialogFragment<DialogSignUseBinding, BaseViewModel> {
    public SignUseDialogAdapter adapter;

    public static SignUseDialog newInstance(String msg, ArrayList<String> recipeIds) {
        SignUseDialog dialogFragment = new SignUseDialog();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putStringArrayList("recipe_ids", recipeIds);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void initView() {

        setupRecyclerView();

        // msg is rendered as HTML, so tags inside it appear as formatting.
        binding.tvTitle.setText(Html.fromHtml(msg));

        binding.tvSure.setOnClickListener(
                sureClickListener
        );

        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_use;
    }

    public View.OnClickListener sureClickListener;

    /**
     * The listener is read once, in initView, so this must be called before the view is built.
     */
    public void setOnSureClickListener(View.OnClickListener listener) {
        sureClickListener = listener;
    }

    public String msg;
    public ArrayList<String> recipeIds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            msg = bundle.getString("msg");
            recipeIds = bundle.getStringArrayList("recipe_ids");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setupRecyclerView() {
        // The adapter holds its own copy of recipeIds.
        adapter = new SignUseDialogAdapter(new ArrayList(recipeIds));
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter);
    }


    /**
     * Writes into the existing argument Bundle, so it needs the arguments that newInstance set.
     * The msg and recipeIds fields only take the new values when onCreate reads the arguments
     * again.
     */
    public void updateArguments(String msg, ArrayList<String> recipeIds) {
        Bundle arguments = getArguments();
        arguments.putString("msg", msg);
        arguments.putStringArrayList("recipe_ids", recipeIds);
        setArguments(arguments);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
