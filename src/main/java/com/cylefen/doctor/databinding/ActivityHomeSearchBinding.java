/*
 * Gives typed access to the views of the activity_home_search layout, either by inflating the
 * layout or by attaching to a view tree that is already inflated. The final public fields hold ten
 * LinearLayouts, a NestedScrollView and the binding of an included search title layout, all set
 * once by the constructor. Inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those hand R.layout.activity_home_search
 * to ViewDataBinding.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

/**
 * Holds view references only; the subclass finds each view in the inflated tree and passes it to
 * the constructor.
 */
public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listFun;

  @NonNull
  public final LinearLayout listPat;

  @NonNull
  public final LinearLayout listRec;

  @NonNull
  public final LinearLayout listVis;

  @NonNull
  public final LinearLayout llFun;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llPat;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final NestedScrollView llScro;

  @NonNull
  public final LinearLayout llVis;

  /**
   * Binding of the included title layout rather than a View; the views inside that layout are
   * reached through this object.
   */
  @NonNull
  public final TitleLayoutSearchBinding search;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. Arguments are stored
   * in declared order into the fields of the same name, so a subclass must pass them in exactly
   * this order.
   */
  public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listFun, LinearLayout listPat, LinearLayout listRec, LinearLayout listVis,
      LinearLayout llFun, LinearLayout llHot, LinearLayout llNull, LinearLayout llPat,
      LinearLayout llRec, NestedScrollView llScro, LinearLayout llVis,
      TitleLayoutSearchBinding search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFun = listFun;
    this.listPat = listPat;
    this.listRec = listRec;
    this.listVis = listVis;
    this.llFun = llFun;
    this.llHot = llHot;
    this.llNull = llNull;
    this.llPat = llPat;
    this.llRec = llRec;
    this.llScro = llScro;
    this.llVis = llVis;
    this.search = search;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must place it in a hierarchy.
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }

  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for this layout id is an
    // ActivityHomeSearchBinding, so view should be the root of an inflated activity_home_search
    // layout.
    return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
  }
}
