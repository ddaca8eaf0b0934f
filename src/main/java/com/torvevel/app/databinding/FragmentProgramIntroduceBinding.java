/*
 * Exposes the five views of the fragment_program_introduce layout as final typed fields, among
 * them a WebView, a name text view and a close image. Callers obtain them by inflating the layout,
 * with or without a parent, or by binding an existing view. Every overload ends in the data
 * binding library's inflate or bind call for that one layout id. The overloads without a component
 * substitute the library default. There are no bindable variables here, so a binding carries views
 * only.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

public abstract class FragmentProgramIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout introduceContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable slots the binding watches. The five views arrive
   * already located and are never reassigned.
   */
  protected FragmentProgramIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout introduceContainer, TextView name,
      RelativeLayout root, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.introduceContainer = introduceContainer;
    this.name = name;
    this.root = root;
    this.webView = webView;
  }

  @NonNull
  public static FragmentProgramIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only resolves layout parameters, and
    // the caller still has to add the returned root view.
    return ViewDataBinding.<FragmentProgramIntroduceBinding>inflateInternal(inflater, R.layout.fragment_program_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent drops the layout_ attributes declared on the layout's root element.
    return ViewDataBinding.<FragmentProgramIntroduceBinding>inflateInternal(inflater, R.layout.fragment_program_introduce, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_program_introduce for the
   * lookup by layout id to match.
   */
  public static FragmentProgramIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProgramIntroduceBinding)bind(component, view, R.layout.fragment_program_introduce);
  }
}
