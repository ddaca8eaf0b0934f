/*
 * Concrete binding for activity_user_feedback that keeps the RecyclerView rv in step with the view
 * model's observableList and itemBinding. Setting the view model marks bit 0x2 and requests a
 * rebind. A change to the list arrives through onFieldChange and marks bit 0x1, and invalidateAll
 * marks 0x8. executeBindings snapshots and clears those bits, then re-reads the list and item
 * binding whenever any of them is set. It registers the list at local field 0 and hands both
 * values to BindingRecyclerViewAdapters.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.UserFeedbackViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityUserFeedbackBindingImpl extends ActivityUserFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 5 are found by id. Slot 0 (root LinearLayout) and slot 1 (rv) are not listed, and
    // their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 2);
    sViewsWithIds.put(R.id.et_info, 3);
    sViewsWithIds.put(R.id.et_mobile, 4);
    sViewsWithIds.put(R.id.up_load_btn, 5);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityUserFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityUserFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: slot 0 holds the observed list registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.torvevel.app.weight.TitlebarView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; on its own it selects both branches in executeBindings,
        // since 0x8 & 0xb and 0x8 & 0x8 are both nonzero.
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
      // Other ids return false.
      if (BR.userFeedbackViewModel == variableId) {
        setUserFeedbackViewModel((com.torvevel.app.ui.mine.viewmodel.UserFeedbackViewModel) variable);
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
  public void setUserFeedbackViewModel(
      @Nullable UserFeedbackViewModel UserFeedbackViewModel) {
    this.mUserFeedbackViewModel = UserFeedbackViewModel;
    // Marks only 0x2, so the next pass rebuilds the adapter (0x2 & 0xb = 0x2) but leaves the
    // layout manager alone (0x2 & 0x8 = 0).
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the variable changed, before the rebind is scheduled.
    notifyPropertyChanged(BR.userFeedbackViewModel);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable BaseAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; a true result tells the base class the binding is now
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeUserFeedbackViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserFeedbackViewModelObservableList(
      ObservableList<UserFeedbackItemViewModel> UserFeedbackViewModelObservableList, int fieldId) {
    // List changes arrive with BR._all. Marking 0x1 makes the next pass rebind rv.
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
      // Snapshot and reset under the lock, so bits set while the views update are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.ui.mine.viewmodel.UserFeedbackViewModel userFeedbackViewModel = mUserFeedbackViewModel;
    androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel> userFeedbackViewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel> userFeedbackViewModelItemBinding = null;

    // 0xb combines 0x1 (list changed), 0x2 (view model set) and 0x8 (full rebind).
    if ((dirtyFlags & 0xbL) != 0) {



        // With a null view model both values stay null, so the adapter below gets no list and no
        // item binding.
        if (userFeedbackViewModel != null) {
          // read userFeedbackViewModel.observableList
          userFeedbackViewModelObservableList = userFeedbackViewModel.observableList;
          // read userFeedbackViewModel.itemBinding
          userFeedbackViewModelItemBinding = userFeedbackViewModel.itemBinding;
        }
        // Points local field 0 at the current list so its changes call onFieldChange(0, ...); a
        // different or null list replaces the previous registration.
        updateRegistration(0, userFeedbackViewModelObservableList);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Four vertical spans. It is applied only
      // on a full rebind.
      BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.staggeredGrid(4, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Null adapter, item-id and view-holder-factory arguments leave those choices to the
      // library's defaults.
      BindingRecyclerViewAdapters.setAdapter(this.rv, userFeedbackViewModelItemBinding, userFeedbackViewModelObservableList, (BindingRecyclerViewAdapter<UserFeedbackItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super UserFeedbackItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
