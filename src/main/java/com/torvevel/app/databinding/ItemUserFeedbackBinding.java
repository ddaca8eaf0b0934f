/*
 * Declares the binding for the item_user_feedback layout, holding the feedbackUp image view and
 * two bindable variables: a UserFeedbackItemViewModel and an OnItemListener. A subclass must
 * supply the setters for both variables. Every static inflate and bind factory resolves to
 * ViewDataBinding with this layout, using the default binding component unless one is passed in.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedbackUp;

  @Bindable
  protected UserFeedbackItemViewModel mUserFeedbackItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ItemUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackUp = feedbackUp;
  }

  public abstract void setUserFeedbackItemViewModel(
      @Nullable UserFeedbackItemViewModel userFeedbackItemViewModel);

  /**
   * Returns whatever the subclass setter last stored, or null before any set.
   */
  @Nullable
  public UserFeedbackItemViewModel getUserFeedbackItemViewModel() {
    return mUserFeedbackItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserFeedbackBinding>inflateInternal(inflater, R.layout.item_user_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ItemUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserFeedbackBinding>inflateInternal(inflater, R.layout.item_user_feedback, null, false, component);
  }

  @NonNull
  public static ItemUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; bind resolves the binding for the item_user_feedback layout
    // id.
    return (ItemUserFeedbackBinding)bind(component, view, R.layout.item_user_feedback);
  }
}
