/*
 * Implements the works binding. Five dirty bits in mDirtyFlags record which inputs changed, and
 * executeBindings turns them into a linear layout manager and an adapter on rv. The constructor
 * maps the three views, clears their search tags and calls invalidateAll for the first pass.
 * setAdapter and setWorksModel set their bits, notify observers and request a rebind, and a
 * whole-list change on worksModel.worksList sets bit 0 through the listener registered as local
 * field 0. The model's onItemBind is wrapped into an item binding so each item can pick its own
 * layout.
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
import com.torvevel.app.ui.mine.adapter.MineWorksAdapter;
import com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentTutorWorksViewBindingImpl extends FragmentTutorWorksViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // refreshLayout is located by id at slot 2; rv (slot 1) and the root (slot 0) are located by
    // their tags.
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTutorWorksViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTutorWorksViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the layout-manager bit; it also satisfies the 0x1d mask, so a full invalidate
        // rebinds the adapter too.
        mDirtyFlags = 0x10L;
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
    // Unknown ids return false.
    if (BR.viewAdapter == variableId) {
      setViewAdapter((com.torvevel.app.ui.mine.adapter.MineWorksAdapter) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((BaseAdapter) variable);
    }
    else if (BR.worksModel == variableId) {
      setWorksModel((com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewAdapter(@Nullable MineWorksAdapter viewAdapter) {
    // Bit 0x2 is mapped to this variable but is not set here, and the 0x1d mask excludes it
    // anyway.
    this.mViewAdapter = viewAdapter;
  }
  public void setAdapter(@Nullable BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    // The bit is set first and the rebind is requested afterwards, so the scheduled pass sees the
    // change.
    super.requestRebind();
  }
  public void setWorksModel(@Nullable TutorWorksViewModel WorksModel) {
    this.mWorksModel = WorksModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.worksModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The raw object is cast to the list type registered through updateRegistration(0, ...) in
        // executeBindings.
        return onChangeWorksModelWorksList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWorksModelWorksList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> WorksModelWorksList, int fieldId) {
    // Only a whole-list change (BR._all) marks worksList dirty.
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
      // Taking and zeroing the flags under the lock keeps any bits that setters add during this
      // pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field adapter
    me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
    // field WorksModel.onItemBind
    me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> WorksModelOnItemBind = null;
    // field WorksModel.worksList
    androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> WorksModelWorksList = null;
    // field WorksModel
    com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel worksModel = mWorksModel;

    // 0x1d is 0x1 | 0x4 | 0x8 | 0x10: the list, the adapter, the model or a full invalidate. A
    // change with only 0x2 set gives 0x2 & 0x1d = 0, so nothing below runs.
    if ((dirtyFlags & 0x1dL) != 0) {

            // read WorksModel != null
            boolean WorksModelJavaLangObjectNull = false;



            // A null model leaves onItemBind and worksList null, so the listener is dropped and rv
            // gets a null list.
            WorksModelJavaLangObjectNull = (worksModel) != (null);
            if (WorksModelJavaLangObjectNull) {


                // read WorksModel.onItemBind
                WorksModelOnItemBind = worksModel.onItemBind;
                // read WorksModel.worksList
                WorksModelWorksList = worksModel.worksList;
            }
        // Moves the local field 0 listener to the current worksList, releasing the one on any
        // previous list.
        updateRegistration(0, WorksModelWorksList);
    }
    if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, so model or adapter changes keep rv's layout
            // manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1dL) != 0) {

            // No item ids or view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(WorksModelOnItemBind), WorksModelWorksList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): worksModel.worksList
      flag 1 (0x2L): viewAdapter
      flag 2 (0x4L): adapter
      flag 3 (0x8L): worksModel
      flag 4 (0x10L): null
    flag mapping end*/
}
