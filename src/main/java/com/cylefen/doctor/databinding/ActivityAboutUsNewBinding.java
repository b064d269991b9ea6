/*
 * Holds typed references to the views of R.layout.activity_about_us_new and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, filling in DataBindingUtil's default component when the caller gives none. The
 * constructor receives views that are already located and stores them in final fields, so each
 * reference is fixed for the binding's lifetime.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * The factories return a subclass such as ActivityAboutUsNewBindingImpl, which locates the views
 * and passes them to the constructor below.
 */
public abstract class ActivityAboutUsNewBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayoutView ilvAbout;

  @NonNull
  public final ItemLayoutView ilvAgreement;

  @NonNull
  public final ItemLayoutView ilvCancelAccount;

  @NonNull
  public final ItemLayoutView ilvCollectionList;

  @NonNull
  public final ItemLayoutView ilvPrivacyPolicy;

  @NonNull
  public final ItemLayoutView ilvSharedList;

  @NonNull
  public final ItemLayoutView ilvUpdate;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvIcp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come in alphabetical order by field name.
   */
  public ActivityAboutUsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayoutView ilvAbout, ItemLayoutView ilvAgreement, ItemLayoutView ilvCancelAccount,
      ItemLayoutView ilvCollectionList, ItemLayoutView ilvPrivacyPolicy,
      ItemLayoutView ilvSharedList, ItemLayoutView ilvUpdate, TitleLayout titleLayout,
      TextView tvCopyRight, TextView tvIcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilvAbout = ilvAbout;
    this.ilvAgreement = ilvAgreement;
    this.ilvCancelAccount = ilvCancelAccount;
    this.ilvCollectionList = ilvCollectionList;
    this.ilvPrivacyPolicy = ilvPrivacyPolicy;
    this.ilvSharedList = ilvSharedList;
    this.ilvUpdate = ilvUpdate;
    this.titleLayout = titleLayout;
    this.tvCopyRight = tvCopyRight;
    this.tvIcp = tvIcp;
  }

  @NonNull
  public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, so the view is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; component may be null and is passed through as a plain
    // Object.
    return ViewDataBinding.<ActivityAboutUsNewBinding>inflateInternal(inflater, R.layout.activity_about_us_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root view is detached.
    return ViewDataBinding.<ActivityAboutUsNewBinding>inflateInternal(inflater, R.layout.activity_about_us_new, null, false, component);
  }

  public static ActivityAboutUsNewBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed on the layout id and returns a ViewDataBinding; the cast narrows
    // it to this type.
    return (ActivityAboutUsNewBinding)bind(component, view, R.layout.activity_about_us_new);
  }
}
