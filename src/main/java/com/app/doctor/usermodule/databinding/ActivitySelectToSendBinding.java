/*
 * Declares the view references for the activity_select_to_send layout and the static factories
 * that inflate that layout or attach to it. Every factory ends in inflateInternal or bind with
 * that same layout id. DataBindingUtil's default component fills in when no component is passed. A
 * subclass maps the views into slots and hands them to the constructor below.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivitySelectToSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Fields are final and set only here. The views arrive by position, so the caller must pass them
   * in exactly this parameter order.
   */
  public ActivitySelectToSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearchIcon, RelativeLayout rlSearch, RecyclerView rvContent,
      TitleLayout titleLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySelectToSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the binding's root
    // is the inflated view itself.
    return ViewDataBinding.<ActivitySelectToSendBinding>inflateInternal(inflater, R.layout.activity_select_to_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent in this call.
    return ViewDataBinding.<ActivitySelectToSendBinding>inflateInternal(inflater, R.layout.activity_select_to_send, null, false, component);
  }

  public static ActivitySelectToSendBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectToSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_to_send.
    return (ActivitySelectToSendBinding)bind(component, view, R.layout.activity_select_to_send);
  }
}
