/*
 * Exposes the seven named views of the activity_contestant_management layout as final fields and
 * carries one bindable ContestantManagementViewModel. Instances come from the inflate overloads,
 * which inflate R.layout.activity_contestant_management, or from bind, which attaches to an
 * existing view. In both cases ViewDataBinding creates the concrete subclass, which supplies the
 * views to the constructor and implements the setter. Code that needs one of these views reaches
 * it through these fields rather than by an id lookup.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.viewmodel.ContestantManagementViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityContestantManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView addManage;

  @NonNull
  public final LinearLayout bottomOperatorSignUp;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final LinearLayout emptyUser;

  @NonNull
  public final TextView inMatchSignUp;

  @NonNull
  public final FrameLayout managementList;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected ContestantManagementViewModel mContestantManagementViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the remaining
   * arguments must arrive in this order to fill the matching fields.
   */
  protected ActivityContestantManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addManage, LinearLayout bottomOperatorSignUp,
      TextView checkAll, LinearLayout emptyUser, TextView inMatchSignUp,
      FrameLayout managementList, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addManage = addManage;
    this.bottomOperatorSignUp = bottomOperatorSignUp;
    this.checkAll = checkAll;
    this.emptyUser = emptyUser;
    this.inMatchSignUp = inMatchSignUp;
    this.managementList = managementList;
    this.tbTitle = tbTitle;
  }

  public abstract void setContestantManagementViewModel(
      @Nullable ContestantManagementViewModel contestantManagementViewModel);

  @Nullable
  public ContestantManagementViewModel getContestantManagementViewModel() {
    return mContestantManagementViewModel;
  }

  /**
   * Delegates to the four-argument form with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityContestantManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the two-argument component form are marked deprecated; both pass the explicit
   * component straight to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityContestantManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContestantManagementBinding>inflateInternal(inflater, R.layout.activity_contestant_management, root, attachToRoot, component);
  }

  /**
   * Inflates detached (null parent, attachToRoot false), so the caller must add getRoot() to its
   * own hierarchy.
   */
  @NonNull
  public static ActivityContestantManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestantManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContestantManagementBinding>inflateInternal(inflater, R.layout.activity_contestant_management, null, false, component);
  }

  public static ActivityContestantManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding looked up for the view to this type, which assumes the view was inflated
   * from activity_contestant_management.
   */
  @Deprecated
  public static ActivityContestantManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContestantManagementBinding)bind(component, view, R.layout.activity_contestant_management);
  }
}
