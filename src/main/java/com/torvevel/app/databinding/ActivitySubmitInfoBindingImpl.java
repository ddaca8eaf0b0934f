/*
 * Concrete binding for activity_submit_info. The constructor collects the nine views that have ids
 * plus the root LinearLayout, hands the nine to the base class and schedules a first rebind. Dirty
 * state is kept in mDirtyFlags and guarded by synchronized(this): invalidateAll sets it,
 * executeBindings reads and clears it, and hasPendingBindings reports whether any bit is still
 * set. setVariable sends the single known variable id to setSubmitInfoViewModel, which only stores
 * the reference.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivitySubmitInfoBindingImpl extends ActivitySubmitInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root LinearLayout, so tb_title gets slot 1 and submit gets slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.root, 2);
    sViewsWithIds.put(R.id.root_tips, 3);
    sViewsWithIds.put(R.id.tips, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.delete_container, 6);
    sViewsWithIds.put(R.id.delete, 7);
    sViewsWithIds.put(R.id.submit_container, 8);
    sViewsWithIds.put(R.id.submit, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySubmitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 10 covers root slot 0 plus id slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySubmitInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed. Each cast follows
    // sViewsWithIds; for example, bindings[5] is the FrameLayout with id container.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.torvevel.app.weight.TitlebarView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag on the root view is cleared, and setRootTag then records this binding on root. This
    // is what lets a later bind call on the same view find this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets. While it is set, hasPendingBindings returns true,
        // until executeBindings resets the flags to 0.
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
    // Any other id returns false so the caller knows it
    // was not taken.
    if (BR.submitInfoViewModel == variableId) {
      setSubmitInfoViewModel((com.torvevel.app.ui.submit.viewmodel.SubmitInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSubmitInfoViewModel(@Nullable com.torvevel.app.ui.submit.viewmodel.SubmitInfoViewModel SubmitInfoViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.mSubmitInfoViewModel = SubmitInfoViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observables, so it reports no field change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in a single locked step. Nothing in this layout is updated
      // from them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
