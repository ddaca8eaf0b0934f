/*
 * Keeps the global search result list in step with a GlobalSearchResultViewModel and an optional
 * BaseAdapter. The setters and two watched observables set bits in mDirtyFlags: the view model's
 * observableFieldTab is local field 0 and its observableList is local field 1. executeBindings
 * copies and clears those bits, re-registers both observables and updates the RecyclerView rv. The
 * tab value chooses the layout manager, while onItemBind, the list and the adapter feed the rv
 * adapter. Each of the two update blocks runs only when one of its own inputs is dirty.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseAdapter;

public class FragmentGlobalSearchResultBindingImpl extends FragmentGlobalSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only refreshLayout is looked up by id, into slot 2. The root and rv (slots 0 and 1) are
        // found by their tags.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    /**
     * Bits used here: 0x1 is the tab, 0x2 the list, 0x4 the adapter, 0x8 the view model and 0x10 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;
    public FragmentGlobalSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the watched observables: the tab field at id 0 and the list at id 1.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // This sets 0x10, which both masks 0x19 and 0x1e contain, so the first pass sets both the
        // layout manager and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.adapter and BR.globalSearchResultViewModel must match the ids passed to notifyPropertyChanged in the setters. Any other
        // id returns false.
        if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else if (BR.globalSearchResultViewModel == variableId) {
            setGlobalSearchResultViewModel((com.torvevel.app.ui.search.viewmodel.GlobalSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 lies only in mask 0x1e, so a new adapter rebuilds the rv adapter without
            // recomputing the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setGlobalSearchResultViewModel(@Nullable com.torvevel.app.ui.search.viewmodel.GlobalSearchResultViewModel GlobalSearchResultViewModel) {
        this.mGlobalSearchResultViewModel = GlobalSearchResultViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so a new view model refreshes the layout manager and the
            // adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.globalSearchResultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids must match the updateRegistration slots 0 and 1 in executeBindings, or the
        // casts below would receive the wrong object.
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalSearchResultViewModelObservableFieldTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGlobalSearchResultViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalSearchResultViewModelObservableFieldTab(androidx.databinding.ObservableField<java.lang.Integer> GlobalSearchResultViewModelObservableFieldTab, int fieldId) {
        // Only BR._all counts. Setting the tab marks 0x1, which re-runs the layout manager block
        // but not the adapter block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change sets 0x2, which lies only in mask 0x1e, so the adapter is rebuilt but the
     * layout manager is kept.
     */
    private boolean onChangeGlobalSearchResultViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> GlobalSearchResultViewModelObservableList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change flagged during this
            // pass stays queued for the next one.
            mDirtyFlags = 0;
        }
        BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Integer> globalSearchResultViewModelObservableFieldTab = null;
        java.lang.Integer globalSearchResultViewModelObservableFieldTabGet = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory layoutManagerFactory = null;
        com.torvevel.app.ui.search.viewmodel.GlobalSearchResultViewModel globalSearchResultViewModel = mGlobalSearchResultViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> globalSearchResultViewModelOnItemBind = null;
        boolean globalSearchResultViewModelObservableFieldTabNotOne = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> globalSearchResultViewModelObservableList = null;

        // 0x1e is the list (0x2), adapter (0x4), view model (0x8) and full invalidation (0x10)
        // bits. A change to the adapter alone also re-reads onItemBind and the list and
        // re-registers the list.
        if ((dirtyFlags & 0x1eL) != 0) {
                if (globalSearchResultViewModel != null) {
                    // read GlobalSearchResultViewModel.onItemBind
                    globalSearchResultViewModelOnItemBind = globalSearchResultViewModel.onItemBind;
                    // read GlobalSearchResultViewModel.observableList
                    globalSearchResultViewModelObservableList = globalSearchResultViewModel.observableList;
                }
                updateRegistration(1, globalSearchResultViewModelObservableList);
        }
        // 0x19 is the tab (0x1), view model (0x8) and full invalidation (0x10) bits.
        if ((dirtyFlags & 0x19L) != 0) {
                if (globalSearchResultViewModel != null) {
                    // read GlobalSearchResultViewModel.observableFieldTab
                    globalSearchResultViewModelObservableFieldTab = globalSearchResultViewModel.observableFieldTab;
                }
                // This moves the tab listener to the current view model's field. When the view
                // model is null, the old registration is dropped.
                updateRegistration(0, globalSearchResultViewModelObservableFieldTab);

                if (globalSearchResultViewModelObservableFieldTab != null) {
                    // read GlobalSearchResultViewModel.observableFieldTab.get()
                    globalSearchResultViewModelObservableFieldTabGet = globalSearchResultViewModelObservableFieldTab.get();
                }

                // safeUnbox turns null into 0, so a missing view model, field or value counts as
                // not one. For example, a tab of 1 gives false and a staggered grid, while a tab
                // of 0 or null gives true and a linear list.
                globalSearchResultViewModelObservableFieldTabNotOne = androidx.databinding.ViewDataBinding.safeUnbox(globalSearchResultViewModelObservableFieldTabGet) != 1;
            if(globalSearchResultViewModelObservableFieldTabNotOne) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

                // tab 1 shows a two-column staggered grid, every other tab a linear list
                layoutManagerFactory = globalSearchResultViewModelObservableFieldTabNotOne ? me.tatarka.bindingcollectionadapter2.LayoutManagers.linear() : me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL);
        }
        // This test uses the same mask as the block that computes layoutManagerFactory, so the
        // factory is set whenever it is applied. On a list or adapter change alone, this step is
        // skipped and rv keeps its layout manager.
        if ((dirtyFlags & 0x19L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, layoutManagerFactory);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // toItemBinding wraps onItemBind so that the item layout is chosen per item. The
            // BaseAdapter from setAdapter is passed through, and it may be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(globalSearchResultViewModelOnItemBind), globalSearchResultViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
