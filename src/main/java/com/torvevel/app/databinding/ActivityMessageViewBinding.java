/*
 * Gives typed access to the activity_message_view layout: four LinearLayout rows (system, comment,
 * like and attention), four plain View fields for the message system, comment, praise and
 * attention views, and the title bar. It also holds one bindable BaseViewModel under the name
 * messageModel, whose setter a subclass supplies. The static inflate and bind methods create or
 * wrap the tree for R.layout.activity_message_view, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attention;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final LinearLayout like;

  /**
   * Typed as View, so code that needs a more specific widget API must cast it; the same holds for
   * the other three message fields.
   */
  @NonNull
  public final View messageAttention;

  @NonNull
  public final View messageComment;

  @NonNull
  public final View messagePraise;

  @NonNull
  public final View messageSystem;

  @NonNull
  public final LinearLayout system;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Any BaseViewModel subclass fits here; getMessageModel returns it as it was set.
   */
  @Bindable
  protected BaseViewModel mMessageModel;

  /**
   * The parameter order differs from the order of the slots: the subclass maps each slot index to
   * the matching parameter.
   */
  protected ActivityMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attention, LinearLayout comment, LinearLayout like, View messageAttention,
      View messageComment, View messagePraise, View messageSystem, LinearLayout system,
      TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.comment = comment;
    this.like = like;
    this.messageAttention = messageAttention;
    this.messageComment = messageComment;
    this.messagePraise = messagePraise;
    this.messageSystem = messageSystem;
    this.system = system;
    this.tbTitle = tbTitle;
  }

  /**
   * The subclass decides whether a new model changes any view.
   */
  public abstract void setMessageModel(@Nullable BaseViewModel messageModel);

  @Nullable
  public BaseViewModel getMessageModel() {
    return mMessageModel;
  }

  @NonNull
  public static ActivityMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageViewBinding>inflateInternal(inflater, R.layout.activity_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is given, so the caller places getRoot().
    return ViewDataBinding.<ActivityMessageViewBinding>inflateInternal(inflater, R.layout.activity_message_view, null, false, component);
  }

  public static ActivityMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_message_view.
    return (ActivityMessageViewBinding)bind(component, view, R.layout.activity_message_view);
  }
}
