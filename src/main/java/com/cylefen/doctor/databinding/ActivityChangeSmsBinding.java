/*
 * Gives typed, final access to the five identified views of activity_change_sms and static
 * factories that inflate that layout or bind to a view already inflated from it. Overloads lacking
 * a component fetch DataBindingUtil's default and delegate; the component overloads name the
 * layout id, call ViewDataBinding, and cast the result to this type.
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
 * Holder for the views of R.layout.activity_change_sms.
 */
public abstract class ActivityChangeSmsBinding extends ViewDataBinding {

    /**
     * Non-null by contract: each field needs a matching view in the layout.
     */
    @NonNull
    public final EditText etAuthCode;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvGetAuthCode;
    @NonNull
    public final TextView tvOldNum;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Fields are assigned in argument order after the base class is set up.
     */
    public ActivityChangeSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAuthCode, TitleLayout titleLayout, TextView tvGetAuthCode, TextView tvOldNum, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAuthCode = etAuthCode;
        this.titleLayout = titleLayout;
        this.tvGetAuthCode = tvGetAuthCode;
        this.tvOldNum = tvOldNum;
        this.tvSubmit = tvSubmit;
    }

    public static ActivityChangeSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up the default component so the component-taking overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeSmsBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id means the view passed in should be this layout's root.
        return (ActivityChangeSmsBinding)bind(component, view, R.layout.activity_change_sms);
    }
    @Deprecated
    @NonNull
    public static ActivityChangeSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChangeSmsBinding)inflateInternal(inflater, R.layout.activity_change_sms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root is returned unattached.
        return (ActivityChangeSmsBinding)inflateInternal(inflater, R.layout.activity_change_sms, null, false, component);
    }
}
