/*
 * Typed access to the activity_match_picture layout: the static inflate and bind factories turn a
 * LayoutInflater or an existing view into an instance, which exposes the title bar and upload
 * button as fields and holds one bindable view-model slot. The setter for that slot is abstract
 * and is written by a concrete subclass, while the getter here reads the same protected field, so
 * both sides share one reference.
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
import com.torvevel.app.ui.mine.viewmodel.MatchPictureViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMatchPictureBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView upLoadBtn;

  @Bindable
  protected MatchPictureViewModel mMatchPictureViewModel;

  /**
   * The views arrive already located by the subclass and are only stored here, so these final
   * fields point at the same view objects for the binding's whole lifetime.
   */
  protected ActivityMatchPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarView tbTitle, TextView upLoadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.upLoadBtn = upLoadBtn;
  }

  public abstract void setMatchPictureViewModel(@Nullable MatchPictureViewModel matchPictureViewModel);

  @Nullable
  public MatchPictureViewModel getMatchPictureViewModel() {
    return mMatchPictureViewModel;
  }

  /**
   * Uses the library's default binding component; when attachToRoot is true the inflated tree is
   * added to root at once, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMatchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchPictureBinding>inflateInternal(inflater, R.layout.activity_match_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityMatchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchPictureBinding>inflateInternal(inflater, R.layout.activity_match_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_match_picture instead of inflating a new one; the
   * layout id tells the library which binding class to build for that view.
   */
  public static ActivityMatchPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchPictureBinding)bind(component, view, R.layout.activity_match_picture);
  }
}
