/*
 * Holds references to three views of the general layout: an ItemLayoutView, an ImageView and a
 * TitleLayout. It also gives static factories for that layout. All of them go through
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_general, supplying
 * DataBindingUtil's default component when none is given. ActivityGeneralBindingImpl supplies the
 * three views, in order, through the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_general.
 */
public abstract class ActivityGeneralBinding extends ViewDataBinding {

    @NonNull
    public final ItemLayoutView ilvDelFile;
    @NonNull
    public final ImageView ivDowl;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Stores the three views with no checks. Their order must match the slots 1 to 3 that the
     * subclass casts.
     */
    public ActivityGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLayoutView ilvDelFile, ImageView ivDowl, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilvDelFile = ilvDelFile;
        this.ivDowl = ivDowl;
        this.titleLayout = titleLayout;
    }

    /**
     * Binds a view already inflated from activity_general, using the default component.
     */
    public static ActivityGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds with the default component; root and attachToRoot work as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls ViewDataBinding.bind keyed by activity_general and casts the result; a null component
     * is passed on unchanged.
     */
    @Deprecated
    public static ActivityGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGeneralBinding)bind(component, view, R.layout.activity_general);
    }
    /**
     * Single inflate path with an explicit component: inflateInternal inflates the layout and
     * binds the new view.
     */
    @Deprecated
    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGeneralBinding)inflateInternal(inflater, R.layout.activity_general, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view comes back detached.
     */
    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the full form, with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGeneralBinding)inflateInternal(inflater, R.layout.activity_general, null, false, component);
    }
}
