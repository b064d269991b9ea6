/*
 * Gives typed access to fourteen views of the dialog_sign_many layout: one ImageView, one
 * LinearLayout, one RelativeLayout, one RecyclerView and ten TextViews. It also offers static ways
 * to obtain the binding. The overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal with R.layout.dialog_sign_many, or bind an inflated view to that layout ID, and
 * cast the result. A subclass resolves the views and passes them to the constructor, and the final
 * public fields then serve as the caller's only handles to them.
 */
package com.nornenix.commonlibrary.databinding;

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

import com.nornenix.commonlibrary.R;

public abstract class DialogSignManyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imRound;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final RelativeLayout rlRound;

  /**
   * The RecyclerView; any content it shows must be supplied by the caller, since this class sets
   * nothing on it.
   */
  @NonNull
  public final RecyclerView rvContent3;

  /**
   * tvCancel and tvSure are TextViews, so any click handling has to be attached by the caller;
   * this class registers no listeners.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo0;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  public DialogSignManyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imRound, LinearLayout llRound, RelativeLayout rlRound, RecyclerView rvContent3,
      TextView tvCancel, TextView tvInfo0, TextView tvInfo1, TextView tvInfo2, TextView tvSure,
      TextView tvTips1, TextView tvTitle0, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3) {
    // _localFieldCount goes to the superclass, which uses it to size how many observed fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imRound = imRound;
    this.llRound = llRound;
    this.rlRound = rlRound;
    this.rvContent3 = rvContent3;
    this.tvCancel = tvCancel;
    this.tvInfo0 = tvInfo0;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvSure = tvSure;
    this.tvTips1 = tvTips1;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static DialogSignManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a null root, attachToRoot is ignored and the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but it is the overload that does the work for the three-argument form, passing
    // the layout ID to inflateInternal.
    return ViewDataBinding.<DialogSignManyBinding>inflateInternal(inflater, R.layout.dialog_sign_many, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout params on the root element are not resolved against a
    // container.
    return ViewDataBinding.<DialogSignManyBinding>inflateInternal(inflater, R.layout.dialog_sign_many, null, false, component);
  }

  public static DialogSignManyBinding bind(@NonNull View view) {
    // Binds with the default component to a view that must already be inflated from
    // dialog_sign_many.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignManyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from dialog_sign_many; a view from another layout
    // fails here.
    return (DialogSignManyBinding)bind(component, view, R.layout.dialog_sign_many);
  }
}
