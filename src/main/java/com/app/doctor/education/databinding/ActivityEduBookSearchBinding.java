/*
 * Exposes the activity_edu_book_search layout's EditText etKeyword, RelativeLayout rlSearch and
 * TextView tvSearch as final fields, with static bind and inflate methods. ActivityEduBookBinding
 * uses this same type for its included search layout. Short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to overloads that call bind or inflateInternal
 * with R.layout.activity_edu_book_search and cast the result.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;

public abstract class ActivityEduBookSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the three views as given; the subclass passes them from its mapped binding array.
   */
  public ActivityEduBookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, RelativeLayout rlSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * view must be the root of an activity_edu_book_search layout for the cast in the two-argument
   * bind to hold.
   */
  public static ActivityEduBookSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEduBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEduBookSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEduBookSearchBinding)bind(bindingComponent, view, R.layout.activity_edu_book_search);
  }

  @Deprecated
  @NonNull
  public static ActivityEduBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityEduBookSearchBinding)inflateInternal(inflater, R.layout.activity_edu_book_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEduBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and returns the binding of the unattached root.
    return (ActivityEduBookSearchBinding)inflateInternal(inflater, R.layout.activity_edu_book_search, null, false, bindingComponent);
  }
}
