/*
 * Declares view references for the picture detail list layout and two bindable variables, a list
 * view model and a BaseAdapter. It also provides static factories that inflate the layout or
 * attach to a view already inflated from it. Calls without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass
 * activity_picture_detail_list to ViewDataBinding. Both setters are abstract and left to the
 * subclass.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.PictureDetailListViewModel;
import com.torvevel.app.weight.HackyViewPager;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityPictureDetailListBinding extends ViewDataBinding {
  /**
   * The getters return these two fields as stored. The subclass's binding pass reads neither, so
   * changing them updates no view by itself.
   */
  @Bindable
  protected PictureDetailListViewModel mPictureDetailListViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  public final LinearLayout root;

  public final TitlebarView tbTitle;

  /**
   * executeBindings in the subclass sets nothing on this pager or on tbTitle.
   */
  public final HackyViewPager verticalviewpager;

  protected ActivityPictureDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, TitlebarView tbTitle,
      HackyViewPager verticalviewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tbTitle = tbTitle;
    this.verticalviewpager = verticalviewpager;
  }

  public abstract void setPictureDetailListViewModel(
      PictureDetailListViewModel pictureDetailListViewModel);

  public abstract void setAdapter(BaseAdapter adapter);

  public PictureDetailListViewModel getPictureDetailListViewModel() {
    return mPictureDetailListViewModel;
  }

  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  public static ActivityPictureDetailListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDetailListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_picture_detail_list into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityPictureDetailListBinding>inflateInternal(inflater, R.layout.activity_picture_detail_list, root, attachToRoot, component);
  }

  public static ActivityPictureDetailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDetailListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPictureDetailListBinding>inflateInternal(inflater, R.layout.activity_picture_detail_list, null, false, component);
  }

  public static ActivityPictureDetailListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDetailListBinding bind(View view, Object component) {
    // The view is expected to be the root of an inflated activity_picture_detail_list layout,
    // since the result is cast to this type.
    return (ActivityPictureDetailListBinding)bind(component, view, R.layout.activity_picture_detail_list);
  }
}
