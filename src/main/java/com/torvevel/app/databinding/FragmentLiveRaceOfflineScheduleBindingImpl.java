/*
 * Concrete binding for the live-race offline schedule layout. It maps the inflated tree into a
 * two-slot array, passes the root scroll view and the image up to the parent's fields, and tracks
 * pending work in a long dirty mask. The constructor clears the root's tag, tags the root with
 * this binding and calls invalidateAll, which sets flag 0x2 and requests a rebind.
 * setBaseViewModel only stores the model. executeBindings takes the mask and resets it to zero
 * inside the lock.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentLiveRaceOfflineScheduleBindingImpl extends FragmentLiveRaceOfflineScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The image is looked up by its id and lands in slot 1; slot 0 holds the root container.
    sViewsWithIds.put(R.id.image, 1);
  }

  public FragmentLiveRaceOfflineScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root and fills an array of 2 entries, which the
    // private constructor casts into typed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentLiveRaceOfflineScheduleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (NestedScrollView) bindings[0]
        );
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones starting mask becomes exactly 0x2, the
        // full-refresh flag.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the 0x2 left by invalidateAll, means a binding pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.baseViewModel is accepted; any other id returns false and leaves the field
    // unchanged.
    if (BR.baseViewModel == variableId) {
      setBaseViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBaseViewModel(@Nullable BaseViewModel BaseViewModel) {
    this.mBaseViewModel = BaseViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the constructor passes a local field count of 0,
    // so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the mask in one locked block means a flag set by another thread is
        // either seen by this pass or kept for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baseViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
