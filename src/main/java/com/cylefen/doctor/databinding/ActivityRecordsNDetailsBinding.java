/*
 * Gives typed access to the four views with ids in activity_records_n_details and provides static
 * ways to get an instance. Each bind and inflate overload without a component forwards to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent(). Those counterparts pass the
 * layout id to the ViewDataBinding base, which creates the concrete binding. Callers then use the
 * public final view fields directly.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_records_n_details.
 */
public abstract class ActivityRecordsNDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView editRecord;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Called by the concrete binding with views already found in the inflated layout. Each field
     * is set once here and never reassigned.
     */
    public ActivityRecordsNDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editRecord, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editRecord = editRecord;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.titleLayout = titleLayout;
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityRecordsNDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordsNDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecordsNDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class result to this type; the layout id tells the base which binding to
        // create.
        return (ActivityRecordsNDetailsBinding)bind(component, view, R.layout.activity_records_n_details);
    }
    @Deprecated
    @NonNull
    public static ActivityRecordsNDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRecordsNDetailsBinding)inflateInternal(inflater, R.layout.activity_records_n_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecordsNDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecordsNDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root view is detached.
        return (ActivityRecordsNDetailsBinding)inflateInternal(inflater, R.layout.activity_records_n_details, null, false, component);
    }
}
