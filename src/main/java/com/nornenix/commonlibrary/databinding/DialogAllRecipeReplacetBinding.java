/*
 * Abstract holder for dialog_all_recipe_replacet: a RecyclerView and the TextViews tvLeft and
 * tvRight, stored as final fields. All inflate overloads reach inflateInternal with this layout id
 * and fill in DataBindingUtil.getDefaultComponent() when no component is given. bind creates the
 * binding for a view already inflated from the layout.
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
 * Typed handles to the views of R.layout.dialog_all_recipe_replacet.
 */
public abstract class DialogAllRecipeReplacetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Each field is assigned exactly once here and is final, so a binding cannot be pointed at other
   * views later.
   */
  public DialogAllRecipeReplacetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogAllRecipeReplacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllRecipeReplacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllRecipeReplacetBinding>inflateInternal(inflater, R.layout.dialog_all_recipe_replacet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllRecipeReplacetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllRecipeReplacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned binding's root stays detached until the caller adds
    // it.
    return ViewDataBinding.<DialogAllRecipeReplacetBinding>inflateInternal(inflater, R.layout.dialog_all_recipe_replacet, null, false, component);
  }

  public static DialogAllRecipeReplacetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllRecipeReplacetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_all_recipe_replacet.
    return (DialogAllRecipeReplacetBinding)bind(component, view, R.layout.dialog_all_recipe_replacet);
  }
}
