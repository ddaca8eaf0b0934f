/*
 * Binds the RecyclerView rv to an ApplyCardViewModel. On each rebind it reads the model's
 * itemBinding and observableList and passes them, with the optional BaseAdapter, to
 * BindingRecyclerViewAdapters.setAdapter. The setters and the list listener set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock and
 * runs only the steps they select. The observable list is registered as local field 0, so adding
 * or removing items triggers a rebind without any setter call.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentApplyCardBindingImpl extends FragmentApplyCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only refreshLayout is found by id; root and rv take slots 0 and 1 through the tags
    // mapBindings reads, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }

  public FragmentApplyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentApplyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves registration slot 0 for the view model's observableList.
    super(bindingComponent, root, 1
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.root.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After this the flags are 0x8, and since 0xf covers 0x8 the next executeBindings runs
        // every block: it reads the model fields, registers the list, sets the linear layout
        // manager and sets the adapter.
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
    // The casts throw ClassCastException on a value of the wrong type.
    if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else if (BR.applyCardViewModel == variableId) {
      setApplyCardViewModel((com.torvevel.app.ui.mine.viewmodel.ApplyCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets flag 0x2, notifies listeners of property BR.adapter, and requests a deferred rebind, so several
   * setter calls collapse into one pass.
   */
  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  /**
   * Same pattern as setAdapter, using flag 0x4 and property BR.applyCardViewModel.
   */
  public void setApplyCardViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.ApplyCardViewModel ApplyCardViewModel) {
    this.mApplyCardViewModel = ApplyCardViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.applyCardViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other id falls through to false.
        return onChangeApplyCardViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeApplyCardViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel> ApplyCardViewModelObservableList, int fieldId) {
    // The list listener reports its changes with BR._all. Returning true makes the base class
    // schedule a rebind.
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
    // The fields are read after the flags are cleared, so a setter that runs at this point sets
    // its bit again and causes another pass.
    me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
    com.torvevel.app.ui.mine.viewmodel.ApplyCardViewModel applyCardViewModel = mApplyCardViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding applyCardViewModelItemBinding = null;
    androidx.databinding.ObservableList applyCardViewModelObservableList = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // With a null view model both the item binding and the list stay null and are passed on as
        // null.
        if (applyCardViewModel != null) {
          applyCardViewModelItemBinding = applyCardViewModel.itemBinding;
          applyCardViewModelObservableList = applyCardViewModel.observableList;
        }
        // Replaces whatever was registered in slot 0: a new list drops the listener on the old
        // one, and null removes it entirely.
        updateRegistration(0, applyCardViewModelObservableList);
    }
    // Only bit 0x8 selects this step, and invalidateAll sets that bit. A setAdapter call alone
    // (flags 0x2) skips the layout manager and re-runs only the model and adapter blocks.
    if ((dirtyFlags & 0x8L) != 0) {
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // The two trailing nulls mean no ItemIds and no ViewHolderFactory are supplied.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, applyCardViewModelItemBinding, applyCardViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): applyCardViewModel.observableList
      flag 1 (0x2L): adapter
      flag 2 (0x4L): applyCardViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
