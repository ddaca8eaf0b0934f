/*
 * Binds the race list: executeBindings hands the view model's observable list and ready-made
 * ItemBinding, plus an optional adapter, to the RecyclerView through bindingcollectionadapter2.
 * The setters and the list listener each set a dirty bit and trigger a rebind. executeBindings
 * copies and clears the bits, re-reads the model and moves the change listener to its current
 * list. It sets a linear layout manager only after a full invalidation, then sets the adapter. Any
 * of the four bits leads to the adapter call, so a list change, a new model or a new adapter each
 * reach the view.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMineRaceBindingImpl extends ActivityMineRaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar takes slot 2 and the refresh layout slot 3 by id; the recycler view takes
        // slot 1 without an id entry, and the root takes slot 0.
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMineRaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the highest index 3 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineRaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the observable list watched through onFieldChange; the views are
        // cast and passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Setting 0x8 here means the first pass installs the layout manager and, since 0x8 is
        // within 0xf, also calls setAdapter while the model may still be null.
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
        // BR.mineRaceViewModel and BR.adapter are the only ones accepted. Any other id returns false and the value is
        // ignored.
        if (BR.mineRaceViewModel == variableId) {
            setMineRaceViewModel((com.torvevel.app.ui.mine.viewmodel.MineRaceViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineRaceViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MineRaceViewModel MineRaceViewModel) {
        this.mMineRaceViewModel = MineRaceViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read observableList and itemBinding from this model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineRaceViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 repeats the adapter call without touching the layout manager, because 0x4 &
            // 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered through updateRegistration, the only registration
                // made, so the cast matches it.
                return onChangeMineRaceViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineRaceViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel> MineRaceViewModelObservableList, int fieldId) {
        // Only BR._all sets bit 0x1; returning true lets the base class schedule a pass, and any
        // other field id returns false with no change.
        if (fieldId == com.torvevel.app.BR._all) {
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
            // Clearing inside the lock keeps a bit set mid-pass for the next pass instead of
            // losing it.
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.MineRaceViewModel mineRaceViewModel = mMineRaceViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel> mineRaceViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel> mineRaceViewModelItemBinding = null;

        // Example: a list change gives flags 0x1, and 0x1 & 0xf is 1, so the list is re-read and
        // the adapter set again, while the 0x8 layout-manager step is skipped.
        if ((dirtyFlags & 0xfL) != 0) {



                if (mineRaceViewModel != null) {
                    // read mineRaceViewModel.observableList
                    mineRaceViewModelObservableList = mineRaceViewModel.observableList;
                    // read mineRaceViewModel.itemBinding
                    mineRaceViewModelItemBinding = mineRaceViewModel.itemBinding;
                }
                // Passing the current list moves the listener to it; a null list removes the
                // listener from any list registered before.
                updateRegistration(0, mineRaceViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Unlike the music collection binding, the model already provides an ItemBinding,
                // so it is passed straight through; item ids and the view holder factory stay
                // null.
                BindingRecyclerViewAdapters.setAdapter(this.rv, mineRaceViewModelItemBinding, mineRaceViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineRaceViewModel.observableList
        flag 1 (0x2L): mineRaceViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
