/*
 * Exposes the agree, article-links and cancel TextViews of dialog_privacy_notice as final fields.
 * Its static methods either bind an existing view or inflate the layout. Each overload calls
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_privacy_notice and casts the
 * result. The overloads without a component argument use DataBindingUtil's default component.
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
 * Holder for the views of R.layout.dialog_privacy_notice.
 */
public abstract class DialogPrivacyNoticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvArticleLinks;
    @NonNull
    public final TextView tvCancel;

    /**
     * The three views arrive already resolved from the layout; this constructor only stores them.
     */
    public DialogPrivacyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvArticleLinks, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvArticleLinks = tvArticleLinks;
        this.tvCancel = tvCancel;
    }

    /**
     * For a view already inflated from dialog_privacy_notice; uses the default component.
     */
    public static DialogPrivacyNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPrivacyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding by the layout id given here, which is why the cast to this
        // type holds.
        return (DialogPrivacyNoticeBinding)bind(component, view, R.layout.dialog_privacy_notice);
    }
    @Deprecated
    @NonNull
    public static DialogPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters.
        return (DialogPrivacyNoticeBinding)inflateInternal(inflater, R.layout.dialog_privacy_notice, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent; see the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root without container layout
        // parameters.
        return (DialogPrivacyNoticeBinding)inflateInternal(inflater, R.layout.dialog_privacy_notice, null, false, component);
    }
}
