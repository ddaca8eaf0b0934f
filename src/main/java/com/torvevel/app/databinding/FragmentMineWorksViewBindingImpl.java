/*
 * Keeps the mine-works RecyclerView in step with a WorksFragmentModel and a MineWorksAdapter
 * through a bit set of dirty flags. The setters and the list listener OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * worksList and rvItemBinding from the model, re-registers the list listener in slot 0, and hands
 * the list, item binding and adapter to the RecyclerView. The layout manager is set only on a pass
 * that follows invalidateAll, which the constructor calls, so the first bind configures
 * everything.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentMineWorksViewBindingImpl extends FragmentMineWorksViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only refreshLayout is found by id. Index 2 matches the bindings slot cast to
        // SmartRefreshLayout in the constructor, while the root (0) and rv (1) are found through
        // binding tags.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineWorksViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, rv and refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineWorksViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observable slot, used for worksList.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed to locate views while mapping, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Sets bit 3 of the flag mapping, so the first executeBindings installs both the layout
        // manager and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 3 alone already satisfies both masks in
                // executeBindings (0xf and 0x8), so a full rebind needs no other bits.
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
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewAdapter == variableId) {
            setViewAdapter((com.torvevel.app.ui.mine.adapter.MineWorksAdapter) variable);
        }
        else if (BR.worksModel == variableId) {
            setWorksModel((com.torvevel.app.ui.mine.viewmodel.WorksFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewAdapter(@Nullable com.torvevel.app.ui.mine.adapter.MineWorksAdapter ViewAdapter) {
        this.mViewAdapter = ViewAdapter;
        synchronized(this) {
            // Bit 1 falls inside the 0xf mask, so a new adapter re-reads the model and resets the
            // RecyclerView adapter. The layout manager stays as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewAdapter);
        super.requestRebind();
    }
    public void setWorksModel(@Nullable com.torvevel.app.ui.mine.viewmodel.WorksFragmentModel WorksModel) {
        this.mWorksModel = WorksModel;
        synchronized(this) {
            // Bit 2 makes the next pass read worksList and rvItemBinding from the new model (both
            // null if the model is null) and move the listener registration to the new list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.worksModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and it is registered by updateRegistration(0, ...) in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWorksModelWorksList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorksModelWorksList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksItemViewModel> WorksModelWorksList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only whole-list notifications (BR._all) mark the list dirty. Returning true
                    // requests a rebind.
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
            // Clearing the flags under the same lock the setters use means a change arriving
            // during this pass sets fresh bits and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.adapter.MineWorksAdapter viewAdapter = mViewAdapter;
        com.torvevel.app.ui.mine.viewmodel.WorksFragmentModel worksModel = mWorksModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksItemViewModel> worksModelWorksList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding worksModelRvItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // With a null model, both values stay null and are passed on as null.
                if (worksModel != null) {
                    // read worksModel.worksList
                    worksModelWorksList = worksModel.worksList;
                    // read worksModel.rvItemBinding
                    worksModelRvItemBinding = worksModel.rvItemBinding;
                }
                // Re-registering on every qualifying pass moves the listener from an old list to
                // the current one, or drops it when the list is null.
                updateRegistration(0, worksModelWorksList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only after invalidateAll: a vertical staggered grid with 2 spans.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        // Example: a list notification sets 0x1, and 0x1 & 0xf is nonzero, so the adapter setter
        // runs again with the same adapter and item binding but the current list.
        if ((dirtyFlags & 0xfL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, worksModelRvItemBinding, worksModelWorksList, viewAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worksModel.worksList
        flag 1 (0x2L): viewAdapter
        flag 2 (0x4L): worksModel
        flag 3 (0x8L): null
    flag mapping end*/
}
