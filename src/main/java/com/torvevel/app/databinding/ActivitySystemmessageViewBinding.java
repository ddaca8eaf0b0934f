/*
 * Gives typed access to the activity_systemmessage_view layout, whose only exposed view is its
 * title bar, and holds one bindable BaseViewModel. The static inflate and bind overloads that take
 * no component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads pass R.layout.activity_systemmessage_view to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivitySystemmessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Holds the model set through setSystemMessageModel. getSystemMessageModel returns it, and it is
   * null until one is set.
   */
  @Bindable
  protected BaseViewModel mSystemMessageModel;

  /**
   * The subclass finds tbTitle before this constructor runs, and the field never changes after
   * that.
   */
  protected ActivitySystemmessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
  }

  public abstract void setSystemMessageModel(@Nullable BaseViewModel systemMessageModel);

  @Nullable
  public BaseViewModel getSystemMessageModel() {
    return mSystemMessageModel;
  }

  @NonNull
  public static ActivitySystemmessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemmessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater has no parent to attach to, so attachToRoot has no effect
    // and the hierarchy is returned unattached.
    return ViewDataBinding.<ActivitySystemmessageViewBinding>inflateInternal(inflater, R.layout.activity_systemmessage_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemmessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemmessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivitySystemmessageViewBinding>inflateInternal(inflater, R.layout.activity_systemmessage_view, null, false, component);
  }

  public static ActivitySystemmessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemmessageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that already exists, choosing the binding class by the layout
    // id. The cast assumes the view is the root of this layout.
    return (ActivitySystemmessageViewBinding)bind(component, view, R.layout.activity_systemmessage_view);
  }
}
