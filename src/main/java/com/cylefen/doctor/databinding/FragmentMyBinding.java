/*
 * Declares the typed binding for the fragment_my layout, exposing nineteen of its views as public
 * final fields. The constructor stores each view handed in by the generated subclass. The static
 * helpers either inflate fragment_my or bind a view already inflated from it. The short forms pass
 * DataBindingUtil's default component to the deprecated long forms.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final ItemLayoutView ilvAbout;
    @NonNull
    public final ItemLayoutView ilvFeedback;
    @NonNull
    public final ItemLayoutView ilvMyAssistant;
    @NonNull
    public final ItemLayoutView ilvServiceCenter;
    /**
     * Typed TextView, unlike the other ilv fields, which are ItemLayoutView, so ItemLayoutView
     * members are not reachable through it.
     */
    @NonNull
    public final TextView ilvTest;
    @NonNull
    public final ItemLayoutView ilvYq;
    @NonNull
    public final ImageView imHeadBj;
    @NonNull
    public final ImageView imInfoEdit;
    @NonNull
    public final MyRoundedImageView ivAvatar;
    @NonNull
    public final LinearLayout llModelRoot;
    @NonNull
    public final LinearLayout llServiceRoot;
    @NonNull
    public final LinearLayout llSet;
    @NonNull
    public final LinearLayout llSignin;
    /**
     * Both rlInfo and rlInviteDoctor are ConstraintLayout despite the rl prefix, so the subclass
     * must cast those slots to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rlInfo;
    @NonNull
    public final ConstraintLayout rlInviteDoctor;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvInfoEdit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStateX;

    /**
     * Parameters follow the fields' alphabetical declaration order. The subclass must pass views
     * in exactly this order: two same-typed views swapped, such as tvName and tvStateX, would
     * compile but bind the wrong view.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemLayoutView ilvAbout, ItemLayoutView ilvFeedback, ItemLayoutView ilvMyAssistant,
        ItemLayoutView ilvServiceCenter, TextView ilvTest, ItemLayoutView ilvYq,
        ImageView imHeadBj, ImageView imInfoEdit, MyRoundedImageView ivAvatar,
        LinearLayout llModelRoot, LinearLayout llServiceRoot, LinearLayout llSet,
        LinearLayout llSignin, ConstraintLayout rlInfo, ConstraintLayout rlInviteDoctor,
        RelativeLayout rlTitle, TextView tvInfoEdit, TextView tvName, TextView tvStateX) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ilvAbout = ilvAbout;
        this.ilvFeedback = ilvFeedback;
        this.ilvMyAssistant = ilvMyAssistant;
        this.ilvServiceCenter = ilvServiceCenter;
        this.ilvTest = ilvTest;
        this.ilvYq = ilvYq;
        this.imHeadBj = imHeadBj;
        this.imInfoEdit = imInfoEdit;
        this.ivAvatar = ivAvatar;
        this.llModelRoot = llModelRoot;
        this.llServiceRoot = llServiceRoot;
        this.llSet = llSet;
        this.llSignin = llSignin;
        this.rlInfo = rlInfo;
        this.rlInviteDoctor = rlInviteDoctor;
        this.rlTitle = rlTitle;
        this.tvInfoEdit = tvInfoEdit;
        this.tvName = tvName;
        this.tvStateX = tvStateX;
    }

    /**
     * Delegates with the default component; root may be null, and attachToRoot decides whether the
     * layout is added to it.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for a view already inflated from fragment_my.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_my and returns the binding generated for it.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is inflated detached.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding for the view and layout id is cast to this type.
        return (FragmentMyBinding)bind(bindingComponent, view, R.layout.fragment_my);
    }
}
