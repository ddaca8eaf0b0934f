/*
 * Declares the sign-up screen's view fields and the typed factory methods that create or attach
 * this binding for the activity_sign_up layout. A concrete subclass supplies the views through the
 * protected constructor and implements setSignUpViewModel. Callers obtain an instance through
 * inflate or bind and read the model back with getSignUpViewModel. The overloads without a
 * component pass the default component from DataBindingUtil.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.viewmodel.SignUpViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText editGroup;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editIntroduce;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTeacher;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlSignUpData;

  @NonNull
  public final TextView signUpData;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView textBirth;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final EditText textDanceYear;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textSex;

  @Bindable
  protected SignUpViewModel mSignUpViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding may watch and goes straight
   * to the base class. The fields are final, so the view arguments are assigned once and never
   * change afterwards.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editGroup, EditText editId, EditText editIntroduce, EditText editName,
      EditText editTeacher, RoundImageView ivHead, RelativeLayout rlSignUpData, TextView signUpData,
      TitlebarView tbTitle, TextView textBirth, TextView textCity, EditText textDanceYear,
      TextView textId, TextView textSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGroup = editGroup;
    this.editId = editId;
    this.editIntroduce = editIntroduce;
    this.editName = editName;
    this.editTeacher = editTeacher;
    this.ivHead = ivHead;
    this.rlSignUpData = rlSignUpData;
    this.signUpData = signUpData;
    this.tbTitle = tbTitle;
    this.textBirth = textBirth;
    this.textCity = textCity;
    this.textDanceYear = textDanceYear;
    this.textId = textId;
    this.textSex = textSex;
  }

  public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

  @Nullable
  public SignUpViewModel getSignUpViewModel() {
    return mSignUpViewModel;
  }

  /**
   * Inflates activity_sign_up against root. With attachToRoot false, the root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached: root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * For a view already inflated from activity_sign_up. The base bind looks up the binding by
   * layout id, and the result is cast to this type.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
