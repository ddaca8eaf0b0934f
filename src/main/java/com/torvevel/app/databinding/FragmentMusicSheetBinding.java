/*
 * Declares the binding for fragment_music_sheet, which exposes one WebView and a
 * MusicSheetViewModel variable; the static inflate and bind methods create it from that layout
 * through ViewDataBinding, and a subclass supplies the setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.viewmodel.MusicSheetViewModel;

public abstract class FragmentMusicSheetBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected MusicSheetViewModel mMusicSheetViewModel;

  /**
   * The WebView arrives already resolved from the subclass's bindings array.
   */
  protected FragmentMusicSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setMusicSheetViewModel(@Nullable MusicSheetViewModel musicSheetViewModel);

  @Nullable
  public MusicSheetViewModel getMusicSheetViewModel() {
    return mMusicSheetViewModel;
  }

  @NonNull
  public static FragmentMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; attachToRoot controls whether root receives
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal stands in for a cast on the result.
    return ViewDataBinding.<FragmentMusicSheetBinding>inflateInternal(inflater, R.layout.fragment_music_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMusicSheetBinding>inflateInternal(inflater, R.layout.fragment_music_sheet, null, false, component);
  }

  public static FragmentMusicSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_music_sheet using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicSheetBinding)bind(component, view, R.layout.fragment_music_sheet);
  }
}
