/*
 * Concrete binding for fragment_add_user. mapBindings fills a 7-slot array, the six id-mapped
 * views go to the superclass, and the root LinearLayout stays in a private field. The two setters
 * only store their values, and executeBindings only clears the dirty-flag word, so neither
 * variable changes any view through this class. invalidateAll and hasPendingBindings share that
 * word under a lock on this object.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentAddUserBindingImpl extends FragmentAddUserBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the six ids take slots 1 to 6 and mapBindings is sized
    // 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.empty_user, 1);
    sViewsWithIds.put(R.id.management_list_add_user, 2);
    sViewsWithIds.put(R.id.add_manage, 3);
    sViewsWithIds.put(R.id.bottom_operator_sign_up, 4);
    sViewsWithIds.put(R.id.check_all, 5);
    sViewsWithIds.put(R.id.in_match_sign_up, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        );
    // The base class exposes no root field, so slot 0 is kept here; its tag is cleared and
    // setRootTag then ties the root view back to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4, the bit listed as null in the flag mapping; the call from
        // the constructor turns the initial all-ones word into that value.
        mDirtyFlags = 0x4L;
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
    // Unknown ids return false.
    if (BR.addUserViewModel == variableId) {
      // The casts throw ClassCastException when the value has the wrong type.
      setAddUserViewModel((com.torvevel.app.ui.authentication.viewmodel.AddUserViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAddUserViewModel(@Nullable com.torvevel.app.ui.authentication.viewmodel.AddUserViewModel AddUserViewModel) {
    // Stores only; no dirty bit, notification or rebind request follows.
    this.mAddUserViewModel = AddUserViewModel;
  }

  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a change to
    // react to.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addUserViewModel
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
    flag mapping end*/
}
