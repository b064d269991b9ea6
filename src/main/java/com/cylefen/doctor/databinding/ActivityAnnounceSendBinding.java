/*
 * Declares the typed view holder for the activity_announce_send layout, with one final field for
 * each view that has an id. The fields are filled once through the constructor. Static bind and
 * inflate factories produce the binding. Every factory ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_announce_send, and the overloads without a component
 * argument first fetch DataBindingUtil.getDefaultComponent(). Callers get a concrete subclass back
 * and read views from the fields instead of calling findViewById.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityAnnounceSendBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView imPhoto0;
    @NonNull
    public final ImageView imSelect;
    @NonNull
    public final ImageView ivPhoto1;
    @NonNull
    public final ImageView ivPhoto2;
    @NonNull
    public final ImageView ivPhoto3;
    @NonNull
    public final ImageView ivPhoto4;
    @NonNull
    public final ImageView ivPhotoC1;
    @NonNull
    public final ImageView ivPhotoC2;
    @NonNull
    public final ImageView ivPhotoC3;
    @NonNull
    public final ImageView ivPhotoC4;
    @NonNull
    public final LinearLayout llAllC;
    @NonNull
    public final LinearLayout llSendT;
    @NonNull
    public final RelativeLayout rlPhoto0;
    @NonNull
    public final RelativeLayout rlPhoto1;
    @NonNull
    public final RelativeLayout rlPhoto2;
    @NonNull
    public final RelativeLayout rlPhoto3;
    @NonNull
    public final RelativeLayout rlPhoto4;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCountTips;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final View viewT;

    /**
     * Stores each view argument unchanged in the field of the same name, after the first three
     * arguments go to ViewDataBinding. A subclass supplies the views by casting slots of its
     * bindings array. The argument's position in this list, not its slot number there, decides
     * which field it fills, so swapping two ImageView arguments would compile and put each view in
     * the other's field.
     */
    public ActivityAnnounceSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText etContent, ImageView imPhoto0, ImageView imSelect, ImageView ivPhoto1,
                                          ImageView ivPhoto2, ImageView ivPhoto3, ImageView ivPhoto4, ImageView ivPhotoC1,
                                          ImageView ivPhotoC2, ImageView ivPhotoC3, ImageView ivPhotoC4, LinearLayout llAllC,
                                          LinearLayout llSendT, RelativeLayout rlPhoto0, RelativeLayout rlPhoto1,
                                          RelativeLayout rlPhoto2, RelativeLayout rlPhoto3, RelativeLayout rlPhoto4,
                                          TitleLayout titleLayout, TextView tvCount, TextView tvCountTips, TextView tvSelect,
                                          TextView tvSend, View viewT) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imPhoto0 = imPhoto0;
        this.imSelect = imSelect;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.ivPhoto4 = ivPhoto4;
        this.ivPhotoC1 = ivPhotoC1;
        this.ivPhotoC2 = ivPhotoC2;
        this.ivPhotoC3 = ivPhotoC3;
        this.ivPhotoC4 = ivPhotoC4;
        this.llAllC = llAllC;
        this.llSendT = llSendT;
        this.rlPhoto0 = rlPhoto0;
        this.rlPhoto1 = rlPhoto1;
        this.rlPhoto2 = rlPhoto2;
        this.rlPhoto3 = rlPhoto3;
        this.rlPhoto4 = rlPhoto4;
        this.titleLayout = titleLayout;
        this.tvCount = tvCount;
        this.tvCountTips = tvCountTips;
        this.tvSelect = tvSelect;
        this.tvSend = tvSend;
        this.viewT = viewT;
    }

    /**
     * Wraps an already inflated view, which should be the root of activity_announce_send, using
     * the default binding component.
     */
    public static ActivityAnnounceSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout into a new view tree. With attachToRoot true the tree is added to root;
     * otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static ActivityAnnounceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind to this type, passing this layout's id so bind
     * knows which layout the view comes from.
     */
    @Deprecated
    public static ActivityAnnounceSendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnnounceSendBinding)bind(component, view, R.layout.activity_announce_send);
    }
    /**
     * Delegates to inflateInternal with this layout's id and casts the returned binding to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ActivityAnnounceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAnnounceSendBinding)inflateInternal(inflater, R.layout.activity_announce_send, root, attachToRoot, component);
    }
    /**
     * Convenience form for inflating without a parent, resolved through the default component and
     * the overload below.
     */
    @NonNull
    public static ActivityAnnounceSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view is detached and the
     * caller must add it, for example through setContentView.
     */
    @Deprecated
    @NonNull
    public static ActivityAnnounceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAnnounceSendBinding)inflateInternal(inflater, R.layout.activity_announce_send, null, false, component);
    }
}
