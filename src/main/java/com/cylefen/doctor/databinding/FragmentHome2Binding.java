/*
 * Exposes the views of the fragment_home_2 layout as final, non-null fields. It also holds four
 * layout variables: a message count, a pharmacy type, an isCertified flag and a click listener.
 * The constructor receives every view already resolved and stores each one once, so callers reach
 * views through these fields instead of looking them up. Each variable setter is abstract, leaving
 * storage and redraw to a subclass, while the getters here only return the public fields. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_home_2 and casts the result to this type.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class FragmentHome2Binding extends ViewDataBinding {
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final HorizontalScrollView hsBanner;

  @NonNull
  public final ImageView imIconHomeL;

  @NonNull
  public final ImageView imIconHomeR;

  @NonNull
  public final ImageView imStu;

  @NonNull
  public final ImageView imToDo;

  /**
   * imTop and ivAvatar use the common library's MyRoundedImageView, unlike the plain ImageView
   * icons.
   */
  @NonNull
  public final MyRoundedImageView imTop;

  @NonNull
  public final MyRoundedImageView ivAvatar;

  @NonNull
  public final TextView ivExperienceTitle;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llMoreTodo;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPatientCount;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llViewI;

  @NonNull
  public final LinearLayout llVisitConsult;

  @NonNull
  public final View llVisitLine;

  @NonNull
  public final LinearLayout llVisitRecord;

  @NonNull
  public final ConstraintLayout rlDateOld;

  @NonNull
  public final RelativeLayout rlFirstOrder;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlStrTitle;

  @NonNull
  public final RelativeLayout rlToDo;

  @NonNull
  public final RecyclerView rvTodu;

  /**
   * Typed as MySwipeRefreshLayout, so that class's own methods are reachable here without a cast.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final TextView tvDateNew;

  @NonNull
  public final TextView tvDateOld;

  @NonNull
  public final TextView tvFirstOrder;

  @NonNull
  public final TextView tvJisu;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatientCount;

  @NonNull
  public final LinearLayout tvQuestionCon;

  @NonNull
  public final TextView tvRecipeMore;

  @NonNull
  public final TextView tvStuCon;

  @NonNull
  public final TextView tvStuText;

  @NonNull
  public final TextView tvToDoNull;

  @NonNull
  public final TextView tvToduTitle;

  @NonNull
  public final TextView tvVisitConsult;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewI1;

  @NonNull
  public final View viewI2;

  @NonNull
  public final View viewLine;

  /**
   * The binding only holds this ViewPager and sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewStubNet;

  /**
   * Public and mutable: a direct write skips setMessageCount, and nothing in this class then asks
   * the layout to redraw.
   */
  @Bindable
  public Integer mMessageCount;

  /**
   * Has no initializer, so it starts as null. Unboxing getPharmacyType() before a value is stored
   * throws a NullPointerException.
   */
  @Bindable
  public Integer mPharmacyType;

  /**
   * Boxed, so it has three states (null, true and false), and a plain if on it throws while it is
   * still null.
   */
  @Bindable
  public Boolean mIsCertified;

  /**
   * Starts as null like the three variables above, and getClickListener returns whatever was last
   * stored.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Takes the views in field-declaration order. Many arguments share a type, so swapping two
   * TextViews would still compile but bind the wrong views.
   */
  public FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearch, HorizontalScrollView hsBanner, ImageView imIconHomeL,
      ImageView imIconHomeR, ImageView imStu, ImageView imToDo, MyRoundedImageView imTop,
      MyRoundedImageView ivAvatar, TextView ivExperienceTitle, ImageView ivSearchIcon,
      LinearLayout llBanner, LinearLayout llMoreTodo, LinearLayout llMsg, LinearLayout llName,
      LinearLayout llPatientCount, RelativeLayout llSearch, LinearLayout llViewI,
      LinearLayout llVisitConsult, View llVisitLine, LinearLayout llVisitRecord,
      ConstraintLayout rlDateOld, RelativeLayout rlFirstOrder, RelativeLayout rlMsg,
      RelativeLayout rlStrTitle, RelativeLayout rlToDo, RecyclerView rvTodu,
      MySwipeRefreshLayout swipeRefreshHome, TextView tvDateNew, TextView tvDateOld,
      TextView tvFirstOrder, TextView tvJisu, TextView tvLook, TextView tvName,
      TextView tvPatientCount, LinearLayout tvQuestionCon, TextView tvRecipeMore,
      TextView tvStuCon, TextView tvStuText, TextView tvToDoNull, TextView tvToduTitle,
      TextView tvVisitConsult, TextView tvVisitCount, View viewDot, View viewI1, View viewI2,
      View viewLine, ViewPager viewPager, RelativeLayout viewStubNet) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.hsBanner = hsBanner;
    this.imIconHomeL = imIconHomeL;
    this.imIconHomeR = imIconHomeR;
    this.imStu = imStu;
    this.imToDo = imToDo;
    this.imTop = imTop;
    this.ivAvatar = ivAvatar;
    this.ivExperienceTitle = ivExperienceTitle;
    this.ivSearchIcon = ivSearchIcon;
    this.llBanner = llBanner;
    this.llMoreTodo = llMoreTodo;
    this.llMsg = llMsg;
    this.llName = llName;
    this.llPatientCount = llPatientCount;
    this.llSearch = llSearch;
    this.llViewI = llViewI;
    this.llVisitConsult = llVisitConsult;
    this.llVisitLine = llVisitLine;
    this.llVisitRecord = llVisitRecord;
    this.rlDateOld = rlDateOld;
    this.rlFirstOrder = rlFirstOrder;
    this.rlMsg = rlMsg;
    this.rlStrTitle = rlStrTitle;
    this.rlToDo = rlToDo;
    this.rvTodu = rvTodu;
    this.swipeRefreshHome = swipeRefreshHome;
    this.tvDateNew = tvDateNew;
    this.tvDateOld = tvDateOld;
    this.tvFirstOrder = tvFirstOrder;
    this.tvJisu = tvJisu;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPatientCount = tvPatientCount;
    this.tvQuestionCon = tvQuestionCon;
    this.tvRecipeMore = tvRecipeMore;
    this.tvStuCon = tvStuCon;
    this.tvStuText = tvStuText;
    this.tvToDoNull = tvToDoNull;
    this.tvToduTitle = tvToduTitle;
    this.tvVisitConsult = tvVisitConsult;
    this.tvVisitCount = tvVisitCount;
    this.viewDot = viewDot;
    this.viewI1 = viewI1;
    this.viewI2 = viewI2;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewStubNet = viewStubNet;
  }

  /**
   * Abstract: storing the value and requesting a rebind are left to the implementing subclass, as
   * for the three setters below.
   */
  public abstract void setMessageCount(@Nullable Integer messageCount);

  /**
   * Reads the field directly, so it sees setter writes and direct assignments alike.
   */
  @Nullable
  public Integer getMessageCount() {
    return mMessageCount;
  }

  public abstract void setPharmacyType(@Nullable Integer pharmacyType);

  @Nullable
  public Integer getPharmacyType() {
    return mPharmacyType;
  }

  public abstract void setIsCertified(@Nullable Boolean isCertified);

  @Nullable
  public Boolean getIsCertified() {
    return mIsCertified;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Wraps a view already inflated from fragment_home_2, using the default component from
   * DataBindingUtil.
   */
  public static FragmentHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new view is added to root. Otherwise root only supplies layout
   * params, and a null root gives none.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from fragment_home_2, whose layout id is passed along
   * to select the binding.
   */
  @Deprecated
  public static FragmentHome2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHome2Binding)bind(component, view, R.layout.fragment_home_2);
  }

  /**
   * Inflates fragment_home_2 and returns its binding, passing root and attachToRoot through
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHome2Binding)inflateInternal(inflater, R.layout.fragment_home_2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached and must be added by the caller.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHome2Binding)inflateInternal(inflater, R.layout.fragment_home_2, null, false, component);
  }
}
