/*
 * Declares the typed binding for the fragment_mass_list layout, holding its RecyclerView and
 * swipe-refresh container as non-null final fields. Static inflate and bind helpers resolve the
 * layout resource and return the generated binding. The short forms pass DataBindingUtil's default
 * component to the deprecated long forms.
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
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

public abstract class FragmentMassListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;

    /**
     * The generated subclass passes the views in parameter order, and each is stored once in its
     * final field.
     */
    public FragmentMassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Delegates with the default component; root may be null, and attachToRoot decides whether the
     * layout is added to it.
     */
    @NonNull
    public static FragmentMassListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentMassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component to find or create the binding for a view already inflated from
     * fragment_mass_list.
     */
    @NonNull
    public static FragmentMassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMassListBinding>inflateInternal(inflater, R.layout.fragment_mass_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMassListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is inflated detached.
        return ViewDataBinding.<FragmentMassListBinding>inflateInternal(inflater, R.layout.fragment_mass_list, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentMassListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result is cast to this type.
        return (FragmentMassListBinding)bind(bindingComponent, view, R.layout.fragment_mass_list);
    }
}
