/*
 * Binds the RecyclerView of the main-venue layout to a view model's observable list and item
 * binding, and to an adapter. Each setter stores its value and ORs a bit into the mask: 0x2 for
 * the model, 0x4 for the adapter. It then notifies observers and requests a rebind. invalidateAll
 * sets 0x8 as the full-refresh flag. Listener slot 0 watches the model's observable list, and a
 * whole-list change reported through onFieldChange sets 0x1. executeBindings snapshots and clears
 * the mask, re-registers the list listener and sets a linear layout manager only on 0x8. It
 * installs the adapter whenever any of the four bits is set.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.itemmodel.MainVenueItemViewModel;
import com.torvevel.app.weight.dialog.viewmodel.MainVenueViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMainVenueBindingImpl extends FragmentMainVenueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only close is looked up by id into slot 2; root takes slot 0 and rv slot 1. Both of those
    // have their tags cleared in the constructor.
    sViewsWithIds.put(R.id.close, 2);
  }

  public FragmentMainVenueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers root, rv and close.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMainVenueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves listener slot 0, which executeBindings points at the
    // model's observable list.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.root.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial mask with 0x8, so the first pass sets the layout manager
        // and also, through the 0xf check, the adapter.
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
      // Dispatches the two known ids; anything else returns false and changes nothing.
      if (BR.recyclerModel == variableId) {
          setRecyclerModel((MainVenueViewModel) variable);
      }
      else if (BR.adapter == variableId) {
          setAdapter((BaseAdapter) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setRecyclerModel(@Nullable MainVenueViewModel RecyclerModel) {
    // The field is written before the flag is set, so a pass that sees 0x2 also reads the new
    // model.
    this.mRecyclerModel = RecyclerModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.recyclerModel);
    // notifyPropertyChanged tells observers of this binding about the new value; requestRebind
    // schedules executeBindings to apply it.
    super.requestRebind();
  }
  public void setAdapter(@Nullable BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // Its own bit, 0x4, so an adapter change alone still reaches the setAdapter step below.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the observable list, is the only registered field, so every other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeRecyclerModelObservableList((ObservableList<MainVenueItemViewModel>) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all marks the list dirty and returns true. Any other id is ignored and causes no
   * rebind.
   */
  private boolean onChangeRecyclerModelObservableList(ObservableList<MainVenueItemViewModel> RecyclerModelObservableList, int fieldId) {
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
        // Fields are read into locals after the mask swap, so one pass works from a single
        // snapshot even if a setter runs meanwhile.
        MainVenueViewModel recyclerModel = mRecyclerModel;
        BaseAdapter adapter = mAdapter;
        ObservableList<MainVenueItemViewModel> recyclerModelObservableList = null;
        ItemBinding recyclerModelItemBinding = null;

        // 0xf covers all four flags, so any change re-reads the list and item binding.
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null model the list and item binding stay null and are passed on as null.
                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
                // Points listener slot 0 at the current list, so a new model's list is watched
                // from now on. A null list leaves the slot with nothing to watch.
                updateRegistration(0, recyclerModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh. For example, after setAdapter alone the mask is 0x4, so
            // this block is skipped but the adapter block below still runs.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Hands the current item binding, list and adapter to the RecyclerView, with no
            // item-id provider and no view-holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recyclerModel.observableList
      flag 1 (0x2L): recyclerModel
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
