/*
 * Exposes the activity_perfect_user_info layout as a binding object holding five views as public
 * final fields: an EditText, a RoundImageView and three TextViews, plus a nullable
 * PerfectUserInfoViewModel slot. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component forward DataBindingUtil's default component. A subclass
 * supplies the views through the constructor and implements the model setter.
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
import com.torvevel.app.ui.mine.viewmodel.PerfectUserInfoViewModel;
import com.torvevel.app.weight.RoundImageView;

public abstract class ActivityPerfectUserInfoBinding extends ViewDataBinding {
  /**
   * The only editable view; the others are TextViews and the RoundImageView.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView saveEdit;

  @NonNull
  public final TextView sexBoy;

  @NonNull
  public final TextView sexGirl;

  /**
   * Returned by getPerfectUserInfoViewModel; it is null until the subclass setter stores a model.
   */
  @Bindable
  protected PerfectUserInfoViewModel mPerfectUserInfoViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * in that order rather than in layout order.
   */
  protected ActivityPerfectUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, RoundImageView ivHead, TextView saveEdit, TextView sexBoy, TextView sexGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.ivHead = ivHead;
    this.saveEdit = saveEdit;
    this.sexBoy = sexBoy;
    this.sexGirl = sexGirl;
  }

  /**
   * Declared abstract, so the way the model reaches the views is left to the subclass.
   */
  public abstract void setPerfectUserInfoViewModel(@Nullable PerfectUserInfoViewModel perfectUserInfoViewModel);

  @Nullable
  public PerfectUserInfoViewModel getPerfectUserInfoViewModel() {
    return mPerfectUserInfoViewModel;
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityPerfectUserInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout parameters until it is added to a view
    // group.
    return ViewDataBinding.<ActivityPerfectUserInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_user_info, null, false, component);
  }

  public static ActivityPerfectUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, so the cast to
    // ActivityPerfectUserInfoBinding matches that id.
    return (ActivityPerfectUserInfoBinding)bind(component, view, R.layout.activity_perfect_user_info);
  }
}
