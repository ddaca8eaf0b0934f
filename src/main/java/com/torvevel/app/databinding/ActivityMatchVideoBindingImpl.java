/*
 * Binds the match video layout, whose root is a RelativeLayout, to a vertical pager, a loading
 * tips row and a back image. The ID table sets up four slots, and the private constructor passes
 * the three child views to the parent. Two variables, a view model and an adapter, can be set;
 * each setter stores its value without marking anything dirty. invalidateAll sets bit 2 and
 * requests a rebind, and executeBindings clears the flags under the lock.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMatchVideoBindingImpl extends ActivityMatchVideoBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts are used here.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots are indexes into bindings. For example, R.id.iv_back gets 3, so bindings[3] becomes
    // the ImageView passed first below.
    sViewsWithIds.put(R.id.verticalviewpager, 1);
    sViewsWithIds.put(R.id.load_tips, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityMatchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 spans the root at slot 0 through iv_back at slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMatchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the parent's, not slot order: ImageView (3), tips layout (2), then pager (1).
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (com.torvevel.lib_video.widget.VerticalViewPager) bindings[1]
      );
    // Here the root is a RelativeLayout; its tag is cleared after mapping.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With two variables, the null flag moves to bit 2 (0x4L); bits 0 and 1 stay clear.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any of the flag bits is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The IDs are checked in order, and only these two return true; a mismatched type fails the
    // cast.
    if (BR.matchVideoViewModel == variableId) {
      setMatchVideoViewModel((com.torvevel.app.ui.match.viewmodel.MatchVideoViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMatchVideoViewModel(@Nullable com.torvevel.app.ui.match.viewmodel.MatchVideoViewModel MatchVideoViewModel) {
    // Stores the view model only, with no dirty bit or rebind.
    this.mMatchVideoViewModel = MatchVideoViewModel;
  }

  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    // Stores the adapter in the same way: the value is kept but not applied to any view.
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset under one lock make hasPendingBindings false afterward.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): matchVideoViewModel
    flag 1 (0x2L): adapter
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
