/*
 * Keeps the score detail RecyclerView in step with its inputs. The setters for the view model and
 * the adapter each set their own dirty bit and request a rebind, and a change to the view model's
 * observable list sets another bit. executeBindings then reads the current item binding and list
 * and pushes them, with the adapter, into the RecyclerView. The list is observed under local field
 * 0 and re-registered on each pass. A full invalidation also installs a horizontal linear layout
 * manager.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.ScoreDetailItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.ScoreDetailViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityScoreDetailBindingImpl extends ActivityScoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 1 is the RecyclerView, which mapBindings finds
        // through its binding tag rather than by id. Slot 0 is the root.
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.background_title, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.root_submit, 6);
        sViewsWithIds.put(R.id.submit_back, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field: the item list at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on rv as well, since it was only needed to place the view in slot
        // 1.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. With only this bit set, executeBindings still reads
                // the view model and binds the list, and it also sets the layout manager.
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
        // Any other id returns false.
        if (BR.scoreDetailViewModel == variableId) {
            setScoreDetailViewModel((ScoreDetailViewModel) variable);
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
    public void setScoreDetailViewModel(@Nullable ScoreDetailViewModel ScoreDetailViewModel) {
        this.mScoreDetailViewModel = ScoreDetailViewModel;
        synchronized(this) {
            // Dirty bits: 0x1 means the list changed, 0x2 the view model was set, 0x4 the adapter
            // was set, and 0x8 a full pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the scoreDetailViewModel property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.scoreDetailViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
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
                // Local id 0 is the slot filled by updateRegistration(0, ...) in executeBindings,
                // so the object here is the view model's list.
                return onChangeScoreDetailViewModelObservableList((ObservableList<ScoreDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreDetailViewModelObservableList(ObservableList<ScoreDetailItemViewModel> ScoreDetailViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Other ids return false and schedule no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes one snapshot of the fields, so both bindings below use the same values even if a
        // setter runs in the meantime.
        com.torvevel.app.ui.mine.viewmodel.ScoreDetailViewModel vm = mScoreDetailViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        ItemBinding vmItemBinding = null;
        ObservableList vmObservableList = null;
        // 0xf covers every bit, so any change rereads the list. A null view model leaves the item
        // binding and the list null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                vmItemBinding = vm.itemBinding;
                vmObservableList = vm.observableList;
            }
            // Moves the observation to the current list, so edits to the list of a replaced view
            // model no longer mark this binding dirty. A null list leaves nothing observed.
            updateRegistration(0, vmObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full pass. The layout is
            // not reversed.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        // Example: after setAdapter alone, the flags are 0x4. 0x4 & 0xf is nonzero, so the adapter
        // and list are rebound; 0x4 & 0x8 is zero, so the layout manager set earlier is kept.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rv, vmItemBinding, vmObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
