/*
 * Concrete binding for fragment_vip_apply_view. It finds the root and container views, accepts the
 * VipApplyViewModel variable and keeps the dirty flag bookkeeping. It registers no observables,
 * and its executeBindings only clears the flags.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.VipApplyViewModel;

public class FragmentVipApplyViewBindingImpl extends FragmentVipApplyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // container is not tagged for binding, so it is found by id and placed in slot 1.
    sViewsWithIds.put(R.id.container, 1);
  }

  public FragmentVipApplyViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 2 slots: the root in 0 and container in 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentVipApplyViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched, so onFieldChange never receives a registered
    // field.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit this binding uses; any nonzero value makes hasPendingBindings true
      // until executeBindings runs.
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
    // Returns false for any other id, so the caller can tell this layout does not declare it.
    if (BR.vipApplyViewModel == variableId) {
      setVipApplyViewModel((com.torvevel.app.ui.mine.viewmodel.VipApplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVipApplyViewModel(@Nullable VipApplyViewModel VipApplyViewModel) {
    // Only stores the view model; no dirty bit is set and no rebind is requested.
    this.mVipApplyViewModel = VipApplyViewModel;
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
      // Clearing the flags under the lock is what lets hasPendingBindings return false after a
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
