/*
 * Defines the typed binding for the fragment_submit_content_view layout. It exposes two
 * LinearLayout views and holds one SubmitContentViewModel variable, which a subclass sets. Callers
 * get an instance from the inflate overloads, which build the view tree, or from bind, which wraps
 * a view already inflated from that layout. Every path passes the layout id to ViewDataBinding,
 * which picks the concrete subclass.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.submit.viewmodel.SubmitContentViewModel;

public abstract class FragmentSubmitContentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout root;

  @Bindable
  protected SubmitContentViewModel mSubmitContentViewModel;

  protected FragmentSubmitContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.root = root;
  }

  public abstract void setSubmitContentViewModel(@Nullable SubmitContentViewModel submitContentViewModel);

  @Nullable
  public SubmitContentViewModel getSubmitContentViewModel() {
    return mSubmitContentViewModel;
  }

  @NonNull
  public static FragmentSubmitContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so callers that installed one globally need not
    // pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitContentViewBinding>inflateInternal(inflater, R.layout.fragment_submit_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitContentViewBinding>inflateInternal(inflater, R.layout.fragment_submit_content_view, null, false, component);
  }

  public static FragmentSubmitContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_submit_content_view. The layout id
    // tells ViewDataBinding which binding class to build.
    return (FragmentSubmitContentViewBinding)bind(component, view, R.layout.fragment_submit_content_view);
  }
}
