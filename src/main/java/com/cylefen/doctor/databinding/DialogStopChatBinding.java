/*
 * Exposes four TextViews of dialog_stop_chat (amount, confirm, confirm receipt and free-ask
 * consultation) as final fields. Static helpers inflate that layout or bind an existing view from
 * it. All overloads reach ViewDataBinding.bind or inflateInternal with R.layout.dialog_stop_chat
 * and cast the returned binding to this type. Overloads without a component use DataBindingUtil's
 * default component.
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
 * Holder for the views of R.layout.dialog_stop_chat.
 */
public abstract class DialogStopChatBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvConfirmReceipt;
    @NonNull
    public final TextView tvFreeAskConsultation;

    /**
     * Stores views the subclass already located; _localFieldCount is forwarded to ViewDataBinding
     * unchanged.
     */
    public DialogStopChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvConfirm, TextView tvConfirmReceipt, TextView tvFreeAskConsultation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvConfirm = tvConfirm;
        this.tvConfirmReceipt = tvConfirmReceipt;
        this.tvFreeAskConsultation = tvFreeAskConsultation;
    }

    /**
     * Binds a view already inflated from dialog_stop_chat, with the default component.
     */
    public static DialogStopChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogStopChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogStopChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id argument picks this layout's binding, so the cast to this type is valid.
        return (DialogStopChatBinding)bind(component, view, R.layout.dialog_stop_chat);
    }
    @Deprecated
    @NonNull
    public static DialogStopChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root contributes only layout parameters and does not receive
        // the new view.
        return (DialogStopChatBinding)inflateInternal(inflater, R.layout.dialog_stop_chat, root, attachToRoot, component);
    }
    @NonNull
    public static DialogStopChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogStopChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root has no container layout
        // parameters.
        return (DialogStopChatBinding)inflateInternal(inflater, R.layout.dialog_stop_chat, null, false, component);
    }
}
