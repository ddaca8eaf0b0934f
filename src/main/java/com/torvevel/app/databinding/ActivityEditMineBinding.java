/*
 * Binds the activity_edit_mine layout. It holds final references to ten of its views and a
 * bindable EditMineViewModel slot. The views are edit texts for name, introduction and dance
 * years, text views for birth, city, sex and save, a round head image and a title bar. Instances
 * come from the inflate and bind factories keyed on R.layout.activity_edit_mine. The concrete
 * subclass locates the views, passes them to the constructor and implements setEditMineViewModel.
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
import com.torvevel.app.ui.mine.viewmodel.EditMineViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityEditMineBinding extends ViewDataBinding {
  @NonNull
  public final EditText editIntro;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlSignUpData;

  @NonNull
  public final TextView saveEdit;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView textBirth;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final EditText textDanceYear;

  @NonNull
  public final TextView textSex;

  /**
   * Only the subclass's setter writes this field, so the getter returns null before that setter is
   * called.
   */
  @Bindable
  protected EditMineViewModel mEditMineViewModel;

  /**
   * The parameters follow the field order, and each reference is stored once and never reassigned
   * because every field is final.
   */
  protected ActivityEditMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editIntro, EditText editName, RoundImageView ivHead, RelativeLayout rlSignUpData,
      TextView saveEdit, TitlebarView tbTitle, TextView textBirth, TextView textCity,
      EditText textDanceYear, TextView textSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIntro = editIntro;
    this.editName = editName;
    this.ivHead = ivHead;
    this.rlSignUpData = rlSignUpData;
    this.saveEdit = saveEdit;
    this.tbTitle = tbTitle;
    this.textBirth = textBirth;
    this.textCity = textCity;
    this.textDanceYear = textDanceYear;
    this.textSex = textSex;
  }

  /**
   * Carries no nullness annotation here; the implementing setter accepts null.
   */
  public abstract void setEditMineViewModel( EditMineViewModel editMineViewModel);

  public EditMineViewModel getEditMineViewModel() {
    return mEditMineViewModel;
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This variant takes an explicit binding component; the three-argument overload passes the
    // default one.
    return ViewDataBinding.<ActivityEditMineBinding>inflateInternal(inflater, R.layout.activity_edit_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityEditMineBinding>inflateInternal(inflater, R.layout.activity_edit_mine, null, false, component);
  }

  public static ActivityEditMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree instead of inflating a new one.
    return (ActivityEditMineBinding)bind(component, view, R.layout.activity_edit_mine);
  }
}
