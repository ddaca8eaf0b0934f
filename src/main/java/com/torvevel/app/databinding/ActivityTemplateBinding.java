/*
 * Gives typed access to the activity_template layout, whose only exposed view is its title bar,
 * and holds one bindable TemplateViewModel. The static inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads pass R.layout.activity_template to ViewDataBinding, which creates the
 * concrete binding.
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
import com.torvevel.app.template.viewmodel.TemplateViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Holds the model set through setTemplateModel. getTemplateModel returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected TemplateViewModel mTemplateModel;

  /**
   * tbTitle is supplied by the subclass after it locates the view, and the field stays fixed after
   * that.
   */
  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
  }

  public abstract void setTemplateModel(@Nullable TemplateViewModel templateModel);

  @Nullable
  public TemplateViewModel getTemplateModel() {
    return mTemplateModel;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, LayoutInflater has no parent to attach to, and the inflated hierarchy comes
    // back unattached.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the result to a
    // container.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, with the binding class chosen by the layout id. The cast
    // assumes the view is the root of activity_template.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
