/*
 * Drives a horizontal course definition list. Each setter stores its value, raises a bit in
 * mDirtyFlags and requests a rebind. The model's observable list is watched through local field 0,
 * so changes to its contents raise a bit as well. executeBindings takes the flags, reads
 * observableList and itemBinding from the model (both null without a model) and passes them with
 * the adapter to BindingRecyclerViewAdapters.setAdapter. The layout manager is installed only when
 * bit 0x8 is set, and only invalidateAll sets that bit. The constructor calls invalidateAll, so
 * the first pass always installs it.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class FragmentCourseDefinitionBindingImpl extends FragmentCourseDefinitionBinding  {

    /**
     * Both null: the layout has no included layouts and no views known only by id, so mapBindings
     * finds views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentCourseDefinitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, slot 0 with the RelativeLayout root and slot 1 with
        // rv; the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDefinitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, which executeBindings uses to watch the model's observable
        // list.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags only served to locate views during mapping, so they are cleared. setRootTag
        // then marks the root view with this binding.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass installs the layout
        // manager and sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8. That bit alone passes both
                // the 0x8 test and the 0xf test in executeBindings, so every view is refreshed.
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

    /**
     * Returns false for ids other than recyclerModel and adapter, so a caller can tell nothing was
     * set. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoDefinitionViewModel) variable);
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
     * Sets bit 0x2, notifies the binding's property observers, then asks for a rebind. The new
     * model's list and item binding are read only when executeBindings runs.
     */
    public void setRecyclerModel(@Nullable com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoDefinitionViewModel RecyclerModel) {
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
        // Only slot 0, the observable list, is ever registered; false for any other slot means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel> RecyclerModelObservableList, int fieldId) {
        // List content changes arrive with BR._all; returning true requests a rebind.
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
        // Copying and clearing the flags inside the lock means a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoDefinitionViewModel recyclerModel = mRecyclerModel;
        androidx.databinding.ObservableList recyclerModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding recyclerModelItemBinding = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;

        // Mask 0xf covers all four bits, so any change re-reads the list and the item binding;
        // both stay null when no model is set.
        if ((dirtyFlags & 0xfL) != 0) {



                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
            // Moves the list observer to the current list, or drops it when the list is null. For
            // example, swapping in a model with a different list stops updates from the old one.
            updateRegistration(0, recyclerModelObservableList);
        }
        // Only invalidateAll sets 0x8, so the layout manager is applied on the first pass and
        // after a full invalidation, not on each model or list change.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory RecyclerLayoutManager = null;
            // A horizontal linear list; false means items are not laid out in reverse.
            RecyclerLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, RecyclerLayoutManager);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the item binding, list and adapter together on every pass with any dirty bit;
            // no item ids or view holder factory are supplied.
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
