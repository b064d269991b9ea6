/*
 * Exposes three views of fragment_patient_file as final fields: a LinearLayout, a RecyclerView and
 * a MySwipeRefreshLayout. Static helpers bind an existing view or inflate the layout. Every
 * overload calls ViewDataBinding.bind or inflateInternal with R.layout.fragment_patient_file, then
 * casts to this type. When the caller omits the component, DataBindingUtil's default is used.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.fragment_patient_file.
 */
public abstract class FragmentPatientFileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llFileP;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;

    /**
     * The subclass passes views it has already cast to these types; the constructor stores them as
     * given.
     */
    public FragmentPatientFileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFileP, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFileP = llFileP;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * For a view already inflated from fragment_patient_file; uses the default component.
     */
    public static FragmentPatientFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPatientFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPatientFileBinding bind(@NonNull View view, @Nullable Object component) {
        // bind picks the binding class from the layout id passed here, so the cast holds.
        return (FragmentPatientFileBinding)bind(component, view, R.layout.fragment_patient_file);
    }
    @Deprecated
    @NonNull
    public static FragmentPatientFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root provides only layout parameters and is not the new
        // view's parent.
        return (FragmentPatientFileBinding)inflateInternal(inflater, R.layout.fragment_patient_file, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPatientFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPatientFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root gets no container layout
        // parameters.
        return (FragmentPatientFileBinding)inflateInternal(inflater, R.layout.fragment_patient_file, null, false, component);
    }
}
