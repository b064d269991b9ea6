/*
 * Gives typed access to the title bar, sliding tab strip and ViewPager in the activity_pending
 * layout. Callers create it through the bind or inflate overloads; the short forms add
 * DataBindingUtil's default component and forward to the deprecated forms, which pass this
 * layout's id to ViewDataBinding. The constructor only stores the views its subclass finds.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityPendingBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final SlidingTabLayout tl2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order matches the subclass's slot-based casts.
   */
  public ActivityPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, SlidingTabLayout tl2, ViewPager viewPager) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tl2 = tl2;
    this.viewPager = viewPager;
  }

  /**
   * Expects the root of an already inflated activity_pending layout.
   */
  public static ActivityPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is keyed by this layout's id.
    return (ActivityPendingBinding)bind(component, view, R.layout.activity_pending);
  }

  @Deprecated
  @NonNull
  public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pending and binds it in one step.
    return (ActivityPendingBinding)inflateInternal(inflater, R.layout.activity_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root to a container itself.
    return (ActivityPendingBinding)inflateInternal(inflater, R.layout.activity_pending, null, false, component);
  }
}
