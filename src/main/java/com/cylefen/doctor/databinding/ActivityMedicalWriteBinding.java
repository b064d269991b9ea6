/*
 * Holds typed references to the views of the activity_medical_write layout, and offers static
 * methods that either inflate that layout or attach to a copy that is already inflated. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one. That overload calls ViewDataBinding's bind or inflateInternal and casts
 * the result to this type. The subclass sets the final view fields once, in the constructor, so
 * every reference stays fixed for the life of the binding.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Abstract: ActivityMedicalWriteBindingImpl finds each view in the inflated tree and passes it to
 * the constructor below.
 */
public abstract class ActivityMedicalWriteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout comImgTwo;

  @NonNull
  public final EditText etComplaint;

  @NonNull
  public final EditText etDiagnosis;

  @NonNull
  public final EditText etDialectical;

  @NonNull
  public final EditText etDisease;

  @NonNull
  public final EditText etItems;

  @NonNull
  public final EditText etName;

  /**
   * imPhoto0 and imPhoto10 use the "im" prefix, while the other photo views use "iv". Each name
   * follows its view id in the layout (R.id.im_photo_0, R.id.im_photo_10), so refer to them
   * exactly as spelled.
   */
  @NonNull
  public final ImageView imPhoto0;

  @NonNull
  public final ImageView imPhoto10;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final ImageView ivPhoto5;

  @NonNull
  public final ImageView ivPhoto6;

  @NonNull
  public final ImageView ivPhoto7;

  @NonNull
  public final ImageView ivPhoto8;

  @NonNull
  public final ImageView ivPhotoC1;

  @NonNull
  public final ImageView ivPhotoC2;

  @NonNull
  public final ImageView ivPhotoC3;

  @NonNull
  public final ImageView ivPhotoC4;

  @NonNull
  public final ImageView ivPhotoC5;

  @NonNull
  public final ImageView ivPhotoC6;

  @NonNull
  public final ImageView ivPhotoC7;

  @NonNull
  public final ImageView ivPhotoC8;

  /**
   * The three LinearLayout containers llCTime, llFz and llSui come from slots 5, 3 and 10 of the
   * subclass's bindings array.
   */
  @NonNull
  public final LinearLayout llCTime;

  @NonNull
  public final LinearLayout llFz;

  @NonNull
  public final LinearLayout llSui;

  @NonNull
  public final RelativeLayout rlPhoto0;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlPhoto10;

  @NonNull
  public final RelativeLayout rlPhoto2;

  @NonNull
  public final RelativeLayout rlPhoto3;

  @NonNull
  public final RelativeLayout rlPhoto4;

  @NonNull
  public final RelativeLayout rlPhoto5;

  @NonNull
  public final RelativeLayout rlPhoto6;

  @NonNull
  public final RelativeLayout rlPhoto7;

  @NonNull
  public final RelativeLayout rlPhoto8;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * tvAge is an EditText despite its tv prefix, so it takes typed input like the et fields rather
   * than being a plain label.
   */
  @NonNull
  public final EditText tvAge;

  @NonNull
  public final TextView tvFuz;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSui;

  @NonNull
  public final TextView tvTimeUp;

  /**
   * Several parameters share a type, for example the many ImageView and RelativeLayout ones. The
   * subclass's argument list must keep exactly this order, because a swap would still compile but
   * would put the wrong view in a field.
   */
  public ActivityMedicalWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout comImgTwo, EditText etComplaint, EditText etDiagnosis, EditText etDialectical,
      EditText etDisease, EditText etItems, EditText etName, ImageView imPhoto0,
      ImageView imPhoto10, ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3,
      ImageView ivPhoto4, ImageView ivPhoto5, ImageView ivPhoto6, ImageView ivPhoto7,
      ImageView ivPhoto8, ImageView ivPhotoC1, ImageView ivPhotoC2, ImageView ivPhotoC3,
      ImageView ivPhotoC4, ImageView ivPhotoC5, ImageView ivPhotoC6, ImageView ivPhotoC7,
      ImageView ivPhotoC8, LinearLayout llCTime, LinearLayout llFz, LinearLayout llSui,
      RelativeLayout rlPhoto0, RelativeLayout rlPhoto1, RelativeLayout rlPhoto10,
      RelativeLayout rlPhoto2, RelativeLayout rlPhoto3, RelativeLayout rlPhoto4,
      RelativeLayout rlPhoto5, RelativeLayout rlPhoto6, RelativeLayout rlPhoto7,
      RelativeLayout rlPhoto8, TitleLayout titleLayout, EditText tvAge, TextView tvFuz,
      TextView tvNameLabel, TextView tvNameTime, TextView tvSex, TextView tvSubmit, TextView tvSui,
      TextView tvTimeUp) {
    // The subclass passes 0 as the local field count, since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.comImgTwo = comImgTwo;
    this.etComplaint = etComplaint;
    this.etDiagnosis = etDiagnosis;
    this.etDialectical = etDialectical;
    this.etDisease = etDisease;
    this.etItems = etItems;
    this.etName = etName;
    this.imPhoto0 = imPhoto0;
    this.imPhoto10 = imPhoto10;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.ivPhoto7 = ivPhoto7;
    this.ivPhoto8 = ivPhoto8;
    this.ivPhotoC1 = ivPhotoC1;
    this.ivPhotoC2 = ivPhotoC2;
    this.ivPhotoC3 = ivPhotoC3;
    this.ivPhotoC4 = ivPhotoC4;
    this.ivPhotoC5 = ivPhotoC5;
    this.ivPhotoC6 = ivPhotoC6;
    this.ivPhotoC7 = ivPhotoC7;
    this.ivPhotoC8 = ivPhotoC8;
    this.llCTime = llCTime;
    this.llFz = llFz;
    this.llSui = llSui;
    this.rlPhoto0 = rlPhoto0;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto10 = rlPhoto10;
    this.rlPhoto2 = rlPhoto2;
    this.rlPhoto3 = rlPhoto3;
    this.rlPhoto4 = rlPhoto4;
    this.rlPhoto5 = rlPhoto5;
    this.rlPhoto6 = rlPhoto6;
    this.rlPhoto7 = rlPhoto7;
    this.rlPhoto8 = rlPhoto8;
    this.titleLayout = titleLayout;
    this.tvAge = tvAge;
    this.tvFuz = tvFuz;
    this.tvNameLabel = tvNameLabel;
    this.tvNameTime = tvNameTime;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
    this.tvSui = tvSui;
    this.tvTimeUp = tvTimeUp;
  }

  /**
   * Use this for a view tree already inflated from R.layout.activity_medical_write, for example
   * one set as the activity's content view by other means.
   */
  public static ActivityMedicalWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters. When attachToRoot is true the new views are also added to
   * root, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityMedicalWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library creates for R.layout.activity_medical_write
    // being of this type.
    return (ActivityMedicalWriteBinding)bind(component, view, R.layout.activity_medical_write);
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step, so the returned
    // object already holds every view field.
    return (ActivityMedicalWriteBinding)inflateInternal(inflater, R.layout.activity_medical_write, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from the root XML element are not applied
   * against a container.
   */
  @NonNull
  public static ActivityMedicalWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must place getRoot() itself, for
    // example through setContentView.
    return (ActivityMedicalWriteBinding)inflateInternal(inflater, R.layout.activity_medical_write, null, false, component);
  }
}
