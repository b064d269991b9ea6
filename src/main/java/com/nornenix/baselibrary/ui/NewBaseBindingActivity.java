/*
 * onCreate builds every page in a fixed order: size adaptation, portrait lock, status-bar mode,
 * the new_base_activity shell, the subclass layout inflated into its view_stub and bound, the view
 * model named by the second generic argument with observers for loading and error state, then
 * initView, initData and last viewModel.sendRequest. An error from the view model fills
 * viewStubNet with null_layout, whose retry text calls onNetRefresh and hides the overlay. One
 * loading dialog serves both the observer and subclasses, and slide animations play on entry and
 * on finish.
 */
package com.nornenix.baselibrary.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.NetErrorMsgBean;
import com.nornenix.baselibrary.databinding.NewBaseActivityBinding;
import com.nornenix.baselibrary.utils.LoadingDialog;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.StatusBarHelper;
import com.nornenix.baselibrary.utils.UiSizeUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.ParameterizedType;

/**
 * activity基类（new_base_activity）：页面布局放进 view_stub，网络错误显示在 view_stub_net。
 * Unlike BaseBindingActivity, the window keeps the system status bar (the root fits system
 * windows) and the fields are named binding / viewModel.
 */
public abstract class NewBaseBindingActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

        /**
         * Shell layout binding; it owns viewStub for the page and viewStubNet for the error
         * overlay.
         */
        public NewBaseActivityBinding baseBinding;

        /**
         * Binding of the layout from getLayoutId.
         */
        public VB binding;

        public VM viewModel;

        /**
         * Fully qualified name, logged once each time a page opens.
         */
        public String className = getClass().getName();

        public LoadingDialog loadingDialog;

        @LayoutRes
        public abstract int getLayoutId();

        public abstract void initView();

        public abstract void initData();

        /**
         * Called when the retry text of the error overlay is tapped, before the overlay hides.
         */
        public abstract void onNetRefresh();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                UiSizeUtils.initSizeAdaptation(this, getApplication());
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                StatusBarHelper.setDarkMode(this);
                baseBinding = DataBindingUtil.setContentView(this, R.layout.new_base_activity);
                // getViewStub() is null once the stub has been inflated; then binding stays null
                // and the steps below skip it.
                ViewStub viewStub = baseBinding.viewStub.getViewStub();
                if (viewStub != null) {
                        viewStub.setLayoutResource(getLayoutId());
                        binding = DataBindingUtil.bind(viewStub.inflate());
                }
                // Plays the entry slide right after the content view is set.
                overridePendingTransition(R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);

                // Only the direct superclass is read: LoginActivity extends
                // NewBaseBindingActivity<ActivityLoginBinding, LoginVM> gives LoginVM, but a
                // subclass of LoginActivity has a plain class there, the cast fails and no view
                // model is made.
                Class<VM> vmClass = getViewModelClass();
                if (vmClass != null) {
                        // The scope is the activity, so a fragment asking
                        // ViewModelProviders.of(activity) for the same class gets this instance.
                        viewModel = ViewModelProviders.of(this).get(vmClass);
                        if (binding != null) {
                                // Lets LiveData in the bound layout's expressions refresh the
                                // views.
                                binding.setLifecycleOwner(this);
                        }
                        viewModel.getLoadingState().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(@Nullable Integer state) {
                                        // A null state is ignored, and any value other than 1 or 2
                                        // does nothing.
                                        if (state == null) {
                                                return;
                                        }
                                        // 1：请求中  2：请求完成
                                        if (state == 1) {
                                                showLoadingDialog();
                                        } else if (state == 2) {
                                                hideLoadingDialog();
                                        }
                                }
                        });
                        viewModel.getErrorMessage().observe(this, new Observer<NetErrorMsgBean>() {
                                @Override
                                public void onChanged(NetErrorMsgBean msg) {
                                        // As in BaseBindingActivity, only codes above 300 show the overlay.
                                        if (msg != null && msg.errorCode > 300) {
                                                setNullLayout(msg.errorMsg);
                                        }
                                }
                        });
                }
                // Both run after the view model and its observers exist, so they may use
                // viewModel.
                initView();
                initData();
                LogUtil.logLongError("打开页面", "className=" + className);
                if (viewModel != null) {
                        // Sent last, after the loading observer is registered, so loading-state
                        // changes made during the request reach the dialog; the argument is the
                        // simple class name.
                        viewModel.sendRequest(getClass().getSimpleName());
                }
        }

        /**
         * The VM argument (index 1) of the direct generic superclass, or null.
         */
        public Class<VM> getViewModelClass() {
                try {
                        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
                } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                }
        }

        private void setNullLayout(String msg) {
                // Shows the overlay and clears it, so a later error replaces the earlier
                // null_layout rather than adding a second.
                baseBinding.viewStubNet.setVisibility(View.VISIBLE);
                baseBinding.viewStubNet.removeAllViews();
                View nullView = View.inflate(this, R.layout.null_layout, null);
                baseBinding.viewStubNet.addView(nullView);
                TextView nullMsg = nullView.findViewById(R.id.null_msg);
                TextView nullCButton = nullView.findViewById(R.id.null_c);
                nullMsg.setText(msg);
                nullCButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // onNetRefresh runs first, and the overlay hides after it returns.
                                onNetRefresh();
                                baseBinding.viewStubNet.setVisibility(View.GONE);
                        }
                });
        }

        public void showLoadingDialog() {
                // Created on first use and reused, so repeated state-1 events show the same
                // dialog.
                if (loadingDialog == null) {
                        loadingDialog = LoadingDialog.create(this);
                }
                loadingDialog.show();
        }

        public void hideLoadingDialog() {
                if (loadingDialog != null) {
                        loadingDialog.dismiss();
                }
        }

        @Override
        public void finish() {
                super.finish();
                // Follows super.finish() directly, as overridePendingTransition must, to play the
                // exit slide.
                overridePendingTransition(R.anim.uim_slide_left_in, R.anim.uim_slide_right_out);
        }

        @Override
        public void onResume() {
                super.onResume();
                // Paired with MobclickAgent.onPause in onPause for Umeng session statistics.
                MobclickAgent.onResume(this);
        }

        @Override
        public void onPause() {
                super.onPause();
                MobclickAgent.onPause(this);
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Unbinding detaches the binding from its views and observers before the reference
                // is dropped.
                if (binding != null) {
                        binding.unbind();
                        binding = null;
                }
                if (loadingDialog != null) {
                        // A dialog still showing when the activity is destroyed would leak its
                        // window, so it is dismissed here.
                        loadingDialog.dismiss();
                }
        }
}
