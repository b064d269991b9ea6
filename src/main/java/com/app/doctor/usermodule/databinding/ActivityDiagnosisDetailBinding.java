/*
 * Holds typed references to the 27 views of the activity_diagnosis_detail layout and offers static
 * bind and inflate entry points that turn a view tree into one of these objects. Every bind or
 * inflate overload ends in one of two calls on the ViewDataBinding base: bind with this layout's
 * id, or inflateInternal with this layout's id. When the caller gives no component, the overloads
 * pass DataBindingUtil's default one. The concrete subclass constructor fills the final fields
 * once, so callers read views from the fields instead of looking them up by id.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Left abstract; the concrete subclass supplies the ViewDataBinding bookkeeping methods and finds
 * the views that feed this constructor.
 */
public abstract class ActivityDiagnosisDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imZhan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llListQue;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llXuan;

  @NonNull
  public final LinearLayout llZhan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList4;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnit1;

  @NonNull
  public final TextView tvEnit2;

  @NonNull
  public final TextView tvEnit3;

  @NonNull
  public final TextView tvEnit4;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle2Info;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle3Info;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvZhan;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Views arrive in a fixed parameter order, and a subclass must pass them in exactly this order;
   * many share a type such as TextView, so a swapped pair still compiles but wires the wrong view
   * to a field. _localFieldCount is the number of observable fields the base tracks, and the
   * subclass passes zero.
   */
  public ActivityDiagnosisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imZhan, LinearLayout llBottom, LinearLayout llListQue, LinearLayout llRoot,
      LinearLayout llXuan, LinearLayout llZhan, RecyclerView rvList, RecyclerView rvList4,
      TitleLayout titleLayout, TextView tvContent, TextView tvEnit1, TextView tvEnit2,
      TextView tvEnit3, TextView tvEnit4, TextView tvPreview, TextView tvSend, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle2Info, TextView tvTitle3, TextView tvTitle3Info,
      TextView tvTitle4, TextView tvZhan, View viewLine1, View viewLine2, View viewLine3,
      View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imZhan = imZhan;
    this.llBottom = llBottom;
    this.llListQue = llListQue;
    this.llRoot = llRoot;
    this.llXuan = llXuan;
    this.llZhan = llZhan;
    this.rvList = rvList;
    this.rvList4 = rvList4;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvEnit1 = tvEnit1;
    this.tvEnit2 = tvEnit2;
    this.tvEnit3 = tvEnit3;
    this.tvEnit4 = tvEnit4;
    this.tvPreview = tvPreview;
    this.tvSend = tvSend;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Info = tvTitle2Info;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3Info = tvTitle3Info;
    this.tvTitle4 = tvTitle4;
    this.tvZhan = tvZhan;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  public static ActivityDiagnosisDetailBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with DataBindingUtil's default component; view must
    // be the root of an inflated activity_diagnosis_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on view having been inflated from activity_diagnosis_detail.
    return (ActivityDiagnosisDetailBinding)bind(component, view, R.layout.activity_diagnosis_detail);
  }

  @NonNull
  public static ActivityDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything; the caller places it, for
    // example with setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, root only supplies layout params; with attachToRoot
    // true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDiagnosisDetailBinding)inflateInternal(inflater, R.layout.activity_diagnosis_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false, which is the path the single-inflater overload
    // takes.
    return (ActivityDiagnosisDetailBinding)inflateInternal(inflater, R.layout.activity_diagnosis_detail, null, false, component);
  }
}
