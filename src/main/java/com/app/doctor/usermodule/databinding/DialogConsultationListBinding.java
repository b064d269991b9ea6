/*
 * Gives typed access to the close icon and recycler of the dialog_consultation_list layout, and
 * provides the static ways to create it. The inflate overloads pass the layout id to
 * inflateInternal, and the bind overloads pass it to the library's bind. When no component is
 * given, both use DataBindingUtil.getDefaultComponent(). The library returns the concrete
 * subclass, and its constructor supplies the two views.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;

/**
 * Views of dialog_consultation_list that the screen reaches, each assigned once in the constructor.
 */
public abstract class DialogConsultationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The parameter order must match the subclass, which passes ivClose from slot 1 and rvContent
   * from slot 2.
   */
  public DialogConsultationListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvContent = rvContent;
  }

  @NonNull
  public static DialogConsultationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsultationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true the tree is also added to
    // root.
    return ViewDataBinding.<DialogConsultationListBinding>inflateInternal(inflater, R.layout.dialog_consultation_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsultationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is returned detached and without container layout params.
    return ViewDataBinding.<DialogConsultationListBinding>inflateInternal(inflater, R.layout.dialog_consultation_list, null, false, component);
  }

  public static DialogConsultationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsultationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast expects view to be the root of this layout.
    return (DialogConsultationListBinding)bind(component, view, R.layout.dialog_consultation_list);
  }
}
