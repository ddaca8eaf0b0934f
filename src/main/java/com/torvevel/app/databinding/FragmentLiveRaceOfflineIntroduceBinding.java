/*
 * Binds the fragment_live_race_offline_introduce layout, a NestedScrollView rootContainer and two
 * TextViews, title and des, to a single BaseViewModel variable. Unlike the other bindings here it
 * has no adapter variable. This abstract class holds the located views and the bindable view model
 * and leaves the setter to a subclass. Instances come from the inflate overloads or from bind on
 * an inflated view.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentLiveRaceOfflineIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView des;

  @NonNull
  public final NestedScrollView rootContainer;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass setter stores a view model; getBaseViewModel returns it as stored.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Views arrive already located, in the order des, rootContainer, title; _localFieldCount is the
   * count of observable slots.
   */
  protected FragmentLiveRaceOfflineIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView des, NestedScrollView rootContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentLiveRaceOfflineIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRaceOfflineIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding, typed by the type parameter.
    return ViewDataBinding.<FragmentLiveRaceOfflineIntroduceBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRaceOfflineIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRaceOfflineIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRaceOfflineIntroduceBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_introduce, null, false, component);
  }

  public static FragmentLiveRaceOfflineIntroduceBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRaceOfflineIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, hence the cast.
    return (FragmentLiveRaceOfflineIntroduceBinding)bind(component, view, R.layout.fragment_live_race_offline_introduce);
  }
}
