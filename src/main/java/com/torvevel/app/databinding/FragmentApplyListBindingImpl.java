/*
 * Binds the apply-list fragment layout to an ApplyListViewModel and a BaseAdapter. The view
 * model's observableList and itemBinding, together with the adapter, go into the RecyclerView rv
 * through the binding-collection-adapter helpers, and rv gets a linear layout manager. Setters and
 * list changes each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and reruns only the steps whose bits are set. The bits
 * are 0x1 for a list change, 0x2 for the adapter, 0x4 for the view model and 0x8 for a full
 * invalidate.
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
import com.torvevel.app.ui.wallet.viewmodel.ApplyListViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public class FragmentApplyListBindingImpl extends FragmentApplyListBinding {

    /**
     * There are no included layouts. sViewsWithIds puts refreshLayout into slot 2 of the array
     * built by mapBindings, because refreshLayout has no binding step of its own in
     * executeBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    /**
     * Starts with every bit set, so a pass is pending from the start. The invalidateAll call in
     * the constructor then narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentApplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root LinearLayout, 1 is rv and 2 is refreshLayout
        // from sViewsWithIds. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentApplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; its single slot 0 holds the view model's
        // observableList.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find root and rv. invalidateAll then schedules
        // the first full pass.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only the full-invalidate bit. Both 0xf checks
                // in executeBindings include 0x8, so every step runs, including the layout manager
                // step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and the list callback write under.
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
        // Any other id returns false, so the caller knows the
        // variable was not taken.
        if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else if (BR.applyListViewModel == variableId) {
            setApplyListViewModel((ApplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        // The field is stored before the bit is set, so the next executeBindings sees this
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setApplyListViewModel(@Nullable ApplyListViewModel ApplyListViewModel) {
        this.mApplyListViewModel = ApplyListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.applyListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyListViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyListViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel> ApplyListViewModelObservableList, int fieldId) {
        // Only BR._all marks the binding dirty. Returning true asks for a rebind, and bit 0x1
        // makes the adapter step run again.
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
        // Copying and clearing inside the lock means a setter called while bindings run sets fresh
        // bits. Those bits cause another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel> applyListViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel> applyListViewModelItemBinding = null;
        com.torvevel.app.ui.wallet.viewmodel.ApplyListViewModel applyListViewModel = mApplyListViewModel;

        // Any of the four bits re-reads both view-model fields; with a null view model both stay
        // null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (applyListViewModel != null) {
                    // read applyListViewModel.observableList
                    applyListViewModelObservableList = applyListViewModel.observableList;
                    // read applyListViewModel.itemBinding
                    applyListViewModelItemBinding = applyListViewModel.itemBinding;
                }
                // Points slot 0 at the current list, so its later changes come back through
                // onFieldChange as bit 0x1. A new view model's list takes over the registration.
                updateRegistration(0, applyListViewModelObservableList);
        }
        // Runs only on a full invalidate, so rv keeps its layout manager across ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs after the layout manager step. For example, setAdapter alone gives 0x2, which
            // passes the 0xf check, so the helper gets the current item binding, list and new
            // adapter together. No item ids and no view holder factory are passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, applyListViewModelItemBinding, applyListViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
