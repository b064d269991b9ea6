/*
 * Exposes the fifteen views of the fragment_assistant_account layout, among them a search field, a
 * list, several texts and a no-data view, as final fields through the Android Data Binding
 * library. A binding is made either by inflating the layout with an inflate overload or by
 * wrapping an existing view with bind. The short overloads add DataBindingUtil's default component
 * and delegate to the deprecated overloads, which build the binding in ViewDataBinding.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;

public abstract class FragmentAssistantAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llAssistan;

  @NonNull
  public final LinearLayout llE;

  @NonNull
  public final RelativeLayout rlExplainT;

  @NonNull
  public final RelativeLayout rlExplainTitle;

  /**
   * Typed as a plain View, not a layout class, so callers can use only View methods on it, such as
   * visibility changes.
   */
  @NonNull
  public final View rlNoData;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvAssistan;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNameZl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLine1;

  /**
   * Fields are final and set only here, in the order the parameters list them; a subclass must
   * pass each view in that order or the wrong view reaches a field. _localFieldCount goes to the
   * parent for observer bookkeeping.
   */
  public FragmentAssistantAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivSearchIcon, LinearLayout llAssistan,
      LinearLayout llE, RelativeLayout rlExplainT, RelativeLayout rlExplainTitle, View rlNoData,
      RelativeLayout rlSearch, RecyclerView rvAssistan, TextView tvAdd, TextView tvIncome,
      TextView tvNameZl, TextView tvNum, TextView tvSearch, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.llAssistan = llAssistan;
    this.llE = llE;
    this.rlExplainT = rlExplainT;
    this.rlExplainTitle = rlExplainTitle;
    this.rlNoData = rlNoData;
    this.rlSearch = rlSearch;
    this.rvAssistan = rvAssistan;
    this.tvAdd = tvAdd;
    this.tvIncome = tvIncome;
    this.tvNameZl = tvNameZl;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static FragmentAssistantAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAssistantAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssistantAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_assistant_account and adds it to root only when attachToRoot is true; the
    // returned binding belongs to the inflated view either way.
    return ViewDataBinding.<FragmentAssistantAccountBinding>inflateInternal(inflater, R.layout.fragment_assistant_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAssistantAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root whose XML layout params are not applied, so
    // the caller places it.
    return ViewDataBinding.<FragmentAssistantAccountBinding>inflateInternal(inflater, R.layout.fragment_assistant_account, null, false, component);
  }

  public static FragmentAssistantAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssistantAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved for the fragment_assistant_account layout id, so the view must be
    // that layout's root for the cast to succeed.
    return (FragmentAssistantAccountBinding)bind(component, view, R.layout.fragment_assistant_account);
  }
}
