/*
 * Gives typed access to the three views of the fragment_pic_select layout: a RelativeLayout root
 * and two text views, selectPic and takePic. Instances come either from inflating that layout or
 * from binding a view already inflated from it. Every factory ends in one data binding library
 * call with the fragment_pic_select layout id. The overloads without a component argument pass the
 * library's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

public abstract class FragmentPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView selectPic;

  @NonNull
  public final TextView takePic;

  /**
   * Receives views already found in the inflated hierarchy and keeps each in a final field, so a
   * binding stays tied to one view tree for its whole life.
   */
  protected FragmentPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView selectPic, TextView takePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.selectPic = selectPic;
    this.takePic = takePic;
  }

  @NonNull
  public static FragmentPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentPicSelectBinding>inflateInternal(inflater, R.layout.fragment_pic_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the layout_ attributes on the layout's root element are not
    // applied.
    return ViewDataBinding.<FragmentPicSelectBinding>inflateInternal(inflater, R.layout.fragment_pic_select, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_pic_select, since binding
   * looks up that layout id.
   */
  public static FragmentPicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPicSelectBinding)bind(component, view, R.layout.fragment_pic_select);
  }
}
