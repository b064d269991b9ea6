/*
 * Defines the abstract binding for the photograph success layout. It holds a title layout and two
 * text views and declares no data variables. Instances come from the static inflate and bind
 * factories, which use R.layout.photograph_activity_succeed and cast the result to this type.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class PhotographActivitySucceedBinding extends ViewDataBinding {

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvStartToVisitsRecord;

    /**
     * Stores the three view references in parameter order, so a subclass must pass tvPay before
     * tvStartToVisitsRecord.
     */
    public PhotographActivitySucceedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TitleLayout titleLayout, TextView tvPay,
        TextView tvStartToVisitsRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.tvPay = tvPay;
        this.tvStartToVisitsRecord = tvStartToVisitsRecord;
    }

    @NonNull
    public static PhotographActivitySucceedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotographActivitySucceedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotographActivitySucceedBinding>inflateInternal(inflater, R.layout.photograph_activity_succeed, root, attachToRoot, component);
    }

    @NonNull
    public static PhotographActivitySucceedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given: the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotographActivitySucceedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PhotographActivitySucceedBinding>inflateInternal(inflater, R.layout.photograph_activity_succeed, null, false, component);
    }

    /**
     * Binds the existing root view of this layout instead of inflating a new one.
     */
    public static PhotographActivitySucceedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotographActivitySucceedBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (PhotographActivitySucceedBinding)bind(component, view, R.layout.photograph_activity_succeed);
    }
}
