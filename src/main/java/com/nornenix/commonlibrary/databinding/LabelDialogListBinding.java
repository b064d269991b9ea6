/*
 * Exposes the label dialog list layout's TagFlowLayout and three TextViews as public final fields,
 * set once by the constructor from views a subclass looks up. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal with R.layout.label_dialog_list. The bind
 * overloads wrap a view already inflated from it.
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
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout;

/**
 * Typed handles to the views of R.layout.label_dialog_list.
 */
public abstract class LabelDialogListBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the casts in LabelDialogListBindingImpl: flLabel, tvCancel, tvSure,
   * tvTitle.
   */
  public LabelDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount, TagFlowLayout flLabel, TextView tvCancel, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLabel = flLabel;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LabelDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached but laid out with root's
    // parameters; with true, it is added to root.
    return ViewDataBinding.<LabelDialogListBinding>inflateInternal(inflater, R.layout.label_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static LabelDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<LabelDialogListBinding>inflateInternal(inflater, R.layout.label_dialog_list, null, false, component);
  }

  public static LabelDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a label_dialog_list inflation; the result is cast to this type.
    return (LabelDialogListBinding)bind(component, view, R.layout.label_dialog_list);
  }
}
