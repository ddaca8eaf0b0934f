/*
 * Binds a LinearLayout root holding a SmartRefreshLayout and a RecyclerView to a MatchPKViewModel
 * and an optional BaseAdapter. The setters store a variable, set its dirty bit and request a
 * rebind. executeBindings takes and clears the bits, reads the view model's observableList and
 * itemBinding, keeps a listener on that list, and pushes list, item binding and adapter into the
 * RecyclerView. It lays the items out in a two-column vertical staggered grid. The refresh layout
 * is only exposed as a field and is never bound here.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.MatchPKViewModel;

public class FragmentMatchPkBindingImpl extends FragmentMatchPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // refreshLayout is found by its view id rather than by a binding tag and goes to slot 2,
        // after the root (slot 0) and rv (slot 1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMatchPkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout, rv, and refreshLayout from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMatchPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is the view model's list, registered in executeBindings.
        super(bindingComponent, root, 1
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tag-mapped views have their tags cleared; refreshLayout was found by id and is not
        // touched.
        this.rv.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 alone, replacing the all-ones initializer, so the first pass installs the
        // layout manager and binds the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough, because bit 0x8 is inside both masks that executeBindings
            // tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.matchPKViewModel and BR.adapter must match the ids the setters pass to notifyPropertyChanged. Unknown ids
        // return false.
        if (BR.matchPKViewModel == variableId) {
            setMatchPKViewModel((MatchPKViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMatchPKViewModel(@Nullable MatchPKViewModel MatchPKViewModel) {
        this.mMatchPKViewModel = MatchPKViewModel;
        synchronized(this) {
            // Bit 0x2 is covered by mask 0xf, so a new view model triggers a fresh read of its
            // list and item binding and moves the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.matchPKViewModel);
        super.requestRebind();
    }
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
        // Only local id 0, the registered list, is handled; other ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchPKViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchPKViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel> MatchPKViewModelObservableList, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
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
            // Taking and zeroing the bits under the lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.match.viewmodel.MatchPKViewModel matchPKViewModel = mMatchPKViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel> matchPKViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel> matchPKViewModelItemBinding = null;

        // Worked case: a list change sets 0x1; 0x1 & 0xf is nonzero, so the adapter is refreshed,
        // but 0x1 & 0x8 is zero and the staggered grid stays in place.
        if ((dirtyFlags & 0xfL) != 0) {
                // observableList and itemBinding are plain fields read only here. With a null view
                // model both stay null, and updateRegistration(0, null) removes the listener from
                // the previous list.
                if (matchPKViewModel != null) {
                    // read MatchPKViewModel.observableList
                    matchPKViewModelObservableList = matchPKViewModel.observableList;
                    // read MatchPKViewModel.itemBinding
                    matchPKViewModelItemBinding = matchPKViewModel.itemBinding;
                }
                updateRegistration(0, matchPKViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Reached only after invalidateAll, the one place that sets 0x8; the layout is 2
                // spans, scrolling vertically.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Item ids and the view holder factory are null, leaving both to the adapter
                // library.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, matchPKViewModelItemBinding, matchPKViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchPKViewModel.observableList
        flag 1 (0x2L): matchPKViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
