/*
 * Holds the five typed views of main_activity_announcement, a checkbox, a text editor and three
 * text views, along with the static factories that produce them. Every inflate path ends in
 * inflateInternal with this layout id, and every bind path ends in ViewDataBinding.bind with it.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The fields are
 * assigned only in the constructor, which a subclass calls with views it has located.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public abstract class MainActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTips;

  @NonNull
  public final TextView tvPulish;

  /**
   * Parameters follow the field names in alphabetical order rather than layout order, and a
   * subclass must pass each view in this order.
   */
  public MainActivityAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbConfirm, EditText etContent, TextView tvCount,
      TextView tvCountTips, TextView tvPulish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvCountTips = tvCountTips;
    this.tvPulish = tvPulish;
  }

  @NonNull
  public static MainActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which passes the parent and attach flag to
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves out the parent, so the deprecated overload inflates with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the caller must add the returned root to a container itself.
    return (MainActivityAnnouncementBinding)inflateInternal(inflater, R.layout.main_activity_announcement, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MainActivityAnnouncementBinding)inflateInternal(inflater, R.layout.main_activity_announcement, root, attachToRoot, component);
  }

  public static MainActivityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id; the cast throws if it is
    // some other class.
    return (MainActivityAnnouncementBinding)bind(component, view, R.layout.main_activity_announcement);
  }
}
