/*
 * Binds the dialog_home layout: an image view and three text views, plus four nullable strings for
 * a background URL, a title, a button label and a content text. The setters are abstract, so a
 * concrete subclass decides how a new value is stored and when it reaches the views. The getters
 * return whatever the last setter call stored in the matching field. The static inflate overloads
 * build the views from R.layout.dialog_home, and bind wraps a view tree that has already been
 * inflated.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public abstract class DialogHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setBgUrl. The getter reads it, and so does the subclass when it refreshes
   * the views, so it must be assigned before a rebind runs.
   */
  @Bindable
  public String mBgUrl;

  @Bindable
  public String mTitle;

  @Bindable
  public String mBtnStr;

  @Bindable
  public String mContentStr;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount goes to the base class
   * and sets how many observable fields it tracks.
   */
  public DialogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvContent, TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the value in mBgUrl and schedule a view refresh, or getBgUrl and
   * the image view will show a stale value.
   */
  public abstract void setBgUrl(@Nullable String bgUrl);

  @Nullable
  public String getBgUrl() {
    return mBgUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBtnStr(@Nullable String btnStr);

  @Nullable
  public String getBtnStr() {
    return mBtnStr;
  }

  public abstract void setContentStr(@Nullable String contentStr);

  @Nullable
  public String getContentStr() {
    return mContentStr;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout params for the dialog's top view.
   */
  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the component instead of taking the
   * default.
   */
  @Deprecated
  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeBinding>inflateInternal(inflater, R.layout.dialog_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout attributes are not turned into parent layout
   * params until the caller adds it to a container.
   */
  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, which means the result is never attached to
    // anything.
    return ViewDataBinding.<DialogHomeBinding>inflateInternal(inflater, R.layout.dialog_home, null, false, component);
  }

  /**
   * The view must be the top of a dialog_home layout, because the deprecated overload casts the
   * result to this type.
   */
  public static DialogHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeBinding)bind(component, view, R.layout.dialog_home);
  }
}
