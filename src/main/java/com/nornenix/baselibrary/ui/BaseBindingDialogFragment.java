/*
 * Base dialog fragment typed by a data-binding class and a ViewModel class. onCreateView inflates
 * getLayoutId once, creates a fragment-scoped ViewModel from the second type argument, maps its
 * loading state to a lazily created LoadingDialog, then calls initView and initData; later calls
 * return the same root view until onDestroy clears the binding. onStart zeroes the dialog window's
 * margins and padding and sets its dim. show adds the fragment or, if it is already added,
 * dismisses it. onDismiss forwards to an optional listener.
 */
package com.nornenix.baselibrary.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.utils.LoadingDialog;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.UiSizeUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

/**
 * DataBinding DialogFragment 基类
 */
public abstract class BaseBindingDialogFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {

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

        public LoadingDialog loadingDialog;
        /**
         * Set through setOnDismissListener; onDismiss calls it only when it is not null.
         */
        public OnDismissListener dismissListener;

        /**
         * Reads the direct superclass's type arguments, so a class is returned only when the
         * concrete fragment extends BaseBindingDialogFragment<T, VM> directly. A non-parameterized
         * superclass, or an argument that is not a Class, yields null; only ClassCastException is
         * caught here.
         */
        public <VM> Class<VM> getTypeArgumentClass(Object object, int position) {
                try {
                        return (Class<VM>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[position];
                } catch (ClassCastException e) {
                        e.printStackTrace();
                        return null;
                }
        }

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
         *
         * @return 布局id
         */
        @LayoutRes
        public abstract int getLayoutId();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Applied in onCreate with the host activity, before onCreateView inflates the
                // layout.
                UiSizeUtils.initSizeAdaptation(getActivity(), getActivity().getApplication());
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                super.onCreateView(inflater, container, savedInstanceState);
                // binding is null only before the first inflate and after onDestroy, so a repeated
                // onCreateView returns the existing rootView without inflating again or rerunning
                // initView and initData.
                if (binding == null) {
                        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                        rootView = binding.getRoot();
                        Class<VM> vmClass = getTypeArgumentClass(this, 1);
                        if (vmClass != null) {
                                // Scoped to this fragment rather than its activity, so the
                                // ViewModel lives as long as this fragment.
                                viewModel = ViewModelProviders.of(this).get(vmClass);
                        }
                        //声明LiveData，同时监听loading状态
                        if (viewModel != null && viewModel.getLoadingState() != null) {
                                // Loading state 1 shows the loading dialog, 2 hides it and calls
                                // refreshComplete, and null or any other value is ignored; the
                                // fragment itself is the lifecycle owner.
                                viewModel.getLoadingState().observe(this, new Observer<Integer>() {
                                        @Override
                                        public void onChanged(@Nullable Integer integer) {
                                                if (integer != null) {
                                                        switch (integer) {
                                                                // 1：请求中
                                                                case 1:
                                                                        showLoadingDialog();
                                                                        break;
                                                                // 2：请求完成
                                                                case 2:
                                                                        hideLoadingDialog();
                                                                        refreshComplete();
                                                                        break;
                                                        }
                                                }
                                        }
                                });
                        }

                        //初始化view和数据
                        initView();
                        initData();
                }

                return rootView;
        }

        /**
         * 友盟页面统计
         */
        @Override
        public void onResume() {
                super.onResume();
                MobclickAgent.onPageStart(getClass().getSimpleName());
        }

        @Override
        public void onPause() {
                super.onPause();
                MobclickAgent.onPageEnd(getClass().getSimpleName());
        }

        @Override
        public void onStart() {
                super.onStart();
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams params =  window.getAttributes();
                // Zeroing the margins lets the dialog sit against the window edges;
                // setDimAmount(0.618f) darkens what lies behind on a scale from 0, no dimming, to
                // 1, fully dark.
                params.horizontalMargin = 0f;
                params.verticalMargin = 0f;
                window.setAttributes(params);
                window.setDimAmount(0.618f);
                //去除 window 自带 padding 设置以实现物理边距
                window.getDecorView().setPadding(0, 0, 0, 0);
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Unbinding and nulling here lets a later onCreateView on this instance inflate
                // and initialize again.
                if (binding != null) {
                        binding.unbind();
                        binding = null;
                }
                if (loadingDialog != null) {
                        loadingDialog.dismiss();
                }
        }

        public String getLoadingText() {
                return getString(R.string.base_loading);
        }

        @Override
        public void show(FragmentManager manager, String tag) {
                // Resets DialogFragment's private mDismissed and mShownByMe fields by reflection
                // before deciding how to show; if those fields are not found, the exception is
                // printed and showing continues.
                try {
                        Class dFC = Class.forName("androidx.fragment.app.DialogFragment");
                        Object dFCInstance = this;
                        Field mDismissed = dFC.getDeclaredField("mDismissed");
                        mDismissed.setAccessible(true);
                        mDismissed.set(dFCInstance, false);
                        Field mShownByMe = dFC.getDeclaredField("mShownByMe");
                        mShownByMe.setAccessible(true);
                        mShownByMe.set(dFCInstance, false);

                } catch (Exception e) {
                        e.printStackTrace();
                }
                FragmentTransaction transaction = manager.beginTransaction();
                // Calling show on an instance that is already added dismisses it instead.
                // Otherwise the fragment is added under tag and committed with
                // commitAllowingStateLoss, which does not throw after the host's state has been
                // saved.
                if (this.isAdded())
                        this.dismissAllowingStateLoss();
                else {
                        transaction.add(this, tag);
                        transaction.commitAllowingStateLoss();
                }
        }

        /**
         * Hook run after the loading dialog is hidden on state 2; empty here.
         */
        public void refreshComplete() {
        }

        public void showLoadingDialog() {
                if (loadingDialog == null) {
                        loadingDialog = LoadingDialog.create(getActivity());
                }
                loadingDialog.show();
        }

        public void hideLoadingDialog() {
                if (loadingDialog != null)
                        loadingDialog.dismiss();
        }

        public void setOnDismissListener(OnDismissListener dismissListener) {
                this.dismissListener = dismissListener;
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
                // super.onDismiss runs first, then the listener, if one is set, receives the same
                // dialog.
                super.onDismiss(dialog);
                if (dismissListener != null) {
                        dismissListener.onDismiss(dialog);
                        LogUtil.logLongError("base", "onDismiss");
                } else LogUtil.logLongError("base-null", "onDismiss");
        }

        public interface OnDismissListener {
                void onDismiss(DialogInterface dialog);
        }

}
