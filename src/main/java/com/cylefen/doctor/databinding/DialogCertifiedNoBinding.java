/*
 * Gives typed access to five views in dialog_certified_no: a close ImageView and four TextViews.
 * Static bind and inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions. Those versions pass
 * R.layout.dialog_certified_no to the ViewDataBinding base and cast the result to this type.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Holder for the views of R.layout.dialog_certified_no.
 */
public abstract class DialogCertifiedNoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvReReview;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvSwitchAccounts;

    /**
     * The concrete binding passes the views in this parameter order; each field is assigned once.
     */
    public DialogCertifiedNoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvReReview, TextView tvReason, TextView tvResult, TextView tvSwitchAccounts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvReReview = tvReReview;
        this.tvReason = tvReason;
        this.tvResult = tvResult;
        this.tvSwitchAccounts = tvSwitchAccounts;
    }

    /**
     * Binds an existing view of this dialog layout instead of inflating one.
     */
    public static DialogCertifiedNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCertifiedNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCertifiedNoBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base to build the binding for this layout id, then narrows the type.
        return (DialogCertifiedNoBinding)bind(component, view, R.layout.dialog_certified_no);
    }
    @Deprecated
    @NonNull
    public static DialogCertifiedNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout and creates its binding together.
        return (DialogCertifiedNoBinding)inflateInternal(inflater, R.layout.dialog_certified_no, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCertifiedNoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCertifiedNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attachToRoot leave placement of the dialog's root to the
        // caller.
        return (DialogCertifiedNoBinding)inflateInternal(inflater, R.layout.dialog_certified_no, null, false, component);
    }
}
