/*
 * Holds direct references to twenty-one views of the fragment_education layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the ViewDataBinding helpers bind or inflateInternal and passes
 * R.layout.fragment_education, so the data binding library can build the binding class registered
 * for that layout. Overloads without a component argument fill in DataBindingUtil's default
 * component. The view fields are final and set once in the constructor, so a subclass must resolve
 * every view before calling it. The class declares no bindable variables, so callers use it only
 * to reach views.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class FragmentEducationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivPrescription1;
    @NonNull
    public final ImageView ivPrescription2;
    @NonNull
    public final ImageView ivPrescription3;
    @NonNull
    public final LinearLayout llBook;
    @NonNull
    public final FrameLayout llFragmentcontent;
    @NonNull
    public final LinearLayout llHerbs;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final LinearLayout llMoreTodo;
    @NonNull
    public final LinearLayout llRecipe;
    @NonNull
    public final RelativeLayout rlCollection;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvPrescription1;
    @NonNull
    public final TextView tvPrescription2;
    @NonNull
    public final TextView tvPrescription3;
    @NonNull
    public final TextView tvStrCollectionNum;
    @NonNull
    public final TextView tvToduTitle;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine0;
    @NonNull
    public final View viewLine2;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
     * fields. FragmentEducationBindingImpl passes 0 because it watches no observable fields.
     */
    public FragmentEducationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg,
            ImageView ivPrescription1, ImageView ivPrescription2, ImageView ivPrescription3, LinearLayout llBook,
            FrameLayout llFragmentcontent, LinearLayout llHerbs, LinearLayout llIcon, LinearLayout llMoreTodo,
            LinearLayout llRecipe, RelativeLayout rlCollection, RelativeLayout rlSearch, TitleLayout titleLayout,
            TextView tvPrescription1, TextView tvPrescription2, TextView tvPrescription3, TextView tvStrCollectionNum,
            TextView tvToduTitle, View viewLine, View viewLine0, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivPrescription1 = ivPrescription1;
        this.ivPrescription2 = ivPrescription2;
        this.ivPrescription3 = ivPrescription3;
        this.llBook = llBook;
        this.llFragmentcontent = llFragmentcontent;
        this.llHerbs = llHerbs;
        this.llIcon = llIcon;
        this.llMoreTodo = llMoreTodo;
        this.llRecipe = llRecipe;
        this.rlCollection = rlCollection;
        this.rlSearch = rlSearch;
        this.titleLayout = titleLayout;
        this.tvPrescription1 = tvPrescription1;
        this.tvPrescription2 = tvPrescription2;
        this.tvPrescription3 = tvPrescription3;
        this.tvStrCollectionNum = tvStrCollectionNum;
        this.tvToduTitle = tvToduTitle;
        this.viewLine = viewLine;
        this.viewLine0 = viewLine0;
        this.viewLine2 = viewLine2;
    }

    /**
     * Attaches to a view that was already inflated from fragment_education, using the default
     * binding component. The layout id tells the library which binding to create for the view.
     */
    public static FragmentEducationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEducationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping fragment_education to a FragmentEducationBinding
        // subclass, such as FragmentEducationBindingImpl.
        return (FragmentEducationBinding)bind(component, view, R.layout.fragment_education);
    }

    /**
     * Inflates the layout and adds it to root only when attachToRoot is true. With a null root,
     * LayoutInflater has no parent, so it ignores attachToRoot and applies no parent layout
     * params.
     */
    @NonNull
    public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, the same as passing a null root and false.
     */
    @NonNull
    public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil and returns the binding for the
        // inflated root, which this method narrows to the abstract type.
        return (FragmentEducationBinding)inflateInternal(inflater, R.layout.fragment_education, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEducationBinding)inflateInternal(inflater, R.layout.fragment_education, null, false, component);
    }
}
