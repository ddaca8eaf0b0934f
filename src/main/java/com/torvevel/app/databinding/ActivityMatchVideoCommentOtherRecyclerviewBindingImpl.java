/*
 * Binds a RecyclerView screen of other comments to a view model and an adapter. The public
 * constructor maps the inflated views into a ten-slot array, passes them to the base binding and
 * marks everything dirty. After that, setters and list-change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads
 * observableList and onItemBind from the model, moves the list listener onto the current list, and
 * applies the layout manager and adapter to rv. The layout manager is set only after a full
 * invalidation, while any dirty bit re-applies the adapter.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentOtherViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMatchVideoCommentOtherRecyclerviewBindingImpl extends ActivityMatchVideoCommentOtherRecyclerviewBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The root (slot 0) and rv (slot 1) are
     * not listed; they are found through their layout tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 2);
        sViewsWithIds.put(R.id.comment_num_container, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
        sViewsWithIds.put(R.id.edit_container, 8);
        sViewsWithIds.put(R.id.edit_comment, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): recyclerModel.observableList
        flag 1 (0x2L): recyclerModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
    public ActivityMatchVideoCommentOtherRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: indices 0 through 9, the highest being edit_comment at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMatchVideoCommentOtherRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the list watched in slot 0 by updateRegistration
        // and onFieldChange. Array entries follow the base constructor's parameter order, not slot
        // order, so bindings[7] (bottom_line) comes first.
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
        this.root.setTag(null);
        this.rv.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits. Nothing is lost, because
                // 0x8 alone makes both blocks in executeBindings run.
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
        // BR.recyclerModel and BR.adapter are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.match.viewmodel.MatchVideoCommentOtherViewModel) variable);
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
     * Null is accepted; executeBindings then passes null for both the list and the item callback.
     */
    public void setRecyclerModel(@Nullable MatchVideoCommentOtherViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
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
        // Only slot 0 is ever registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> RecyclerModelObservableList, int fieldId) {
        // The list listener reports with BR._all. Returning true tells the base class a rebind
        // is needed.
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
        // Snapshot and clear happen together under the lock, so a change arriving during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.match.viewmodel.MatchVideoCommentOtherViewModel recyclerModel = mRecyclerModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> recyclerModelObservableList = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> recyclerModelOnItemBind = null;

        // 0xf covers all four bits, so any change re-reads both model fields, even one that
        // touches only the adapter (0x4).
        if ((dirtyFlags & 0xfL) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.observableList
                        recyclerModelObservableList = recyclerModel.observableList;
                    }
                    // Runs even when the model is null. Passing null drops the old list's listener
                    // and a new list replaces it, so only the current model's list can trigger
                    // onFieldChange.
                    updateRegistration(0, recyclerModelObservableList);


                    if (recyclerModel != null) {
                        // read recyclerModel.onItemBind
                        recyclerModelOnItemBind = recyclerModel.onItemBind;
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Setter changes alone, for example dirtyFlags 0x2, skip this step and keep the
            // existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // toItemBinding wraps the model's OnItemBind; no item ids or view holder factory are
            // supplied.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(recyclerModelOnItemBind), recyclerModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
