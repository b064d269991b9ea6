/*
 * Typed binding for the fragment_communication_kefu layout that exposes one FrameLayout,
 * rongContent. Each static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_communication_kefu. The overloads that have no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The subclass supplies the view
 * once through the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public abstract class FragmentCommunicationKefuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rongContent;

  /**
   * Receives the FrameLayout already found by the subclass. The local field count passes straight
   * to the base class.
   */
  public FragmentCommunicationKefuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rongContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rongContent = rongContent;
  }

  /**
   * Binds a view that is already inflated instead of inflating the layout.
   */
  public static FragmentCommunicationKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationKefuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunicationKefuBinding)bind(component, view, R.layout.fragment_communication_kefu);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root at once.
    return (FragmentCommunicationKefuBinding)inflateInternal(inflater, R.layout.fragment_communication_kefu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentCommunicationKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCommunicationKefuBinding)inflateInternal(inflater, R.layout.fragment_communication_kefu, null, false, component);
  }
}
