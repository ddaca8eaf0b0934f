/*
 * Wires a layout whose LinearLayout root is itself a named field, with five more id'd views and
 * one view model that no view reads. ActivityHomeVeiwBindingImpl uses the same BR.homeViewModel
 * id, but here only a CourseHomeViewModel is accepted. invalidateAll and executeBindings only set
 * and clear mDirtyFlags.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityCourseHomeVeiwBindingImpl extends ActivityCourseHomeVeiwBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Five ids take slots 1 to 5 after the root in slot 0, hence 6 slots in mapBindings.
    sViewsWithIds.put(R.id.zxing, 1);
    sViewsWithIds.put(R.id.edit, 2);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.indicator, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityCourseHomeVeiwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCourseHomeVeiwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order (edit, indicator, message, root, viewPager,
    // zxing), so the slots arrive as 2, 4, 3, 0, 5, 1.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (com.next.easynavigation.view.CustomViewPager) bindings[5]
      , (android.widget.ImageView) bindings[1]
      );
    // this.root is the superclass field holding slot 0, distinct from the root parameter; its tag
    // is cleared before setRootTag registers this binding on the root parameter.
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.homeViewModel == variableId) {
      // Passing a HomeViewModel here throws ClassCastException, even though it uses the same
      // variable id.
      setHomeViewModel((com.torvevel.app.ui.home.viewmodel.CourseHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHomeViewModel(@Nullable com.torvevel.app.ui.home.viewmodel.CourseHomeViewModel HomeViewModel) {
    // Only stores the model; no dirty bit or rebind follows.
    this.mHomeViewModel = HomeViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): homeViewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
