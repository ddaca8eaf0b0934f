/*
 * Binds the works screen to a MineWorksModel and a BaseAdapter: a two-column vertical
 * staggered-grid RecyclerView fed from the model's list and item binding, a LinearLayout bar shown
 * only while the model's edit flag is true, and three text views wired to the model's select-all,
 * deselect-all and delete commands. Setters and observable callbacks set bits in mDirtyFlags under
 * the object's lock and request a rebind; executeBindings swaps the bits out and re-reads only the
 * expressions whose mask meets them. The list and the edit flag are watched in registration slots
 * 0 and 1, matching the 2 passed to the parent constructor.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityWorksViewBindingImpl extends ActivityWorksViewBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no expressions take slots 6 to 9; slots 0 to 5 hold the root and the
    // views with expressions, so the array below has 10 entries.
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.dragViewLayout, 8);
    sViewsWithIds.put(R.id.goto_check_video_manage, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityWorksViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityWorksViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.torvevel.app.weight.ViewDragHelperLayout) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (com.torvevel.app.weight.TitlebarView) bindings[6]
      );
    // The LinearLayout in slot 2 has no public field; it is kept here because its visibility is
    // bound.
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Tags are cleared on each view that carries an expression, leaving them untagged once mapping
    // is done.
    this.root.setTag(null);
    this.rv.setTag(null);
    this.textAll.setTag(null);
    this.textCancel.setTag(null);
    this.textDelete.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10L is the whole-layout bit; with it set every mask in executeBindings matches, and it
      // is the only bit that installs the staggered-grid layout manager.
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
    // Unknown ids fall through and return false.
    if (BR.worksModel == variableId) {
      setWorksModel((com.torvevel.app.ui.mine.viewmodel.MineWorksModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWorksModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MineWorksModel WorksModel) {
    // Bit 0x4L makes the next pass re-read every expression rooted at worksModel: the commands,
    // the list, the item binding and the edit flag.
    this.mWorksModel = WorksModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged informs listeners on this binding of the BR.worksModel change, and
    // requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.worksModel);
    super.requestRebind();
  }

  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    // Bit 0x8L alone matches only mask 0x1d, so changing the adapter re-runs just the RecyclerView
    // adapter step.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for the edit flag;
    // any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeWorksModelWorksList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel>) object, fieldId);
      case 1 :
        return onChangeWorksModelObservableEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWorksModelWorksList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel> WorksModelWorksList, int fieldId) {
    // Only a BR._all change marks the list dirty; returning true lets the parent class schedule a
    // rebind, while false leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWorksModelObservableEdit(androidx.databinding.ObservableField<java.lang.Boolean> WorksModelObservableEdit, int fieldId) {
    // Same rule for the edit flag, which sets bit 0x2L.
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
      // Swapped out under the lock, so a change that arrives during the pass sets fresh bits for
      // the next pass rather than being cleared by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.ui.mine.viewmodel.MineWorksModel worksModel = mWorksModel;
    me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
    me.goldze.mvvmhabit.binding.command.BindingCommand worksModelCheckAllClick = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand worksModelCheckAllOutClick = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand worksModelDeleteClick = null;
    androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel> worksModelWorksList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel> worksModelRvItemBinding = null;
    androidx.databinding.ObservableField<java.lang.Boolean> worksModelObservableEdit = null;
    java.lang.Boolean worksModelObservableEditGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxWorksModelObservableEditGet = false;
    int worksModelObservableEditViewVISIBLEViewGONE = 0;

    // 0x1f covers all five bits; 0x14 is model or full invalidation, 0x1d adds list and adapter,
    // 0x16 adds the edit flag. Example: after setAdapter only 0x8 is set; 0x8 & 0x1d is non-zero,
    // so the adapter is set again, while 0x14 and 0x16 miss and the commands and visibility stay
    // as they are.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x14L) != 0) {
        if (worksModel != null) {
          // read worksModel.checkAllClick
          worksModelCheckAllClick = worksModel.checkAllClick;
          // read worksModel.checkAllOutClick
          worksModelCheckAllOutClick = worksModel.checkAllOutClick;
          // read worksModel.deleteClick
          worksModelDeleteClick = worksModel.deleteClick;
        }
      }
      if ((dirtyFlags & 0x1dL) != 0) {

        if (worksModel != null) {
          // read worksModel.worksList
          worksModelWorksList = worksModel.worksList;
          // read worksModel.rvItemBinding
          worksModelRvItemBinding = worksModel.rvItemBinding;
        }
        // Registers the current list in slot 0, replacing the listener on any earlier list, so a
        // new model's list is the one observed.
        updateRegistration(0, worksModelWorksList);
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (worksModel != null) {
          // read worksModel.observableEdit
          worksModelObservableEdit = worksModel.observableEdit;
        }
        // Registers the edit field in slot 1 in the same way before it is read.
        updateRegistration(1, worksModelObservableEdit);

        if (worksModelObservableEdit != null) {
          // read worksModel.observableEdit.get()
          worksModelObservableEditGet = worksModelObservableEdit.get();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(worksModel.observableEdit.get())
        androidxDatabindingViewDataBindingSafeUnboxWorksModelObservableEditGet = androidx.databinding.ViewDataBinding.safeUnbox(worksModelObservableEditGet);
        // safeUnbox turns a null Boolean into false, so a null model or null edit field hides the
        // bar: null becomes false, then View.GONE.
        worksModelObservableEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWorksModelObservableEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
      // api target 1

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
    }
    // Runs when the list, the model or the adapter changes; the item ids and view holder factory
    // arguments are passed as null.
    if ((dirtyFlags & 0x1dL) != 0) {
      // api target 1

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, worksModelRvItemBinding, worksModelWorksList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    // Only the LinearLayout depends on the edit flag.
    if ((dirtyFlags & 0x16L) != 0) {
      // api target 1

      this.mboundView2.setVisibility(worksModelObservableEditViewVISIBLEViewGONE);
    }
    // The three click commands are re-read only when the model itself changes or everything is
    // invalidated.
    if ((dirtyFlags & 0x14L) != 0) {
      // api target 1

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textAll, worksModelCheckAllClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textCancel, worksModelCheckAllOutClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textDelete, worksModelDeleteClick, false);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): worksModel.worksList
    flag 1 (0x2L): worksModel.observableEdit
    flag 2 (0x4L): worksModel
    flag 3 (0x8L): adapter
    flag 4 (0x10L): null
  flag mapping end*/
  //end
}
