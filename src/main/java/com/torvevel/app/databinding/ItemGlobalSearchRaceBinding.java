/*
 * Base binding for the race search-result row inflated from R.layout.item_global_search_race. It
 * exposes the three views that have ids, plus two bindable variables: the row's view model and its
 * click listener. Both setters are abstract, so the generated subclass can mark its own dirty
 * flags when either one changes. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultRaceItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemGlobalSearchRaceBinding extends ViewDataBinding {
  /**
   * Final view references are filled once by the subclass constructor from the array that
   * mapBindings returns, and never change after that.
   */
  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final TextView textCourseType;

  @NonNull
  public final TextView textName;

  /**
   * Written only through the abstract setter, so assigning the field directly would skip the dirty
   * flag and the rebind request.
   */
  @Bindable
  protected GlobalSearchResultRaceItemViewModel mMineRaceItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemGlobalSearchRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCourseBg, TextView textCourseType, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseBg = ivCourseBg;
    this.textCourseType = textCourseType;
    this.textName = textName;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; passing null clears
   * every text in the row at the next binding.
   */
  public abstract void setMineRaceItemViewModel(
      @Nullable GlobalSearchResultRaceItemViewModel mineRaceItemViewModel);

  @Nullable
  public GlobalSearchResultRaceItemViewModel getMineRaceItemViewModel() {
    return mMineRaceItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * The attachToRoot and root arguments behave as in LayoutInflater.inflate; root may be null.
   */
  @NonNull
  public static ItemGlobalSearchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalSearchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalSearchRaceBinding>inflateInternal(inflater, R.layout.item_global_search_race, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ItemGlobalSearchRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalSearchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalSearchRaceBinding>inflateInternal(inflater, R.layout.item_global_search_race, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_global_search_race layout.
   */
  public static ItemGlobalSearchRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGlobalSearchRaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGlobalSearchRaceBinding)bind(component, view, R.layout.item_global_search_race);
  }
}
