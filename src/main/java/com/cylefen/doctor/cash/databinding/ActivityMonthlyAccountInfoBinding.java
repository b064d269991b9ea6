/*
 * Declares the twenty view references of the activity_monthly_account_info layout and the static
 * ways to obtain a binding for it. These include a coordinator and app bar, a search field with
 * its icon, a drop-down menu, a refreshable list and a set of text views. The inflate overloads
 * all reach inflateInternal with this layout id, and the shorter ones supply DataBindingUtil's
 * default component. bind casts the binding of an already inflated root to this type. A concrete
 * subclass locates the views and passes them to the protected constructor, which is the only place
 * the final fields are set.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;

/**
 * Binding for R.layout.activity_monthly_account_info.
 */
public abstract class ActivityMonthlyAccountInfoBinding extends ViewDataBinding {
  /**
   * Every field is public, final and marked NonNull, so callers reach views directly without
   * lookups or null checks.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout conRoot;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.LinearLayout llConverted;

  @NonNull
  public final android.widget.LinearLayout llNoConverted;

  @NonNull
  public final android.widget.LinearLayout llSource;

  /**
   * The field is typed as the base library's SingleDropDownMenu. Changing that view in the layout
   * also means changing this type, the constructor parameter and the cast in the concrete class.
   */
  @NonNull
  public final com.nornenix.baselibrary.view.SingleDropDownMenu myDropDownMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.nornenix.baselibrary.view.MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

  /**
   * The numbered TextView fields differ only by id. Their order here is the order of the
   * constructor parameters and of the slots that the concrete class passes.
   */
  @NonNull
  public final android.widget.TextView tvConverted1;

  @NonNull
  public final android.widget.TextView tvConverted2;

  @NonNull
  public final android.widget.TextView tvIncomeType;

  @NonNull
  public final android.widget.TextView tvNoConvertedPrice;

  @NonNull
  public final android.widget.TextView tvNoConvertedPrice1;

  @NonNull
  public final android.widget.TextView tvNoConvertedPrice2;

  @NonNull
  public final android.widget.TextView tvNoConvertedPrice3;

  @NonNull
  public final android.widget.TextView tvNoConvertedPrice4;

  @NonNull
  public final android.widget.TextView tvNoConvertedTime;

  /**
   * The twenty view parameters come in the same alphabetical-by-id order as the fields. Swapping
   * two of the same type, such as two TextViews, still compiles but binds each field to the wrong
   * view.
   */
  protected ActivityMonthlyAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout conRoot,
      android.widget.EditText etSearch,
      android.widget.ImageView ivSearch,
      android.widget.LinearLayout llConverted,
      android.widget.LinearLayout llNoConverted,
      android.widget.LinearLayout llSource,
      com.nornenix.baselibrary.view.SingleDropDownMenu myDropDownMenu,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.nornenix.baselibrary.view.MySwipeRefreshLayout swipeRefresh,
      com.nornenix.baselibrary.view.TitleLayout titleLayout,
      android.widget.TextView tvConverted1,
      android.widget.TextView tvConverted2,
      android.widget.TextView tvIncomeType,
      android.widget.TextView tvNoConvertedPrice,
      android.widget.TextView tvNoConvertedPrice1,
      android.widget.TextView tvNoConvertedPrice2,
      android.widget.TextView tvNoConvertedPrice3,
      android.widget.TextView tvNoConvertedPrice4,
      android.widget.TextView tvNoConvertedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.conRoot = conRoot;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llConverted = llConverted;
    this.llNoConverted = llNoConverted;
    this.llSource = llSource;
    this.myDropDownMenu = myDropDownMenu;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvConverted1 = tvConverted1;
    this.tvConverted2 = tvConverted2;
    this.tvIncomeType = tvIncomeType;
    this.tvNoConvertedPrice = tvNoConvertedPrice;
    this.tvNoConvertedPrice1 = tvNoConvertedPrice1;
    this.tvNoConvertedPrice2 = tvNoConvertedPrice2;
    this.tvNoConvertedPrice3 = tvNoConvertedPrice3;
    this.tvNoConvertedPrice4 = tvNoConvertedPrice4;
    this.tvNoConvertedTime = tvNoConvertedTime;
  }

  @NonNull
  public static ActivityMonthlyAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMonthlyAccountInfoBinding>inflateInternal(inflater, R.layout.activity_monthly_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthlyAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until a caller adds it.
    return ViewDataBinding.<ActivityMonthlyAccountInfoBinding>inflateInternal(inflater, R.layout.activity_monthly_account_info, null, false, component);
  }

  public static ActivityMonthlyAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthlyAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an inflated activity_monthly_account_info tree; the
    // result is cast to this binding type.
    return (ActivityMonthlyAccountInfoBinding)bind(component, view, R.layout.activity_monthly_account_info);
  }
}
