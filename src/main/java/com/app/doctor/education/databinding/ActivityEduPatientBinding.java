/*
 * Gives typed fields for the title, the search row, the swipe-refresh container and the article
 * list of one activity_edu_patient tree. The static methods resolve to ViewDataBinding's bind or
 * inflateInternal with this layout's id; that call chooses the concrete binding and each method
 * casts it back. Overloads lacking a component use DataBindingUtil's default.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_edu_patient: the title, the search row and the refreshable article list.
 */
public abstract class ActivityEduPatientBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The subclass passes the views in the order of the field names, llSearch to titleLayout, and
   * the constructor keeps them unchanged.
   */
  public ActivityEduPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  /**
   * The view must be the root of activity_edu_patient; the result is cast to this type.
   */
  @NonNull
  public static ActivityEduPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduPatientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEduPatientBinding)bind(component, view, R.layout.activity_edu_patient);
  }

  @NonNull
  public static ActivityEduPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEduPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as inflate(inflater, null, false) with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityEduPatientBinding)inflateInternal(inflater, R.layout.activity_edu_patient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEduPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false, so the caller must attach the returned tree itself.
    return (ActivityEduPatientBinding)inflateInternal(inflater, R.layout.activity_edu_patient, null, false, component);
  }
}
