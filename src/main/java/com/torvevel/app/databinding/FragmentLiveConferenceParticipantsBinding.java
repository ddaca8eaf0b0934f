/*
 * Base type for the live conference participants layout binding. It holds two text views and a
 * view pager as final fields, and declares two variables, a participants view model and the
 * library's BaseAdapter, whose abstract setters the implementing subclass provides. The getters
 * return the protected fields those setters fill. All the static inflate and bind overloads pass
 * R.layout.fragment_live_conference_participants to ViewDataBinding, and the non-deprecated ones
 * use DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveConferenceParticipantsViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveConferenceParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final TextView online;

  @NonNull
  public final TextView outline;

  /**
   * The pager is the view the adapter variable is presumably meant for, but this class only stores
   * both.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LiveConferenceParticipantsViewModel mLiveConferenceParticipantsViewModel;

  /**
   * A second bindable variable, independent of the view model; each has its own setter and getter.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The three views are set once here and never reassigned, since the fields are final.
   */
  protected FragmentLiveConferenceParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView online, TextView outline, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.online = online;
    this.outline = outline;
    this.viewPager = viewPager;
  }

  public abstract void setLiveConferenceParticipantsViewModel(@Nullable LiveConferenceParticipantsViewModel liveConferenceParticipantsViewModel);

  @Nullable
  public LiveConferenceParticipantsViewModel getLiveConferenceParticipantsViewModel() {
    return mLiveConferenceParticipantsViewModel;
  }

  /**
   * Declared abstract, so the subclass decides how the adapter is stored.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentLiveConferenceParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveConferenceParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveConferenceParticipantsBinding>inflateInternal(inflater, R.layout.fragment_live_conference_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveConferenceParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveConferenceParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveConferenceParticipantsBinding>inflateInternal(inflater, R.layout.fragment_live_conference_participants, null, false, component);
  }

  /**
   * Uses the default component for a view already inflated from this layout.
   */
  public static FragmentLiveConferenceParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveConferenceParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being an instance of fragment_live_conference_participants.
    return (FragmentLiveConferenceParticipantsBinding)bind(component, view, R.layout.fragment_live_conference_participants);
  }
}
