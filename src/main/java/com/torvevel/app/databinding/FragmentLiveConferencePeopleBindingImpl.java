/*
 * Binds the people layout: a RecyclerView is filled from the view-model's observable list, with a
 * four-column grid. The setters store a variable, OR in a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under a lock. When any bit is set, it rereads the
 * list and item binding, re-registers the list in observable slot 0 and reinstalls the adapter.
 * List changes reach onFieldChange and set bit 0, so in-place edits to the list also trigger a
 * rebind.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveConferencePeopleViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentLiveConferencePeopleBindingImpl extends FragmentLiveConferencePeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only refreshLayout is mapped by id; the root (slot 0) and rv (slot 1) get their slots
        // from the tags set on them in the layout.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    private long mDirtyFlags = -1L;

    public FragmentLiveConferencePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, rv and refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveConferencePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the view-model's list in
        // updateRegistration(0, ...).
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
                // 0x8 marks only the one-time work, but it lies inside the 0xf mask, so a full
                // invalidate also reinstalls the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveConferencePeopleViewModel == variableId) {
            setLiveConferencePeopleViewModel((com.torvevel.app.ui.live.viewmodel.LiveConferencePeopleViewModel) variable);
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
    public void setLiveConferencePeopleViewModel(@Nullable com.torvevel.app.ui.live.viewmodel.LiveConferencePeopleViewModel LiveConferencePeopleViewModel) {
        // Setting bit 0x2 and then requesting a rebind makes the next executeBindings reread the
        // list and item binding from the new view-model.
        this.mLiveConferencePeopleViewModel = LiveConferencePeopleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveConferencePeopleViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Bit 0x4 alone still passes the 0xf test, so the adapter is reinstalled while the layout
        // manager is left untouched.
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
                // Slot 0 is the only slot registered, so any other localFieldId returns false.
                return onChangeLiveConferencePeopleViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the list arrives as BR._all and sets flag 0. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeLiveConferencePeopleViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel> LiveConferencePeopleViewModelObservableList, int fieldId) {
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
            // Copying then zeroing under the lock means any flag set during this pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel> liveConferencePeopleViewModelObservableList = null;
        LiveConferencePeopleViewModel liveConferencePeopleViewModel = mLiveConferencePeopleViewModel;
        BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel> liveConferencePeopleViewModelItemBinding = null;

        // Example: after setAdapter only, the flags equal 0x4, 0x4 & 0xf is nonzero, so this block
        // runs; with a null view-model, both locals stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (liveConferencePeopleViewModel != null) {
                    // read liveConferencePeopleViewModel.observableList
                    liveConferencePeopleViewModelObservableList = liveConferencePeopleViewModel.observableList;
                    // read liveConferencePeopleViewModel.itemBinding
                    liveConferencePeopleViewModelItemBinding = liveConferencePeopleViewModel.itemBinding;
                }
                // Passing null (no view-model) drops the listener from the previous list; a new
                // list replaces the old registration.
                updateRegistration(0, liveConferencePeopleViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, which only invalidateAll sets, so the grid of 4
            // columns is applied once rather than on every variable change.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs under the same mask as the read above, so the adapter always sees the list and
            // item binding just read, or null for both.
            BindingRecyclerViewAdapters.setAdapter(this.rv, liveConferencePeopleViewModelItemBinding, liveConferencePeopleViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveConferencePeopleViewModel.observableList
        flag 1 (0x2L): liveConferencePeopleViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
