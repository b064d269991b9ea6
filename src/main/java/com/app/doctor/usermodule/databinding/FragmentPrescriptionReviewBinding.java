/*
 * Declares typed handles to the list and its pull-to-refresh container in
 * fragment_prescription_review, and the static ways to get a binding for that layout. inflate
 * builds the views, and bind wraps a tree that already exists. Each overload without a component
 * forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

/**
 * Views of fragment_prescription_review that the screen reaches, each assigned once in the constructor.
 */
public abstract class FragmentPrescriptionReviewBinding extends ViewDataBinding {
  /**
   * This is the list view; a screen using it still has to set an adapter and a layout manager
   * itself.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * This container comes from the base library, not from AndroidX directly.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * The two views are stored as given. The Impl subclass passes them in the order rvContent,
   * swipeRefresh.
   */
  public FragmentPrescriptionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentPrescriptionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentPrescriptionReviewBinding>inflateInternal(inflater, R.layout.fragment_prescription_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescriptionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped when it is inflated.
    return ViewDataBinding.<FragmentPrescriptionReviewBinding>inflateInternal(inflater, R.layout.fragment_prescription_review, null, false, component);
  }

  public static FragmentPrescriptionReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_prescription_review, or the lookup does not produce
    // this type.
    return (FragmentPrescriptionReviewBinding)bind(component, view, R.layout.fragment_prescription_review);
  }
}
