/*
 * Holds typed references to the three views with ids in activity_banner: a RecyclerView, a refresh
 * wrapper and a TitleLayout. Its bind and inflate factories all end in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_banner. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityBannerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Views are stored as given. The subclass passes them in the parameter order rvContent,
     * swipeRefresh, titleLayout, which must match the slots it casts.
     */
    public ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.titleLayout = titleLayout;
    }

    public static ActivityBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false the inflated tree is returned unattached, and root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view comes from before the result is cast.
        return (ActivityBannerBinding)bind(component, view, R.layout.activity_banner);
    }
    @Deprecated
    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBannerBinding)inflateInternal(inflater, R.layout.activity_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller is responsible for attaching the returned root view.
     */
    @Deprecated
    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBannerBinding)inflateInternal(inflater, R.layout.activity_banner, null, false, component);
    }
}
