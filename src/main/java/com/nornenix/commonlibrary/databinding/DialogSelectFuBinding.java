/*
 * Holds final references to the RecyclerView and two TextViews of R.layout.dialog_select_fu and
 * provides static creation paths. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a view tree already inflated from the layout.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_select_fu.
 */
public abstract class DialogSelectFuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found by id; _localFieldCount sizes the observer table in
   * ViewDataBinding.
   */
  public DialogSelectFuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, whichever one DataBindingUtil.setDefaultComponent last
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a non-null root only borrows its layout
    // parameters.
    return ViewDataBinding.<DialogSelectFuBinding>inflateInternal(inflater, R.layout.dialog_select_fu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not applied and the caller must attach the
    // view.
    return ViewDataBinding.<DialogSelectFuBinding>inflateInternal(inflater, R.layout.dialog_select_fu, null, false, component);
  }

  public static DialogSelectFuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectFuBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.dialog_select_fu, because the result is cast to
    // this type.
    return (DialogSelectFuBinding)bind(component, view, R.layout.dialog_select_fu);
  }
}
