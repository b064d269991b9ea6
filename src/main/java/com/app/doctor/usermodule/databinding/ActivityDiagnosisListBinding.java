/*
 * Holds typed references to the views of the activity_diagnosis_list layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_diagnosis_list. ActivityDiagnosisListBindingImpl finds the views and passes
 * them up through the constructor, which fills the final fields.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
 * Views of activity_diagnosis_list that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDiagnosisListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores views the subclass has already located. The subclass passes 0 as the local field count
   * because this layout observes no fields.
   */
  public ActivityDiagnosisListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RelativeLayout rlSearch, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * This is the usual inflate path. It forwards to the component overload with
   * DataBindingUtil.getDefaultComponent(). As with LayoutInflater, root supplies layout
   * parameters, and when attachToRoot is true root also becomes the parent of the inflated tree.
   */
  @NonNull
  public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component, which supplies the default component
   * to this one.
   */
  @NonNull
  @Deprecated
  public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisListBinding>inflateInternal(inflater, R.layout.activity_diagnosis_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not added to
   * any container. The caller must add it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisListBinding>inflateInternal(inflater, R.layout.activity_diagnosis_list, null, false, component);
  }

  /**
   * Wraps a view that is the root of an already inflated activity_diagnosis_list, using the
   * default component.
   */
  public static ActivityDiagnosisListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed to bind selects this binding class.
   */
  @Deprecated
  public static ActivityDiagnosisListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiagnosisListBinding)bind(component, view, R.layout.activity_diagnosis_list);
  }
}
