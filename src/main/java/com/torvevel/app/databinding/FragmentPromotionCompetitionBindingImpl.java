/*
 * Keeps the RecyclerView of the promotion-competition layout in step with a
 * PromotionCompetitionViewModel and an optional adapter. Setters and observable callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those
 * bits, re-reads the model's fields, and applies a layout manager and an item source to the
 * RecyclerView. Observable slot 0 watches the model's Boolean field that chooses list or grid, and
 * slot 1 watches its item list. After construction, every change to mDirtyFlags happens under the
 * instance lock.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.PromotionCompetitionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentPromotionCompetitionBindingImpl extends FragmentPromotionCompetitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only refreshLayout is found by id. The root and the RecyclerView take slots 0 and 1
        // through the tags they carry, which gives three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public FragmentPromotionCompetitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots used by updateRegistration(0, …) and
        // updateRegistration(1, …).
        super(bindingComponent, root, 2
            , (SmartRefreshLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.root.setTag(null);
        // Clears the marker tag that located the RecyclerView during mapping.
        this.rv.setTag(null);

        setRootTag(root);
        // Replaces the all-ones starting value with 0x10. That bit lies in both the 0x15 and 0x1e
        // masks, so the first pass sets both the layout manager and the adapter.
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
        // An id that is neither of these returns false, so the caller learns this layout has no
        // such variable.
        if (BR.promotionCompetitionViewModel == variableId) {
            setPromotionCompetitionViewModel((PromotionCompetitionViewModel) variable);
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
    public void setPromotionCompetitionViewModel(@Nullable PromotionCompetitionViewModel PromotionCompetitionViewModel) {
        // Stores first, then sets bit 0x4. Both masks include 0x4, so a new model refreshes the
        // layout manager and the items.
        this.mPromotionCompetitionViewModel = PromotionCompetitionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promotionCompetitionViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        // Bit 0x8 falls only in the 0x1e mask, so a new adapter re-runs setAdapter on the
        // RecyclerView but not setLayoutManager.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the Boolean field and 1 the
        // list. Any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePromotionCompetitionViewModelObservableFieldPK((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangePromotionCompetitionViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is only in the 0x15 mask, so a change of this field re-picks the layout manager
     * without re-applying the adapter. Returning true makes the library schedule a rebind.
     */
    private boolean onChangePromotionCompetitionViewModelObservableFieldPK(ObservableField<Boolean> PromotionCompetitionViewModelObservableFieldPK, int fieldId) {
        // Only BR._all marks the bit. Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the 0x1e mask, so a list change re-applies the adapter but not the layout
     * manager.
     */
    private boolean onChangePromotionCompetitionViewModelObservableList(ObservableList<MultiItemViewModel> PromotionCompetitionViewModelObservableList, int fieldId) {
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
        // Copies and zeroes the flags in one locked step. Any change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionCompetitionViewModel promotionCompetitionViewModel = mPromotionCompetitionViewModel;
        BaseAdapter adapter = mAdapter;
        OnItemBind<MultiItemViewModel> promotionCompetitionViewModelOnItemBind = null;
        ObservableList<MultiItemViewModel> promotionCompetitionViewModelObservableList = null;
        boolean promotionCompetitionViewModelObservableFieldPKGetValue = false;
        LayoutManagers.LayoutManagerFactory layoutManagerFactory = null;
        ObservableField<Boolean> promotionCompetitionViewModelObservableFieldPK = null;

        // 0x1f covers bits 0 to 4. The inner masks split them: 0x15 is field, model and full
        // invalidation, and 0x1e is list, model, adapter and full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (promotionCompetitionViewModel != null) {
                    // read promotionCompetitionViewModel.observableFieldPK
                    promotionCompetitionViewModelObservableFieldPK = promotionCompetitionViewModel.observableFieldPK;
                }
                // Moves slot 0's listener to the current field and drops any field watched before.
                // With a null model the slot ends up unobserved.
                updateRegistration(0, promotionCompetitionViewModelObservableFieldPK);

                // a missing field or value counts as false
                promotionCompetitionViewModelObservableFieldPKGetValue = ViewDataBinding.safeUnbox(promotionCompetitionViewModelObservableFieldPK != null ? promotionCompetitionViewModelObservableFieldPK.get() : null);
                if(promotionCompetitionViewModelObservableFieldPKGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // PK mode shows a plain list, otherwise two staggered columns
                layoutManagerFactory = promotionCompetitionViewModelObservableFieldPKGetValue ? LayoutManagers.linear() : LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL);
            }
            // Example: after setAdapter alone the flags are 0x8. 0x8 & 0x15 is 0 and 0x8 & 0x1e is
            // not, so only this branch runs and layoutManagerFactory stays null.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (promotionCompetitionViewModel != null) {
                    // read promotionCompetitionViewModel.onItemBind
                    promotionCompetitionViewModelOnItemBind = promotionCompetitionViewModel.onItemBind;
                    // read promotionCompetitionViewModel.observableList
                    promotionCompetitionViewModelObservableList = promotionCompetitionViewModel.observableList;
                }
                // Slot 1 follows the current list the same way slot 0 follows the field, so
                // replacing the model's list moves the listener too.
                updateRegistration(1, promotionCompetitionViewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs only when the field, the model or a full invalidation changed. That is the same
            // condition that set layoutManagerFactory above, so it is never applied stale.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, layoutManagerFactory);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // toItemBinding wraps the model's OnItemBind. The list and the caller's adapter go in
            // as they are, and item ids and the view holder factory are left null.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(promotionCompetitionViewModelOnItemBind), promotionCompetitionViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotionCompetitionViewModel.observableFieldPK
        flag 1 (0x2L): promotionCompetitionViewModel.observableList
        flag 2 (0x4L): promotionCompetitionViewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): staggered grid layout
        flag 6 (0x40L): linear layout
    flag mapping end*/
}
