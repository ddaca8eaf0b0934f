/*
 * Declares the binding for the item_group_search_check layout. It exposes the ivCheck ImageView,
 * holds the bindable GroupSearchCheckItemViewModel and OnItemListener, and offers static inflate
 * and bind factories. Setting the two variables is left to the subclass, and the getters just
 * return the stored fields.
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
import com.torvevel.app.ui.mine.itemmodel.GroupSearchCheckItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemGroupSearchCheckBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCheck;

  @Bindable
  protected GroupSearchCheckItemViewModel mGroupSearchCheckItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemGroupSearchCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
  }

  public abstract void setGroupSearchCheckItemViewModel(
      @Nullable GroupSearchCheckItemViewModel groupSearchCheckItemViewModel);

  @Nullable
  public GroupSearchCheckItemViewModel getGroupSearchCheckItemViewModel() {
    return mGroupSearchCheckItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemGroupSearchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSearchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root has no parent yet.
    return ViewDataBinding.<ItemGroupSearchCheckBinding>inflateInternal(inflater, R.layout.item_group_search_check, null, false, component);
  }

  @NonNull
  public static ItemGroupSearchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSearchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and the caller picks the parent and whether to attach.
    return ViewDataBinding.<ItemGroupSearchCheckBinding>inflateInternal(inflater, R.layout.item_group_search_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSearchCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSearchCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which is cast on the assumption that it was inflated from
    // item_group_search_check.
    return (ItemGroupSearchCheckBinding)bind(component, view, R.layout.item_group_search_check);
  }
}
