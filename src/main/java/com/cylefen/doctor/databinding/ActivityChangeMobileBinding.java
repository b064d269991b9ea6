/*
 * Exposes the two EditTexts, title layout and two TextViews of activity_change_mobile as final
 * fields and provides static inflate and bind entry points. Calls without a component resolve
 * DataBindingUtil's default one and delegate, and the component overloads pass this layout's id to
 * ViewDataBinding and cast the result.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_change_mobile.
 */
public abstract class ActivityChangeMobileBinding extends ViewDataBinding {

    /**
     * Each field is non-null, so the layout must hold every one of these views under its id.
     */
    @NonNull
    public final EditText etAuthCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvGetAuthCode;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Argument order matches field order; the subclass supplies the views from its mapped slots.
     */
    public ActivityChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAuthCode, EditText etPhone, TitleLayout titleLayout, TextView tvGetAuthCode, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAuthCode = etAuthCode;
        this.etPhone = etPhone;
        this.titleLayout = titleLayout;
        this.tvGetAuthCode = tvGetAuthCode;
        this.tvSubmit = tvSubmit;
    }

    public static ActivityChangeMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null; whether the root is attached is left to attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // bind uses the fixed layout id, so the view passed is expected to be this layout's root.
        return (ActivityChangeMobileBinding)bind(component, view, R.layout.activity_change_mobile);
    }
    @Deprecated
    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChangeMobileBinding)inflateInternal(inflater, R.layout.activity_change_mobile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload that inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChangeMobileBinding)inflateInternal(inflater, R.layout.activity_change_mobile, null, false, component);
    }
}
