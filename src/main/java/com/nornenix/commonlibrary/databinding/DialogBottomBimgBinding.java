/*
 * Holds typed references to six views of the dialog_bottom_bimg layout: an image view, two buttons
 * and three text views. Callers get an instance in one of two ways. The static inflate methods
 * build a new view tree from the layout, and bind wraps a tree that has already been inflated.
 * Both paths go through the data binding library, which creates the concrete subclass and passes
 * the found views into the constructor.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public abstract class DialogBottomBimgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imContent;

  @NonNull
  public final Button ivClose;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button tvSureChoose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored as given in a final field. The subclass must pass the views in exactly
   * this parameter order, so reordering the parameters means reordering its casts too.
   */
  public DialogBottomBimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imContent, Button ivClose, TextView tvBottom, TextView tvContent,
      Button tvSureChoose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imContent = imContent;
    this.ivClose = ivClose;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvSureChoose = tvSureChoose;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned tree is not
   * added to it. With true, the tree is added to root.
   */
  @NonNull
  public static DialogBottomBimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomBimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBimgBinding>inflateInternal(inflater, R.layout.dialog_bottom_bimg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is placed in one.
   */
  @NonNull
  public static DialogBottomBimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomBimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBimgBinding>inflateInternal(inflater, R.layout.dialog_bottom_bimg, null, false, component);
  }

  /**
   * The view should be the root of an inflated dialog_bottom_bimg tree, because it is matched
   * against that layout id.
   */
  public static DialogBottomBimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomBimgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomBimgBinding)bind(component, view, R.layout.dialog_bottom_bimg);
  }
}
