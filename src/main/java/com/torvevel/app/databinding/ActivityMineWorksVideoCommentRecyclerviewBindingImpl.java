/*
 * Binds a comment list screen to its view model: a RecyclerView shows the model's observable list
 * of comment item models through the model's item binding and a caller-supplied adapter. Setters,
 * list change callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes the current values into the
 * RecyclerView. Every flag read or write happens under the instance lock, so setters on any thread
 * can safely overlap a rebind.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMineWorksVideoCommentRecyclerviewBindingImpl extends ActivityMineWorksVideoCommentRecyclerviewBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-carrying view to its slot in the bindings array. Slot 0 is the root and
        // slot 1 is the RecyclerView, found by tag instead, so ids fill slots 2 to 10 and the
        // array size passed below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 2);
        sViewsWithIds.put(R.id.comment_num_container, 3);
        sViewsWithIds.put(R.id.comment_num, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
        sViewsWithIds.put(R.id.edit_container, 9);
        sViewsWithIds.put(R.id.edit_comment, 10);
    }

    public ActivityMineWorksVideoCommentRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every view once by walking the inflated tree, then hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMineWorksVideoCommentRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the model's observable list,
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags used to locate the root and the RecyclerView, so they no longer carry
        // binding markers.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Seeds the first pass, which sets the layout manager and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because it is inside the 0xf mask
                // and so also triggers the model and adapter step.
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
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentViewModel) variable);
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
    public void setRecyclerModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            // Bit 1 re-reads the list and item binding from the new model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 2 only re-applies the adapter; the layout manager is not reset, since 0x4 and
            // 0x8 do not overlap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the list registered by updateRegistration(0, ...); a true return marks the
        // binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel> RecyclerModelObservableList, int fieldId) {
        // BR._all means the list as a whole changed. Other property ids are not tracked.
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
            // Snapshots and clears the flags in one locked step, so a change arriving mid-pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentViewModel recyclerModel = mRecyclerModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel> recyclerModelObservableList = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel> recyclerModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model, the list and item binding stay null and registration 0 is
                // dropped.
                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
                updateRegistration(0, recyclerModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on a full invalidation, so the layout manager is installed once and
                // not replaced on every list change.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: a list change sets 0x1, so dirtyFlags is 0x1. The layout manager step
                // is skipped (0x1 & 0x8 is 0), and this call hands the list to the RecyclerView
                // again.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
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
