/*
 * Declares the view fields and the @Bindable SubmitApplyViewModel slot for the
 * R.layout.activity_submit_apply layout, and offers static entry points that inflate that layout
 * or attach to an already inflated view. The concrete subclass fills the six view fields through
 * the protected constructor and implements the setter. Each inflate and bind overload without a
 * component argument delegates to its component-taking form, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.SubmitApplyViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivitySubmitApplyBinding extends ViewDataBinding {
  public final TextView des;

  public final TextView leftButton;

  public final RelativeLayout leftContainer;

  public final TextView rightButton;

  public final TitlebarView tbTitle;

  public final TextView title;

  /**
   * Set by setSubmitApplyViewModel in the subclass; getSubmitApplyViewModel returns it, and it is
   * null before any set.
   */
  @Bindable
  protected SubmitApplyViewModel mSubmitApplyViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the view arguments come
   * from the subclass's bindings array.
   */
  protected ActivitySubmitApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView des, TextView leftButton, RelativeLayout leftContainer, TextView rightButton,
      TitlebarView tbTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.leftButton = leftButton;
    this.leftContainer = leftContainer;
    this.rightButton = rightButton;
    this.tbTitle = tbTitle;
    this.title = title;
  }

  public abstract void setSubmitApplyViewModel(SubmitApplyViewModel submitApplyViewModel);

  public SubmitApplyViewModel getSubmitApplyViewModel() {
    return mSubmitApplyViewModel;
  }

  public static ActivitySubmitApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubmitApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_submit_apply under root, attaching only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivitySubmitApplyBinding>inflateInternal(inflater, R.layout.activity_submit_apply, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySubmitApplyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Has no parent and does not attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivitySubmitApplyBinding>inflateInternal(inflater, R.layout.activity_submit_apply, null, false, component);
  }

  public static ActivitySubmitApplyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitApplyBinding bind(View view, Object component) {
    // Binds to an existing view hierarchy of R.layout.activity_submit_apply; the cast relies on
    // that layout id producing this binding type.
    return (ActivitySubmitApplyBinding)bind(component, view, R.layout.activity_submit_apply);
  }
}
