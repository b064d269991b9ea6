/*
 * Holds typed references to the six id-bearing views of the push-management layout: an ImageView,
 * a LinearLayout, a RelativeLayout, a TitleLayout and two text views. Static factories build the
 * binding. They call ViewDataBinding.bind for an existing view, or inflateInternal to inflate
 * R.layout.activity_push_manage, filling in DataBindingUtil's default component when none is
 * passed. The constructor receives the views from ActivityPushManageBindingImpl in the parameter
 * order shown.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.nornenix.baselibrary.view.TitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.activity_push_manage.
 */
public abstract class ActivityPushManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imPush;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlPush;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvIsopen;
    @NonNull
    public final TextView tvTitleList;

    /**
     * Assigns each view to its field with no check. The six view parameters must come in the same
     * order as slots 1 to 6 in the subclass.
     */
    public ActivityPushManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imPush, LinearLayout llRoot, RelativeLayout rlPush, TitleLayout titleLayout, TextView tvIsopen, TextView tvTitleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imPush = imPush;
        this.llRoot = llRoot;
        this.rlPush = rlPush;
        this.titleLayout = titleLayout;
        this.tvIsopen = tvIsopen;
        this.tvTitleList = tvTitleList;
    }

    /**
     * Binds an already-inflated activity_push_manage view, using the default component.
     */
    public static ActivityPushManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds with the default component. With attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding through ViewDataBinding.bind for this layout id and casts
     * the result; the component may be null.
     */
    @Deprecated
    public static ActivityPushManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPushManageBinding)bind(component, view, R.layout.activity_push_manage);
    }
    /**
     * All three- and four-argument inflate calls end here, in inflateInternal, which inflates and
     * binds in one step.
     */
    @Deprecated
    @NonNull
    public static ActivityPushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPushManageBinding)inflateInternal(inflater, R.layout.activity_push_manage, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is detached.
     */
    @NonNull
    public static ActivityPushManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityPushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPushManageBinding)inflateInternal(inflater, R.layout.activity_push_manage, null, false, component);
    }
}
