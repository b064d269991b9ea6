/*
 * Binds the fragment_history layout and exposes its TagFlowLayout and delete ImageView as final
 * fields set once in the constructor. The static bind and inflate overloads pass
 * R.layout.fragment_history to the ViewDataBinding helpers and use DataBindingUtil's default
 * component when none is given. There are no bindable variables.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;
import com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final ImageView ivDelete;

    /**
     * Takes flowLayout before ivDelete. FragmentHistoryBindingImpl fills these from slots 2 and 1.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TagFlowLayout flowLayout, ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.ivDelete = ivDelete;
    }

    /**
     * Attaches to a view already inflated from fragment_history, using the default component.
     */
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }

    /**
     * When root is null, nothing is attached and attachToRoot has no effect.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, using the given component.
        return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }
}
