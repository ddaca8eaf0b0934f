/*
 * Keeps the music list's RecyclerView in step with a MineMusicViewModel and an adapter through a
 * bitmask of dirty flags. Each setter, and each change to the view model's observable list, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears the mask and
 * reapplies the adapter binding. The list is re-registered on every pass, so replacing the view
 * model moves the list listener to the new list. The layout manager is set only on the pass after
 * invalidateAll.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel;
import com.torvevel.app.ui.music.viewmodel.MineMusicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMineMusicBindingImpl extends FragmentMineMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 and 3 of the bindings array are filled by id lookup. Slots 0 and 1 hold the root
    // LinearLayout and rv, as the constructor's casts show.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.music_add_sheet, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMineMusicBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMineMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observables this binding watches: the view model's list, registered
    // under local id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings found these views by. setRootTag then records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is plain assignment, not an OR, so only flag 3 is set. Every check in executeBindings
      // masks with 0xf or 0x8, so both of its blocks still run.
      mDirtyFlags = 8L;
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
    if (BR.mineMusicViewModel == variableId) {
      setMineMusicViewModel((MineMusicViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((BaseAdapter) variable);
    }
    else {
      // Unknown ids return false so a caller can tell the variable doesn't belong to this layout.
      // A known id with a value of the wrong type fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setMineMusicViewModel(@Nullable MineMusicViewModel MineMusicViewModel) {
    this.mMineMusicViewModel = MineMusicViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The bit is set before requestRebind, which schedules executeBindings instead of running it,
    // so several setters in a row fold into one pass.
    notifyPropertyChanged(BR.mineMusicViewModel);
    super.requestRebind();
  }
  public void setAdapter(@Nullable BaseAdapter Adapter) {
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
        return onChangeMineMusicViewModelObservableList((ObservableList<MineMusicItemViewModel>) object, fieldId);
    }
    return false;
  }
  /**
   * A true result tells the base class the change matters, so it schedules a rebind.
   */
  private boolean onChangeMineMusicViewModelObservableList(ObservableList<MineMusicItemViewModel> MineMusicViewModelObservableList, int fieldId) {
    // Only BR._all marks flag 0. Any other id is ignored and reports no change.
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
      // Taking and clearing the mask under the lock means a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    ObservableList<MineMusicItemViewModel> javaLangObjectNullViewModelObservableList = null;
    ItemBinding<MineMusicItemViewModel> javaLangObjectNullViewModelItemBinding = null;
    MineMusicViewModel mineMusicViewModel = mMineMusicViewModel;
    BaseAdapter adapter = mAdapter;

    if ((dirtyFlags & 0xfL) != 0) {



      if (mineMusicViewModel != null) {
        // read mineMusicViewModel.observableList
        javaLangObjectNullViewModelObservableList = mineMusicViewModel.observableList;
        // read mineMusicViewModel.itemBinding
        javaLangObjectNullViewModelItemBinding = mineMusicViewModel.itemBinding;
      }
      // Registering the current list, or null when the view model is null, moves the listener off
      // any previous list.
      updateRegistration(0, javaLangObjectNullViewModelObservableList);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Example: setAdapter alone leaves 0x4. Since 0x4 & 0xf is nonzero the adapter is reapplied,
      // while 0x4 & 0x8 is zero so the layout manager is left as is.
      BindingRecyclerViewAdapters.setAdapter(this.rv, javaLangObjectNullViewModelItemBinding, javaLangObjectNullViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineMusicViewModel.observableList
      flag 1 (0x2L): mineMusicViewModel
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
