/*
 * Binds a recycle view model and an optional adapter to a RecyclerView through the
 * binding-collection-adapter library, shown with a vertical linear layout manager. The list and
 * the item-binding callback come from the view model. Setters and list callbacks set dirty bits
 * under a lock and then request a rebind. executeBindings takes a snapshot of the bits,
 * re-registers the slot-0 listener, sets the layout manager only when the invalidateAll bit 0x8 is
 * set, and on any bit passes the list, the item binding and the adapter to the recycler.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityRecyclePublicBindingImpl extends ActivityRecyclePublicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Title bar and refresh layout get slots 2 and 3. Slots 0 and 1 are the root and the recycler
     * view, which are found by their tags.
     */
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecyclePublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecyclePublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 allows one observable to be tracked: the observableList in slot
        // 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rv is the only bound child, so its mapping tag is cleared here.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone, which passes both later checks in
                // executeBindings.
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
        // Returns true only for the view model id and the adapter id.
        boolean variableSet = true;
        // Other ids return false.
        if (BR.recyclePublicViewModel == variableId) {
            setRecyclePublicViewModel((com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel) variable);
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
    public void setRecyclePublicViewModel(@Nullable com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel RecyclePublicViewModel) {
        // The field is set before the 0x2 bit, so the next pass reads the new view model.
        this.mRecyclePublicViewModel = RecyclePublicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclePublicViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Raises 0x4. Under the 0xf mask this re-reads the list and onItemBind too.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered through updateRegistration(0, ...). Other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclePublicViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclePublicViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> RecyclePublicViewModelObservableList, int fieldId) {
        // Only BR._all counts as a change. Any other id leaves the flags alone.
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
        // Taking the snapshot and clearing under the lock means a change made during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel recyclePublicViewModel = mRecyclePublicViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> recyclePublicViewModelOnItemBind = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> recyclePublicViewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves both the list and onItemBind null, and those nulls
                // reach the recycler.
                if (recyclePublicViewModel != null) {
                    // read recyclePublicViewModel.onItemBind
                    recyclePublicViewModelOnItemBind = recyclePublicViewModel.onItemBind;
                    // read recyclePublicViewModel.observableList
                    recyclePublicViewModelObservableList = recyclePublicViewModel.observableList;
                }
                // Moves the slot-0 listener to the current list, or drops it when the list is
                // null.
                updateRegistration(0, recyclePublicViewModelObservableList);
        }
        // Only the 0x8 bit from invalidateAll passes this check. Changes to the view model, the
        // adapter or the list never reinstall the layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Item ids and the view-holder factory are always passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(recyclePublicViewModelOnItemBind), recyclePublicViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclePublicViewModel.observableList
        flag 1 (0x2L): recyclePublicViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
