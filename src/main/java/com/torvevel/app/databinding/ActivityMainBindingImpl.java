/*
 * Binds the main screen layout to typed view fields. The static table gives each view ID a slot,
 * and the public constructor fills a seven-slot array from the inflated tree. The private
 * constructor then hands the typed views to the parent class. A MainViewModel can be set through
 * setVariable or its setter, but only the reference is kept. The dirty bits are guarded by this
 * object's lock: invalidateAll sets them and asks for a rebind, and executeBindings clears them.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings receives null here.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each value is a slot in the bindings array, and slot 0 is kept for the root. For example,
    // R.id.tab_course maps to 4, so bindings[4] becomes the second RadioButton argument below.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.tab_index, 3);
    sViewsWithIds.put(R.id.tab_course, 4);
    sViewsWithIds.put(R.id.tab_race, 5);
    sViewsWithIds.put(R.id.tab_my, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 is one more than the highest slot (6), so it covers the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.next.easynavigation.view.CustomViewPager) bindings[1]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioGroup) bindings[2]
      );
    // The root sits in slot 0, and its tag is cleared once mapBindings has read it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 (0x2L) is set, the bit the flag mapping lists as null; the model's bit 0 stays
      // clear.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.mianViewModel == variableId) {
      // An object that is not a MainViewModel throws ClassCastException here.
      setMianViewModel((com.torvevel.app.ui.main.viewmodel.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMianViewModel(@Nullable com.torvevel.app.ui.main.viewmodel.MainViewModel MianViewModel) {
    // Stores the reference only; it sets no dirty bit and requests no rebind.
    this.mMianViewModel = MianViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 observed fields, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the same lock lets hasPendingBindings return false after the
    // pass; no view is written.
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
    flag 0 (0x1L): mianViewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
