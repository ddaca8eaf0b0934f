/*
 * Declares typed handles for thirteen views of the real-name authentication layout and a bindable
 * view-model slot. It also offers static factories that inflate or attach that layout through
 * ViewDataBinding. Callers get an instance from a factory and pass a model to the setter, which
 * the concrete subclass implements; the views themselves are reached through the public fields.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.viewmodel.AuthenticationRealNameViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityAuthenticationRealNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView authType;

  /**
   * Each view named with Reverse has a counterpart without it, and each pair has matching types.
   */
  @NonNull
  public final RelativeLayout authUpId;

  @NonNull
  public final RelativeLayout authUpIdReverse;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  /**
   * idBg and idBgReverse are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View idBg;

  @NonNull
  public final View idBgReverse;

  @NonNull
  public final ImageView ivAuthUpId;

  @NonNull
  public final ImageView ivAuthUpIdReverse;

  @NonNull
  public final ImageView ivUpPic;

  @NonNull
  public final ImageView ivUpReversePic;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView tvUploadAuth;

  /**
   * The field is protected so the subclass setter can store into it, and it stays null until a
   * model is set.
   */
  @Bindable
  protected AuthenticationRealNameViewModel mAuthenticationRealNameViewModel;

  /**
   * Each view argument is assigned once to a final field. The subclass passes 0 for
   * _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityAuthenticationRealNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authType, RelativeLayout authUpId,
      RelativeLayout authUpIdReverse, EditText editId, EditText editName, View idBg,
      View idBgReverse, ImageView ivAuthUpId, ImageView ivAuthUpIdReverse, ImageView ivUpPic,
      ImageView ivUpReversePic, TitlebarView tbTitle, TextView tvUploadAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authType = authType;
    this.authUpId = authUpId;
    this.authUpIdReverse = authUpIdReverse;
    this.editId = editId;
    this.editName = editName;
    this.idBg = idBg;
    this.idBgReverse = idBgReverse;
    this.ivAuthUpId = ivAuthUpId;
    this.ivAuthUpIdReverse = ivAuthUpIdReverse;
    this.ivUpPic = ivUpPic;
    this.ivUpReversePic = ivUpReversePic;
    this.tbTitle = tbTitle;
    this.tvUploadAuth = tvUploadAuth;
  }

  public abstract void setAuthenticationRealNameViewModel(
      @Nullable AuthenticationRealNameViewModel authenticationRealNameViewModel);

  @Nullable
  public AuthenticationRealNameViewModel getAuthenticationRealNameViewModel() {
    return mAuthenticationRealNameViewModel;
  }

  @NonNull
  public static ActivityAuthenticationRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationRealNameBinding>inflateInternal(inflater, R.layout.activity_authentication_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityAuthenticationRealNameBinding>inflateInternal(inflater, R.layout.activity_authentication_real_name, null, false, component);
  }

  public static ActivityAuthenticationRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationRealNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by layout id and casts the result to this type.
    return (ActivityAuthenticationRealNameBinding)bind(component, view, R.layout.activity_authentication_real_name);
  }
}
