/*
 * Declares handles for the autograph layout's EditText, title bar and TextView, plus a bindable
 * model slot typed as BaseViewModel from the mvvmhabit library. It also provides static factories
 * that inflate or attach that layout through ViewDataBinding, and leaves the setter to a concrete
 * subclass.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityAutographViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView tv;

  /**
   * Typed as BaseViewModel, so any subclass of it can be set here; it stays null until the setter
   * runs.
   */
  @Bindable
  protected BaseViewModel mAutographModel;

  /**
   * Each view argument is assigned once to its final field.
   */
  protected ActivityAutographViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, TitlebarView tbTitle, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tbTitle = tbTitle;
    this.tv = tv;
  }

  public abstract void setAutographModel(@Nullable BaseViewModel autographModel);

  @Nullable
  public BaseViewModel getAutographModel() {
    return mAutographModel;
  }

  @NonNull
  public static ActivityAutographViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutographViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutographViewBinding>inflateInternal(inflater, R.layout.activity_autograph_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutographViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutographViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityAutographViewBinding>inflateInternal(inflater, R.layout.activity_autograph_view, null, false, component);
  }

  public static ActivityAutographViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutographViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id and casts the result to this type.
    return (ActivityAutographViewBinding)bind(component, view, R.layout.activity_autograph_view);
  }
}
