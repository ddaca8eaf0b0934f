/*
 * Feeds the student-evaluation RecyclerView from the view model's observable list and its per-item
 * layout chooser. Setting the model raises flag 0x2 and requests a rebind. The list is watched as
 * local field 0, and a whole-list change raises 0x1. Each pass snapshots the flags, reads the list
 * and onItemBind from the model and re-registers the list. It installs a linear layout manager
 * only on full invalidation (0x4), and re-applies the adapter whenever any of the three bits is
 * set.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentStudentEvaluationBindingImpl extends FragmentStudentEvaluationBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is mapped by id: the root (slot 0) and rv (slot 1) are both found through their
    // lookup tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentStudentEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentStudentEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the single observed list.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4, the no-variable bit, triggers the layout manager step as well as the adapter step;
      // variable or list changes alone (0x2, 0x1) skip the layout manager.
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
    if (BR.studentEvaluationViewModel == variableId) {
      setStudentEvaluationViewModel((com.torvevel.app.ui.coursedetail.viewmodel.StudentEvaluationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStudentEvaluationViewModel(@Nullable com.torvevel.app.ui.coursedetail.viewmodel.StudentEvaluationViewModel StudentEvaluationViewModel) {
    this.mStudentEvaluationViewModel = StudentEvaluationViewModel;
    synchronized(this) {
      // Bit 0x2 lies inside mask 0x7, so the next pass re-reads observableList and onItemBind from
      // the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.studentEvaluationViewModel);
    // notifyPropertyChanged tells listeners on this binding that the model changed; requestRebind
    // schedules the pass that applies it.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Id 0 is the slot given to the list by updateRegistration.
      case 0 :
        return onChangeStudentEvaluationViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStudentEvaluationViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> StudentEvaluationViewModelObservableList, int fieldId) {
    // Only a BR._all notice counts; returning true makes the base class schedule a rebind, which
    // sets the adapter on rv again.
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
    // Copying and zeroing under the lock means bits raised while this pass runs are kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.ui.coursedetail.viewmodel.StudentEvaluationViewModel studentEvaluationViewModel = mStudentEvaluationViewModel;
    androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> studentEvaluationViewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> studentEvaluationViewModelOnItemBind = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x7L) != 0) {

        // A null model leaves both the list and onItemBind null, and those nulls are registered
        // and passed on.
        if (studentEvaluationViewModel != null) {
          // read studentEvaluationViewModel.observableList
          studentEvaluationViewModelObservableList = studentEvaluationViewModel.observableList;
          // read studentEvaluationViewModel.onItemBind
          studentEvaluationViewModelOnItemBind = studentEvaluationViewModel.onItemBind;
        }
        // Moves the id 0 watch to the current list; a null list removes any earlier watch.
        updateRegistration(0, studentEvaluationViewModelObservableList);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    // Example: after the first pass, a list change sets 0x1. Since 0x1 & 0x4 is 0, the linear
    // layout manager is kept, and since 0x1 & 0x7 is nonzero, toItemBinding wraps onItemBind and
    // the adapter is set again with no custom adapter, item ids or view holder factory.
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(studentEvaluationViewModelOnItemBind), studentEvaluationViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): studentEvaluationViewModel.observableList
    flag 1 (0x2L): studentEvaluationViewModel
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
