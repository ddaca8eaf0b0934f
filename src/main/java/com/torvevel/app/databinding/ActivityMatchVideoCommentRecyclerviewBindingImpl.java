/*
 * Binds the match video comment screen, which also has a comment count TextView and a close
 * button, to a view model and an adapter. The views are mapped into an eleven-slot array and
 * handed to the base class, and then invalidateAll queues a first pass. Setters and list-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings consumes those bits,
 * reads observableList and itemBinding from the model under one null check, re-registers the list
 * listener in slot 0, and gives rv a linear layout manager (only on full invalidation) and the
 * adapter, passing the model's itemBinding unwrapped.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMatchVideoCommentRecyclerviewBindingImpl extends ActivityMatchVideoCommentRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 through 10 are fixed here; slot 0 (root) and slot 1 (rv) are located through layout
     * tags that the constructor clears afterward.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    /**
     * All bits set at construction, so a pending bind is reported until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): recyclerModel.observableList
        flag 1 (0x2L): recyclerModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
    public ActivityMatchVideoCommentRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, the last being edit_comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMatchVideoCommentRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the comment list. Casts follow the base constructor's parameter
        // order: bindings[8] is bottom_line, bindings[4] is comment_num.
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
        this.root.setTag(null);
        this.rv.setTag(null);
        // Tags the root with this binding so later lookups on that view reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than merges the pending bits; 0x8 already satisfies both masks
                // in executeBindings.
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
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.match.viewmodel.MatchVideoCommentViewModel) variable);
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
     * A null model is allowed and leads executeBindings to pass a null list and a null item
     * binding.
     */
    public void setRecyclerModel(@Nullable MatchVideoCommentViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    /**
     * Adapter changes only set 0x4, which still re-applies the whole adapter call but not the
     * layout manager.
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
        // Only local field 0, the list, is registered, so other ids never request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchVideoCommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchVideoCommentItemViewModel> RecyclerModelObservableList, int fieldId) {
        // The list listener reports with BR._all; true means a rebind is needed.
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
        // Taking and zeroing the flags under the same lock means bits set mid-binding survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.match.viewmodel.MatchVideoCommentViewModel recyclerModel = mRecyclerModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchVideoCommentItemViewModel> recyclerModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.match.itemmodel.MatchVideoCommentItemViewModel> recyclerModelItemBinding = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;

        if ((dirtyFlags & 0xfL) != 0) {

                    // Both fields come from the same null check, so a null model yields null for
                    // each.
                    if (recyclerModel != null) {
                        // read recyclerModel.observableList
                        recyclerModelObservableList = recyclerModel.observableList;
                        // read recyclerModel.itemBinding
                        recyclerModelItemBinding = recyclerModel.itemBinding;
                    }
                    // Null unregisters the previous list's listener; a new list moves the listener
                    // to it.
                    updateRegistration(0, recyclerModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only after invalidateAll; for example, dirtyFlags of 0x1 from a list change skips
            // this.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any of the four bits; no item ids or view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
