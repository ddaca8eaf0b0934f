/*
 * Binds one course-introduction row. The intro text of the entity held in the item view model's
 * ObservableField is written into the itemContent TextView. Setting the model raises bit 0x2, a
 * change to the field raises 0x1 and invalidateAll raises 0x4, and each requests a rebind.
 * executeBindings snapshots and clears those bits and follows the chain from model to field to
 * entity. It registers the field in slot 0 so its changes come back through onFieldChange, then
 * sets the text.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemCourseIntroduceBindingImpl extends ItemCourseIntroduceBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // item_title is found by id at index 2. itemContent, which takes part in binding, is index 1,
    // and the root LinearLayout is index 0.
    sViewsWithIds.put(R.id.item_title, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemCourseIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCourseIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives the single observable slot used for the ObservableField.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags of the two views that take part in binding; the view at index 2 is left
    // alone.
    this.itemContent.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-refresh bit. Any bit within 0x7 reruns the text update, so this forces the first
      // assignment.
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
    if (BR.courseIntroduceItemViewModel == variableId) {
      setCourseIntroduceItemViewModel((com.torvevel.app.ui.coursedetail.itemmodel.CourseIntroduceItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCourseIntroduceItemViewModel(@Nullable com.torvevel.app.ui.coursedetail.itemmodel.CourseIntroduceItemViewModel CourseIntroduceItemViewModel) {
    this.mCourseIntroduceItemViewModel = CourseIntroduceItemViewModel;
    synchronized(this) {
      // Marks the model as replaced, so the next pass rereads observableField from it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.courseIntroduceItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCourseIntroduceItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseIntroduceEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCourseIntroduceItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseIntroduceEntity> CourseIntroduceItemViewModelObservableField, int fieldId) {
    // Only the catch-all id marks bit 0x1. Returning true makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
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
    // Reading the field into a local gives the whole pass one model reference, even if the setter
    // assigns a new one meanwhile.
    com.torvevel.app.ui.coursedetail.itemmodel.CourseIntroduceItemViewModel courseIntroduceItemViewModel = mCourseIntroduceItemViewModel;
    androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseIntroduceEntity> courseIntroduceItemViewModelObservableField = null;
    com.torvevel.app.ui.coursedetail.entity.CourseIntroduceEntity courseIntroduceItemViewModelObservableFieldGet = null;
    java.lang.String courseIntroduceItemViewModelObservableFieldGetIntro = null;

    // The same work runs whichever of the three bits is set.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x7L) != 0) {

        if (courseIntroduceItemViewModel != null) {
          // read courseIntroduceItemViewModel.observableField
          courseIntroduceItemViewModelObservableField = courseIntroduceItemViewModel.observableField;
        }
        // Called even when the field is null, so having no model or no field drops the earlier
        // registration in slot 0. Otherwise the current field replaces the old one.
        updateRegistration(0, courseIntroduceItemViewModelObservableField);

        // get() reads the field's current entity, which may itself be null.
        if (courseIntroduceItemViewModelObservableField != null) {
          // read courseIntroduceItemViewModel.observableField.get()
          courseIntroduceItemViewModelObservableFieldGet = courseIntroduceItemViewModelObservableField.get();
        }

        // Null-safe chain. Example: with a model set but observableField holding null, get()
        // returns null, getIntro is skipped, and setText receives null.
        if (courseIntroduceItemViewModelObservableFieldGet != null) {
          // read courseIntroduceItemViewModel.observableField.get().getIntro()
          courseIntroduceItemViewModelObservableFieldGetIntro = courseIntroduceItemViewModelObservableFieldGet.getIntro();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContent, courseIntroduceItemViewModelObservableFieldGetIntro);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): courseIntroduceItemViewModel.observableField
    flag 1 (0x2L): courseIntroduceItemViewModel
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
