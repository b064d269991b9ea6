/*
 * Exposes the four TextViews of the dialog_layout_settings layout as final fields. Static entry
 * points either inflate that layout or attach to a view already inflated from it. Every overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.dialog_layout_settings, and passes
 * DataBindingUtil's default component when the caller supplies none. The result is cast to this
 * type, and a concrete subclass such as DialogLayoutSettingsBindingImpl fills the fields.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.dialog_layout_settings.
 */
public abstract class DialogLayoutSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvLarge;
    @NonNull
    public final TextView tvSmall;
    @NonNull
    public final TextView tvSmallX;

    /**
     * Subclasses pass in views they have already found in the layout. _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    public DialogLayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDefault, TextView tvLarge, TextView tvSmall, TextView tvSmallX) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDefault = tvDefault;
        this.tvLarge = tvLarge;
        this.tvSmall = tvSmall;
        this.tvSmallX = tvSmallX;
    }

    /**
     * Attaches to an existing view from dialog_layout_settings and uses the default component.
     */
    public static DialogLayoutSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLayoutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed here selects this layout's binding
        // class.
        return (DialogLayoutSettingsBinding)bind(component, view, R.layout.dialog_layout_settings);
    }
    @Deprecated
    @NonNull
    public static DialogLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLayoutSettingsBinding)inflateInternal(inflater, R.layout.dialog_layout_settings, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no layout
        // parameters from a container.
        return (DialogLayoutSettingsBinding)inflateInternal(inflater, R.layout.dialog_layout_settings, null, false, component);
    }
}
