/*
 * Holds the prescription history screen's five views as public final fields and offers static bind
 * and inflate entry points. Every one of them resolves to
 * R.layout.activity_history_prescription_list. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one.
 */
package com.app.doctor.visits.databinding;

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

import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.cylefen.doctor.visits.R;

/**
 * Typed access to the activity_history_prescription_list layout: title, search box and the refreshable list of earlier prescriptions.
 */
public abstract class ActivityHistoryPrescriptionListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Called by the generated subclass with views already found by mapBindings. The fields are
   * final, so they stay fixed for the life of the binding.
   */
  public ActivityHistoryPrescriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout,
      EditText etSearch,
      TextView tvSearch,
      MySwipeRefreshLayout swipeRefresh,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.swipeRefresh = swipeRefresh;
    this.rvContent = rvContent;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityHistoryPrescriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryPrescriptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_history_prescription_list.
    return (ActivityHistoryPrescriptionListBinding) bind(component, view, R.layout.activity_history_prescription_list);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh view tree and returns the binding created for it; the cast relies on the
    // layout id passed here.
    return (ActivityHistoryPrescriptionListBinding) inflateInternal(inflater, R.layout.activity_history_prescription_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryPrescriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the root element's layout parameters are not applied by the
    // inflater, and the view is returned unattached.
    return (ActivityHistoryPrescriptionListBinding) inflateInternal(inflater, R.layout.activity_history_prescription_list, null, false, component);
  }
}
