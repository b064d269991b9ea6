/*
 * Gives typed access to four views of the herbs_activity_sign layout: a PaletteView, a TitleLayout
 * and two TextViews. The static inflate overloads inflate that layout, and the bind overloads wrap
 * a view already inflated from it. Both hand the layout id to ViewDataBinding and cast the result
 * to this type, and the constructor fills the public fields. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.PaletteView;

/**
 * Abstract: bind and inflate return the concrete binding that the data binding library creates for
 * herbs_activity_sign.
 */
public abstract class HerbsActivitySignBinding extends ViewDataBinding {
    @NonNull
    public final PaletteView paletteView;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvSure;

    /**
     * The fields are final and marked NonNull, so each view passed in must exist in the layout.
     * _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public HerbsActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PaletteView paletteView, TitleLayout titleLayout, TextView tvClear, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paletteView = paletteView;
        this.titleLayout = titleLayout;
        this.tvClear = tvClear;
        this.tvSure = tvSure;
    }

    /**
     * For a view inflated elsewhere. The cast in the two-argument form holds only when the view
     * came from herbs_activity_sign.
     */
    public static HerbsActivitySignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to
     * a parent.
     */
    @NonNull
    public static HerbsActivitySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HerbsActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
        return (HerbsActivitySignBinding)bind(component, view, R.layout.herbs_activity_sign);
    }

    @Deprecated
    @NonNull
    public static HerbsActivitySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and binds it in one step, which is why this
        // cast holds.
        return (HerbsActivitySignBinding)inflateInternal(inflater, R.layout.herbs_activity_sign, root, attachToRoot, component);
    }

    /**
     * With no parent, the returned root is unattached and has no layout params from a container.
     */
    @NonNull
    public static HerbsActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HerbsActivitySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HerbsActivitySignBinding)inflateInternal(inflater, R.layout.herbs_activity_sign, null, false, component);
    }
}
