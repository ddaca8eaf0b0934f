/*
 * Gives typed, non-null references to the views of the music container layout and holds the
 * MusicContainerViewModel that drives it. A caller gets an instance from a static inflate method,
 * which creates the views from R.layout.activity_music_container, or from bind, which wraps a view
 * tree that already exists. Both paths end in ViewDataBinding, which builds the concrete subclass
 * and hands every view to the protected constructor. That subclass stores the view model when
 * setMusicContainerViewModel is called, and getMusicContainerViewModel returns the last value
 * stored, or null if none was.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.viewmodel.MusicContainerViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

/**
 * The view fields are final and set once in the constructor, so they point at the same views for
 * the whole life of the binding.
 */
public abstract class ActivityMusicContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final ImageView cotrollerPlay;

  @NonNull
  public final TextView delete;

  @NonNull
  public final FrameLayout musicContainer;

  @NonNull
  public final LinearLayout musicController;

  @NonNull
  public final RoundImageView musicHead;

  @NonNull
  public final FrameLayout musicManageContainer;

  @NonNull
  public final FrameLayout musicPlayContainer;

  @NonNull
  public final ProgressBar musicProgress;

  @NonNull
  public final LinearLayout operateMusic;

  @NonNull
  public final RelativeLayout operateMusicList;

  @NonNull
  public final RelativeLayout operateMusicNext;

  @NonNull
  public final RelativeLayout operateMusicPrevious;

  @NonNull
  public final RelativeLayout operateMusicStatus;

  @NonNull
  public final RelativeLayout playListContainer;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected MusicContainerViewModel mMusicContainerViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and the subclass
   * passes 1. The view parameters are supplied by position in the subclass's casts, so reordering
   * them here means reordering those casts too.
   */
  protected ActivityMusicContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView checkAll, ImageView cotrollerPlay, TextView delete,
      FrameLayout musicContainer, LinearLayout musicController, RoundImageView musicHead,
      FrameLayout musicManageContainer, FrameLayout musicPlayContainer, ProgressBar musicProgress,
      LinearLayout operateMusic, RelativeLayout operateMusicList, RelativeLayout operateMusicNext,
      RelativeLayout operateMusicPrevious, RelativeLayout operateMusicStatus,
      RelativeLayout playListContainer, TitlebarView tbTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkAll = checkAll;
    this.cotrollerPlay = cotrollerPlay;
    this.delete = delete;
    this.musicContainer = musicContainer;
    this.musicController = musicController;
    this.musicHead = musicHead;
    this.musicManageContainer = musicManageContainer;
    this.musicPlayContainer = musicPlayContainer;
    this.musicProgress = musicProgress;
    this.operateMusic = operateMusic;
    this.operateMusicList = operateMusicList;
    this.operateMusicNext = operateMusicNext;
    this.operateMusicPrevious = operateMusicPrevious;
    this.operateMusicStatus = operateMusicStatus;
    this.playListContainer = playListContainer;
    this.tbTitle = tbTitle;
    this.title = title;
  }

  public abstract void setMusicContainerViewModel(@Nullable MusicContainerViewModel musicContainerViewModel);

  @Nullable
  public MusicContainerViewModel getMusicContainerViewModel() {
    return mMusicContainerViewModel;
  }

  /**
   * Inflates into the context of root and attaches only when attachToRoot is true, using the
   * app-wide default binding component.
   */
  @NonNull
  public static ActivityMusicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal; the overloads without it pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityMusicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicContainerBinding>inflateInternal(inflater, R.layout.activity_music_container, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout parameters are not resolved against a container,
   * and the caller must add the view itself.
   */
  @NonNull
  public static ActivityMusicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicContainerBinding>inflateInternal(inflater, R.layout.activity_music_container, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_music_container, because that layout id, passed
   * below, is what selects this binding type.
   */
  public static ActivityMusicContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicContainerBinding)bind(component, view, R.layout.activity_music_container);
  }
}
