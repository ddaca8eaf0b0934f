/*
 * Concrete binding for the loading layout. The view tree is mapped into two slots: the root layout
 * is slot 0 and the image is slot 1. The constructor clears the root's tag, sets this binding as
 * the root tag and calls invalidateAll, which sets the mask to 0x2 and requests a rebind.
 * setLoadViewModel only stores the model. executeBindings takes the mask and clears it under the
 * lock, so hasPendingBindings turns false after a pass.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentLoadingBindingImpl extends FragmentLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image is found by id; the root container fills slot 0.
    sViewsWithIds.put(R.id.iv, 1);
  }

  public FragmentLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 2 matches the two views the private constructor reads back from the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Clears the root's tag after mapping so it no longer holds a binding tag from the layout;
    // setRootTag then records this binding on it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces the all-ones initial mask, so exactly the full-refresh flag is
        // pending.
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
    // Ids other than BR.loadViewModel return false, which lets the caller know the variable does
    // not belong to this layout.
    if (BR.loadViewModel == variableId) {
      setLoadViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoadViewModel(@Nullable BaseViewModel LoadViewModel) {
    // Stores the model only; no flag is set and no rebind is requested.
    this.mLoadViewModel = LoadViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is watched and this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Mask is swapped to zero while holding the lock, which keeps setters and invalidateAll
        // from racing with the pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
