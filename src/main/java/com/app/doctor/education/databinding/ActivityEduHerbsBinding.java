/*
 * Gives typed fields for the title and the drop-down filter menu of one activity_edu_herbs tree.
 * Each bind or inflate overload passes this layout's id to ViewDataBinding's bind or
 * inflateInternal, which return the concrete binding for that id, cast here to this type. The
 * overloads that take no component use DataBindingUtil's default, so they act like the deprecated
 * ones with that value filled in.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.yyydjk.library.DropDownMenu;

/**
 * Views of activity_edu_herbs: the title and the attribute filter menu that holds the herb list.
 */
public abstract class ActivityEduHerbsBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Only stores what the subclass found; the fields are final, so a binding never points at a
   * second tree.
   */
  public ActivityEduHerbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.titleLayout = titleLayout;
  }

  /**
   * The view must be the root of activity_edu_herbs; the result is cast to this type.
   */
  @NonNull
  public static ActivityEduHerbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduHerbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEduHerbsBinding)bind(component, view, R.layout.activity_edu_herbs);
  }

  @NonNull
  public static ActivityEduHerbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload below with the default component; with attachToRoot false, a
    // non-null root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEduHerbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduHerbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityEduHerbsBinding)inflateInternal(inflater, R.layout.activity_edu_herbs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEduHerbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityEduHerbsBinding)inflateInternal(inflater, R.layout.activity_edu_herbs, null, false, component);
  }
}
