/*
 * Holds final, typed references to the views of the fragment_contacts_and_conversation layout.
 * These are a title bar, a search row with a back icon, an EditText and a result RecyclerView, a
 * text view, five LinearLayout containers numbered 0 to 4, another LinearLayout and a FrameLayout.
 * Static bind and inflate methods create the binding either from a view already inflated from that
 * layout or by inflating it. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated versions, which call ViewDataBinding and cast the
 * result. FragmentContactsAndConversationBindingImpl extends this class and passes the views it
 * finds to this constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class FragmentContactsAndConversationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llConversation0;

  @NonNull
  public final LinearLayout llConversation1;

  @NonNull
  public final LinearLayout llConversation2;

  @NonNull
  public final LinearLayout llConversation3;

  @NonNull
  public final LinearLayout llConversation4;

  @NonNull
  public final FrameLayout llFragmentConversation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvManager;

  /**
   * The views arrive in the order declared here and are stored unchanged. Callers must keep
   * exactly this order: seven parameters share the LinearLayout type, so a swap would still
   * compile and bind the wrong view.
   */
  public FragmentContactsAndConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, LinearLayout llCon,
      LinearLayout llConversation0, LinearLayout llConversation1, LinearLayout llConversation2,
      LinearLayout llConversation3, LinearLayout llConversation4,
      FrameLayout llFragmentConversation, LinearLayout llSearch, RecyclerView rvSearch,
      TitleLayout titleLayout, TextView tvManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llCon = llCon;
    this.llConversation0 = llConversation0;
    this.llConversation1 = llConversation1;
    this.llConversation2 = llConversation2;
    this.llConversation3 = llConversation3;
    this.llConversation4 = llConversation4;
    this.llFragmentConversation = llFragmentConversation;
    this.llSearch = llSearch;
    this.rvSearch = rvSearch;
    this.titleLayout = titleLayout;
    this.tvManager = tvManager;
  }

  public static FragmentContactsAndConversationBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated instead of creating a new one. The view must come
    // from fragment_contacts_and_conversation, or the cast in the next overload can fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsAndConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContactsAndConversationBinding)bind(component, view, R.layout.fragment_contacts_and_conversation);
  }

  @NonNull
  public static FragmentContactsAndConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root is used
    // only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsAndConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentContactsAndConversationBinding)inflateInternal(inflater, R.layout.fragment_contacts_and_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsAndConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsAndConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent. The root element's layout_ attributes stay unresolved until
    // the caller attaches the view to a container.
    return (FragmentContactsAndConversationBinding)inflateInternal(inflater, R.layout.fragment_contacts_and_conversation, null, false, component);
  }
}
