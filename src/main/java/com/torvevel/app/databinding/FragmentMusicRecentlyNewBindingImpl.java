/*
 * Binds the recently-played layout: its RecyclerView shows a RecentlyPlayedViewModel's observable
 * list through the model's item binding and an optional BaseAdapter, while the SmartRefreshLayout
 * is only looked up by id. Setters and list callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings swaps the flags to zero under the lock and applies the current values.
 * The list is observed through local slot 0, and the layout manager is applied only on full
 * invalidation.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMusicRecentlyNewBindingImpl extends FragmentMusicRecentlyNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only refreshLayout is found by id, at slot 2; the root (slot 0) and RecyclerView (slot
        // 1) come from binding tags, giving three slots.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bits: 0x1 list changed, 0x2 recyclerModel, 0x4 adapter, 0x8 invalidateAll; the initial -1 is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentMusicRecentlyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMusicRecentlyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the observed list; refreshLayout is bindings[2] and rv is
        // bindings[1].
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the layout manager and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set earlier are dropped, yet the 0xf mask in
                // executeBindings still runs every step when 0x8 is set.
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
        // Unknown ids leave variableSet false and change nothing.
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.music.viewmodel.RecentlyPlayedViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecyclerModel(@Nullable com.torvevel.app.ui.music.viewmodel.RecentlyPlayedViewModel RecyclerModel) {
        // Storing before flagging means the next bind reads this model; with null, both list and
        // item binding are null at that bind.
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // The adapter alone sets 0x4, which re-runs setAdapter with the current list but skips the
        // layout manager step.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists: the list registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel> RecyclerModelObservableList, int fieldId) {
        // Only BR._all sets the list bit; anything else is ignored and returns false.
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
        // Taking and clearing under the lock means changes made while binding set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.music.viewmodel.RecentlyPlayedViewModel recyclerModel = mRecyclerModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel> recyclerModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding recyclerModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
                // Re-registers slot 0 on each qualifying pass; with a null model it passes null
                // and stops observing the old list.
                updateRegistration(0, recyclerModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, as on the first pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Item ids and view holder factory are null, so the library defaults apply.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
