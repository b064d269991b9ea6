/*
 * Holds typed references to the list view and two text views of dialog_select_fu_num, and offers
 * static factories that either inflate that layout or wrap an already inflated view. The short
 * overloads fill in DataBindingUtil's default component and forward to the component-taking ones,
 * which hand the layout id to ViewDataBinding. The concrete subclass supplies the views to the
 * constructor.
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
 * Typed handles to the views of R.layout.dialog_select_fu_num.
 */
public abstract class DialogSelectFuNumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views handed in by the subclass; the fields are final, so each binding keeps the
   * same view objects for its whole life.
   */
  public DialogSelectFuNumBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectFuNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFuNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectFuNumBinding>inflateInternal(inflater, R.layout.dialog_select_fu_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectFuNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not applied against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFuNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectFuNumBinding>inflateInternal(inflater, R.layout.dialog_select_fu_num, null, false, component);
  }

  public static DialogSelectFuNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectFuNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the shared lookup in ViewDataBinding resolves to the binding for
    // dialog_select_fu_num.
    return (DialogSelectFuNumBinding)bind(component, view, R.layout.dialog_select_fu_num);
  }
}
