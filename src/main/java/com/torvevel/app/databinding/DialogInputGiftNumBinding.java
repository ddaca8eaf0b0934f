/*
 * Declares the view holder for the dialog_input_gift_num layout: a confirm TextView, an EditText
 * and the outer RelativeLayout, each set once in the constructor as a final field. No bindable
 * variables are declared, so the class offers only typed view access plus static inflate and bind
 * methods that pass R.layout.dialog_input_gift_num, and the default binding component unless one
 * is given, to ViewDataBinding.
 */
package com.torvevel.app.databinding;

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

import com.torvevel.app.R;

public abstract class DialogInputGiftNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editLiveComment;

  @NonNull
  public final RelativeLayout rlOutsideView;

  /**
   * The views come already cast from the mapped array; the local field count tells the parent how
   * many observable slots the subclass uses.
   */
  protected DialogInputGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, EditText editLiveComment, RelativeLayout rlOutsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.editLiveComment = editLiveComment;
    this.rlOutsideView = rlOutsideView;
  }

  @NonNull
  public static DialogInputGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog tree is added under root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputGiftNumBinding>inflateInternal(inflater, R.layout.dialog_input_gift_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<DialogInputGiftNumBinding>inflateInternal(inflater, R.layout.dialog_input_gift_num, null, false, component);
  }

  public static DialogInputGiftNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputGiftNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view; it must come from dialog_input_gift_num for the cast to hold.
    return (DialogInputGiftNumBinding)bind(component, view, R.layout.dialog_input_gift_num);
  }
}
