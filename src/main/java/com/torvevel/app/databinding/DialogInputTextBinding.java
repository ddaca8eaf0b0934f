/*
 * Declares the view holder for the dialog_input_text layout: an EditText, the LinearLayout holding
 * it, the outer RelativeLayout and a send TextView, each a final field set once. With no bindable
 * variables it serves as typed access to these views; static inflate and bind methods pass
 * R.layout.dialog_input_text and, unless one is given, the default binding component to
 * ViewDataBinding.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

public abstract class DialogInputTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLiveComment;

  @NonNull
  public final LinearLayout llLiveEdit;

  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView sendComment;

  /**
   * Views arrive already cast from the mapped array; the local field count is the number of
   * observable slots the subclass tracks.
   */
  protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLiveComment, LinearLayout llLiveEdit, RelativeLayout rlOutsideView,
      TextView sendComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLiveComment = editLiveComment;
    this.llLiveEdit = llLiveEdit;
    this.rlOutsideView = rlOutsideView;
    this.sendComment = sendComment;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added under root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the other short form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, null, false, component);
  }

  public static DialogInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_input_text for the cast to hold.
    return (DialogInputTextBinding)bind(component, view, R.layout.dialog_input_text);
  }
}
