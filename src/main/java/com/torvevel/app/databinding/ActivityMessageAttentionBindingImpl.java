/*
 * Feeds the message list screen: it reads an item list and an item binding from the view model and
 * installs them, with the current adapter, on the RecyclerView. Setters and list callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and re-applies the adapter whenever any bit is set. The list is watched through slot 0 by
 * updateRegistration, so item changes lead back to onFieldChange.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MessageAttentionViewModel;

public class ActivityMessageAttentionBindingImpl extends ActivityMessageAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar and refresh layout take slots 2 and 3 by id. The root is slot 0 and rv is
        // slot 1, because rv carries binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots in the bindings array, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model's list, in slot 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rv is one of the tagged views, so its tag is cleared; the title bar and refresh layout
        // were found by id.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 marks a full refresh. Every mask in executeBindings includes 0x8, so this
                // bit alone redoes both the layout manager and the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.messageAttentionViewModel == variableId) {
            // A value that is not a MessageAttentionViewModel throws ClassCastException instead of
            // returning false.
            setMessageAttentionViewModel((com.torvevel.app.ui.mine.viewmodel.MessageAttentionViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageAttentionViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MessageAttentionViewModel MessageAttentionViewModel) {
        // Bit 1 makes the next pass read the list and item binding from the new model and move the
        // list listener to it.
        this.mMessageAttentionViewModel = MessageAttentionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageAttentionViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Bit 2 falls inside the 0xf mask, so the next pass reads the list again and re-applies
        // the adapter without resetting the layout manager.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered in executeBindings; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageAttentionViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MessageAttentionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageAttentionViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MessageAttentionItemViewModel> MessageAttentionViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Other ids return false, which triggers no rebind.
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
            // Copying and clearing under the lock keeps any bits set during this pass for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageAttentionViewModel messageAttentionViewModel = mMessageAttentionViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingMessageAttentionViewModelItemBinding = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList observableListMessageAttentionViewModelObservableList = null;

        // 0xf covers all four bits, so any change reads the item binding and list again; with a
        // null view model both stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (messageAttentionViewModel != null) {
                    // read messageAttentionViewModel.itemBinding
                    itemBindingMessageAttentionViewModelItemBinding = messageAttentionViewModel.itemBinding;
                    // read messageAttentionViewModel.observableList
                    observableListMessageAttentionViewModelObservableList = messageAttentionViewModel.observableList;
                }
                // Moves the slot 0 listener to the current list, or removes it when the list is
                // null.
                updateRegistration(0, observableListMessageAttentionViewModelObservableList);
        }
        // Only a full refresh installs the linear layout manager, so it is set on the first pass
        // and not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Example: after only setAdapter, dirtyFlags is 0x4. Since 0x4 & 0xf is nonzero, the
        // adapter is re-applied with the list and item binding just read. Since 0x4 & 0x8 is zero,
        // the layout manager is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, itemBindingMessageAttentionViewModelItemBinding, observableListMessageAttentionViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageAttentionViewModel.observableList
        flag 1 (0x2L): messageAttentionViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
