/*
 * Defines the typed handle for the nickname screen layout. It holds an EditText, a title bar and a
 * TextView, plus a bindable view model that subclasses set. The static inflate and bind helpers
 * all resolve to R.layout.activity_nickname_view. The overloads without a component supply
 * DataBindingUtil's default component.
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

public abstract class ActivityNicknameViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView tv;

  /**
   * Protected so the subclass setter can write it; getNickModel reads it back, and it is null
   * until set.
   */
  @Bindable
  protected BaseViewModel mNickModel;

  /**
   * The view fields are final and assigned only here; _localFieldCount says how many observed
   * fields the subclass tracks.
   */
  protected ActivityNicknameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, TitlebarView tbTitle, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tbTitle = tbTitle;
    this.tv = tv;
  }

  /**
   * The subclass decides whether setting the model triggers a rebind.
   */
  public abstract void setNickModel(@Nullable BaseViewModel nickModel);

  @Nullable
  public BaseViewModel getNickModel() {
    return mNickModel;
  }

  @NonNull
  public static ActivityNicknameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows LayoutInflater's rules for the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the nickname layout and returns its binding typed to this class.
    return ViewDataBinding.<ActivityNicknameViewBinding>inflateInternal(inflater, R.layout.activity_nickname_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNicknameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityNicknameViewBinding>inflateInternal(inflater, R.layout.activity_nickname_view, null, false, component);
  }

  public static ActivityNicknameViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNicknameViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from the nickname layout.
    return (ActivityNicknameViewBinding)bind(component, view, R.layout.activity_nickname_view);
  }
}
