/*
 * Exposes the AudioView and the stop and time text views of dialog_speech_recognition as typed
 * fields. It creates bindings either by inflating that layout or by wrapping a view inflated from
 * it. Overloads without a component call DataBindingUtil.getDefaultComponent and defer to the
 * component-taking ones, which pass R.layout.dialog_speech_recognition to ViewDataBinding.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.view.AudioView;

/**
 * Typed handles to the views of R.layout.dialog_speech_recognition.
 */
public abstract class DialogSpeechRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final AudioView audioView;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the views found by the subclass in the order audioView, tvStop, tvTime and keeps them
   * for the life of the binding.
   */
  public DialogSpeechRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioView audioView, TextView tvStop, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true, the tree is also added
    // to root.
    return ViewDataBinding.<DialogSpeechRecognitionBinding>inflateInternal(inflater, R.layout.dialog_speech_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, leaving the tree detached.
    return ViewDataBinding.<DialogSpeechRecognitionBinding>inflateInternal(inflater, R.layout.dialog_speech_recognition, null, false, component);
  }

  public static DialogSpeechRecognitionBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views; it binds to the tree under view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeechRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeechRecognitionBinding)bind(component, view, R.layout.dialog_speech_recognition);
  }
}
