/*
 * Declares the binding type for the activity_user_feedback layout. It holds final references to
 * two EditTexts, a RecyclerView, the title bar and a TextView, plus two nullable bindable slots:
 * the UserFeedbackViewModel and a BaseAdapter. Both slots are assigned only through abstract
 * setters that a subclass implements, and the getters return the stored values. Static inflate and
 * bind overloads route to ViewDataBinding with R.layout.activity_user_feedback, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.UserFeedbackViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView upLoadBtn;

  /**
   * Source of the RecyclerView's item list and item binding in the subclass; null until
   * setUserFeedbackViewModel is called.
   */
  @Bindable
  protected UserFeedbackViewModel mUserFeedbackViewModel;

  /**
   * Held for getAdapter; the subclass setter stores it without scheduling a rebind.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The subclass passes 1 for _localFieldCount, reserving one observable slot for the view model's
   * list.
   */
  protected ActivityUserFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInfo, EditText etMobile, RecyclerView rv,
      TitlebarView tbTitle, TextView upLoadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfo = etInfo;
    this.etMobile = etMobile;
    this.rv = rv;
    this.tbTitle = tbTitle;
    this.upLoadBtn = upLoadBtn;
  }

  public abstract void setUserFeedbackViewModel(
      @Nullable UserFeedbackViewModel userFeedbackViewModel);

  @Nullable
  public UserFeedbackViewModel getUserFeedbackViewModel() {
    return mUserFeedbackViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityUserFeedbackBinding>inflateInternal(inflater, R.layout.activity_user_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root.
    return ViewDataBinding.<ActivityUserFeedbackBinding>inflateInternal(inflater, R.layout.activity_user_feedback, null, false, component);
  }

  public static ActivityUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so view must come from this layout.
    return (ActivityUserFeedbackBinding)bind(component, view, R.layout.activity_user_feedback);
  }
}
