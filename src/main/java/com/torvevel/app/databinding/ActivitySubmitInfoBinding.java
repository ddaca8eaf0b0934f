/*
 * Gives typed access to the views of the activity_submit_info layout and holds one bindable
 * SubmitInfoViewModel. The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads pass
 * R.layout.activity_submit_info to ViewDataBinding, which builds and returns the concrete binding
 * for that layout. The nine view fields are final and are filled once by the constructor, so each
 * one keeps pointing at the view found when the layout was inflated or bound.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.submit.viewmodel.SubmitInfoViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivitySubmitInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout deleteContainer;

  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final LinearLayout rootTips;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout submitContainer;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView tips;

  /**
   * Holds the view model last given to setSubmitInfoViewModel. getSubmitInfoViewModel returns it
   * unchanged, so it is null until a model is set.
   */
  @Bindable
  protected SubmitInfoViewModel mSubmitInfoViewModel;

  /**
   * The subclass passes in the views it found in the hierarchy. _localFieldCount is the number of
   * observables the subclass tracks, and it is forwarded unchanged to ViewDataBinding.
   */
  protected ActivitySubmitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView delete, RelativeLayout deleteContainer,
      NestedScrollView root, LinearLayout rootTips, TextView submit, RelativeLayout submitContainer,
      TitlebarView tbTitle, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.root = root;
    this.rootTips = rootTips;
    this.submit = submit;
    this.submitContainer = submitContainer;
    this.tbTitle = tbTitle;
    this.tips = tips;
  }

  public abstract void setSubmitInfoViewModel(@Nullable SubmitInfoViewModel submitInfoViewModel);

  @Nullable
  public SubmitInfoViewModel getSubmitInfoViewModel() {
    return mSubmitInfoViewModel;
  }

  @NonNull
  public static ActivitySubmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case LayoutInflater has no parent to attach to, and the inflated
    // hierarchy is returned on its own.
    return ViewDataBinding.<ActivitySubmitInfoBinding>inflateInternal(inflater, R.layout.activity_submit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivitySubmitInfoBinding>inflateInternal(inflater, R.layout.activity_submit_info, null, false, component);
  }

  public static ActivitySubmitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view that already
    // exists. The cast assumes the view is the root of an activity_submit_info hierarchy.
    return (ActivitySubmitInfoBinding)bind(component, view, R.layout.activity_submit_info);
  }
}
