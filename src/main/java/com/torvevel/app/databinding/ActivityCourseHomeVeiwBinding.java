/*
 * Binds the activity_course_home_veiw layout. It keeps final references to six of the layout's
 * views (a text view, a tab layout, two image views, a linear layout and a view pager) and holds a
 * slot for a CourseHomeViewModel. Callers get an instance through the inflate or bind factories,
 * and each of these ends in ViewDataBinding.inflateInternal or bind with this layout id. A
 * concrete subclass passes the located views into the constructor and implements setHomeViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.CourseHomeViewModel;
import com.next.easynavigation.view.CustomViewPager;

public abstract class ActivityCourseHomeVeiwBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView message;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final ImageView zxing;

  /**
   * Only subclasses write this field, so getHomeViewModel returns null until setHomeViewModel has
   * stored a value.
   */
  @Bindable
  protected CourseHomeViewModel mHomeViewModel;

  protected ActivityCourseHomeVeiwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edit, TabLayout indicator, ImageView message,
      LinearLayout root, CustomViewPager viewPager, ImageView zxing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.indicator = indicator;
    this.message = message;
    this.root = root;
    this.viewPager = viewPager;
    this.zxing = zxing;
  }

  public abstract void setHomeViewModel( CourseHomeViewModel homeViewModel);

  public CourseHomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityCourseHomeVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument variant with DataBindingUtil's default binding component, so
    // the caller supplies no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseHomeVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseHomeVeiwBinding>inflateInternal(inflater, R.layout.activity_course_home_veiw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseHomeVeiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseHomeVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCourseHomeVeiwBinding>inflateInternal(inflater, R.layout.activity_course_home_veiw, null, false, component);
  }

  public static ActivityCourseHomeVeiwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseHomeVeiwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is created for this layout id being an
    // ActivityCourseHomeVeiwBinding.
    return (ActivityCourseHomeVeiwBinding)bind(component, view, R.layout.activity_course_home_veiw);
  }
}
