/*
 * Gives typed access to the 13 views with ids in activity_statistical_better: several
 * LinearLayouts, a plain View named statusBar, text views including tiemOne, tiemTwo and three
 * tabs, a TitleLayout and a ViewPager. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated versions. Those versions ask the
 * ViewDataBinding base to bind or inflate R.layout.activity_statistical_better and cast the
 * result. All fields are final and set only by the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_statistical_better.
 */
public abstract class ActivityStatisticalBetterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAddTime;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final LinearLayout llNull;
    @NonNull
    public final LinearLayout llTimeOne;
    @NonNull
    public final LinearLayout llTimeTwo;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tiemOne;
    @NonNull
    public final TextView tiemTwo;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter order must match the casts in the concrete binding, which pass slots 1 to 13 in
     * this same order.
     */
    public ActivityStatisticalBetterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAddTime, LinearLayout llData, LinearLayout llNull, LinearLayout llTimeOne, LinearLayout llTimeTwo, View statusBar, TextView tiemOne, TextView tiemTwo, TitleLayout titleLayout, TextView tvTab1, TextView tvTab2, TextView tvTab3, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores each view as passed; the fields stay fixed for the binding's lifetime.
        this.llAddTime = llAddTime;
        this.llData = llData;
        this.llNull = llNull;
        this.llTimeOne = llTimeOne;
        this.llTimeTwo = llTimeTwo;
        this.statusBar = statusBar;
        this.tiemOne = tiemOne;
        this.tiemTwo = tiemTwo;
        this.titleLayout = titleLayout;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.viewPager = viewPager;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityStatisticalBetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStatisticalBetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStatisticalBetterBinding bind(@NonNull View view, @Nullable Object component) {
        // Lets the base class create the binding for this layout id, then casts it to this type.
        return (ActivityStatisticalBetterBinding)bind(component, view, R.layout.activity_statistical_better);
    }
    @Deprecated
    @NonNull
    public static ActivityStatisticalBetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one step.
        return (ActivityStatisticalBetterBinding)inflateInternal(inflater, R.layout.activity_statistical_better, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStatisticalBetterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStatisticalBetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot.
        return (ActivityStatisticalBetterBinding)inflateInternal(inflater, R.layout.activity_statistical_better, null, false, component);
    }
}
