/*
 * Binds the comment list screen to a MineWorksVideoCommentOtherViewModel and a BaseAdapter,
 * showing the model's items in a vertical linear RecyclerView. Setting either variable, or a
 * change reported by the model's observable list, sets a bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings then snapshots and clears the bits and passes the model's
 * OnItemBind, converted to an ItemBinding, together with the list and adapter, to the
 * RecyclerView. The list is observed as local field 0, so the ids in updateRegistration and
 * onFieldChange must match. The layout manager is set only on full invalidation.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityMineWorksVideoCommentOtherRecyclerviewBindingImpl extends ActivityMineWorksVideoCommentOtherRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are found by id; slot 0 (the root RelativeLayout) and slot 1 (the RecyclerView)
     * are not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_container, 2);
        sViewsWithIds.put(R.id.comment_num_container, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
        sViewsWithIds.put(R.id.edit_container, 8);
        sViewsWithIds.put(R.id.edit_comment, 9);
    }

    public ActivityMineWorksVideoCommentOtherRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, one for each index from 0 to the highest used,
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineWorksVideoCommentOtherRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single id 0. The slot casts
        // follow the superclass parameter order: for example, slot 7 goes to bottomLine and slot 0
        // to root.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Inside this constructor the parameter root is the plain View, so this.root is needed to
        // reach the RelativeLayout field. Tags are cleared on the two views that are not located
        // through sViewsWithIds.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is the only one that sets the layout manager unless
        // invalidateAll is called again.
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
        // Ids other than BR.recyclerModel and BR.adapter are not handled here and are reported by returning false.
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentOtherViewModel) variable);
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
     * A null model is accepted; the next pass then hands null list and item-choice values to the
     * adapter setup.
     */
    public void setRecyclerModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentOtherViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    /**
     * Because the adapter step uses the 0xf mask, a new adapter also re-reads the model's list and
     * OnItemBind.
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
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to schedule a rebind with bit 0x1 set.
     */
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> RecyclerModelObservableList, int fieldId) {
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
        // Copies and clears the flags in one locked step, so changes made during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the pass works on a single consistent model and adapter.
        com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentOtherViewModel recyclerModel = mRecyclerModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;

        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> recyclerModelObservableList = null;
        OnItemBind<MultiItemViewModel> recyclerModelOnItemBindItemView = null;

        // Any bit re-reads the model. For example, flags 0x1 after a list change give 0x1 & 0xf =
        // 0x1, so the list is fetched and re-registered.
        if ((dirtyFlags & 0xfL) != 0) {



                if (recyclerModel != null) {
                    // read RecyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read RecyclerModel.onItemBind
                    recyclerModelOnItemBindItemView = recyclerModel.onItemBind;
                }
                // Moves the local-field-0 listener to the current list; null just drops the old
                // registration.
                updateRegistration(0, recyclerModelObservableList);
        }
        // After a list change alone, 0x1 & 0x8 = 0, so the existing linear layout manager is kept.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // toItemBinding wraps the model's OnItemBind so that each item can pick its own
            // layout. No item-id provider or view-holder factory is passed.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(recyclerModelOnItemBindItemView), recyclerModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerModel.observableList
        flag 1 (0x2L): recyclerModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
