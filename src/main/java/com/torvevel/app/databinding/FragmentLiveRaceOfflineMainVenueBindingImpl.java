/*
 * Drives the main venue list: the RecyclerView shows the model's observableList through the
 * model's itemBinding and the given adapter. Setters and the list listener set bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes them. Bits: 0x1 list changed, 0x2 model, 0x4
 * adapter, 0x8 full invalidation. Any of the four rebuilds the list binding; only the full
 * invalidation installs the layout manager.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineMainVenueItemViewModel;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineMainVenueViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

@SuppressWarnings("unchecked")
public class FragmentLiveRaceOfflineMainVenueBindingImpl extends FragmentLiveRaceOfflineMainVenueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only refreshLayout is found by id, at slot 2; slots 0 and 1 are the tagged root and rv,
     * giving 3 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public FragmentLiveRaceOfflineMainVenueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRaceOfflineMainVenueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the model's observableList.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[2]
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
                // 0x8 is the full-invalidation bit, the only one that sets the layout manager.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((LiveRaceOfflineMainVenueViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecyclerModel(LiveRaceOfflineMainVenueViewModel recyclerModel) {
        this.mRecyclerModel = recyclerModel;
        synchronized(this) {
            // 0x2 lies inside mask 0xf, so a new model always re-reads its list and item binding
            // and re-registers the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    public void setAdapter(BaseAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // 0x4 also lies inside 0xf: a new adapter rebuilds the list binding, while 0x4 & 0x8 =
            // 0 leaves the layout manager alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((ObservableList<LiveRaceOfflineMainVenueItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(ObservableList<LiveRaceOfflineMainVenueItemViewModel> RecyclerModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Any other id returns false, so no rebind is
        // scheduled.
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
        LiveRaceOfflineMainVenueViewModel recyclerModel = mRecyclerModel;
        ObservableList<LiveRaceOfflineMainVenueItemViewModel> recyclerModelObservableList = null;
        BaseAdapter adapter = mAdapter;
        ItemBinding<LiveRaceOfflineMainVenueItemViewModel> recyclerModelItemBinding = null;

        // 0xf covers all four bits, so any change reaches this read. Example: only setAdapter ran,
        // dirty is 0x4 and 0x4 & 0xf = 0x4, so the model fields are read again too.
        if ((dirtyFlags & 0xfL) != 0) {
                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
                // Moves the slot 0 listener to the current list; with a null model or list the old
                // listener is dropped.
                updateRegistration(0, recyclerModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A linear layout manager is applied only on full invalidation, the constructor's
            // first pass included.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs with whatever was read above, so a null model hands null for both the item
            // binding and the list.
            BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
