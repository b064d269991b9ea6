/*
 * Gives data-binding fragments a shared setup: onCreateView inflates the layout once per instance,
 * reads the view-model class from the subclass's generic arguments, creates that view model and
 * maps its loading state onto one loading dialog, then runs initView and initData. onResume and
 * setUserVisibleHint both lead to checkLazyLoad, so onLazyLoad fires once, only after the view
 * exists and the page is visible and not hidden. Helpers build intents from alternating key/value
 * arguments and show a retry overlay inside the fragment's layout; onDestroy unbinds and dismisses
 * the dialog.
 */
package com.nornenix.baselibrary.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.utils.LoadingDialog;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.UiSizeUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;

/**
 * DataBinding Fragment 基类
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

        /**
         * 根视图
         */
        public View rootView;

        /**
         * DataBinding
         */
        public T binding;

        /**
         * 具体viewModel
         */
        public VM viewModel;

        /**
         * The host activity, set in onAttach.
         */
        public FragmentActivity activity;

        /**
         * Simple class name, used as the log tag when showNetError finds no overlay.
         */
        public String tag = getClass().getSimpleName();

        /**
         * Created lazily from the host activity on the first showLoading call.
         */
        public LoadingDialog loadingDialog;

        /**
         * onLazyLoad runs once, the first time the fragment is resumed while visible to the user.
         */
        private boolean lazyLoaded;

        /**
         * 初始化view
         */
        public abstract void initView();

        /**
         * 初始化数据
         */
        public abstract void initData();

        /**
         * 获取布局ID
         */
        @LayoutRes
        public abstract int getLayoutId();

        /**
         * Index 1 is the VM argument of the direct generic superclass; null when the subclass
         * extends another subclass (as BaseListFragment's subclasses do) or the argument is not a
         * plain class.
         */
        public <C> Class<C> getTypeArgumentClass(Object object, int position) {
                // Climbs from the runtime class until one whose generic superclass has type
                // arguments, and the first such level wins. For HomeFragment extends
                // BaseBindingFragment<FragmentHomeBinding, HomeVM> it stops at once and index 1
                // yields HomeVM.
                Class<?> type = object.getClass();
                while (type != null && !(type.getGenericSuperclass() instanceof ParameterizedType)) {
                        type = type.getSuperclass();
                }
                try {
                        // A null type after the loop, an index past the arguments, or an argument
                        // that is not a plain Class all throw here and end as null.
                        return (Class<C>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[position];
                } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                }
        }

        @Override
        public void onAttach(@NonNull Context context) {
                super.onAttach(context);
                // The host must be a FragmentActivity, or this cast throws; until it runs,
                // activity is null, which showLoading checks.
                activity = (FragmentActivity) context;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // getActivity() is already set here because onAttach runs before onCreate.
                UiSizeUtils.initSizeAdaptation(getActivity(), getActivity().getApplication());
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                // The binding is built once per instance; a view recreated before onDestroy gets
                // the same rootView back without a second initView/initData.
                if (binding == null) {
                        // attachToParent is false because the FragmentManager adds the returned
                        // view to the container itself.
                        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                        rootView = binding.getRoot();
                        Class<VM> vmClass = getTypeArgumentClass(this, 1);
                        if (vmClass != null) {
                                // Scoped to this fragment, not to the host activity.
                                viewModel = ViewModelProviders.of(this).get(vmClass);
                                // Lets LiveData used in the layout's expressions update the views;
                                // only set when a view model exists.
                                binding.setLifecycleOwner(this);
                                // Registered once per fragment instance, since this block runs
                                // only while binding is null, and tied to the fragment's own
                                // lifecycle.
                                viewModel.getLoadingState().observe(this, new Observer<Integer>() {
                                        @Override
                                        public void onChanged(@Nullable Integer state) {
                                                if (state == null) {
                                                        return;
                                                }
                                                // 1：请求中  2：请求完成
                                                if (state == 1) {
                                                        showLoading();
                                                } else if (state == 2) {
                                                        hideLoading();
                                                        onLoadingStopped();
                                                }
                                        }
                                });
                        }
                        // initView precedes initData, and both follow view-model creation so
                        // either may use viewModel; a reused view skips both.
                        initView();
                        initData();
                }
                // On a later onCreateView this is the cached view from the first call.
                return rootView;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
                super.setUserVisibleHint(isVisibleToUser);
                // Before the fragment is resumed the hint is only stored; onResume then reads it
                // through checkLazyLoad.
                if (isVisibleToUser && isResumed()) {
                        checkLazyLoad();
                }
        }

        /**
         * 友盟页面统计
         */
        @Override
        public void onResume() {
                super.onResume();
                // Paired with onPageEnd in onPause, both keyed by the simple class name.
                MobclickAgent.onPageStart(getClass().getSimpleName());
                // Covers fragments outside a pager, whose hint stays true, and pager pages already
                // visible when resumed.
                checkLazyLoad();
        }

        @Override
        public void onPause() {
                super.onPause();
                MobclickAgent.onPageEnd(getClass().getSimpleName());
        }

        private void checkLazyLoad() {
                // A non-null binding means the view exists, and a fragment hidden by a transaction
                // waits. The flag is set before onLazyLoad so a call re-entering here cannot load
                // twice.
                if (!lazyLoaded && binding != null && getUserVisibleHint() && !isHidden()) {
                        lazyLoaded = true;
                        onLazyLoad();
                }
        }

        /**
         * 懒加载：第一次对用户可见时调用
         */
        public void onLazyLoad() {
        }

        /**
         * Called when the view model reports its request finished (loading state 2), after the
         * loading dialog is hidden.
         */
        public void onLoadingStopped() {
        }

        public String getLoadingText() {
                return getString(R.string.base_loading);
        }

        /**
         * Same key/value pairing as BaseBindingActivity.startActivityForResult: even index a
         * String key, odd index its value. A non-String key starts nothing.
         */
        public void startActivityForResultWithExtras(Class goalActivity, int requestCode, Object... objects) {
                // Pairs sit at odd i with the key at i-1: for ("id", 5, "name", "a") i=1 puts int
                // 5 under id and i=3 puts String a under name; a trailing unpaired key is ignored.
                Intent intent = new Intent(activity, goalActivity);
                for (int i = 1; objects != null && i < objects.length; i += 2) {
                        // A bad key returns without starting anything, discarding pairs already
                        // put.
                        if (!(objects[i - 1] instanceof String)) {
                                LogUtil.logLongError("chuang传参", "非法Key");
                                return;
                        }
                        String key = (String) objects[i - 1];
                        Object value = objects[i];
                        // String and Integer are tested before Serializable so they take their own
                        // putExtra overloads; a null value or one of no listed type is skipped
                        // silently.
                        if (value instanceof String) intent.putExtra(key, (String) value);
                        else if (value instanceof Integer) intent.putExtra(key, (int) value);
                        else if (value instanceof Serializable) intent.putExtra(key, (Serializable) value);
                        else if (value instanceof Parcelable) intent.putExtra(key, (Parcelable) value);
                }
                // Called on the fragment, so the result reaches this fragment's onActivityResult.
                startActivityForResult(intent, requestCode);
        }

        /**
         * Same key/value pairing as BaseBindingActivity.startActivity: even index a String key, odd
         * index its value. A non-String key starts nothing.
         */
        public void startActivityWithExtras(Class goalActivity, Object... objects) {
                // The attached activity serves as the Intent's context; the loop below follows the
                // same rules as startActivityForResultWithExtras.
                Intent intent = new Intent(activity, goalActivity);
                for (int i = 1; objects != null && i < objects.length; i += 2) {
                        if (!(objects[i - 1] instanceof String)) {
                                LogUtil.logLongError("chuang传参", "非法Key");
                                return;
                        }
                        String key = (String) objects[i - 1];
                        Object value = objects[i];
                        if (value instanceof String) intent.putExtra(key, (String) value);
                        else if (value instanceof Integer) intent.putExtra(key, (int) value);
                        else if (value instanceof Serializable) intent.putExtra(key, (Serializable) value);
                        else if (value instanceof Parcelable) intent.putExtra(key, (Parcelable) value);
                }
                startActivity(intent);
        }

        public void showLoading() {
                // Does nothing before onAttach sets activity.
                if (activity == null) {
                        return;
                }
                if (loadingDialog == null) {
                        loadingDialog = LoadingDialog.create(activity);
                }
                loadingDialog.show();
        }

        public void hideLoading() {
                // A hide with no earlier show is a no-op.
                if (loadingDialog != null) {
                        loadingDialog.dismiss();
                }
        }

        /**
         * Shows null_layout with msg in the view_stub_net overlay of this fragment's layout; a tap
         * on the retry text runs the listener and hides the overlay. Layouts without the overlay
         * show nothing.
         */
        public void showNetError(int errorCode, String msg, final BaseBindingActivity.OnNullClickListener listener) {
                // Null until onCreateView has run.
                if (rootView == null) {
                        return;
                }
                final View found = rootView.findViewById(R.id.view_stub_net);
                // instanceof also rejects null, so a missing id and a view of another type both
                // take the log path.
                if (!(found instanceof RelativeLayout)) {
                        LogUtil.logLongError(tag, "no view_stub_net for error " + errorCode);
                        return;
                }
                final RelativeLayout nullLayout = (RelativeLayout) found;
                nullLayout.setVisibility(View.VISIBLE);
                // Cleared first so a repeated error replaces the old null_layout instead of
                // stacking a second one.
                nullLayout.removeAllViews();
                View nullView = View.inflate(getContext(), R.layout.null_layout, null);
                nullLayout.addView(nullView);
                TextView nullMsg = nullView.findViewById(R.id.null_msg);
                TextView nullCButton = nullView.findViewById(R.id.null_c);
                nullMsg.setText(msg);
                nullCButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // The listener is optional; the overlay hides either way, after
                                // the listener returns.
                                if (listener != null) {
                                        listener.onClick(v);
                                }
                                nullLayout.setVisibility(View.GONE);
                        }
                });
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Released here rather than in onDestroyView, matching onCreateView building the
                // binding once per instance.
                if (binding != null) {
                        binding.unbind();
                        binding = null;
                }
                if (loadingDialog != null) {
                        // Closes a still-showing dialog with the fragment; the field keeps the
                        // instance.
                        loadingDialog.dismiss();
                }
        }
}
