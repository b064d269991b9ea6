/*
 * Holds the eight views of the dialog_select_calendar layout as public final fields, including a
 * CalendarView from the com.haibin.calendarview library. The bind methods wrap a view tree that is
 * already inflated. The inflate methods create the tree, either attached to a parent or
 * standalone. Overloads without a component argument use DataBindingUtil's default component and
 * forward to the deprecated versions. Those pass R.layout.dialog_select_calendar to the base class
 * and cast the result to this type.
 */
package com.nornenix.commonlibrary.databinding;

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

import com.haibin.calendarview.CalendarView;
import com.nornenix.commonlibrary.R;

public abstract class DialogSelectCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imNext;

  @NonNull
  public final ImageView imPrevious;

  @NonNull
  public final LinearLayout llDateTitle;

  @NonNull
  public final LinearLayout rlCalendar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewBj;

  /**
   * Two LinearLayouts and two ImageViews share types, so swapping imNext and imPrevious, or
   * llDateTitle and rlCalendar, would still compile. viewBj is typed as a plain View, so any view
   * type fits there.
   */
  public DialogSelectCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, ImageView imNext, ImageView imPrevious,
      LinearLayout llDateTitle, LinearLayout rlCalendar, TextView tvBack, TextView tvDate,
      View viewBj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.imNext = imNext;
    this.imPrevious = imPrevious;
    this.llDateTitle = llDateTitle;
    this.rlCalendar = rlCalendar;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
    this.viewBj = viewBj;
  }

  public static DialogSelectCalendarBinding bind(@NonNull View view) {
    // The default component is looked up on every call rather than stored, so the result follows
    // whatever default is set at the moment of binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class uses the layout id to create the binding for this view, and the result is
    // cast to this type.
    return (DialogSelectCalendarBinding)bind(component, view, R.layout.dialog_select_calendar);
  }

  @Deprecated
  @NonNull
  public static DialogSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree. With
    // true, the tree is added to root.
    return (DialogSelectCalendarBinding)inflateInternal(inflater, R.layout.dialog_select_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent and is not attached anywhere.
    return (DialogSelectCalendarBinding)inflateInternal(inflater, R.layout.dialog_select_calendar, null, false, component);
  }
}
