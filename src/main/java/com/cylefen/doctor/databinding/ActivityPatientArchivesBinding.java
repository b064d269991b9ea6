/*
 * Exposes each id-bearing view of the activity_patient_archives layout as a typed final field, so
 * screen code can reach the header, info rows, text views, RecyclerView and footer without looking
 * views up. The static bind and inflate overloads are the entry points. The short forms pass
 * DataBindingUtil's default component to the deprecated long forms. Those call ViewDataBinding's
 * bind or inflateInternal with this layout's resource id and cast the result. The concrete
 * subclass in this package finds the views, and the constructor only stores them.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityPatientArchivesBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, and is never reassigned
   * afterwards.
   */
  @NonNull
  public final LinearLayout idLlHead;

  @NonNull
  public final ImageView imBz;

  @NonNull
  public final MyRoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final RelativeLayout rlGrouping;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Nothing here sets an adapter or layout manager on this list; the caller has to attach them
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvChronicMedicalHistory;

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
  public final TextView tvNamePatient;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreviousMedicalHistory;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final View viewK;

  /**
   * Parameters follow the order of the casts in the subclass constructor, which passes views by
   * array slot. If two same-typed parameters were swapped on either side, the wrong view would be
   * stored under a field with no error raised.
   */
  public ActivityPatientArchivesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLlHead, ImageView imBz, MyRoundedImageView ivAvatar,
      LinearLayout llFoot, RelativeLayout rlGrouping, RelativeLayout rlInfo,
      RelativeLayout rlPhone, RecyclerView rvContent, TitleLayout titleLayout, TextView tvAge,
      TextView tvAllergyHistory, TextView tvChronicMedicalHistory, TextView tvGoConversation,
      TextView tvGoPrescription, TextView tvGrouping, TextView tvName, TextView tvNameBe,
      TextView tvNamePatient, TextView tvPhone, TextView tvPreviousMedicalHistory,
      TextView tvReplace, TextView tvSelf, TextView tvSex, TextView tvSexAge, View viewK) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlHead = idLlHead;
    this.imBz = imBz;
    this.ivAvatar = ivAvatar;
    this.llFoot = llFoot;
    this.rlGrouping = rlGrouping;
    this.rlInfo = rlInfo;
    this.rlPhone = rlPhone;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvAge = tvAge;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvChronicMedicalHistory = tvChronicMedicalHistory;
    this.tvGoConversation = tvGoConversation;
    this.tvGoPrescription = tvGoPrescription;
    this.tvGrouping = tvGrouping;
    this.tvName = tvName;
    this.tvNameBe = tvNameBe;
    this.tvNamePatient = tvNamePatient;
    this.tvPhone = tvPhone;
    this.tvPreviousMedicalHistory = tvPreviousMedicalHistory;
    this.tvReplace = tvReplace;
    this.tvSelf = tvSelf;
    this.tvSex = tvSex;
    this.tvSexAge = tvSexAge;
    this.viewK = viewK;
  }

  /**
   * Expects the root view of an already inflated activity_patient_archives layout and attaches a
   * binding to it using the default component.
   */
  public static ActivityPatientArchivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false uses
    // root only to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientArchivesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to
    // this type.
    return (ActivityPatientArchivesBinding)bind(component, view, R.layout.activity_patient_archives);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; inflateInternal receives this layout's id so the matching
    // binding class is built for the new tree.
    return (ActivityPatientArchivesBinding)inflateInternal(inflater, R.layout.activity_patient_archives, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is not attached and receives no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a window or container itself.
    return (ActivityPatientArchivesBinding)inflateInternal(inflater, R.layout.activity_patient_archives, null, false, component);
  }
}
