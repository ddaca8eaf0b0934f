/*
 * Binds a filter dialog's layout to a FilterViewModel, keeping its RecyclerView rv in step with
 * the view model's observableList. Setting the view model, or a change in that list, sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits and uses
 * them to decide what to refresh. A full invalidation sets a two-column grid layout manager on rv.
 * The adapter is rebuilt from the view model's itemBinding and observableList whenever the view
 * model, its list or the whole binding is dirty. The list is watched as local field 0 through
 * updateRegistration, so onFieldChange reports its changes.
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

public class FragmentFilterDialogBindingImpl extends FragmentFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are looked up by id into slots of the bindings
        // array: reset into slot 2 and submit into slot 3. The root and rv (slots 0 and 1) are
        // found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }

    /**
     * Bits used here: 0x1 means the list changed, 0x2 means a new view model was set, and 0x8
     * means a full invalidation. The initial -1 has every bit set, and the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 4 slots, indexed as in
        // the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local observables, here only the list at id 0. The views
        // are taken from slots 2 (reset), 0 (root), 1 (rv) and 3 (submit).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Once mapBindings has located root and rv, their tags are not needed, so both are
        // cleared.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Starting from 0x8 ensures the first executeBindings sets the grid layout manager and the
        // adapter, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is done under the instance lock. This keeps a flag
        // set by a setter or list callback from being lost while executeBindings copies and clears
        // the flags.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.filterViewModel must match the id passed to notifyPropertyChanged(BR.filterViewModel). Any id other than BR.filterViewModel or BR.adapter
        // returns false.
        if (BR.filterViewModel == variableId) {
            setFilterViewModel((com.torvevel.app.weight.dialog.viewmodel.FilterViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterViewModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.FilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0xb, so the next pass re-reads observableList and itemBinding.
            // If the view model is null, both are passed on as null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot given to updateRegistration(0, ...) in
                // executeBindings. The cast holds because only the observable list is registered
                // in that slot.
                return onChangeFilterViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel> FilterViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty (0x1). Returning true asks for a rebind.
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
            // The flags are copied and cleared in one locked step, so bits set after this point
            // stay in mDirtyFlags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel> filterViewModelObservableList = null;
        com.torvevel.app.weight.dialog.viewmodel.FilterViewModel filterViewModel = mFilterViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel> filterViewModelItemBinding = null;

        // 0xb is 0x1 | 0x2 | 0x8, so this runs on a list change, a new view model or a full
        // invalidation. For example, a list change alone gives 0x1; since 0x1 & 0xb is nonzero
        // this block runs, while the 0x8 test below does not.
        if ((dirtyFlags & 0xbL) != 0) {
                if (filterViewModel != null) {
                    // read FilterViewModel.observableList
                    filterViewModelObservableList = filterViewModel.observableList;
                    // read FilterViewModel.itemBinding
                    filterViewModelItemBinding = filterViewModel.itemBinding;
                }
                // This moves the list listener to the current view model's list. When the view
                // model is null the list is null and the old registration is dropped.
                updateRegistration(0, filterViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on 0x8, so the two-column grid is set once per full invalidation, not
            // on every list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null adapter argument leaves the choice of BindingRecyclerViewAdapter to the
            // library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, filterViewModelItemBinding, filterViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
