/*
 * Gives typed access to the seven views of the activity_certified_identity layout: two EditText
 * inputs, two images, the title bar and two TextViews. Static inflate and bind methods go through
 * ViewDataBinding with this layout id. ViewDataBinding builds the subclass, which supplies the
 * views to the constructor in a fixed order.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_certified_identity that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityCertifiedIdentityBinding extends ViewDataBinding {
  /**
   * etIdcard and etName are EditText fields the screen reads input from; like the others, they are
   * final and never reassigned.
   */
  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass passes slots 1 to 7 in this exact order. etIdcard comes before etName, so
   * swapping those two arguments would compile and silently cross the two fields.
   */
  public ActivityCertifiedIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIdcard, EditText etName, ImageView img1, ImageView img2, TitleLayout titleLayout, TextView tvIdentify, TextView tvNext) {
    // The observed-field count is forwarded to ViewDataBinding; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.img1 = img1;
    this.img2 = img2;
    this.titleLayout = titleLayout;
    this.tvIdentify = tvIdentify;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityCertifiedIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. The default component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed for this layout.
    return ViewDataBinding.<ActivityCertifiedIdentityBinding>inflateInternal(inflater, R.layout.activity_certified_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertifiedIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and its layout parameters are
    // unresolved.
    return ViewDataBinding.<ActivityCertifiedIdentityBinding>inflateInternal(inflater, R.layout.activity_certified_identity, null, false, component);
  }

  public static ActivityCertifiedIdentityBinding bind(@NonNull View view) {
    // For a tree that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this class.
    return (ActivityCertifiedIdentityBinding)bind(component, view, R.layout.activity_certified_identity);
  }
}
