/*
 * Holds final, typed references to the views of the fragment_contact_list layout: a search row, a
 * title row, a contact RecyclerView, a SideBar and a group dialog text view. Static methods build
 * the binding either by inflating that layout or by wrapping a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * their deprecated counterparts, which call ViewDataBinding and cast the result to this type.
 * FragmentContactListBindingImpl extends this class, finds the views and passes them to its
 * constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.nornenix.commonlibrary.view.SideBar;

public abstract class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SideBar svSidebar;

  @NonNull
  public final TextView tvGroupDialog;

  /**
   * Each view is stored once, after the base constructor has run. Because the fields are final, a
   * binding always points at the views of the one inflation it was built from.
   */
  public FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearch, ImageView ivSearchIcon, RelativeLayout llSearch, RelativeLayout rlTitle,
      RecyclerView rvContacts, SideBar svSidebar, TextView tvGroupDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.rvContacts = rvContacts;
    this.svSidebar = svSidebar;
    this.tvGroupDialog = tvGroupDialog;
  }

  public static FragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that ViewDataBinding returns a binding of this type for this layout id. If
    // it returns anything else, a ClassCastException is thrown here.
    return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, LayoutInflater adds the inflated view to root. If it is false, root
    // only supplies layout parameters for the inflated view.
    return (FragmentContactListBinding)inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent. Its root element's
    // layout_ attributes are not resolved against any container until the caller attaches it.
    return (FragmentContactListBinding)inflateInternal(inflater, R.layout.fragment_contact_list, null, false, component);
  }
}
