/*
 * Connects a layout with a LinearLayout root and four id'd views to the
 * ActivityActivityRegistrationBinding fields, with one settable view model that no view is updated
 * from. The constructor fills a 5-slot bindings array, passes the views up and calls
 * invalidateAll; executeBindings only clears mDirtyFlags, which hasPendingBindings tests.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityActivityRegistrationBindingImpl extends ActivityActivityRegistrationBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the four ids use slots 1 to 4 and mapBindings is asked for 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.rl_sign_up_data, 3);
    sViewsWithIds.put(R.id.sign_up, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 2 (container) comes
    // first and slot 1 (tb_title) last. A view of another type in the layout makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.torvevel.app.weight.TitlebarView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with only flag 1, the bit mapped to null; any non-zero
      // value keeps hasPendingBindings true until executeBindings runs.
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
    // True only for BR.activityRegistrationViewModel; other ids change nothing and return false.
    if (BR.activityRegistrationViewModel == variableId) {
      setActivityRegistrationViewModel((com.torvevel.app.ui.activities.viewmodel.ActivityRegistrationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivityRegistrationViewModel(@Nullable com.torvevel.app.ui.activities.viewmodel.ActivityRegistrationViewModel ActivityRegistrationViewModel) {
    // No dirty bit is set and no rebind requested, as nothing in executeBindings reads the model.
    this.mActivityRegistrationViewModel = ActivityRegistrationViewModel;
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
    flag 0 (0x1L): activityRegistrationViewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
