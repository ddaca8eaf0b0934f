/*
 * Binds the message-comment layout to its view model and adapter through a bit set of dirty flags.
 * Setters and list-change callbacks set bits under the lock and then request a rebind.
 * executeBindings takes and clears the bits, then reads the view model's item binding and
 * observable list. It re-registers that list as local field 0 and hands the list, item binding and
 * adapter to the RecyclerView. Bit 0x1 stands for the list, 0x2 for the view model, 0x4 for the
 * adapter, and 0x8 for the layout-manager setup that only follows invalidateAll.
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

public class ActivityMessageCommentBindingImpl extends ActivityMessageCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are mapped by id to their slots in the bindings array:
        // 2 for the title bar and 3 for the refresh layout. Slots 0 and 1, the root and the list,
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. Only the view model's observable list is
        // watched, as field 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Sets the layout-manager bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x8 alone still falls inside the
                // 0xf mask that executeBindings tests, so every step runs again.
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
        // BR.messageCommentViewModel and BR.adapter must match the ids the setters pass to notifyPropertyChanged. Any other
        // id returns false.
        if (BR.messageCommentViewModel == variableId) {
            setMessageCommentViewModel((com.torvevel.app.ui.mine.viewmodel.MessageCommentViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageCommentViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MessageCommentViewModel MessageCommentViewModel) {
        this.mMessageCommentViewModel = MessageCommentViewModel;
        synchronized(this) {
            // Any bit inside 0xf makes executeBindings read the list again and reassign the
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageCommentViewModel);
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
        // Only id 0 is registered, which is the list passed to updateRegistration(0, ...); any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageCommentViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MessageCommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageCommentViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MessageCommentItemViewModel> MessageCommentViewModelObservableList, int fieldId) {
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
            // Copying and clearing the flags under the lock means changes that arrive during the
            // bind set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.MessageCommentViewModel messageCommentViewModel = mMessageCommentViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding messageCommentViewModelItemBinding = null;
        androidx.databinding.ObservableList messageCommentViewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // A null view model leaves both the item binding and the list null, and both are
                // still passed on to setAdapter below.
                if (messageCommentViewModel != null) {
                    messageCommentViewModelItemBinding = messageCommentViewModel.itemBinding;
                    messageCommentViewModelObservableList = messageCommentViewModel.observableList;
                }
                // Registers the list again on each pass, so a replaced list gets watched and the
                // previous one loses its listener. A null list only removes the listener.
                updateRegistration(0, messageCommentViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only after invalidateAll, which happens at construction or on an explicit full
            // invalidation, and not after a single variable changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after only setAdapter, dirtyFlags is 0x4, and 0x4 & 0xf is nonzero, so the
            // list is read again and the adapter reassigned. ItemIds and ViewHolderFactory are
            // always passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, messageCommentViewModelItemBinding, messageCommentViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
