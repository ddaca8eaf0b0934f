/*
 * Declares the view handles and the two bindable variables for the group search check screen, plus
 * static entry points that inflate its layout or attach to a view already inflated. Each overload
 * that takes no component passes DataBindingUtil's default component to a deprecated overload, and
 * that overload hands the layout id to the shared ViewDataBinding helpers. The variable setters
 * are abstract, so a subclass must store the values into the protected fields that the getters
 * return.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.GroupSearchCheckViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityGroupSearchCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText edit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView upLoad;

  /**
   * Written by the subclass setter and returned as stored by the getter. It is null until a view
   * model is set.
   */
  @Bindable
  protected GroupSearchCheckViewModel mGroupSearchCheckViewModel;

  /**
   * The adapter for the list, also null until set.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  protected ActivityGroupSearchCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, EditText edit, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TitlebarView tbTitle, TextView upLoad) {
    // The local field count tells the base class how many observables the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
    this.upLoad = upLoad;
  }

  public abstract void setGroupSearchCheckViewModel(
      @Nullable GroupSearchCheckViewModel groupSearchCheckViewModel);

  @Nullable
  public GroupSearchCheckViewModel getGroupSearchCheckViewModel() {
    return mGroupSearchCheckViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityGroupSearchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSearchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_search_check with the given parent. attachToRoot decides whether the
    // view is added to that parent or only takes its layout parameters.
    return ViewDataBinding.<ActivityGroupSearchCheckBinding>inflateInternal(inflater, R.layout.activity_group_search_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSearchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSearchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and the caller must add it.
    return ViewDataBinding.<ActivityGroupSearchCheckBinding>inflateInternal(inflater, R.layout.activity_group_search_check, null, false, component);
  }

  public static ActivityGroupSearchCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSearchCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view against the group search check layout id and casts it to
    // this type.
    return (ActivityGroupSearchCheckBinding)bind(component, view, R.layout.activity_group_search_check);
  }
}
