/*
 * Abstract holder for the contacts fragment layout. It keeps final references to seven views: a
 * search bar, back icon, manager label, swipe-refresh container, list and sticky-section layout.
 * Its static bind and inflate factories produce an instance from a view or an inflater. The
 * variants without a component fetch DataBindingUtil's default component and pass it on to the
 * deprecated overloads, which do the work through ViewDataBinding's bind and inflateInternal.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvManager;

  /**
   * Receives views already located by the concrete subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, LinearLayout llSearch, RecyclerView rvContent,
      QMUIStickySectionLayout sectionLayout, MySwipeRefreshLayout swipeRefresh,
      TextView tvManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rvContent = rvContent;
    this.sectionLayout = sectionLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvManager = tvManager;
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    // getDefaultComponent returns null when no default component has been set, and that null is
    // passed on unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view of the fragment_contacts layout; the cast assumes the
    // returned binding belongs to this type.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with root null, no parent is
    // available to build its layout parameters.
    return (FragmentContactsBinding)inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root comes back detached and its XML layout
    // parameters are not resolved against a container.
    return (FragmentContactsBinding)inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }
}
