/*
 * Typed handle on the fragment_exam_type layout, exposing five views as final fields: a close
 * image, the root RelativeLayout, a RecyclerView, a title and an upload text view. It declares no
 * bindable variables, so it serves only for view lookup. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with the fragment_exam_type id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;

public abstract class FragmentExamTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upLoadBtn;

  /**
   * Receives the views already looked up. When built by the Impl constructor, the root field and
   * _root are the same top view, because that constructor passes bindings slot 0 as root.
   */
  protected FragmentExamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RelativeLayout root, RecyclerView rv, TextView title, TextView upLoadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.root = root;
    this.rv = rv;
    this.title = title;
    this.upLoadBtn = upLoadBtn;
  }

  @NonNull
  public static FragmentExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamTypeBinding>inflateInternal(inflater, R.layout.fragment_exam_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentExamTypeBinding>inflateInternal(inflater, R.layout.fragment_exam_type, null, false, component);
  }

  public static FragmentExamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for the fragment_exam_type layout id.
    return (FragmentExamTypeBinding)bind(component, view, R.layout.fragment_exam_type);
  }
}
