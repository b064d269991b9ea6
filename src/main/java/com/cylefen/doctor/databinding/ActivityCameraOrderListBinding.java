/*
 * Exposes the TabLayout, TitleLayout and ViewPager of activity_camera_order_list as final fields
 * and provides bind and inflate factories for that layout. The factories delegate to
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_camera_order_list. Where no
 * component is passed, they substitute DataBindingUtil.getDefaultComponent().
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityCameraOrderListBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments after the first three are stored unchanged, so whoever constructs this must pass
     * the tab layout, title and pager in exactly this order.
     */
    public ActivityCameraOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TabLayout tabLayout, TitleLayout titleLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    /**
     * Attaches a binding to a view already inflated from activity_camera_order_list.
     */
    public static ActivityCameraOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout. root may be null when attachToRoot is false, in which case the tree is
     * returned unattached.
     */
    @NonNull
    public static ActivityCameraOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCameraOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCameraOrderListBinding)bind(component, view, R.layout.activity_camera_order_list);
    }
    @Deprecated
    @NonNull
    public static ActivityCameraOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCameraOrderListBinding)inflateInternal(inflater, R.layout.activity_camera_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCameraOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * in a window or container.
     */
    @Deprecated
    @NonNull
    public static ActivityCameraOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCameraOrderListBinding)inflateInternal(inflater, R.layout.activity_camera_order_list, null, false, component);
    }
}
