/*
 * Binds the check-video screen's layout to a MineWorksCheckVideoViewModel and a BaseAdapter, and
 * fills the RecyclerView as a four-column grid. Setting either variable, or a change reported by
 * the model's observable list, sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, then pushes the model's item binding,
 * list and adapter into the RecyclerView. The list is watched as local field 0, so onFieldChange
 * and updateRegistration must use the same id. The layout manager is set only on a full
 * invalidation, while the adapter is reapplied whenever any bit is set.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MineWorksCheckVideoItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMineWorksCheckVideoBindingImpl extends ActivityMineWorksCheckVideoBinding {

    /**
     * The layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 (the root layout) and slot 1 (the
     * RecyclerView) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMineWorksCheckVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots, which is just large enough for
        // the highest index used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineWorksCheckVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single id 0 used by
        // onFieldChange and updateRegistration. Watching another observable means raising it. The
        // casts follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root layout and the RecyclerView are the two views not located through
        // sViewsWithIds; their tags are cleared once their slots are filled.
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Without this first invalidation, neither the layout manager nor the adapter would ever
        // be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than BR.mineWorksCheckVideoViewModel and BR.adapter are not handled here and are reported by returning false.
        if (BR.mineWorksCheckVideoViewModel == variableId) {
            setMineWorksCheckVideoViewModel((com.torvevel.app.ui.mine.viewmodel.MineWorksCheckVideoViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted; the next pass then passes a null item binding and list to the
     * adapter setup.
     */
    public void setMineWorksCheckVideoViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MineWorksCheckVideoViewModel MineWorksCheckVideoViewModel) {
        this.mMineWorksCheckVideoViewModel = MineWorksCheckVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineWorksCheckVideoViewModel);
        // The bit is set under the lock before the rebind is requested, so the scheduled pass sees
        // it.
        super.requestRebind();
    }
    /**
     * Because the adapter step is guarded by the 0xf mask, a new adapter also causes the model's
     * list and item binding to be fetched again.
     */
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
        switch (localFieldId) {
            case 0 :
                return onChangeMineWorksCheckVideoViewModelObservableList((ObservableList<MineWorksCheckVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to schedule a rebind with flag 0x1 set.
     */
    private boolean onChangeMineWorksCheckVideoViewModelObservableList(ObservableList<MineWorksCheckVideoItemViewModel> MineWorksCheckVideoViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; other ids return false and cause no rebind.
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
        // Copies and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass works on one model and one adapter.
        com.torvevel.app.ui.mine.viewmodel.MineWorksCheckVideoViewModel mineWorksCheckVideoViewModel = mMineWorksCheckVideoViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;

        ItemBinding<MineWorksCheckVideoItemViewModel> mineWorksCheckVideoViewModelItemBinding = null;
        ObservableList<MineWorksCheckVideoItemViewModel> mineWorksCheckVideoViewModelObservableList = null;

        // Any of the four bits re-reads the model. For example, flags 0x4 after setAdapter give
        // 0x4 & 0xf = 0x4, so the list and item binding are fetched again.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model, both locals stay null.
                if (mineWorksCheckVideoViewModel != null) {
                    // read MineWorksCheckVideoViewModel.itemBinding
                    mineWorksCheckVideoViewModelItemBinding = mineWorksCheckVideoViewModel.itemBinding;
                    // read MineWorksCheckVideoViewModel.observableList
                    mineWorksCheckVideoViewModelObservableList = mineWorksCheckVideoViewModel.observableList;
                }
                // Moves the local-field-0 listener onto the current list; a null list just drops
                // the previous registration.
                updateRegistration(0, mineWorksCheckVideoViewModelObservableList);
        }
        // Only a full invalidation reaches this step. After setAdapter alone, 0x4 & 0x8 = 0, so
        // the grid of 4 spans set earlier is kept.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes no item-id provider and no view-holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.rv, mineWorksCheckVideoViewModelItemBinding, mineWorksCheckVideoViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineWorksCheckVideoViewModel.observableList
        flag 1 (0x2L): mineWorksCheckVideoViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
