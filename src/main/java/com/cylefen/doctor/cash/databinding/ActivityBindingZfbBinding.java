/*
 * Declares typed references to the nine views of activity_binding_zfb and a bindable bank bean,
 * together with the static inflate and bind entry points for that layout. The overloads that take
 * no component pass DataBindingUtil's default component. They then delegate to the
 * component-taking forms, which call inflateInternal or bind with R.layout.activity_binding_zfb. A
 * subclass supplies the view references through the constructor and implements setAlipayBean.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;

public abstract class ActivityBindingZfbBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, assigned once from the argument the subclass passes
     * in.
     */
    @NonNull
    public final EditText etAccountName;
    @NonNull
    public final EditText etAccountNumber;
    @NonNull
    public final EditText etAuthCode;
    @NonNull
    public final com.nornenix.baselibrary.view.TitleLayout titleLayout;
    @NonNull
    public final TextView tvAuthCodeLabel;
    @NonNull
    public final TextView tvGetAuthCode;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTips;
    /**
     * Holds whatever setAlipayBean last stored and is read back by getAlipayBean; it stays null
     * until a bean is set.
     */
    @Bindable
    public com.nornenix.commonlibrary.bean.DoctorInfoBean.BankAlipayBean mAlipayBean;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and callers must pass the views
     * in exactly this parameter order.
     */
    public ActivityBindingZfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAccountName
        , EditText etAccountNumber
        , EditText etAuthCode
        , com.nornenix.baselibrary.view.TitleLayout titleLayout
        , TextView tvAuthCodeLabel
        , TextView tvGetAuthCode
        , TextView tvMobile
        , TextView tvSave
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountName = etAccountName;
        this.etAccountNumber = etAccountNumber;
        this.etAuthCode = etAuthCode;
        this.titleLayout = titleLayout;
        this.tvAuthCodeLabel = tvAuthCodeLabel;
        this.tvGetAuthCode = tvGetAuthCode;
        this.tvMobile = tvMobile;
        this.tvSave = tvSave;
        this.tvTips = tvTips;
    }

    /**
     * Each implementation decides whether storing a bean also schedules a rebind.
     */
    public abstract void setAlipayBean(@Nullable com.nornenix.commonlibrary.bean.DoctorInfoBean.BankAlipayBean AlipayBean);
    @Nullable
    public com.nornenix.commonlibrary.bean.DoctorInfoBean.BankAlipayBean getAlipayBean() {
        return mAlipayBean;
    }

    @NonNull
    public static ActivityBindingZfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBindingZfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindingZfbBinding>inflateInternal(inflater, R.layout.activity_binding_zfb, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindingZfbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBindingZfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindingZfbBinding>inflateInternal(inflater, R.layout.activity_binding_zfb, null, false, component);
    }
    /**
     * For a view already inflated from activity_binding_zfb; it uses the default component.
     */
    public static ActivityBindingZfbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindingZfbBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindingZfbBinding)bind(component, view, R.layout.activity_binding_zfb);
    }
}
