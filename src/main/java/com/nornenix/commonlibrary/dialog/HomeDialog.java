/*
 * Shows a popup with an image, a title, content and a button text. All five strings, including the
 * detail link, go through newInstance into the fragment arguments, and onCreate copies them into
 * public fields. initView binds four of those fields to the layout. Tapping either the detail text
 * or the image leads to openDetail, which opens the web view activity and then closes the popup.
 * The dialog uses a plain BaseViewModel and loads no data.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.databinding.DialogHomeBinding;
import com.nornenix.commonlibrary.network.UrlUtils;

/**
 * 首页的图片弹窗<br>
 * 可设置：图片/标题/内容/按钮文本/详情页面的链接
 */
public class HomeDialog extends BaseBindingDialogFragment<DialogHomeBinding, BaseViewModel> {
    /**
     * newInstance and onCreate both use these keys, so a key changed in one place must change in
     * the other.
     */
    private static final String EXTRA_BG_URL="bgUrl";
    private static final String EXTRA_TITLE_STR="title";
    private static final String EXTRA_CONTENT_STR="contentStr";
    private static final String EXTRA_BTN_STR="btnStr";
    private static final String EXTRA_DETAIL_URL="detailUrl";

    /**
     * Each field is null when the arguments are missing or its key is absent, since
     * Bundle.getString returns null then.
     */
    public String bgUrl,title,contentStr,btnStr,detailUrl;

    public static HomeDialog newInstance(String bgUrl,String title,String contentStr,String btnStr,String detailUrl){
        HomeDialog dialog=new HomeDialog();
        Bundle args=new Bundle();
        args.putString(EXTRA_BG_URL,bgUrl);
        args.putString(EXTRA_TITLE_STR,title);
        args.putString(EXTRA_CONTENT_STR,contentStr);
        args.putString(EXTRA_BTN_STR,btnStr);
        args.putString(EXTRA_DETAIL_URL,detailUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home;
    }

    @Override
    public void initView() {
        // These binding setters take the values copied from the arguments in onCreate.
        binding.setBgUrl(bgUrl);
        binding.setTitle(title);
        binding.setContentStr(contentStr);
        binding.setBtnStr(btnStr);
        binding.tvDetail.setOnClickListener(view -> onDetailClick(view));
        binding.ivBg.setOnClickListener(v ->onImageClick(v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments!=null){
            bgUrl=arguments.getString(EXTRA_BG_URL);
            title=arguments.getString(EXTRA_TITLE_STR);
            contentStr=arguments.getString(EXTRA_CONTENT_STR);
            btnStr=arguments.getString(EXTRA_BTN_STR);
            detailUrl=arguments.getString(EXTRA_DETAIL_URL);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWin = getDialog().getWindow();
        // The animation style is applied again on every start of the fragment.
        dialogWin.setWindowAnimations(R.style.dialogAnim);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // This override and the next two only pass through to the base class and change nothing.
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void initData() {

    }

    private void onDetailClick(View v){
        openDetail();
    }

    /**
     * Both the detail text and the image lead here; dismissing after startActivity means the popup
     * is gone when the user comes back.
     */
    public final void openDetail(){
        Intent intent=new Intent(getContext(), XifenWebViewActivity.class);
        intent.putExtra("title",title);
        // The relative detail link is passed through UrlUtils.addBaseUrl before it goes out under
        // the url extra, next to the title extra.
        intent.putExtra("url", UrlUtils.addBaseUrl(detailUrl));
        startActivity(intent);
        dismiss();
    }

    private void onImageClick(View v){
        openDetail();
    }
}
