/*
 * Shows a non-cancelable consent dialog for the privacy policy and user agreement. Tapping the
 * check image flips the agreed flag, and updateViews repaints the check icon and the agree button
 * from that flag. The agree button reaches agreeListener only while agreed is true and shows a
 * toast otherwise. The two protocol texts open BaseAgentWebActivity with a "url" extra. Disagree
 * writes version 0 and showPrivateProtocol true into the "cylefen" preferences, then finishes the
 * host activity.
 */
package com.nornenix.commonlibrary.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.HttpUrl;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogPrivateProtocolBinding;
import com.nornenix.commonlibrary.web.BaseAgentWebActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class PrivateProtocolDialog extends BaseBindingDialogFragment<DialogPrivateProtocolBinding, BaseViewModel> {

    /**
     * Starts false, so every new dialog opens unchecked and the agree button starts in its
     * disabled look.
     */
    public boolean agreed = false;
    /**
     * May stay null; the agree click then does nothing further.
     */
    public OnAgreeOnClickListener agreeListener;

    public static PrivateProtocolDialog newInstance() {
        PrivateProtocolDialog fragment = new PrivateProtocolDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_private_protocol;
    }

    @Override
    public void initView() {
        // Paints the initial unchecked state before any click can change agreed.
        updateViews();
        binding.imConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap toggles the flag, so a second tap unchecks it again.
                agreed = !agreed;
                updateViews();
            }
        });
        binding.tvPrivateProtocol.setOnClickListener(this::openPrivacyProtocol);
        binding.tvUserProtocol.setOnClickListener(this::openUserProtocol);
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreeing is refused until the box is checked; the dialog stays open either way.
                if (!agreed) {
                    MyToastUtil.showToast(R.string.str_agree_to_the_agreement);
                    return;
                }
                // The dialog does not dismiss itself here, so closing it after consent is left to
                // the listener.
                if (agreeListener != null) {
                    agreeListener.onClick();
                }
            }
        });
        binding.tvDisagree.setOnClickListener(this::onDisagree);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted in onStart because the dialog and its window exist once
        // super.onStart has run.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Converts 330 dp to pixels for the current screen density.
        attributes.width = QMUIDisplayHelper.dp2px(getContext(),330);
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps cannot close the dialog, so the user has to choose agree or
        // disagree.
        getDialog().setCancelable(false);
    }

    /**
     * Keeps the icon and the button background in step with agreed; call it after every change to
     * the flag.
     */
    public final void updateViews(){
        if (agreed){
            binding.imConfirm.setImageResource(R.mipmap.check);
            binding.tvAgree.setBackgroundResource(R.drawable.background_main_25);
        }else {
            binding.imConfirm.setImageResource(R.mipmap.check_normal);
            binding.tvAgree.setBackgroundResource(R.drawable.shape_btn_a7_banyuan);
        }
    }

    public void setOnAgreeOnClickListener(OnAgreeOnClickListener l){
        this.agreeListener = l;
    }

    public interface OnAgreeOnClickListener{
        void onClick();
    }

    private void openUserProtocol(View view) {
        Intent intent = new Intent(getContext(), BaseAgentWebActivity.class);
        // The web activity reads the page address from the "url" extra.
        intent.putExtra("url", HttpUrl.doctorProtocolArticleUrl);
        startActivity(intent);
    }

    private void openPrivacyProtocol(View view) {
        Intent intent = new Intent(getContext(), BaseAgentWebActivity.class);
        intent.putExtra("url", HttpUrl.privacyPolicyArticleUrl);
        startActivity(intent);
    }

    private  void onDisagree(View view){
        FragmentActivity activity = getActivity();
        if (activity != null){
            // Resets the stored version to 0 and sets showPrivateProtocol to true in "cylefen".
            SharedPreferences.Editor editor = activity.getSharedPreferences("cylefen", Context.MODE_PRIVATE).edit();
            editor.putInt("version", 0).apply();
            editor.putBoolean("showPrivateProtocol", true).apply();
            // Dismisses before finishing so the dialog does not outlive its activity.
            dismiss();
            activity.finish();
        }else {
            // With no host activity, only a toast is shown and the dialog stays open.
            MyToastUtil.showToast(R.string.str_no_agree_authorize_tips);
        }
    }
}
