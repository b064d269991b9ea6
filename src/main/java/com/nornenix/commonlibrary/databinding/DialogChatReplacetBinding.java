/*
 * Holds typed references to five views of the dialog_chat_replacet layout: an edit text, an image
 * view, a RelativeLayout, a RecyclerView and a text view. The static inflate methods create a new
 * tree from that layout, and bind wraps a tree that already exists. Both routes go through the
 * data binding library, which creates the concrete subclass and passes in the found views. The
 * overloads without a component argument supply the default component and forward to the
 * deprecated ones.
 */
package com.nornenix.commonlibrary.databinding;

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

import com.nornenix.commonlibrary.R;

public abstract class DialogChatReplacetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSearch;

  /**
   * Keeps each view as given in a final field. The subclass supplies the views in this exact
   * order, so changing the parameter list requires changing its casts.
   */
  public DialogChatReplacetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearchIcon, RelativeLayout rlSearch, RecyclerView rvContent,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DialogChatReplacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned tree is not
    // added to it. With true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatReplacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatReplacetBinding>inflateInternal(inflater, R.layout.dialog_chat_replacet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatReplacetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatReplacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatReplacetBinding>inflateInternal(inflater, R.layout.dialog_chat_replacet, null, false, component);
  }

  /**
   * The view should be the root of a dialog_chat_replacet tree, because it is matched against that
   * layout id.
   */
  public static DialogChatReplacetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatReplacetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatReplacetBinding)bind(component, view, R.layout.dialog_chat_replacet);
  }
}
