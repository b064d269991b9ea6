/*
 * Bottom-anchored dialog that shows a title, optional text and an image loaded from a URL, with a
 * close icon, a confirm button and an optional extra bottom button. newInstance packs the image
 * URL, title and content into the fragment arguments. onCreate copies them back into the public
 * fields, and initView binds those fields to the layout. onStart then pins the window to the
 * bottom of the screen at full width, with a transparent background and the bottom animation
 * style.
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

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogBottomBimgBinding;
import com.nornenix.commonlibrary.network.ImageUtil;

/**
 * 带图片的弹窗
 */

public class CommonBImgDialog extends BaseBindingDialogFragment<DialogBottomBimgBinding, BaseViewModel> {
    /**
     * Receives the confirm tap; when it is null the confirm button neither reports nor dismisses.
     */
    public OnSureClickListener onSureClickListener;
    public String title;
    public String content;
    public String imageUrl;

    public String bottomText;
    public View.OnClickListener bottomListener;



    /**
     * 确认
     */
    private void onSureChooseClick(View view) {
        // Always reports an empty string and index -1, because this dialog has no list to choose
        // from; it dismisses only when a listener is present.
        if (onSureClickListener != null) {
            onSureClickListener.onSure("", -1);
            dismiss();
        }
    }

    /**
     * Arguments survive fragment recreation, unlike the public fields; the keys written here must
     * match those read in onCreate.
     */
    public static CommonBImgDialog newInstance(String imageUrl, String title,String content) {
        CommonBImgDialog fragment = new CommonBImgDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("image", imageUrl);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvTitle.setText(title);
        // Empty or null content hides the text line entirely rather than leaving a blank gap.
        if(!TextUtils.isEmpty(content)){
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
        }else{
            binding.tvContent.setVisibility(View.GONE);
        }
        ImageUtil.displayImageDefault(getContext(),imageUrl,binding.imContent);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvSureChoose.setOnClickListener(this::onSureChooseClick);

        // Shown only when setBottomButton supplied a listener; null or empty text keeps the label
        // from the layout.
        if(bottomListener!=null){
            binding.tvBottom.setVisibility(View.VISIBLE);
            binding.tvBottom.setOnClickListener(bottomListener);
            if(!TextUtils.isEmpty(bottomText)){
                binding.tvBottom.setText(bottomText);
            }
        }else{
            binding.tvBottom.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Overwrites any value assigned to the public fields before onCreate, so the arguments
            // take precedence.
            imageUrl = arguments.getString("image");
            title = arguments.getString("title");
            content = arguments.getString("content");
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        // Colour 0 is fully transparent, so only the layout draws a background.
        win.setBackgroundDrawable(new ColorDrawable(0));
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_bimg;
    }


    /**
     * Only stores the values; they are read in initView, so calling this after the view is built
     * changes nothing on screen.
     */
    public void setBottomButton(String text,View.OnClickListener listener){
        this.bottomText = text;
        this.bottomListener = listener;
    }

    /**
     * 关闭
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    public interface OnSureClickListener {
        void onSure(String chooseData, int index);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public OnSureClickListener getOnSureClickListener() {
        return onSureClickListener;
    }


}
