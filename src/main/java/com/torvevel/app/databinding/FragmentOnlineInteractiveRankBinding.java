/*
 * Declares the views and bindable variables for the online interactive rank layout, plus the
 * static inflate and bind entry points for fragment_online_interactive_rank. A subclass supplies
 * the six views from its mapped array and implements setRecyclerModel and setAdapter; the getters
 * return what those setters stored. The overloads that take no component use DataBindingUtil's
 * default component. The deprecated overloads pass the given component straight to inflateInternal
 * or to bind.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentOnlineInteractiveRankBinding extends ViewDataBinding {
  /**
   * Six final views, each assigned once in the constructor and never null.
   */
  @NonNull
  public final ImageView close;

  /**
   * A RoundImageView from the app's own weight package rather than a plain ImageView.
   */
  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final RelativeLayout rule;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stored by the subclass setter and returned unchanged by getRecyclerModel.
   */
  @Bindable
  protected OnLineInteractiveRankViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  protected FragmentOnlineInteractiveRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RoundImageView ivCourseBg, RelativeLayout root,
      LinearLayout rootContent, RelativeLayout rule, RecyclerView rv) {
    // _localFieldCount is how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivCourseBg = ivCourseBg;
    this.root = root;
    this.rootContent = rootContent;
    this.rule = rule;
    this.rv = rv;
  }

  public abstract void setRecyclerModel(@Nullable OnLineInteractiveRankViewModel recyclerModel);

  @Nullable
  public OnLineInteractiveRankViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentOnlineInteractiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineInteractiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineInteractiveRankBinding>inflateInternal(inflater, R.layout.fragment_online_interactive_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineInteractiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineInteractiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root stays detached.
    return ViewDataBinding.<FragmentOnlineInteractiveRankBinding>inflateInternal(inflater, R.layout.fragment_online_interactive_rank, null, false, component);
  }

  public static FragmentOnlineInteractiveRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineInteractiveRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the fragment_online_interactive_rank layout.
    return (FragmentOnlineInteractiveRankBinding)bind(component, view, R.layout.fragment_online_interactive_rank);
  }
}
