/*
 * Declares the typed binding for the fragment_home_icon layout, exposing its RecyclerView plus
 * static helpers that inflate the layout or bind an existing view. The short helpers pass
 * DataBindingUtil's default component to the deprecated overloads, which call into ViewDataBinding
 * to build the concrete binding.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;

public abstract class FragmentHomeIconBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Called by the generated subclass with the RecyclerView it located, and the final field is
     * set once here.
     */
    public FragmentHomeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static FragmentHomeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeIconBinding>inflateInternal(inflater, R.layout.fragment_home_icon, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeIconBinding>inflateInternal(inflater, R.layout.fragment_home_icon, null, false, bindingComponent);
    }

    /**
     * Returns the binding for a view inflated from fragment_home_icon, cast to this type.
     */
    @Deprecated
    public static FragmentHomeIconBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentHomeIconBinding)bind(bindingComponent, view, R.layout.fragment_home_icon);
    }
}
