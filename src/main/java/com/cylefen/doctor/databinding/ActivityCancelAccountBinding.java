/*
 * Exposes the five identified views of activity_cancel_account as final fields and offers static
 * ways to create them. Inflate and bind overloads without a component use DataBindingUtil's
 * default component and delegate to the ones that take it, which pass this layout's id to
 * ViewDataBinding and cast the result to this type.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_cancel_account.
 */
public abstract class ActivityCancelAccountBinding extends ViewDataBinding {

    /**
     * Non-null fields: the layout must supply a view for each, of a type compatible with the
     * subclass's cast.
     */
    @NonNull
    public final LinearLayout llMsg;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTitle;

    /**
     * Public here, though the views still have to be located beforehand; arguments follow field
     * order.
     */
    public ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMsg, TitleLayout titleLayout, TextView tvBtn, TextView tvPhone, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMsg = llMsg;
        this.titleLayout = titleLayout;
        this.tvBtn = tvBtn;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    public static ActivityCancelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of activity_cancel_account, since that layout id is fixed in
        // the call.
        return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
    }
    @Deprecated
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's result is cast, so the cast relies on this layout id producing a
        // binding of this class.
        return (ActivityCancelAccountBinding)inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the inflated root comes back unattached.
        return (ActivityCancelAccountBinding)inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
    }
}
