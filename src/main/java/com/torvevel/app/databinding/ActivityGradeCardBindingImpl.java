/*
 * Binds the grade card activity layout to its view model holder. The constructor maps the inflated
 * view tree into a three-slot array, hands the title bar and inner root layout to the parent type,
 * and marks everything for a first rebind. setVariable accepts one view model id. A single dirty
 * bit tracks pending work, which executeBindings takes and clears under the object lock.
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

public class ActivityGradeCardBindingImpl extends ActivityGradeCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is reserved for the outermost layout
    // view, so tb_title lands at 1 and root at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.root, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows the
   * value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGradeCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers slot 0 plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityGradeCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observable fields this binding listens to, which is why onFieldChange
    // has nothing to handle.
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
        // 0x2 is the only flag this binding uses; requestRebind then schedules executeBindings.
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
    // Only BR.gradeCardViewModel is accepted. Any other id returns false and leaves the binding
    // untouched.
    if (BR.gradeCardViewModel == variableId) {
      setGradeCardViewModel((com.torvevel.app.ui.mine.viewmodel.GradeCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGradeCardViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.GradeCardViewModel GradeCardViewModel) {
    this.mGradeCardViewModel = GradeCardViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
