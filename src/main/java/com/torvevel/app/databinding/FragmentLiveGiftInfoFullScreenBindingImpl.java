/*
 * Keeps the gift RecyclerView in step with a model's observable list and item binding plus an
 * optional adapter, using a long of dirty bits guarded by the instance lock. Setters and
 * list-change callbacks each OR in a bit and request a rebind. executeBindings later takes and
 * clears all bits at once and decides from them what to redo. Bit 3, set only by invalidateAll, is
 * the only one that installs the layout manager, while any set bit among bits 0 to 3 re-reads the
 * model and re-applies the adapter.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewFullScreenModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public class FragmentLiveGiftInfoFullScreenBindingImpl extends FragmentLiveGiftInfoFullScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id, each mapped to its slot in the bindings array; slots 0 (root) and 1
        // (rv) are missing here because they are located by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.root_send_num, 4);
        sViewsWithIds.put(R.id.send_num, 5);
        sViewsWithIds.put(R.id.send_gift, 6);
    }

    public FragmentLiveGiftInfoFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the two tagged views plus the five listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveGiftInfoFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable slot, id 0, which holds the
        // model's observable list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these two views; setRootTag then links the
        // root view back to this binding.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first executeBindings both installs
        // the layout manager and applies the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so earlier bits are dropped; nothing is
                // lost, because 0x8 alone already passes both 0xf checks and the 0x8 check in
                // executeBindings.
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
        // Returns false for an unknown id, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type for a known id fails at the cast.
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((LiveGiftViewFullScreenModel) variable);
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
    public void setRecyclerModel(@Nullable LiveGiftViewFullScreenModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            // Sets bit 1. Starting from flags 0 this gives 0x2, which passes the 0xf tests in
            // executeBindings but not the 0x8 test, so the list and adapter are re-applied while
            // the layout manager is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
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
                // Slot 0 is the one registered by updateRegistration in executeBindings, so every
                // notice from that observable list arrives here.
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel> RecyclerModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Any other id returns false and leaves the flags
        // unchanged.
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
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel> recyclerModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel> recyclerModelItemBinding = null;
        com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewFullScreenModel recyclerModel = mRecyclerModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;

        if ((dirtyFlags & 0xfL) != 0) {

                // With a null model both locals stay null, so the adapter call below receives a
                // null list and a null item binding.
                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
                // Re-registers slot 0 on the current list on each pass and drops the listener on
                // any previous list; passing null just clears the slot.
                updateRegistration(0, recyclerModelObservableList);
        }
        // Only invalidateAll sets bit 3, so the layout manager is replaced on the first bind and
        // after each invalidateAll, never on a model or adapter change alone.
        if ((dirtyFlags & 0x8L) != 0) {
            // horizontal, not reversed
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Pushes the item binding, list and adapter to rv together, with no item-id provider
            // or view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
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
