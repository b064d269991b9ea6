/*
 * Holds typed references to the seventeen id-bearing views of the records-details layout. These
 * are seven LinearLayouts, a RecyclerView, a TitleLayout and eight text views. Its static bind and
 * inflate methods always use R.layout.activity_records_details. When no component is given, they
 * pass DataBindingUtil's default component, then call ViewDataBinding.bind or inflateInternal and
 * cast the result to this type. A concrete subclass is expected to find the views and pass them to
 * the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_records_details.
 */
public abstract class ActivityRecordsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llComplaint;
    @NonNull
    public final LinearLayout llDiagnosis;
    @NonNull
    public final LinearLayout llDialectical;
    @NonNull
    public final LinearLayout llDisease;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final LinearLayout llItems;
    @NonNull
    public final LinearLayout llScro;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvComplaint;
    @NonNull
    public final TextView tvDiagnosis;
    @NonNull
    public final TextView tvDialectical;
    @NonNull
    public final TextView tvDisease;
    @NonNull
    public final TextView tvFuz;
    @NonNull
    public final TextView tvItems;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvNameTime;

    /**
     * Stores the seventeen views as passed, with no lookup or null check. Because the parameters
     * are grouped by type (LinearLayouts, then the RecyclerView and TitleLayout, then the
     * TextViews), the caller must pass them in exactly this order or fields end up pointing at the
     * wrong views. _localFieldCount is given to ViewDataBinding to size its table of observed
     * fields.
     */
    public ActivityRecordsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llComplaint, LinearLayout llDiagnosis, LinearLayout llDialectical, LinearLayout llDisease, LinearLayout llImg, LinearLayout llItems, LinearLayout llScro, RecyclerView rvContent, TitleLayout titleLayout, TextView tvComplaint, TextView tvDiagnosis, TextView tvDialectical, TextView tvDisease, TextView tvFuz, TextView tvItems, TextView tvNameLabel, TextView tvNameTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llComplaint = llComplaint;
        this.llDiagnosis = llDiagnosis;
        this.llDialectical = llDialectical;
        this.llDisease = llDisease;
        this.llImg = llImg;
        this.llItems = llItems;
        this.llScro = llScro;
        this.rvContent = rvContent;
        this.titleLayout = titleLayout;
        this.tvComplaint = tvComplaint;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDialectical = tvDialectical;
        this.tvDisease = tvDisease;
        this.tvFuz = tvFuz;
        this.tvItems = tvItems;
        this.tvNameLabel = tvNameLabel;
        this.tvNameTime = tvNameTime;
    }

    /**
     * Attaches a binding to a view already inflated from activity_records_details, using the
     * default component.
     */
    public static ActivityRecordsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds it with the default component. With attachToRoot true, the
     * view is also added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands view, layout id and component to ViewDataBinding.bind and casts the result; a null
     * component is passed on unchanged.
     */
    @Deprecated
    public static ActivityRecordsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecordsDetailsBinding)bind(component, view, R.layout.activity_records_details);
    }
    /**
     * Inflate path with a component: inflateInternal inflates activity_records_details and binds
     * the new view in one call.
     */
    @Deprecated
    @NonNull
    public static ActivityRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRecordsDetailsBinding)inflateInternal(inflater, R.layout.activity_records_details, root, attachToRoot, component);
    }
    /**
     * Builds the view tree with no parent, so it is returned detached and with no layout
     * parameters taken from a parent.
     */
    @NonNull
    public static ActivityRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument inflate with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRecordsDetailsBinding)inflateInternal(inflater, R.layout.activity_records_details, null, false, component);
    }
}
