/*
 * Exposes the activity_edu_book_read layout's views as final fields and offers static bind and
 * inflate entry points. The views are a TitleLayout, a SmartRefreshLayout with its ClassicsHeader
 * and ClassicsFooter, and a WebView. Short overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the component overloads. Those call bind or inflateInternal with
 * R.layout.activity_edu_book_read and cast to this type. A subclass such as
 * ActivityEduBookReadBindingImpl supplies the views.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActivityEduBookReadBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final WebView webView;

  /**
   * The views are stored in the order received, so the subclass must pass each one in its matching
   * position: footer, header and refresh layout come before titleLayout and webView.
   */
  public ActivityEduBookReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter refreshFooter, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      TitleLayout titleLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshFooter = refreshFooter;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  public static ActivityEduBookReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEduBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEduBookReadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the matching binding for view, and the result is cast to this type.
    return (ActivityEduBookReadBinding)bind(bindingComponent, view, R.layout.activity_edu_book_read);
  }

  @Deprecated
  @NonNull
  public static ActivityEduBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return (ActivityEduBookReadBinding)inflateInternal(inflater, R.layout.activity_edu_book_read, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEduBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityEduBookReadBinding)inflateInternal(inflater, R.layout.activity_edu_book_read, null, false, bindingComponent);
  }
}
