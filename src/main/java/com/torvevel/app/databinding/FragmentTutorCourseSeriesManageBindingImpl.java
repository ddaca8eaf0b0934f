/*
 * Binds the series-course manage list. The model's observableList and itemBinding drive the
 * RecyclerView adapter, and a linear layout manager is set only on a full refresh. Bit 0x2 records
 * a new model, 0x1 a change reported by the registered list, and 0x4 a full invalidation.
 * executeBindings snapshots and clears these bits under the lock. It then rereads the model, moves
 * slot 0's registration to the current list and reapplies the adapter for any set bit.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentTutorCourseSeriesManageBindingImpl extends FragmentTutorCourseSeriesManageBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // refreshLayout is looked up by id into index 2. rv takes index 1 and the root LinearLayout
    // index 0, giving the array size of 3 passed below.
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentTutorCourseSeriesManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTutorCourseSeriesManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the observable list.
    super(bindingComponent, root, 1
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags of the root and rv once the views are mapped.
    this.rv.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit is set, which replaces the initial all-ones value. The first
      // pass therefore sets both the layout manager and the adapter.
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
    if (BR.tutorCourseSeriesManageViewModel == variableId) {
      setTutorCourseSeriesManageViewModel((com.torvevel.app.ui.course.viewmodel.TutorCourseSeriesManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTutorCourseSeriesManageViewModel(@Nullable com.torvevel.app.ui.course.viewmodel.TutorCourseSeriesManageViewModel TutorCourseSeriesManageViewModel) {
    this.mTutorCourseSeriesManageViewModel = TutorCourseSeriesManageViewModel;
    synchronized(this) {
      // Bit 0x2 forces the next pass to read observableList and itemBinding from the new model.
      mDirtyFlags |= 0x2L;
    }
    // Fires this binding's own property change before the pass is queued.
    notifyPropertyChanged(BR.tutorCourseSeriesManageViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the list registered by updateRegistration. The callback returns true only
        // after setting bit 0x1, and a true result leads the base class to request a rebind.
        return onChangeTutorCourseSeriesManageViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTutorCourseSeriesManageViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel> TutorCourseSeriesManageViewModelObservableList, int fieldId) {
    // Ignores every field id except the catch-all one, returning false with the flags unchanged.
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
    com.torvevel.app.ui.course.viewmodel.TutorCourseSeriesManageViewModel tutorCourseSeriesManageViewModel = mTutorCourseSeriesManageViewModel;
    androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel> tutorCourseSeriesManageViewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel> tutorCourseSeriesManageViewModelItemBinding = null;

    // Example: a list change alone leaves the flags at 0x1. 0x1 & 0x7 is nonzero, so the list and
    // item binding are reread and the adapter reset, but 0x1 & 0x4 is zero, so the layout manager
    // is left as is.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x7L) != 0) {

        // With no model, both values stay null, so slot 0 is cleared and the adapter receives
        // nulls.
        if (tutorCourseSeriesManageViewModel != null) {
          // read tutorCourseSeriesManageViewModel.observableList
          tutorCourseSeriesManageViewModelObservableList = tutorCourseSeriesManageViewModel.observableList;
          // read tutorCourseSeriesManageViewModel.itemBinding
          tutorCourseSeriesManageViewModelItemBinding = tutorCourseSeriesManageViewModel.itemBinding;
        }
        // Binds slot 0 to the current list so its changes reach onFieldChange. Passing a different
        // list moves the listener to it.
        updateRegistration(0, tutorCourseSeriesManageViewModelObservableList);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    // Runs for any of the three bits; the adapter, item ids and view-holder factory arguments are
    // all null.
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, tutorCourseSeriesManageViewModelItemBinding, tutorCourseSeriesManageViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): tutorCourseSeriesManageViewModel.observableList
    flag 1 (0x2L): tutorCourseSeriesManageViewModel
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
