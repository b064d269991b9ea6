/*
 * Declares the binding for the activity_bank_list layout, holding final references to a keyword
 * input, a RecyclerView, a swipe-refresh container, the title bar and a count label, with no
 * bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_bank_list, and bind casts the base result for an existing view; the
 * non-deprecated forms supply DataBindingUtil.getDefaultComponent().
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityBankListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeywordB;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvBankNum;

  /**
   * Called by the subclass with views already located; each reference is final and set once here.
   */
  public ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeywordB, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh,
      TitleLayout titleLayout, TextView tvBankNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywordB = etKeywordB;
    this.rvContent = rvContent;
    // swipeRefresh uses MySwipeRefreshLayout from the base library rather than the platform class.
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvBankNum = tvBankNum;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, null, false, component);
  }

  public static ActivityBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bank_list.
    return (ActivityBankListBinding)bind(component, view, R.layout.activity_bank_list);
  }
}
