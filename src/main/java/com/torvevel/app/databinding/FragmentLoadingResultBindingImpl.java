/*
 * Concrete binding for the loading-result layout. It maps three views into an array: the root at
 * 0, the image at 1 and the content text at 2. It passes them to the parent and tracks pending
 * work in a dirty mask. The constructor clears the root tag, tags the root with this binding and
 * calls invalidateAll, so the mask starts as 0x2 with a rebind requested. setLoadViewModel only
 * stores the value. executeBindings takes and clears the mask under the lock.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentLoadingResultBindingImpl extends FragmentLoadingResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv, 1);
    // Image and content are looked up by id into slots 1 and 2; slot 0 is left for the root.
    sViewsWithIds.put(R.id.content, 2);
  }

  public FragmentLoadingResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers root, image and content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLoadingResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the reverse of the parent's argument order: content is 2, image is 1, root
    // is 0. Mixing them up would fail the casts.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Clears the root's tag once mapping has used it, before setRootTag stores this binding there.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces, not ORs, so the all-ones start value becomes exactly 0x2.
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
    // Only BR.loadViewModel is handled; any other id returns false.
    if (BR.loadViewModel == variableId) {
      setLoadViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoadViewModel(@Nullable BaseViewModel LoadViewModel) {
    // Only the field is written; the mask is untouched and no rebind is requested.
    this.mLoadViewModel = LoadViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means nothing is observed, so this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the mask in one locked step keeps a concurrent flag from being lost.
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
