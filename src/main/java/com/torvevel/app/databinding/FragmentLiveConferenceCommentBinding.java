/*
 * Base type for the live conference comment layout binding. It exposes one frame layout as the
 * chat container and declares a comment view model variable whose setter the implementation
 * supplies. The static inflate and bind overloads all pass
 * R.layout.fragment_live_conference_comment to ViewDataBinding, and the non-deprecated ones fill
 * in DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveConferenceCommentViewModel;

public abstract class FragmentLiveConferenceCommentBinding extends ViewDataBinding {
  /**
   * The only view the layout gives an id to, so it is the only one exposed.
   */
  @NonNull
  public final FrameLayout appChatContainer;

  /**
   * Last value stored by the implementation's setter, possibly null.
   */
  @Bindable
  protected LiveConferenceCommentViewModel mLiveConferenceCommentViewModel;

  /**
   * Subclasses pass the container view already cast from the mapped array.
   */
  protected FragmentLiveConferenceCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appChatContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appChatContainer = appChatContainer;
  }

  public abstract void setLiveConferenceCommentViewModel(@Nullable LiveConferenceCommentViewModel liveConferenceCommentViewModel);

  @Nullable
  public LiveConferenceCommentViewModel getLiveConferenceCommentViewModel() {
    return mLiveConferenceCommentViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLiveConferenceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveConferenceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveConferenceCommentBinding>inflateInternal(inflater, R.layout.fragment_live_conference_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveConferenceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with null parent and attachToRoot false, so the caller must attach the view.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveConferenceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveConferenceCommentBinding>inflateInternal(inflater, R.layout.fragment_live_conference_comment, null, false, component);
  }

  public static FragmentLiveConferenceCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding ViewDataBinding returns for the comment layout id.
   */
  @Deprecated
  public static FragmentLiveConferenceCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveConferenceCommentBinding)bind(component, view, R.layout.fragment_live_conference_comment);
  }
}
