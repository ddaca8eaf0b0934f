/*
 * Declares the typed binding for the item_match_pk row: two view references, two bindable
 * variables (an item click listener and a MatchPKItemViewModel), and static factories that inflate
 * the layout or wrap an already inflated view. ItemMatchPkBindingImpl implements the abstract
 * setters: it writes the protected fields and schedules a rebind. The getters return those fields
 * as last assigned.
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
import com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchPkBinding extends ViewDataBinding {
  /**
   * ivCourseBg and text are the two views callers can reach directly. The constructor receives
   * both already located in the inflated tree.
   */
  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final TextView text;

  /**
   * Assigned by setOnItemListener in the subclass, which also marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Holds the row's view model. The subclass reads its observableField and delete command when
   * binding.
   */
  @Bindable
  protected MatchPKItemViewModel mMatchPKItemViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding allocates for change
   * tracking.
   */
  protected ItemMatchPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCourseBg, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseBg = ivCourseBg;
    this.text = text;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setMatchPKItemViewModel(@Nullable MatchPKItemViewModel matchPKItemViewModel);

  public MatchPKItemViewModel getMatchPKItemViewModel() {
    return mMatchPKItemViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMatchPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchPkBinding>inflateInternal(inflater, R.layout.item_match_pk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until a container adds it.
   */
  @NonNull
  public static ItemMatchPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchPkBinding>inflateInternal(inflater, R.layout.item_match_pk, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, which is expected to be the root of item_match_pk.
   */
  public static ItemMatchPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchPkBinding)bind(component, view, R.layout.item_match_pk);
  }
}
