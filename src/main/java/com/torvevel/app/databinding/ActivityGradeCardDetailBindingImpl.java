/*
 * Binds the grade card detail layout to its view model holder. The constructor maps the inflated
 * tree into three slots, passes the title bar and inner root LinearLayout to the parent, clears
 * the outer view's tag and invalidates. Work is tracked by one dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings takes and clears it under the lock. No
 * observable field is registered, so onFieldChange answers false.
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

public class ActivityGradeCardDetailBindingImpl extends ActivityGradeCardDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers: 0 for the outermost LinearLayout, 1 for tb_title, 2 for root.
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.root, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * All bits set means pending until invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGradeCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityGradeCardDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields are tracked, so no updateRegistration call needs a slot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.torvevel.app.weight.TitlebarView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Only BR.gradeCardDetailViewModel is accepted. Every other id returns false.
    if (BR.gradeCardDetailViewModel == variableId) {
      setGradeCardDetailViewModel((com.torvevel.app.ui.mine.viewmodel.GradeCardDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGradeCardDetailViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.GradeCardDetailViewModel GradeCardDetailViewModel) {
    // Only the field is stored; this setter neither sets a dirty bit nor requests a rebind.
    this.mGradeCardDetailViewModel = GradeCardDetailViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock means a concurrent invalidateAll is
    // either seen here or left pending for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
