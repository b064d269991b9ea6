/*
 * Gives typed access to eight views of the fragment_visits_record layout, so callers reach them
 * without findViewById. The static inflate overloads inflate that layout, and the bind overloads
 * wrap a view that was already inflated. Each one hands the layout id to a ViewDataBinding helper
 * and casts the result back to this type, and the constructor fills the public fields. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

/**
 * Abstract: instances come from the bind and inflate paths below, which produce
 * FragmentVisitsRecordBindingImpl for this layout id.
 */
public abstract class FragmentVisitsRecordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etKey;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Stores each view once. The fields are final and marked NonNull, so every view passed in must
     * exist in the layout. _localFieldCount goes to ViewDataBinding to size its tracking of
     * observable fields.
     */
    public FragmentVisitsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etKey, ImageView ivSearch, LinearLayout llFilter, RecyclerView rvContent,
            MySwipeRefreshLayout swipeRefresh, TextView tvFilter, TextView tvTime,
            TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.ivSearch = ivSearch;
        this.llFilter = llFilter;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.tvFilter = tvFilter;
        this.tvTime = tvTime;
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * For a view inflated elsewhere. The cast in the two-argument bind only holds when the view
     * came from fragment_visits_record.
     */
    public static FragmentVisitsRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to
     * a parent itself.
     */
    @NonNull
    public static FragmentVisitsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVisitsRecordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentVisitsRecordBinding)bind(component, view, R.layout.fragment_visits_record);
    }

    @Deprecated
    @NonNull
    public static FragmentVisitsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and binds the result. The cast holds because
        // this layout id yields this binding type.
        return (FragmentVisitsRecordBinding)inflateInternal(inflater, R.layout.fragment_visits_record, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static FragmentVisitsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVisitsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentVisitsRecordBinding)inflateInternal(inflater, R.layout.fragment_visits_record, null, false, component);
    }
}
