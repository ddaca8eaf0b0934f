/*
 * Gives typed access to the views of the activity_code_view layout and to the CodeViewModel bound
 * to it. The static inflate methods build the view tree from R.layout.activity_code_view, and the
 * bind methods attach to a tree that already exists; each of them ends in ViewDataBinding with
 * that layout id. A subclass finds the views and passes them to the constructor. It also
 * implements setCodeViewModel, so that storing a model schedules the views to refresh.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.login.viewmodel.CodeViewModel;

public abstract class ActivityCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The subclass reads this on each binding pass, and so do its inverse text listeners. It stays
   * null until setCodeViewModel runs.
   */
  @Bindable
  protected CodeViewModel mCodeViewModel;

  /**
   * Does no view lookup of its own. _localFieldCount tells the base class how many observable
   * fields the subclass can register listeners on; ActivityCodeViewBindingImpl passes five.
   */
  protected ActivityCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnGetCode, EditText etCode, LinearLayout llCode, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView tvPhoneCode, View view1, View view2,
      View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.llCode = llCode;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvPhoneCode = tvPhoneCode;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * In ActivityCodeViewBindingImpl this stores the model, marks it dirty and requests a rebind.
   * With null, the next pass writes null text into etCode and text1 to text4.
   */
  public abstract void setCodeViewModel(@Nullable CodeViewModel codeViewModel);

  @Nullable
  public CodeViewModel getCodeViewModel() {
    return mCodeViewModel;
  }

  @NonNull
  public static ActivityCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new tree is not added to
    // it.
    return ViewDataBinding.<ActivityCodeViewBinding>inflateInternal(inflater, R.layout.activity_code_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityCodeViewBinding>inflateInternal(inflater, R.layout.activity_code_view, null, false, component);
  }

  public static ActivityCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_code_view, because the binding is
    // resolved by that layout id.
    return (ActivityCodeViewBinding)bind(component, view, R.layout.activity_code_view);
  }
}
