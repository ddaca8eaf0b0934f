/*
 * Declares the typed binding for the fragment_tutor_resume_view layout, exposing the rootContainer
 * LinearLayout and one bindable TutorResumeFragmentModel. Instances come from the inflate or bind
 * factories, all of which resolve fragment_tutor_resume_view; the overloads without a component
 * fall back to DataBindingUtil's default component. The model is passed in through the abstract
 * setter and read back through the getter, which returns whatever the subclass last stored.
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
import com.torvevel.app.ui.mine.viewmodel.TutorResumeFragmentModel;

public abstract class FragmentTutorResumeViewBinding extends ViewDataBinding {
  /**
   * getTutorResumeFragmentModel returns this as is; it stays null until a model is set.
   */
  @Bindable
  protected TutorResumeFragmentModel mTutorResumeFragmentModel;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable field is registered for this
   * layout.
   */
  protected FragmentTutorResumeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  public abstract void setTutorResumeFragmentModel(
      @Nullable TutorResumeFragmentModel tutorResumeFragmentModel);

  @Nullable
  public TutorResumeFragmentModel getTutorResumeFragmentModel() {
    return mTutorResumeFragmentModel;
  }

  @NonNull
  public static FragmentTutorResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorResumeViewBinding>inflateInternal(inflater, R.layout.fragment_tutor_resume_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout params declared on the XML top element are
    // not applied, and the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentTutorResumeViewBinding>inflateInternal(inflater, R.layout.fragment_tutor_resume_view, null, false, component);
  }

  @NonNull
  public static FragmentTutorResumeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorResumeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id tells the library which
    // binding class to build.
    return (FragmentTutorResumeViewBinding)bind(component, view, R.layout.fragment_tutor_resume_view);
  }
}
