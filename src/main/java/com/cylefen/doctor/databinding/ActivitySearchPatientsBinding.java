/*
 * Exposes the single view with an id in activity_search_patients, a FrameLayout, and the static
 * bind and inflate entry points. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated versions. Those versions hand
 * R.layout.activity_search_patients to the ViewDataBinding base and cast its result to this type.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_search_patients.
 */
public abstract class ActivitySearchPatientsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout llFragmentContent;

    /**
     * Receives the FrameLayout already located by the concrete binding and keeps it in a final
     * field.
     */
    public ActivitySearchPatientsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout llFragmentContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFragmentContent = llFragmentContent;
    }

    /**
     * Wraps an existing view of this layout; no inflation happens.
     */
    public static ActivitySearchPatientsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchPatientsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base class builds for this view.
        return (ActivitySearchPatientsBinding)bind(component, view, R.layout.activity_search_patients);
    }
    @Deprecated
    @NonNull
    public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchPatientsBinding)inflateInternal(inflater, R.layout.activity_search_patients, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the caller decides where the root view goes.
        return (ActivitySearchPatientsBinding)inflateInternal(inflater, R.layout.activity_search_patients, null, false, component);
    }
}
