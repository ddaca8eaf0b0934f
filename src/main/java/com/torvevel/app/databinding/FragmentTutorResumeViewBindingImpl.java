/*
 * Implements the resume binding with a NestedScrollView root and the rootContainer view, both
 * located by the constructor through mapBindings. executeBindings reads and clears the dirty flags
 * without touching any view. Setting the model only stores the reference, without setting a flag
 * or scheduling a rebind.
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

public class FragmentTutorResumeViewBindingImpl extends FragmentTutorResumeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rootContainer sits at slot 1 and is located by id; slot 0 is the root, located by its tag.
    sViewsWithIds.put(R.id.root_container, 1);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentTutorResumeViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTutorResumeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no observable is ever registered, and onFieldChange returns false for any
    // id.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets, so after construction hasPendingBindings reports
        // true until the first executeBindings clears it.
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
    // Every other id returns false.
    if (BR.tutorResumeFragmentModel == variableId) {
      setTutorResumeFragmentModel((com.torvevel.app.ui.mine.viewmodel.TutorResumeFragmentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTutorResumeFragmentModel(@Nullable com.torvevel.app.ui.mine.viewmodel.TutorResumeFragmentModel TutorResumeFragmentModel) {
    // Only stores the reference; no dirty bit, notification or rebind follows.
    this.mTutorResumeFragmentModel = TutorResumeFragmentModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tutorResumeFragmentModel
      flag 1 (0x2L): null
    flag mapping end*/
}
