/*
 * Binds a works content model to a RecyclerView. It watches the model's adapterInfo field and
 * worksList list, and on each rebind passes the list, the model's itemBinding and the current
 * adapter to BindingRecyclerViewAdapters.setAdapter. Setters and observable callbacks record what
 * changed as bits in mDirtyFlags under the object's lock and request a rebind; executeBindings
 * later swaps the bits out and pushes values to the view. Bit 0x1 is adapterInfo, 0x2 worksList,
 * 0x10 the works model and 0x20 a full invalidate, so the mask 0x33 covers every source that feeds
 * the adapter.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class ItemTutorWorksContentViewBindingImpl extends ItemTutorWorksContentViewBinding {

  /**
   * There are no included layouts and no id-only views, so mapBindings finds both views by their
   * binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
   * any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ItemTutorWorksContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans for 2 views: index 0 is the root LinearLayout and index 1 the
    // RecyclerView, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTutorWorksContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared once the views are mapped; setRootTag then stores this binding on the root
    // so DataBindingUtil.getBinding can return it for that view.
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    // Schedules the first full pass; without it the layout manager and adapter would stay unset
    // until some variable changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Any finer bits already pending are covered, because
        // 0x20 matches both masks tested in executeBindings.
        mDirtyFlags = 0x20L;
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
    if (BR.viewAdapter == variableId) {
      setViewAdapter((com.torvevel.app.ui.mine.adapter.MineWorksAdapter) variable);
    }
    else if (BR.onItemListener == variableId) {
      setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
    }
    else if (BR.worksModel == variableId) {
      setWorksModel((com.torvevel.app.ui.mine.itemmodel.WorksContentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewAdapter(@Nullable com.torvevel.app.ui.mine.adapter.MineWorksAdapter ViewAdapter) {
    this.mViewAdapter = ViewAdapter;
  }

  @Override
  public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
    this.mOnItemListener = OnItemListener;
  }

  @Override
  public void setWorksModel(@Nullable com.torvevel.app.ui.mine.itemmodel.WorksContentItemViewModel WorksModel) {
    // Bit 0x10 makes the next pass read adapterInfo, itemBinding and worksList from the new model
    // and move the observer registrations onto the new model's fields.
    this.mWorksModel = WorksModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    // BR.worksModel is the same id that setVariable maps to worksModel.
    notifyPropertyChanged(BR.worksModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings: 0 is adapterInfo and 1 is
    // worksList. Returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeWorksModelAdapterInfo((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.adapter.MineWorksAdapter>) object, fieldId);
        case 1 :
            return onChangeWorksModelWorksList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWorksModelAdapterInfo(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.adapter.MineWorksAdapter> WorksModelAdapterInfo, int fieldId) {
    // Only BR._all, a whole-value change, marks the binding dirty. Other property ids are
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWorksModelWorksList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel> WorksModelWorksList, int fieldId) {
    // Bit 0x2 lies within 0x33, so a reported list change re-runs setAdapter with the current list
    // and itemBinding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock. A change reported while this pass runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.torvevel.app.ui.mine.adapter.MineWorksAdapter> worksModelAdapterInfo = null;
    com.torvevel.app.ui.mine.adapter.MineWorksAdapter worksModelAdapterInfoGet = null;
    com.torvevel.app.ui.mine.itemmodel.WorksContentItemViewModel worksModel = mWorksModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel> worksModelItemBinding = null;
    androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel> worksModelWorksList = null;

    if ((dirtyFlags & 0x33L) != 0) {



            // With a null model all three stay null, and the updateRegistration calls below then
            // drop any observers left on the previous model's fields.
            if (worksModel != null) {
                // read worksModel.adapterInfo
                worksModelAdapterInfo = worksModel.adapterInfo;
                // read worksModel.itemBinding
                worksModelItemBinding = worksModel.itemBinding;
                // read worksModel.worksList
                worksModelWorksList = worksModel.worksList;
            }
        // updateRegistration moves the observer for each local id to the given object. itemBinding
        // gets no registration, so replacing it on the same model is not seen until the model is
        // set again or invalidateAll runs.
        updateRegistration(0, worksModelAdapterInfo);
        updateRegistration(1, worksModelWorksList);


        if (worksModelAdapterInfo != null) {
            // read worksModel.adapterInfo.get()
            worksModelAdapterInfoGet = worksModelAdapterInfo.get();
        }
    }
    // The layout manager is installed only on a full rebind: a two-span vertical staggered grid.
    if ((dirtyFlags & 0x20L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
    }
    if ((dirtyFlags & 0x33L) != 0) {

        // The adapter taken from adapterInfo may be null; no item ids and no view holder factory
        // are supplied.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, worksModelItemBinding, worksModelWorksList, worksModelAdapterInfoGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
}
