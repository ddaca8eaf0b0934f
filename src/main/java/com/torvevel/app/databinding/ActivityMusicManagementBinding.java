/*
 * Gives typed, non-null references to the views of the music management layout: speed controls,
 * playback progress, playback buttons and a background image. Instances come from the static
 * inflate methods, which create the views from R.layout.activity_music_management, or from bind,
 * which wraps an existing view tree. Both reach ViewDataBinding, which builds the concrete
 * subclass and passes each view to the protected constructor. The subclass setter stores the
 * MusicManagementViewModel in mMusicManagementViewModel, and the getter returns that value, or
 * null if none was set.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.viewmodel.MusicManagementViewModel;
import com.torvevel.app.weight.CustomSeekBar;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

/**
 * Every view field is final and assigned once in the constructor, so references stay fixed for the
 * life of the binding.
 */
public abstract class ActivityMusicManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSpeed;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final RelativeLayout bgContainer;

  @NonNull
  public final AppCompatImageView imageMode;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView imagePlayList;

  @NonNull
  public final AppCompatImageView imagePlayStatus;

  @NonNull
  public final AppCompatImageView imagePrevious;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TextView reduceSpeed;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CustomSeekBar seekBarSpeed;

  @NonNull
  public final CustomSeekBar seekBarSpeedLeft;

  @NonNull
  public final CustomSeekBar seekBarSpeedRight;

  @NonNull
  public final TextView speedInfo;

  @NonNull
  public final TextView speedReset;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewProgress;

  @Bindable
  protected MusicManagementViewModel mMusicManagementViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and it passes 1.
   * The parameters follow field order and are supplied by position from the subclass's casts, so
   * reordering them here means reordering those casts.
   */
  protected ActivityMusicManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addSpeed, RelativeLayout bg, RelativeLayout bgContainer,
      AppCompatImageView imageMode, AppCompatImageView imageNext, AppCompatImageView imagePlayList,
      AppCompatImageView imagePlayStatus, AppCompatImageView imagePrevious, RoundImageView ivBg,
      LinearLayout layoutProgress, TextView reduceSpeed, SeekBar seekBar,
      CustomSeekBar seekBarSpeed, CustomSeekBar seekBarSpeedLeft, CustomSeekBar seekBarSpeedRight,
      TextView speedInfo, TextView speedReset, TitlebarView tbTitle, TextView textViewDuration,
      TextView textViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSpeed = addSpeed;
    this.bg = bg;
    this.bgContainer = bgContainer;
    this.imageMode = imageMode;
    this.imageNext = imageNext;
    this.imagePlayList = imagePlayList;
    this.imagePlayStatus = imagePlayStatus;
    this.imagePrevious = imagePrevious;
    this.ivBg = ivBg;
    this.layoutProgress = layoutProgress;
    this.reduceSpeed = reduceSpeed;
    this.seekBar = seekBar;
    this.seekBarSpeed = seekBarSpeed;
    this.seekBarSpeedLeft = seekBarSpeedLeft;
    this.seekBarSpeedRight = seekBarSpeedRight;
    this.speedInfo = speedInfo;
    this.speedReset = speedReset;
    this.tbTitle = tbTitle;
    this.textViewDuration = textViewDuration;
    this.textViewProgress = textViewProgress;
  }

  public abstract void setMusicManagementViewModel(@Nullable MusicManagementViewModel musicManagementViewModel);

  @Nullable
  public MusicManagementViewModel getMusicManagementViewModel() {
    return mMusicManagementViewModel;
  }

  /**
   * Inflates into the context of root and attaches only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static ActivityMusicManagementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed unchanged to inflateInternal; the shorter overloads supply
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityMusicManagementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicManagementBinding>inflateInternal(inflater, R.layout.activity_music_management, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view's layout parameters are not resolved against a container,
   * and the caller adds the view itself.
   */
  @NonNull
  public static ActivityMusicManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicManagementBinding>inflateInternal(inflater, R.layout.activity_music_management, null, false, component);
  }

  /**
   * Wraps a view tree already built from R.layout.activity_music_management; the layout id passed
   * below selects this binding type.
   */
  public static ActivityMusicManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicManagementBinding)bind(component, view, R.layout.activity_music_management);
  }
}
