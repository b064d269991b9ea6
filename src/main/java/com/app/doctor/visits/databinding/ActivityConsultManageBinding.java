/*
 * Gives typed access to the three id-bearing views of the activity_consult_manage layout, and
 * creates instances either by inflating that layout or by wrapping a view already inflated from
 * it. A concrete subclass fills the final fields through the constructor. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_consult_manage. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityConsultManageBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlQu;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final ImageView tvGrouping;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable fields to watch, and the subclass passes 0.
     */
    public ActivityConsultManageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlQu, TitleLayout titleLayout, ImageView tvGrouping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlQu = rlQu;
        this.titleLayout = titleLayout;
        this.tvGrouping = tvGrouping;
    }

    /**
     * Delegates to the component overload, so the layout is inflated with no parent and is not
     * attached.
     */
    @NonNull
    public static ActivityConsultManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, LayoutInflater still uses root to build the layout params of the
     * new view.
     */
    @NonNull
    public static ActivityConsultManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConsultManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityConsultManageBinding>inflateInternal(inflater, R.layout.activity_consult_manage, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConsultManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConsultManageBinding>inflateInternal(inflater, R.layout.activity_consult_manage, root, attachToRoot, component);
    }

    public static ActivityConsultManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsultManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultManageBinding)bind(component, view, R.layout.activity_consult_manage);
    }
}
