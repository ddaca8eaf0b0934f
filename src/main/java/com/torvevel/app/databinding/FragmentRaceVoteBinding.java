/*
 * Declares the views of the fragment_race_vote layout: buy and vote text views, a close image, a
 * RecyclerView and nested containers. It also holds two bindable variables, a RaceVoteViewModel
 * kept in mRecyclerModel and a BaseAdapter. The getters read back whatever was last passed to the
 * abstract setters. The static inflate and bind overloads load the layout through the data binding
 * library, substituting the default component when none is passed.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.RaceVoteViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentRaceVoteBinding extends ViewDataBinding {
  /**
   * Exposed through getRecyclerModel and setRecyclerModel, so the variable is addressed as
   * recyclerModel rather than by its type name.
   */
  @Bindable
  protected RaceVoteViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView vote;

  @NonNull
  public final LinearLayout voteRoot;

  /**
   * _localFieldCount is the number of observable slots. The seven views are stored once and never
   * reassigned.
   */
  protected FragmentRaceVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buy, ImageView close, RelativeLayout root, LinearLayout rootContent,
      RecyclerView rv, TextView vote, LinearLayout voteRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.close = close;
    this.root = root;
    this.rootContent = rootContent;
    this.rv = rv;
    this.vote = vote;
    this.voteRoot = voteRoot;
  }

  /**
   * Abstract, so storing into mRecyclerModel and scheduling a rebind are up to the implementing
   * class.
   */
  public abstract void setRecyclerModel(@Nullable RaceVoteViewModel recyclerModel);

  /**
   * Returns the stored field as set, which is null until a model is given.
   */
  @Nullable
  public RaceVoteViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  /**
   * Declared abstract like setRecyclerModel; getAdapter returns whatever was stored here last.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentRaceVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. False uses root for layout
    // parameters only.
    return ViewDataBinding.<FragmentRaceVoteBinding>inflateInternal(inflater, R.layout.fragment_race_vote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the layout_ attributes on the layout's root element are not
    // applied.
    return ViewDataBinding.<FragmentRaceVoteBinding>inflateInternal(inflater, R.layout.fragment_race_vote, null, false, component);
  }

  public static FragmentRaceVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a hierarchy inflated from fragment_race_vote.
    return (FragmentRaceVoteBinding)bind(component, view, R.layout.fragment_race_vote);
  }
}
