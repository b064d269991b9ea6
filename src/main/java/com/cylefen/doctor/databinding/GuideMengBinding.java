/*
 * Declares the typed view handles for the guide_meng layout and the static entry points that
 * create them. Every inflate overload ends in inflateInternal with R.layout.guide_meng, and both
 * bind overloads match an existing view through the same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * make the actual calls. The class is abstract, so its constructor runs only from a subclass,
 * which decides which inflated view fills each final field.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public abstract class GuideMengBinding extends ViewDataBinding {
  /**
   * The three dot handles are typed only as View, so any view kind in the layout fits them, while
   * the other handles must be ImageView.
   */
  @NonNull
  public final View gDot1;

  @NonNull
  public final View gDot2;

  @NonNull
  public final View gDot3;

  @NonNull
  public final ImageView gImClose;

  @NonNull
  public final ImageView gImg1;

  @NonNull
  public final ImageView gImg2;

  @NonNull
  public final ImageView gImg3;

  @NonNull
  public final ImageView gImgNext1;

  @NonNull
  public final ImageView gImgNext2;

  @NonNull
  public final ImageView gText1;

  @NonNull
  public final ImageView gText2;

  @NonNull
  public final ImageView gText3;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it.
   */
  public GuideMengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gDot1, View gDot2, View gDot3, ImageView gImClose, ImageView gImg1, ImageView gImg2,
      ImageView gImg3, ImageView gImgNext1, ImageView gImgNext2, ImageView gText1, ImageView gText2,
      ImageView gText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gDot1 = gDot1;
    this.gDot2 = gDot2;
    this.gDot3 = gDot3;
    this.gImClose = gImClose;
    this.gImg1 = gImg1;
    this.gImg2 = gImg2;
    this.gImg3 = gImg3;
    this.gImgNext1 = gImgNext1;
    this.gImgNext2 = gImgNext2;
    this.gText1 = gText1;
    this.gText2 = gText2;
    this.gText3 = gText3;
  }

  @NonNull
  public static GuideMengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflated root take layout params from it even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideMengBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the root is not added anywhere and gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideMengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast throws if the object from inflateInternal is not a GuideMengBinding.
    return (GuideMengBinding)inflateInternal(inflater, R.layout.guide_meng, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GuideMengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuideMengBinding)inflateInternal(inflater, R.layout.guide_meng, root, attachToRoot, component);
  }

  public static GuideMengBinding bind(@NonNull View view) {
    // Fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideMengBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the guide_meng layout id, so the view is matched to
    // this layout's binding.
    return (GuideMengBinding)bind(component, view, R.layout.guide_meng);
  }
}
