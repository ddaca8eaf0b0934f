/*
 * Declares the binding for the activity_match_introduce layout, keeping its TitlebarView and
 * WebView and a bindable MatchIntroduceViewModel. The static inflate methods inflate that layout
 * and the bind methods attach to an already inflated root, each resolving to the concrete binding.
 * Applying a new view model is the subclass's job; the getter just returns the field.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.MatchIntroduceViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMatchIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected MatchIntroduceViewModel mMatchIntroduceViewModel;

  /**
   * The two views arrive already cast by the subclass constructor, taken from the slots of its
   * bindings array.
   */
  protected ActivityMatchIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarView tbTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.webView = webView;
  }

  public abstract void setMatchIntroduceViewModel(
      @Nullable MatchIntroduceViewModel matchIntroduceViewModel);

  @Nullable
  public MatchIntroduceViewModel getMatchIntroduceViewModel() {
    return mMatchIntroduceViewModel;
  }

  /**
   * Passes DataBindingUtil's default component; with attachToRoot true the new layout becomes a
   * child of root.
   */
  @NonNull
  public static ActivityMatchIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchIntroduceBinding>inflateInternal(inflater, R.layout.activity_match_introduce, root, attachToRoot, component);
  }

  /**
   * Same as the parented form with root null and attachToRoot false.
   */
  @NonNull
  public static ActivityMatchIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchIntroduceBinding>inflateInternal(inflater, R.layout.activity_match_introduce, null, false, component);
  }

  public static ActivityMatchIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view is the root of activity_match_introduce, so it must be
    // bound with this layout.
    return (ActivityMatchIntroduceBinding)bind(component, view, R.layout.activity_match_introduce);
  }
}
