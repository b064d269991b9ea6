/*
 * Holds typed references to the ten id-bearing views of the feedback layout: an input field, four
 * image views, a TitleLayout and four text views. It also offers static factories that create a
 * binding for that layout or attach one to a view. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_feedback. Where no component is given, DataBindingUtil's
 * default component is used. ActivityFeedbackBindingImpl finds the views and passes them to the
 * constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final ImageView ivPhoto1;
    @NonNull
    public final ImageView ivPhoto2;
    @NonNull
    public final ImageView ivPhoto3;
    @NonNull
    public final ImageView ivPhoto4;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvFeedbackType1;
    @NonNull
    public final TextView tvFeedbackType2;
    @NonNull
    public final TextView tvInputNum;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Stores each view exactly as passed, with no lookup or null check of its own, so callers must
     * supply them in this order and with these types. _localFieldCount goes to ViewDataBinding,
     * which uses it to size its table of observed fields.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etFeedback, ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3, ImageView ivPhoto4, TitleLayout titleLayout, TextView tvFeedbackType1, TextView tvFeedbackType2, TextView tvInputNum, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedback = etFeedback;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.ivPhoto4 = ivPhoto4;
        this.titleLayout = titleLayout;
        this.tvFeedbackType1 = tvFeedbackType1;
        this.tvFeedbackType2 = tvFeedbackType2;
        this.tvInputNum = tvInputNum;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout, using the default
     * component.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout through the given inflater. With attachToRoot false, root only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component, even when null, straight to ViewDataBinding.bind keyed by this layout
     * id, then narrows the result to this type.
     */
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
    /**
     * Common path for the three-argument inflate: inflateInternal inflates the layout and binds
     * the new view in one step.
     */
    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is detached and has no layout parameters taken from a
     * parent.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }
}
