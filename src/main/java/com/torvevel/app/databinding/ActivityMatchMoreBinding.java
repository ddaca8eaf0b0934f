/*
 * Declares the binding for the activity_match_more layout: it keeps a FrameLayout, a
 * RelativeLayout and a TitlebarView from that layout along with a bindable MatchMoreViewModel.
 * Static inflate methods build the layout and bind methods wrap an existing root, both yielding
 * the concrete binding. Setting the view model is abstract, while the getter returns whatever was
 * last stored.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.MatchMoreViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMatchMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RelativeLayout rootLoad;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected MatchMoreViewModel mMatchMoreViewModel;

  /**
   * The three views come from the subclass's bindings array, already cast to these types, and are
   * kept in public final fields.
   */
  protected ActivityMatchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootContainer, RelativeLayout rootLoad, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.rootLoad = rootLoad;
    this.tbTitle = tbTitle;
  }

  public abstract void setMatchMoreViewModel(@Nullable MatchMoreViewModel matchMoreViewModel);

  @Nullable
  public MatchMoreViewModel getMatchMoreViewModel() {
    return mMatchMoreViewModel;
  }

  /**
   * Defaults to DataBindingUtil's default component; attachToRoot true adds the inflated layout to
   * root.
   */
  @NonNull
  public static ActivityMatchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchMoreBinding>inflateInternal(inflater, R.layout.activity_match_more, root, attachToRoot, component);
  }

  /**
   * Equivalent to the parented form with root null and attachToRoot false.
   */
  @NonNull
  public static ActivityMatchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchMoreBinding>inflateInternal(inflater, R.layout.activity_match_more, null, false, component);
  }

  public static ActivityMatchMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_match_more, since the result is cast to this type.
    return (ActivityMatchMoreBinding)bind(component, view, R.layout.activity_match_more);
  }
}
