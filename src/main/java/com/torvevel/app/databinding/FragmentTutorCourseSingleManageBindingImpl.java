/*
 * Implements the tutor course binding by tracking four dirty bits in one long and applying them to
 * the RecyclerView when executeBindings runs. The constructor maps the view tree into a three-slot
 * array, keeps the root LinearLayout and rv, then calls invalidateAll so the first pass sets a
 * linear layout manager and an adapter. The setters store the variable, set their bit, notify
 * observers and request a rebind. A whole-list change on the view model's observableList sets bit
 * 0 through the listener registered as local field 0.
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
import com.torvevel.app.ui.course.viewmodel.TutorCourseSingleManageViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentTutorCourseSingleManageBindingImpl extends FragmentTutorCourseSingleManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only refreshLayout is located by view id, at slot 2; slots 0 and 1 (the root layout and rv)
    // are located through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTutorCourseSingleManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is rv and 2 is refreshLayout, matching the casts
    // in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTutorCourseSingleManageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field is reserved: id 0, used for the view model's observableList.
    super(bindingComponent, root, 1
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked these views for mapBindings once they have been found.
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any other pending bits, but 0x8 alone still passes
        // both 0xf checks in executeBindings, so everything is rebound.
        mDirtyFlags = 0x8L;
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
    // Any other id returns false so the
    // caller knows the variable is not used here.
    if (BR.adapter == variableId) {
      setAdapter((BaseAdapter) variable);
    }
    else if (BR.tutorCourseSingleManageViewModel == variableId) {
      setTutorCourseSingleManageViewModel((TutorCourseSingleManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    // The bit is set before requestRebind so the scheduled pass sees it.
    super.requestRebind();
  }
  public void setTutorCourseSingleManageViewModel(@Nullable TutorCourseSingleManageViewModel TutorCourseSingleManageViewModel) {
    this.mTutorCourseSingleManageViewModel = TutorCourseSingleManageViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.tutorCourseSingleManageViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only registration this binding makes, through updateRegistration in
        // executeBindings.
        return onChangeTutorCourseSingleManageViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.TutorCourseSingleManageItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTutorCourseSingleManageViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.TutorCourseSingleManageItemViewModel> TutorCourseSingleManageViewModelObservableList, int fieldId) {
    // Only a whole-list change (BR._all) marks the list dirty. Other ids are ignored and return
    // false.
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
      // Taking and zeroing the flags under the lock means a bit that a setter adds during this
      // pass stays set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field adapter
    me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
    // field TutorCourseSingleManageViewModel.itemBinding
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.course.itemmodel.TutorCourseSingleManageItemViewModel> TutorCourseSingleManageViewModelItemBinding = null;
    // field TutorCourseSingleManageViewModel.observableList
    androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.TutorCourseSingleManageItemViewModel> TutorCourseSingleManageViewModelObservableList = null;
    // field TutorCourseSingleManageViewModel
    com.torvevel.app.ui.course.viewmodel.TutorCourseSingleManageViewModel tutorCourseSingleManageViewModel = mTutorCourseSingleManageViewModel;

    // 0xf covers every bit, so any change re-reads the view model and rebinds the adapter. For
    // example, an adapter-only change (0x2) gives 0x2 & 0xf = 0x2, while 0x8 alone decides the
    // layout manager.
    if ((dirtyFlags & 0xfL) != 0) {



            // read TutorCourseSingleManageViewModel != null
            boolean TutorCourseSingleManageViewModelJavaLangObjectNull = false;



            // With a null view model, both the item binding and the list stay null, which also
            // drops the list listener below.
            TutorCourseSingleManageViewModelJavaLangObjectNull = (tutorCourseSingleManageViewModel) != (null);
            if (TutorCourseSingleManageViewModelJavaLangObjectNull) {


                // read TutorCourseSingleManageViewModel.itemBinding
                TutorCourseSingleManageViewModelItemBinding = tutorCourseSingleManageViewModel.itemBinding;
                // read TutorCourseSingleManageViewModel.observableList
                TutorCourseSingleManageViewModelObservableList = tutorCourseSingleManageViewModel.observableList;
            }
        // Moves the listener on local field 0 to the current list; a new list object replaces the
        // old registration.
        updateRegistration(0, TutorCourseSingleManageViewModelObservableList);
    }
    if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll (0x8), so later variable changes keep the existing
            // layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xfL) != 0) {

            // Receives the item binding, list and adapter, any of which may be null; no item ids
            // or view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.rv, TutorCourseSingleManageViewModelItemBinding, TutorCourseSingleManageViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tutorCourseSingleManageViewModel.observableList
      flag 1 (0x2L): adapter
      flag 2 (0x4L): tutorCourseSingleManageViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
