/*
 * Holds typed references to nine views of the dialog_bottom_list layout: an edit text, a
 * LinearLayout, a RecyclerView, two buttons and four text views. New instances come from the
 * static inflate methods, which build the tree from the layout. bind wraps a tree that was
 * inflated elsewhere. In both cases the data binding library creates the concrete subclass and
 * calls the constructor with the found views. The short overloads fill in the default component
 * and forward to the deprecated overloads that take one.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.commonlibrary.R;

public abstract class DialogBottomListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustom;

  @NonNull
  public final Button ivClose;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final Button tvSureChoose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given in a final field. The subclass passes the nine views in this exact
   * order, so any change to the parameter list must be mirrored in its casts.
   */
  public DialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCustom, Button ivClose, LinearLayout llCustom, RecyclerView rvContent,
      TextView tvBottom, TextView tvContent, TextView tvSure, Button tvSureChoose,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustom = etCustom;
    this.ivClose = ivClose;
    this.llCustom = llCustom;
    this.rvContent = rvContent;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvSureChoose = tvSureChoose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned tree stays
    // detached. With true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent at all, so the root view has no container layout parameters until it is
    // placed somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, null, false, component);
  }

  /**
   * The view should be the root of a dialog_bottom_list tree, since it is matched against that
   * layout id.
   */
  public static DialogBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomListBinding)bind(component, view, R.layout.dialog_bottom_list);
  }
}
