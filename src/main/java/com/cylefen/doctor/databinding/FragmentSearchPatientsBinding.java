/*
 * Exposes a RecyclerView and the binding of a nested search title layout from
 * fragment_search_patients. Static helpers inflate that layout or bind an existing view. Each
 * overload reaches ViewDataBinding.bind or inflateInternal with R.layout.fragment_search_patients
 * and casts the result. A missing component is replaced by DataBindingUtil's default.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.fragment_search_patients.
 */
public abstract class FragmentSearchPatientsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSearch;
    /**
     * Holds a TitleLayoutSearchBinding instead of a view, so the search bar's views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final TitleLayoutSearchBinding search;

    /**
     * Both arguments come from the subclass already resolved; the nested binding is stored as
     * given.
     */
    public FragmentSearchPatientsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSearch, TitleLayoutSearchBinding search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSearch = rvSearch;
        this.search = search;
    }

    /**
     * Binds a view inflated from fragment_search_patients, with the default component.
     */
    public static FragmentSearchPatientsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchPatientsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses this layout's binding, which makes the cast valid.
        return (FragmentSearchPatientsBinding)bind(component, view, R.layout.fragment_search_patients);
    }
    @Deprecated
    @NonNull
    public static FragmentSearchPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters.
        return (FragmentSearchPatientsBinding)inflateInternal(inflater, R.layout.fragment_search_patients, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchPatientsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent via the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean no container layout parameters are applied to
        // the root.
        return (FragmentSearchPatientsBinding)inflateInternal(inflater, R.layout.fragment_search_patients, null, false, component);
    }
}
