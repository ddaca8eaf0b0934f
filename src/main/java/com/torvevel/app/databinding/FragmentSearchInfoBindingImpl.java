/*
 * Drives a RecyclerView in the search-info layout from a search view model and an optional
 * adapter. The two setters store their value, raise flag 0x2 or 0x4 and request a rebind. The view
 * model's observable list is watched through local field 0, so a change to it raises flag 0x1 via
 * onFieldChange. executeBindings takes the flags and reads the list and item binding from the view
 * model, then re-registers the list. It sets a two-column vertical staggered grid only on a full
 * invalidation (0x8), and hands list, item binding and adapter to the RecyclerView whenever any
 * flag is set.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentSearchInfoBindingImpl extends FragmentSearchInfoBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Four ids take slots 2 to 5; slot 0 is the root and slot 1 the RecyclerView, both found
    // through their lookup tags, so six slots are mapped.
    sViewsWithIds.put(R.id.finish_back, 2);
    sViewsWithIds.put(R.id.edit, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.empty_container, 5);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentSearchInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSearchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable, the view model's list, is tracked under id
    // 0.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[3]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.root.setTag(null);
    // rv is found by its tag because it has bound attributes; that tag is cleared once the view is
    // captured.
    this.rv.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit. executeBindings uses it alone to decide when to install
      // the layout manager, so the grid is set on the first pass and after any later
      // invalidateAll, but not on ordinary variable changes.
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
    // Recognises two variable ids, and the cast follows the id, so a value of the wrong type for
    // its id fails with ClassCastException; other ids return false.
    if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else if (BR.recyclerModel == variableId) {
      setRecyclerModel((com.torvevel.app.weight.dialog.viewmodel.SearchInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Example: after a pass leaves mDirtyFlags at 0, this makes it 0x2; 0x2 & 0xf is 0x2, so the
      // next pass re-sets the RecyclerView adapter, while 0x2 & 0x8 is 0 and the layout manager is
      // left alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  public void setRecyclerModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.SearchInfoViewModel RecyclerModel) {
    this.mRecyclerModel = RecyclerModel;
    synchronized(this) {
      // Raising 0x4 makes the next pass read the new model's list, so the registration on id 0
      // moves from the old list to the new one.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.recyclerModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only id registered, by updateRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel> RecyclerModelObservableList, int fieldId) {
    // Only a BR._all notification marks the list dirty; returning true lets the base class
    // schedule a rebind, while other field ids are ignored.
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
    // Flags are copied and zeroed under the lock, so changes arriving during this pass set fresh
    // bits for the next one rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.weight.dialog.viewmodel.SearchInfoViewModel recyclerModel = mRecyclerModel;
    me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
    androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel> recyclerModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel> recyclerModelItemBinding = null;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xfL) != 0) {

        // With no view model, both locals stay null, and null is what gets registered and passed
        // to the RecyclerView.
        if (recyclerModel != null) {
          // read recyclerModel.observableList
          recyclerModelObservableList = recyclerModel.observableList;
          // read recyclerModel.itemBinding
          recyclerModelItemBinding = recyclerModel.itemBinding;
        }
        // Registering on every pass keeps id 0 pointed at whatever list the current model holds; a
        // null list drops the previous registration.
        updateRegistration(0, recyclerModelObservableList);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
      // api target 1

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
    }
    // Any of the four bits (mask 0xf) re-applies the adapter with the current item binding, list
    // and adapter. The layout manager step above runs only on bit 0x8, so the first pass after
    // construction (flags 0x8) does both.
    if ((dirtyFlags & 0xfL) != 0) {
      // api target 1

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): recyclerModel.observableList
    flag 1 (0x2L): adapter
    flag 2 (0x4L): recyclerModel
    flag 3 (0x8L): null
  flag mapping end*/
  //end
}
