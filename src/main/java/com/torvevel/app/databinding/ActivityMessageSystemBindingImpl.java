/*
 * Connects the message system view model to its RecyclerView through dirty bits. Each setter sets
 * a bit and requests a rebind. A change to the registered observable list sets bit 0x1 through
 * onFieldChange. executeBindings reads the view model's observableList and itemBinding and
 * re-registers the list in local field slot 0. It sets a linear layout manager only on a full
 * pass, and then hands the item binding, list and adapter to
 * BindingRecyclerViewAdapters.setAdapter. The view slots come from mapBindings: the root is at
 * index 0, rv is at 1 and the id-mapped views are at 2 and 3.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MessageSystemItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMessageSystemBindingImpl extends ActivityMessageSystemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the title bar and refresh layout are found by id. rv fills slot 1 without an entry
    // here, and the constructor relies on that index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMessageSystemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length is 4: the root, rv, the title bar and the refresh layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 holds the view model's observableList so that changes to it reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.torvevel.app.weight.TitlebarView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // rv takes part in bindings, so its layout tag is cleared as the root's is.
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone triggers everything: executeBindings tests 0xf for the list and adapter and
        // 0x8 for the layout manager. Apart from the initial all-ones value, this is the only way
        // the layout manager is set again.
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
    // Any other id returns false.
    if (BR.messageSystemViewModel == variableId) {
      setMessageSystemViewModel((com.torvevel.app.ui.mine.viewmodel.MessageSystemViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageSystemViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MessageSystemViewModel MessageSystemViewModel) {
    this.mMessageSystemViewModel = MessageSystemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.messageSystemViewModel);
    // Listeners on this binding hear about the property, and requestRebind schedules
    // executeBindings.
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, and executeBindings registers the list there, which
        // is why the cast holds.
        return onChangeMessageSystemViewModelObservableList((ObservableList<MessageSystemItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageSystemViewModelObservableList(ObservableList<MessageSystemItemViewModel> MessageSystemViewModelObservableList, int fieldId) {
    // Only a BR._all change sets bit 0x1 and counts as handled. Any other field id returns false
    // and leaves the flags alone.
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
    com.torvevel.app.ui.mine.viewmodel.MessageSystemViewModel messageSystemViewModel = mMessageSystemViewModel;
    ItemBinding messageSystemViewModelItemBinding = null;
    ObservableList messageSystemViewModelObservableList = null;
    me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;

    // Any of the four bits re-reads the view model. For example, after setAdapter alone dirtyFlags
    // is 0x4: 0x4 & 0xf is nonzero, so the list and adapter are rebound, while 0x4 & 0x8 is zero,
    // so the layout manager is left alone.
    if ((dirtyFlags & 0xfL) != 0) {


      if (messageSystemViewModel != null) {
        // read messageSystemViewModel.observableList
        messageSystemViewModelObservableList = messageSystemViewModel.observableList;
        // read messageSystemViewModel.itemBinding
        messageSystemViewModelItemBinding = messageSystemViewModel.itemBinding;
      }
      // With a null view model this passes null, which drops any earlier list registration.
      updateRegistration(0, messageSystemViewModelObservableList);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // This runs only on the first pass or after invalidateAll.
      BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // With no view model set, both the item binding and the list reach the library as null. The
      // item ids and view holder factory are always null here.
      BindingRecyclerViewAdapters.setAdapter(this.rv, messageSystemViewModelItemBinding, messageSystemViewModelObservableList, adapter,
          (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): messageSystemViewModel.observableList
      flag 1 (0x2L): messageSystemViewModel
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
