/*
 * Keeps a grade-group list item in step with its GradeGroupItemViewModel. It holds a root
 * LinearLayout and a RecyclerView, watches the view model's observableField and
 * observableChildField, and pushes their state onto the RecyclerView. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind, and executeBindings later snapshots
 * those bits and does just the work they select. The open flag of the current CreateGroupsEntity
 * decides whether the list is shown, and the child list with its item binding feeds the adapter.
 * The bits are 0x1 for the entity field, 0x2 for the child list, 0x10 for a new view model and
 * 0x20 for a full refresh.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemGradeGroupViewBindingImpl extends ItemGradeGroupViewBinding {

    /**
     * Both stay null and are passed to mapBindings as the sets of included layouts and id-only
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ItemGradeGroupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView handed to the superclass as rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGradeGroupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots: slot 0 for observableField and slot 1 for
        // observableChildField, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.layoutRoot.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings applies every binding, including
        // the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because every test in executeBindings includes
                // 0x20, so this bit alone already covers any narrower bits that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable callback, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mOnItemListener = OnItemListener;
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Stored without marking anything dirty or requesting a rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x31 and 0x32 masks, so a new view model rereads both the
            // entity field and the child list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the entity field and 1 for
        // the child list; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CreateGroupsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableChildField((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CreateGroupsEntity> ViewModelObservableField, int fieldId) {
        // Only BR._all counts as a change. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableChildField(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel> ViewModelObservableChildField, int fieldId) {
        // Only BR._all sets bit 0x2, which selects the child-list branch (mask 0x32) but not the
        // visibility branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under one lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel> adapter = null;
        int viewModelObservableFieldGetOpenViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CreateGroupsEntity> viewModelObservableField = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel> itemChildBinding = null;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel> viewModelObservableChildField = null;
        com.torvevel.app.ui.mine.entry.CreateGroupsEntity viewModelObservableFieldGet = null;
        boolean viewModelObservableFieldGetOpen = false;

        // 0x33 is the union of all input bits (0x1, 0x2, 0x10, 0x20); a pass with none of them
        // reads nothing from the view model.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableField
                        viewModelObservableField = viewModel.observableField;
                    }
                    // Runs even when the field is null, so slot 0 follows whatever field the view
                    // model holds now and later changes arrive in onFieldChange as id 0.
                    updateRegistration(0, viewModelObservableField);


                    if (viewModelObservableField != null) {
                        // read viewModel.observableField.get()
                        viewModelObservableFieldGet = viewModelObservableField.get();
                    }


                    // A null view model, field or entity leaves open at false, which hides the
                    // list.
                    if (viewModelObservableFieldGet != null) {
                        // read viewModel.observableField.get().open
                        viewModelObservableFieldGetOpen = viewModelObservableFieldGet.isOpen();
                    }
                // The 0x80 and 0x40 bits only record which branch of open was taken; they go into
                // the local copy, and no later test reads them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelObservableFieldGetOpen) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.observableField.get().open ? View.VISIBLE : View.GONE
                    viewModelObservableFieldGetOpenViewVISIBLEViewGONE = ((viewModelObservableFieldGetOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemChildBinding
                        itemChildBinding = viewModel.itemChildBinding;
                        // read viewModel.observableChildField
                        viewModelObservableChildField = viewModel.observableChildField;
                    }
                    // Slot 1 now tracks the current child list, so changes to it mark bit 0x2.
                    updateRegistration(1, viewModelObservableChildField);
            }
        }
        // Example: after only an entity change the flags are 0x1, which passes this 0x31 test but
        // fails the 0x20 and 0x32 tests, so only the visibility is updated.
        if ((dirtyFlags & 0x31L) != 0) {

            this.rv.setVisibility(viewModelObservableFieldGetOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The linear layout manager is applied only on a full refresh (bit 0x20), not when the
            // view model or the list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With a null view model both itemChildBinding and the list are null at this point.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, itemChildBinding, viewModelObservableChildField, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
