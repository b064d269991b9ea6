/*
 * Gives typed access to the fifteen id-bearing views of the activity_course_management layout, a
 * mix of image views, linear layouts, text views and a TitleLayout. The subclass locates the views
 * and passes them to the constructor, whose parameters follow field-name order rather than layout
 * order. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component, then call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_course_management.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityCourseManagementBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imOpen;

    @NonNull
    public final ImageView imQue;

    @NonNull
    public final ImageView imR;

    @NonNull
    public final LinearLayout llGone;

    @NonNull
    public final LinearLayout llInfo;

    /**
     * Holds a TextView, filled by the subclass from bindings slot 15, the last id in its mapping.
     */
    @NonNull
    public final TextView llLevelInfo;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvLevelInfo;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemindStr;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Stores each view as given. Many parameters share the TextView type, so passing two of them
     * in the wrong order would still compile and would put the wrong view in each field.
     */
    public ActivityCourseManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imOpen, ImageView imQue, ImageView imR, LinearLayout llGone, LinearLayout llInfo, TextView llLevelInfo, LinearLayout llPrice, TitleLayout titleLayout, TextView tvLevelInfo, TextView tvLevelName, TextView tvPrice, TextView tvRemindStr, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imOpen = imOpen;
        this.imQue = imQue;
        this.imR = imR;
        this.llGone = llGone;
        this.llInfo = llInfo;
        this.llLevelInfo = llLevelInfo;
        this.llPrice = llPrice;
        this.titleLayout = titleLayout;
        this.tvLevelInfo = tvLevelInfo;
        this.tvLevelName = tvLevelName;
        this.tvPrice = tvPrice;
        this.tvRemindStr = tvRemindStr;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    /**
     * Routes through the component overload, which inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityCourseManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Keeps root and attachToRoot; with attachToRoot false, LayoutInflater still uses root for the
     * new view's layout params.
     */
    @NonNull
    public static ActivityCourseManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseManagementBinding>inflateInternal(inflater, R.layout.activity_course_management, null, false, component);
    }

    /**
     * Both inflate paths end here or in the overload above, each naming
     * R.layout.activity_course_management, so the returned object matches this class.
     */
    @Deprecated
    @NonNull
    public static ActivityCourseManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseManagementBinding>inflateInternal(inflater, R.layout.activity_course_management, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout; the base bind result is cast to this type.
     */
    public static ActivityCourseManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseManagementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCourseManagementBinding)bind(component, view, R.layout.activity_course_management);
    }
}
