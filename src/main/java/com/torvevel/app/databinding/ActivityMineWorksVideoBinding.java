/*
 * Declares the binding for the activity_mine_works_video layout: two view references and two
 * bindable variables, a MineWorksVideoViewModel and a BaseAdapter. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, using the default component when
 * none is given. A subclass supplies the abstract setters that store the variables.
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
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoViewModel;
import com.torvevel.lib_video.widget.VerticalViewPager;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMineWorksVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VerticalViewPager verticalviewpager;

  @Bindable
  protected MineWorksVideoViewModel mMatchVideoViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observables the subclass will
   * watch. The two views come from the subclass's mapped view slots.
   */
  protected ActivityMineWorksVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, VerticalViewPager verticalviewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.verticalviewpager = verticalviewpager;
  }

  /**
   * Abstract so each implementation can store the value and decide what to rebind.
   */
  public abstract void setMatchVideoViewModel(@Nullable MineWorksVideoViewModel matchVideoViewModel);

  @Nullable
  public MineWorksVideoViewModel getMatchVideoViewModel() {
    return mMatchVideoViewModel;
  }

  /**
   * The getter below returns whatever this setter last stored, including null.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When attachToRoot is true, the inflated view is also added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityMineWorksVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorksVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the binding type always matches
    // activity_mine_works_video.
    return ViewDataBinding.<ActivityMineWorksVideoBinding>inflateInternal(inflater, R.layout.activity_mine_works_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWorksVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorksVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWorksVideoBinding>inflateInternal(inflater, R.layout.activity_mine_works_video, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below fails for a view
   * from another layout.
   */
  public static ActivityMineWorksVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWorksVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineWorksVideoBinding)bind(component, view, R.layout.activity_mine_works_video);
  }
}
