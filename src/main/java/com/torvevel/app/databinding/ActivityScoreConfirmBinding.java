/*
 * Declares the view fields and factory methods for the score confirm layout. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those inflate R.layout.activity_score_confirm through ViewDataBinding.inflateInternal, while
 * bind wraps a view already inflated from that layout. A subclass fills every view field through
 * the constructor and decides what setting the view model does.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.ScoreConfirmViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityScoreConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressRoot;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final RelativeLayout modifyAddress;

  /**
   * This is the LinearLayout with id root inside the layout, not the layout's root view passed as
   * _root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout scoreNumContainer;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout submitRoot;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView userInfo;

  @Bindable
  protected ScoreConfirmViewModel mScoreConfirmViewModel;

  protected ActivityScoreConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressRoot, EditText editAddress, RelativeLayout modifyAddress,
      LinearLayout root, LinearLayout scoreNumContainer, TextView submit,
      RelativeLayout submitRoot, TitlebarView tbTitle, TextView userInfo) {
    // _localFieldCount is how many observable fields the subclass tracks; the score confirm
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRoot = addressRoot;
    this.editAddress = editAddress;
    this.modifyAddress = modifyAddress;
    this.root = root;
    this.scoreNumContainer = scoreNumContainer;
    this.submit = submit;
    this.submitRoot = submitRoot;
    this.tbTitle = tbTitle;
    this.userInfo = userInfo;
  }

  public abstract void setScoreConfirmViewModel(@Nullable ScoreConfirmViewModel scoreConfirmViewModel);

  @Nullable
  public ScoreConfirmViewModel getScoreConfirmViewModel() {
    return mScoreConfirmViewModel;
  }

  @NonNull
  public static ActivityScoreConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreConfirmBinding>inflateInternal(inflater, R.layout.activity_score_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityScoreConfirmBinding>inflateInternal(inflater, R.layout.activity_score_confirm, null, false, component);
  }

  public static ActivityScoreConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_score_confirm.
    return (ActivityScoreConfirmBinding)bind(component, view, R.layout.activity_score_confirm);
  }
}
