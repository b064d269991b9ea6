/*
 * Holds twenty typed views of main_activity_mass_create and one bindable value, the send type,
 * along with the same static inflate and bind factories as the other binding classes. The views
 * are final and are passed in once through the constructor. The send type is the only mutable
 * state: it is read through getSendType and written through the abstract setSendType that a
 * subclass implements. All factory paths end in inflateInternal or ViewDataBinding.bind with this
 * layout id, filling in DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class MainActivityMassCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout rlNames;

  @NonNull
  public final RelativeLayout rlNames2;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvC1;

  @NonNull
  public final TextView tvCnum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTips;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvReadDetail;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final TextView tvRecipeNameLabel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendType;

  @Bindable
  public Integer mSendType;

  /**
   * The views arrive in name order. mSendType is not a parameter, so it starts unset.
   */
  public MainActivityMassCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivPhoto1, ImageView ivPhoto2,
      ImageView ivPhoto3, LinearLayout llSend, RelativeLayout rlNames, RelativeLayout rlNames2,
      TitleLayout titleLayout, TextView tvC1, TextView tvCnum, TextView tvCount,
      TextView tvCountTips, TextView tvModify, TextView tvNames, TextView tvReadDetail,
      TextView tvRecipeName, TextView tvRecipeNameLabel, TextView tvSelect, TextView tvSend,
      TextView tvSendType) {
    // _localFieldCount is handed to ViewDataBinding for its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.llSend = llSend;
    this.rlNames = rlNames;
    this.rlNames2 = rlNames2;
    this.titleLayout = titleLayout;
    this.tvC1 = tvC1;
    this.tvCnum = tvCnum;
    this.tvCount = tvCount;
    this.tvCountTips = tvCountTips;
    this.tvModify = tvModify;
    this.tvNames = tvNames;
    this.tvReadDetail = tvReadDetail;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeNameLabel = tvRecipeNameLabel;
    this.tvSelect = tvSelect;
    this.tvSend = tvSend;
    this.tvSendType = tvSendType;
  }

  /**
   * Left abstract, so the subclass decides how a new send type is stored and when the layout
   * updates.
   */
  public abstract void setSendType(@Nullable Integer sendType);

  @Nullable
  public Integer getSendType() {
    // Returns the field directly, so this is null before any value has been assigned.
    return mSendType;
  }

  @NonNull
  public static MainActivityMassCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityMassCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMassCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast throws if inflateInternal returns another binding class.
    return (MainActivityMassCreateBinding)inflateInternal(inflater, R.layout.main_activity_mass_create, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityMassCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to the given parent.
    return (MainActivityMassCreateBinding)inflateInternal(inflater, R.layout.main_activity_mass_create, root, attachToRoot, component);
  }

  public static MainActivityMassCreateBinding bind(@NonNull View view) {
    // Fills in the default component before matching the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMassCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the main_activity_mass_create layout id.
    return (MainActivityMassCreateBinding)bind(component, view, R.layout.main_activity_mass_create);
  }
}
