/*
 * Exposes the TabLayout, TitleLayout and ViewPager with ids in activity_todo_list, plus static
 * factories for an instance. bind and inflate without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads pass
 * R.layout.activity_todo_list to the ViewDataBinding base and cast what it returns.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_todo_list.
 */
public abstract class ActivityTodoListBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The concrete binding supplies the three views in this order: tab layout, title layout, view
     * pager.
     */
    public ActivityTodoListBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TitleLayout titleLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    /**
     * Binds a view that already holds this layout.
     */
    public static ActivityTodoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTodoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class picks the binding for this layout id; the cast narrows it to this type.
        return (ActivityTodoListBinding)bind(component, view, R.layout.activity_todo_list);
    }
    @Deprecated
    @NonNull
    public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTodoListBinding)inflateInternal(inflater, R.layout.activity_todo_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false keep the new root view detached.
        return (ActivityTodoListBinding)inflateInternal(inflater, R.layout.activity_todo_list, null, false, component);
    }
}
