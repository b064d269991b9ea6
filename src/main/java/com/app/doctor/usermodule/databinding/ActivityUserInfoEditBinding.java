/*
 * Gives typed access to the edit field and title view of activity_user_info_edit, and provides the
 * static entry points that create it. The inflate overloads pass the layout id to inflateInternal,
 * and the bind overloads pass it to the library's bind. When no component is given, both use
 * DataBindingUtil.getDefaultComponent(). The library returns the concrete subclass, and its
 * constructor supplies the two views.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_user_info_edit that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEdit;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The parameter order must match the subclass, which passes etEdit from slot 1 and titleLayout
   * from slot 2.
   */
  public ActivityUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEdit, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root itself.
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, null, false, component);
  }

  public static ActivityUserInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast expects view to be this layout's root.
    return (ActivityUserInfoEditBinding)bind(component, view, R.layout.activity_user_info_edit);
  }
}
