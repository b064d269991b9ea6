/*
 * Gives typed access to the nineteen id-bearing views of the activity_details_video layout. Among
 * them are three MyRoundedImageView avatars, a MySwipeRefreshLayout, a NestedScrollView, a
 * TitleLayout and ten text views. The subclass locates these views and hands them to the
 * constructor in field-name order. The inflate and bind overloads all resolve to
 * R.layout.activity_details_video, with DataBindingUtil's default component filled in when none is
 * passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityDetailsVideoBinding extends ViewDataBinding {

    /**
     * The three avatar fields share one type, so only the subclass's constructor call decides
     * which view lands in which field: slots 5, 7 and 9 go to avatars 1, 2 and 3.
     */
    @NonNull
    public final MyRoundedImageView imAvatar1;

    @NonNull
    public final MyRoundedImageView imAvatar2;

    @NonNull
    public final MyRoundedImageView imAvatar3;

    @NonNull
    public final ImageView imDial;

    @NonNull
    public final ImageView imImg;

    @NonNull
    public final LinearLayout llDial;

    /**
     * scrollView and swipeRefresh come from slots 3 and 2, right after the title in the layout's
     * id order.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvDial;

    @NonNull
    public final TextView tvImg;

    @NonNull
    public final TextView tvJiben1;

    @NonNull
    public final TextView tvJiben2;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvNameInfo1;

    @NonNull
    public final TextView tvNameJ;

    @NonNull
    public final TextView tvStopV;

    @NonNull
    public final TextView tvTime;

    /**
     * Takes nineteen views after the base arguments. Fifteen of them share just three types
     * (MyRoundedImageView, ImageView, TextView), so two swapped arguments of the same type compile
     * and bind the wrong views.
     */
    public ActivityDetailsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MyRoundedImageView imAvatar1, MyRoundedImageView imAvatar2,
                                          MyRoundedImageView imAvatar3, ImageView imDial, ImageView imImg,
                                          LinearLayout llDial, NestedScrollView scrollView,
                                          MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout,
                                          TextView tvDial, TextView tvImg, TextView tvJiben1, TextView tvJiben2,
                                          TextView tvName1, TextView tvName2, TextView tvNameInfo1,
                                          TextView tvNameJ, TextView tvStopV, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imAvatar1 = imAvatar1;
        this.imAvatar2 = imAvatar2;
        this.imAvatar3 = imAvatar3;
        this.imDial = imDial;
        this.imImg = imImg;
        this.llDial = llDial;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.titleLayout = titleLayout;
        this.tvDial = tvDial;
        this.tvImg = tvImg;
        this.tvJiben1 = tvJiben1;
        this.tvJiben2 = tvJiben2;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvNameInfo1 = tvNameInfo1;
        this.tvNameJ = tvNameJ;
        this.tvStopV = tvStopV;
        this.tvTime = tvTime;
    }

    /**
     * Goes to the component overload, inflating with no parent and without attaching.
     */
    @NonNull
    public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot on; when attachToRoot is false, LayoutInflater still takes
     * layout params from root.
     */
    @NonNull
    public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsVideoBinding>inflateInternal(inflater, R.layout.activity_details_video, null, false, component);
    }

    /**
     * inflateInternal inflates R.layout.activity_details_video through the given component and
     * returns the binding typed as this class.
     */
    @Deprecated
    @NonNull
    public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsVideoBinding>inflateInternal(inflater, R.layout.activity_details_video, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityDetailsVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result; the layout id passed tells the base class which binding to
     * produce.
     */
    @Deprecated
    public static ActivityDetailsVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailsVideoBinding)bind(component, view, R.layout.activity_details_video);
    }
}
