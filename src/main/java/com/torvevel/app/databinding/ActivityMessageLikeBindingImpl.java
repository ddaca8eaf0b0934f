/*
 * Binds the message-like layout to its view model and adapter through dirty-flag bits. Setters and
 * list-change callbacks set bits under the lock and request a rebind. executeBindings takes and
 * clears the bits, reads the view model's item binding and observable list, and re-registers that
 * list as local field 0. It then gives the list, item binding and adapter to the RecyclerView.
 * Here bit 0x1 stands for the list, 0x2 for the adapter, 0x4 for the view model, and 0x8 for the
 * layout-manager setup that follows invalidateAll.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMessageLikeBindingImpl extends ActivityMessageLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar and refresh layout are mapped by id to slots 2 and 3. Slots 0 and 1, the
        // root and the list, are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the view model's observable list, as id 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to locate the root and the list during mapping.
        this.rv.setTag(null);
        setRootTag(root);
        // Sets the layout-manager bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, which still falls inside the 0xf mask that
                // executeBindings tests, so every step runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.adapter and BR.messageLikeViewModel must match the ids the setters pass to notifyPropertyChanged. Other ids
        // return false.
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.messageLikeViewModel == variableId) {
            setMessageLikeViewModel((com.torvevel.app.ui.mine.viewmodel.MessageLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Here the adapter is bit 0x2 and the view model bit 0x4, the opposite order to the
            // comment screen. Both fall inside the 0xf mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setMessageLikeViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MessageLikeViewModel MessageLikeViewModel) {
        this.mMessageLikeViewModel = MessageLikeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageLikeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageLikeViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageLikeViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel> MessageLikeViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Other ids are reported as unhandled.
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
            // Copying and clearing the flags under the lock means a change made during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        com.torvevel.app.ui.mine.viewmodel.MessageLikeViewModel messageLikeViewModel = mMessageLikeViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding messageLikeViewModelItemBinding = null;
        androidx.databinding.ObservableList messageLikeViewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // A null view model leaves the item binding and list null, and both are still
                // passed to setAdapter below.
                if (messageLikeViewModel != null) {
                    messageLikeViewModelItemBinding = messageLikeViewModel.itemBinding;
                    messageLikeViewModelObservableList = messageLikeViewModel.observableList;
                }
                // Registers the list again on each pass, so a replaced list gets watched and the
                // old one loses its listener. A null list only removes the listener.
                updateRegistration(0, messageLikeViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only after invalidateAll, which happens at construction or on a full
            // invalidation, and not after a single setter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after only setMessageLikeViewModel, dirtyFlags is 0x4, and 0x4 & 0xf is
            // nonzero, so the list is read again and the adapter reassigned. ItemIds and
            // ViewHolderFactory are always passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, messageLikeViewModelItemBinding, messageLikeViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
