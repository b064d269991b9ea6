/*
 * Gives typed access to the five views of activity_colleage_medical_case that carry ids: an
 * EditText, a TextView, a RecyclerView, a MySwipeRefreshLayout and a TitleLayout. Every static
 * inflate and bind method passes this layout's resource id to the data binding library. The
 * library returns the concrete subclass, which finds the views and hands them to the constructor
 * here.
 */
package com.app.doctor.usermodule.databinding;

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

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_colleage_medical_case that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityColleageMedicalCaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * The view parameters arrive in the order the subclass reads them from its slot array, so adding
   * or reordering a view means changing both classes together.
   */
  public ActivityColleageMedicalCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates inside a parent; attachToRoot means the same as in LayoutInflater.inflate. Uses the
   * default component, which stays null unless the app has set one through DataBindingUtil.
   */
  @NonNull
  public static ActivityColleageMedicalCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColleageMedicalCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColleageMedicalCaseBinding>inflateInternal(inflater, R.layout.activity_colleage_medical_case, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, layout params declared on the XML root are not resolved, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityColleageMedicalCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColleageMedicalCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityColleageMedicalCaseBinding>inflateInternal(inflater, R.layout.activity_colleage_medical_case, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, because the library picks the binder by
   * the layout id passed below.
   */
  public static ActivityColleageMedicalCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColleageMedicalCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColleageMedicalCaseBinding)bind(component, view, R.layout.activity_colleage_medical_case);
  }
}
