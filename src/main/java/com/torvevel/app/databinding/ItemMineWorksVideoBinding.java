package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MineWorksVideoItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Abstract binding for item_mine_works_video. It exposes appVideo and two bindable variables;
 * ItemMineWorksVideoBindingImpl supplies the setters.
 */
public abstract class ItemMineWorksVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appVideo;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MineWorksVideoItemViewModel mMineWorksVideoItemViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   * ItemMineWorksVideoBindingImpl passes 0.
   */
  protected ItemMineWorksVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVideo = appVideo;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setMineWorksVideoItemViewModel(
      @Nullable MineWorksVideoItemViewModel mineWorksVideoItemViewModel);

  @Nullable
  public MineWorksVideoItemViewModel getMineWorksVideoItemViewModel() {
    return mMineWorksVideoItemViewModel;
  }

  @NonNull
  public static ItemMineWorksVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding.
   * Localized compiler messages when a known type is expected will be
   * overwhelmed by compiler messages for the missing
   * DataBindingComponent. Users should cast the parameter to
   * DataBindingComponent before calling.
   */
  @NonNull
  @Deprecated
  public static ItemMineWorksVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached. The root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<ItemMineWorksVideoBinding>inflateInternal(inflater, R.layout.item_mine_works_video, null, false, component);
  }

  @NonNull
  public static ItemMineWorksVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding.
   * Localized compiler messages when a known type is expected will be
   * overwhelmed by compiler messages for the missing
   * DataBindingComponent. Users should cast the parameter to
   * DataBindingComponent before calling.
   */
  @NonNull
  @Deprecated
  public static ItemMineWorksVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineWorksVideoBinding>inflateInternal(inflater, R.layout.item_mine_works_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineWorksVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding.
   * Localized compiler messages when a known type is expected will be
   * overwhelmed by compiler messages for the missing
   * DataBindingComponent. Users should cast the parameter to
   * DataBindingComponent before calling.
   */
  @NonNull
  @Deprecated
  public static ItemMineWorksVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_mine_works_video, since the cast assumes this
    // binding type.
    return (ItemMineWorksVideoBinding)bind(component, view, R.layout.item_mine_works_video);
  }
}
