/*
 * Binding type for fragment_null, a layout with no id-tagged views and no fields here. The static
 * methods still inflate R.layout.fragment_null or bind an existing view from it. Each one goes
 * through ViewDataBinding.bind or inflateInternal and casts the result, using DataBindingUtil's
 * default component when none is given.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.fragment_null.
 */
public abstract class FragmentNullBinding extends ViewDataBinding {


    /**
     * Only forwards to ViewDataBinding, since there are no views to store.
     */
    public FragmentNullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentNullBinding bind(@NonNull View view) {
        // Binds a view inflated from fragment_null, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNullBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id chooses this layout's binding.
        return (FragmentNullBinding)bind(component, view, R.layout.fragment_null);
    }
    @Deprecated
    @NonNull
    public static FragmentNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root gives only layout parameters.
        return (FragmentNullBinding)inflateInternal(inflater, R.layout.fragment_null, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return (FragmentNullBinding)inflateInternal(inflater, R.layout.fragment_null, null, false, component);
    }
}
