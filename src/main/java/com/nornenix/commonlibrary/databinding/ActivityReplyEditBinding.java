/*
 * Abstract binding that holds final references to the EditText and TitleLayout of
 * activity_reply_edit. Its static bind and inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads. Those
 * call ViewDataBinding's bind or inflateInternal with R.layout.activity_reply_edit and cast the
 * result to this type.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.R;

public abstract class ActivityReplyEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The two views arrive from a subclass in this order, content field first and title second.
   */
  public ActivityReplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.titleLayout = titleLayout;
  }

  /**
   * Attaches to a view that is already inflated instead of creating one.
   */
  public static ActivityReplyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for R.layout.activity_reply_edit is this type.
    return (ActivityReplyEditBinding)bind(component, view, R.layout.activity_reply_edit);
  }

  @Deprecated
  @NonNull
  public static ActivityReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReplyEditBinding)inflateInternal(inflater, R.layout.activity_reply_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller places the returned root.
    return (ActivityReplyEditBinding)inflateInternal(inflater, R.layout.activity_reply_edit, null, false, component);
  }
}
