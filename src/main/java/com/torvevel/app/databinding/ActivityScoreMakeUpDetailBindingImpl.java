/*
 * Binds the score make-up detail screen to a ScoreMakeUpDetailViewModel and a BaseAdapter, and
 * feeds a horizontal RecyclerView from the view model's item binding and observable list. Each
 * setter stores its variable, sets its own bit in mDirtyFlags and requests a rebind. A change
 * reported by the registered list sets bit 0x1 through onFieldChange. executeBindings takes and
 * clears the flags under the instance lock, rereads the view model's fields, re-registers the list
 * as local field 0, sets the layout manager only for bit 0x8, and reapplies the adapter for any
 * bit.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityScoreMakeUpDetailBindingImpl extends ActivityScoreMakeUpDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the RecyclerView; slot 1 is filled through the view's binding tag rather than from this
        // map, which is why the constructor later clears rv's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.background_title, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.root_submit, 6);
        sViewsWithIds.put(R.id.submit_back, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityScoreMakeUpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root, the RecyclerView and the seven ids mapped above. The
        // size must be one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScoreMakeUpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable list, tracked at local id 0 by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags only locate views while they are mapped, so they are cleared on the root
        // and the RecyclerView once the views are held.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so every other pending bit is replaced by 0x8.
                // Because 0x8 lies inside the 0xf mask, the rebind that follows reapplies the
                // adapter as well as the layout manager.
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
        // Any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (BR.scoreMakeUpDetailViewModel == variableId) {
            setScoreMakeUpDetailViewModel((com.torvevel.app.ui.mine.viewmodel.ScoreMakeUpDetailViewModel) variable);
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
    public void setScoreMakeUpDetailViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.ScoreMakeUpDetailViewModel ScoreMakeUpDetailViewModel) {
        this.mScoreMakeUpDetailViewModel = ScoreMakeUpDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of BR.scoreMakeUpDetailViewModel, then schedules a rebind that reads the new view
        // model.
        notifyPropertyChanged(BR.scoreMakeUpDetailViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 marks the adapter. It reaches the 0xf checks in executeBindings, not the 0x8
            // one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observableList registered in executeBindings. Any other
                // local id is ignored and returns false.
                return onChangeScoreMakeUpDetailViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreMakeUpDetailViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel> ScoreMakeUpDetailViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty (0x1). Other field ids are ignored and return false.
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
            // The flags are copied and zeroed in one locked step. A setter that runs during
            // binding therefore sets fresh bits for a later rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.ScoreMakeUpDetailViewModel scoreMakeUpDetailViewModel = mScoreMakeUpDetailViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel> scoreMakeUpDetailViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel> scoreMakeUpDetailViewModelItemBinding = null;

        // Example: after setAdapter alone the flags are 0x4. Since 0x4 & 0xf is nonzero, the view
        // model's fields are reread and the adapter is reapplied, but 0x4 & 0x8 is 0, so the
        // layout manager is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {



                if (scoreMakeUpDetailViewModel != null) {
                    // read scoreMakeUpDetailViewModel.itemBinding
                    scoreMakeUpDetailViewModelItemBinding = scoreMakeUpDetailViewModel.itemBinding;
                    // read scoreMakeUpDetailViewModel.observableList
                    scoreMakeUpDetailViewModelObservableList = scoreMakeUpDetailViewModel.observableList;
                }
                // When the view model is null this passes null, which drops the listener from any
                // list registered before. Passing a different list moves the listener to it.
                updateRegistration(0, scoreMakeUpDetailViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The layout is a horizontal, non-reversed linear layout. It is set only on the
                // first binding or after invalidateAll.
                BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // The item binding and list are null when no view model is set. No custom item ids
                // or view holder factory are supplied.
                BindingRecyclerViewAdapters.setAdapter(this.rv, scoreMakeUpDetailViewModelItemBinding, scoreMakeUpDetailViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreMakeUpDetailViewModel.observableList
        flag 1 (0x2L): scoreMakeUpDetailViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
