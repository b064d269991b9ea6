/*
 * Holds final, typed references to the views of the fragment_conversation_my layout. These are a
 * title bar, LinearLayouts ll1 to ll3 with text views tvNum1 to tvNum3, an llContactKefu row with
 * a MyRoundedImageView and a text view, an llTimOff row, an llCon container and a FrameLayout.
 * Static bind and inflate methods either wrap a view already inflated from that layout or inflate
 * it. The overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated versions, which cast what ViewDataBinding returns.
 * FragmentConversationMyBindingImpl extends this class and supplies the views.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class FragmentConversationMyBinding extends ViewDataBinding {
  @NonNull
  public final MyRoundedImageView imContactKefu;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llContactKefu;

  @NonNull
  public final FrameLayout llFragmentConversation;

  @NonNull
  public final LinearLayout llTimOff;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvContactKefu;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  /**
   * The thirteen views are stored unchanged after the base constructor. Callers must keep this
   * parameter order: several LinearLayout and TextView parameters share a type, so a swapped pair
   * compiles but binds the wrong view.
   */
  public FragmentConversationMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRoundedImageView imContactKefu, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout llCon, LinearLayout llContactKefu,
      FrameLayout llFragmentConversation, LinearLayout llTimOff, TitleLayout titleLayout,
      TextView tvContactKefu, TextView tvNum1, TextView tvNum2, TextView tvNum3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imContactKefu = imContactKefu;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llCon = llCon;
    this.llContactKefu = llContactKefu;
    this.llFragmentConversation = llFragmentConversation;
    this.llTimOff = llTimOff;
    this.titleLayout = titleLayout;
    this.tvContactKefu = tvContactKefu;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
  }

  public static FragmentConversationMyBinding bind(@NonNull View view) {
    // This wraps an existing view rather than inflating one. The view must come from
    // fragment_conversation_my for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConversationMyBinding)bind(component, view, R.layout.fragment_conversation_my);
  }

  @NonNull
  public static FragmentConversationMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root. If it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConversationMyBinding)inflateInternal(inflater, R.layout.fragment_conversation_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied until the
    // caller attaches the view.
    return (FragmentConversationMyBinding)inflateInternal(inflater, R.layout.fragment_conversation_my, null, false, component);
  }
}
