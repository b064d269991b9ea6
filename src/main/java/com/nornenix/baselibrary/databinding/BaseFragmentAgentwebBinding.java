/*
 * Declares the three views of base_fragment_agentweb as final fields and provides factories that
 * either inflate that layout or wrap an existing view. The four inflate overloads converge on
 * inflateInternal with R.layout.base_fragment_agentweb, and the two shorter ones fill in
 * DataBindingUtil's default component. bind does the same for a view tree that already exists. The
 * subclass finds and casts the views, then passes them to the constructor, which only stores them.
 */
package com.nornenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Holds the views of the layout base_fragment_agentweb.
*/
public abstract class BaseFragmentAgentwebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final View viewFeedbackStatus;

  /**
   * The parent receives the root and local field count first; the three view fields are set after
   * it.
   */
  public BaseFragmentAgentwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TitleLayout titleLayout, View viewFeedbackStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.titleLayout = titleLayout;
    this.viewFeedbackStatus = viewFeedbackStatus;
  }

  @NonNull
  public static BaseFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentAgentwebBinding>inflateInternal(inflater, R.layout.base_fragment_agentweb, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentAgentwebBinding>inflateInternal(inflater, R.layout.base_fragment_agentweb, null, false, component);
  }

  public static BaseFragmentAgentwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentAgentwebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from base_fragment_agentweb.
    return (BaseFragmentAgentwebBinding)bind(component, view, R.layout.base_fragment_agentweb);
  }
}
