/*
 * Declares the view handles and two bindable variables for the activity_global_search layout, and
 * the factories that inflate it or attach to an inflated view. The ten view fields are two
 * RelativeLayouts, an EditText, two FlowLayouts, three LinearLayouts, a TabLayout and a ViewPager.
 * They are final and set once by the constructor. The adapter and GlobalSearchViewModel fields are
 * written by the subclass setters and returned as they are by the getters, null until set.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lankton.flowlayout.FlowLayout;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.search.viewmodel.GlobalSearchViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clearHistory;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout finishBack;

  @NonNull
  public final FlowLayout flowlayoutHistory;

  @NonNull
  public final FlowLayout flowlayoutHot;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout normalContainer;

  @NonNull
  public final LinearLayout searchResult;

  @NonNull
  public final ViewPager viewPager;

  /**
   * No binding in the subclass reads this; it is kept so callers can store and retrieve the
   * adapter through the binding.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Like mAdapter, only stored and returned; setting it changes no view.
   */
  @Bindable
  protected GlobalSearchViewModel mGlobalSearchViewModel;

  /**
   * The views here follow the parameter order, not the bindings-array slots that the subclass
   * casts them from.
   */
  protected ActivityGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clearHistory, EditText edit, RelativeLayout finishBack,
      FlowLayout flowlayoutHistory, FlowLayout flowlayoutHot, LinearLayout historyContainer,
      TabLayout indicator, LinearLayout normalContainer, LinearLayout searchResult,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistory = clearHistory;
    this.edit = edit;
    this.finishBack = finishBack;
    this.flowlayoutHistory = flowlayoutHistory;
    this.flowlayoutHot = flowlayoutHot;
    this.historyContainer = historyContainer;
    this.indicator = indicator;
    this.normalContainer = normalContainer;
    this.searchResult = searchResult;
    this.viewPager = viewPager;
  }

  /**
   * The subclass only stores the value, so setting a model does not schedule a rebind.
   */
  public abstract void setGlobalSearchViewModel(@Nullable GlobalSearchViewModel globalSearchViewModel);

  @Nullable
  public GlobalSearchViewModel getGlobalSearchViewModel() {
    return mGlobalSearchViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_global_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params.
   */
  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_global_search, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from activity_global_search.
   */
  public static ActivityGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from this layout.
    return (ActivityGlobalSearchBinding)bind(component, view, R.layout.activity_global_search);
  }
}
