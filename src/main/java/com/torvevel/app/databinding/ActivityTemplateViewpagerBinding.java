/*
 * Gives typed access to the views of the activity_template_viewpager layout: a MagicIndicator, a
 * TitlebarView and a ViewPager, plus a nullable view-model slot. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind, always with the layout id
 * R.layout.activity_template_viewpager, and the result is cast to this type. The setter is
 * abstract, so a subclass decides what happens when a view model arrives. The getter returns the
 * protected field that the subclass writes.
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
import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.R;
import com.torvevel.app.template.viewmodel.TemplateViewPagerViewModel;
import com.torvevel.app.weight.TitlebarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTemplateViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass setter. It stays null until a view model is set, and the getter
   * returns it as it is.
   */
  @Bindable
  protected TemplateViewPagerViewModel mTemplateViewPagerViewModel;

  protected ActivityTemplateViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, TitlebarView tbTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass owns the write, so any dirty-flag or rebind work lives there, not here.
   */
  public abstract void setTemplateViewPagerViewModel(@Nullable TemplateViewPagerViewModel templateViewPagerViewModel);

  @Nullable
  public TemplateViewPagerViewModel getTemplateViewPagerViewModel() {
    return mTemplateViewPagerViewModel;
  }

  @NonNull
  public static ActivityTemplateViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragment/ListView/Adapter item or {@link #inflate(LayoutInflater)} for Activity
   */
  @NonNull
  @Deprecated
  public static ActivityTemplateViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params and leaves the new tree detached.
    return ViewDataBinding.<ActivityTemplateViewpagerBinding>inflateInternal(inflater, R.layout.activity_template_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The activity form: it delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater)} for Activity or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragment/ListView/Adapter item
   */
  @NonNull
  @Deprecated
  public static ActivityTemplateViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, ready to be set as an
    // activity's content view.
    return ViewDataBinding.<ActivityTemplateViewpagerBinding>inflateInternal(inflater, R.layout.activity_template_viewpager, null, false, component);
  }

  @NonNull
  public static ActivityTemplateViewpagerBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is filled in as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTemplateViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the activity_template_viewpager layout id, and the cast to this type
    // relies on that id.
    return (ActivityTemplateViewpagerBinding)bind(component, view, R.layout.activity_template_viewpager);
  }
}
