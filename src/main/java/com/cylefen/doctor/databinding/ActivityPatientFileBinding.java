/*
 * Holds typed references to each id-bearing view of the activity_patient_file layout: header rows,
 * two tab labels, a ViewPager and footer text views. Screen code uses them in place of lookups.
 * Callers obtain an instance through the static bind or inflate overloads. The short forms forward
 * DataBindingUtil's default component to the deprecated long forms, which pass this layout's id to
 * ViewDataBinding and cast the result. The subclass in this package supplies the views, and the
 * constructor only stores them.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityPatientFileBinding extends ViewDataBinding {
  /**
   * All view fields are final, assigned once by the constructor and never changed.
   */
  @NonNull
  public final LinearLayout idLlHead;

  @NonNull
  public final MyRoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llNameBe;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlGrouping;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvGoConversation;

  @NonNull
  public final TextView tvGoPrescription;

  @NonNull
  public final TextView tvGrouping;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBe;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvWx;

  /**
   * Pages and their adapter are not set up here; the caller supplies them, and nothing links
   * tvTab1 or tvTab2 to page changes in this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order has to match the subclass's casts, which pick views by array slot; swapping
   * two parameters of the same type would store the wrong view silently.
   */
  public ActivityPatientFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLlHead, MyRoundedImageView ivAvatar,
      LinearLayout llFoot, LinearLayout llNameBe, LinearLayout llPhone, LinearLayout llRoot,
      LinearLayout llWx, RelativeLayout rlGrouping, RelativeLayout rlInfo, TitleLayout titleLayout,
      TextView tvGoConversation, TextView tvGoPrescription, TextView tvGrouping, TextView tvName,
      TextView tvNameBe, TextView tvPhone, TextView tvTab1, TextView tvTab2, TextView tvWx,
      ViewPager viewPager) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlHead = idLlHead;
    this.ivAvatar = ivAvatar;
    this.llFoot = llFoot;
    this.llNameBe = llNameBe;
    this.llPhone = llPhone;
    this.llRoot = llRoot;
    this.llWx = llWx;
    this.rlGrouping = rlGrouping;
    this.rlInfo = rlInfo;
    this.titleLayout = titleLayout;
    this.tvGoConversation = tvGoConversation;
    this.tvGoPrescription = tvGoPrescription;
    this.tvGrouping = tvGrouping;
    this.tvName = tvName;
    this.tvNameBe = tvNameBe;
    this.tvPhone = tvPhone;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvWx = tvWx;
    this.viewPager = viewPager;
  }

  /**
   * Binds to an already inflated root of activity_patient_file, using the default component.
   */
  public static ActivityPatientFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the new tree to root, and false uses
    // root for layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to ViewDataBinding.bind with this layout's id, then casts the returned binding to
    // this type.
    return (ActivityPatientFileBinding)bind(component, view, R.layout.activity_patient_file);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call, keyed by the activity_patient_file
    // id.
    return (ActivityPatientFileBinding)inflateInternal(inflater, R.layout.activity_patient_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller adds the root view to its container.
    return (ActivityPatientFileBinding)inflateInternal(inflater, R.layout.activity_patient_file, null, false, component);
  }
}
