/*
 * Holds typed references to the five views of the activity_visiting_chat layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The overloads
 * without a component fill in the default binding component and forward to the overloads that take
 * one. Those call into ViewDataBinding with the layout id. bind follows the same path for an
 * existing view. A subclass fills the fields once, in the constructor, and they are final after
 * that.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cylefen.doctor.R;

public abstract class ActivityVisitingChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvArchives;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Stores views the subclass has already located; the parameter order here, not the order of
   * views in the layout, decides which argument lands in which field.
   */
  public ActivityVisitingChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvArchives, TextView tvTab1, TextView tvTab2, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvArchives = tvArchives;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityVisitingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_visiting_chat under root, and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityVisitingChatBinding>inflateInternal(inflater, R.layout.activity_visiting_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityVisitingChatBinding>inflateInternal(inflater, R.layout.activity_visiting_chat, null, false, component);
  }

  public static ActivityVisitingChatBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitingChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_visiting_chat.
    return (ActivityVisitingChatBinding)bind(component, view, R.layout.activity_visiting_chat);
  }
}
