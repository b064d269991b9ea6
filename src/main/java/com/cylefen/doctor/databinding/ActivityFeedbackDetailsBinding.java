/*
 * Holds typed references to the twelve id-bearing views of the feedback-details layout. These are
 * four image views, two LinearLayouts named llKefu and llPhoto, a TitleLayout, four text views and
 * a plain View. The static bind and inflate methods always resolve to
 * R.layout.activity_feedback_details. Overloads without a component fall back to DataBindingUtil's
 * default component before calling ViewDataBinding.bind or inflateInternal.
 * ActivityFeedbackDetailsBindingImpl finds the views and passes them to the constructor in the
 * parameter order shown.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_feedback_details.
 */
public abstract class ActivityFeedbackDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPhoto1;
    @NonNull
    public final ImageView ivPhoto2;
    @NonNull
    public final ImageView ivPhoto3;
    @NonNull
    public final ImageView ivPhoto4;
    @NonNull
    public final LinearLayout llKefu;
    @NonNull
    public final LinearLayout llPhoto;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvFeedbackType;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvInfoKefu;
    @NonNull
    public final TextView tvTitleKefu;
    @NonNull
    public final View viewLine;

    /**
     * Copies each view into its final field, with no check. The order of the twelve view
     * parameters must match the slots the subclass casts, or the fields point at the wrong views.
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
     */
    public ActivityFeedbackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3, ImageView ivPhoto4, LinearLayout llKefu, LinearLayout llPhoto, TitleLayout titleLayout, TextView tvFeedbackType, TextView tvInfo, TextView tvInfoKefu, TextView tvTitleKefu, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.ivPhoto4 = ivPhoto4;
        this.llKefu = llKefu;
        this.llPhoto = llPhoto;
        this.titleLayout = titleLayout;
        this.tvFeedbackType = tvFeedbackType;
        this.tvInfo = tvInfo;
        this.tvInfoKefu = tvInfoKefu;
        this.tvTitleKefu = tvTitleKefu;
        this.viewLine = viewLine;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityFeedbackDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds it, using the default component. If attachToRoot is true, the
     * new view is added to root.
     */
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding through ViewDataBinding.bind keyed by this layout id, then
     * casts it; a null component is passed on as is.
     */
    @Deprecated
    public static ActivityFeedbackDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackDetailsBinding)bind(component, view, R.layout.activity_feedback_details);
    }
    /**
     * The three-argument inflate ends here: inflateInternal inflates activity_feedback_details and
     * binds the result in one call.
     */
    @Deprecated
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFeedbackDetailsBinding)inflateInternal(inflater, R.layout.activity_feedback_details, root, attachToRoot, component);
    }
    /**
     * Has no parent, so the inflated tree stays detached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates with root null and attachToRoot false, the same choice the one-argument form
     * makes.
     */
    @Deprecated
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFeedbackDetailsBinding)inflateInternal(inflater, R.layout.activity_feedback_details, null, false, component);
    }
}
