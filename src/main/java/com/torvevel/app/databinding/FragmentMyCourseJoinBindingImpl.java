/*
 * Binds the joined-course list screen to a MyCourseJoinViewModel. The model's list and item binder
 * fill the RecyclerView, its observable edit flag shows or hides the container held in
 * mboundView2, and three of its commands drive the text buttons. Setters and field listeners set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the
 * object lock and touches only the views whose bits are set. The bits are 0x1 for a list change,
 * 0x2 for an edit-flag change, 0x4 for a replaced model and 0x10 for a full invalidate.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentMyCourseJoinBindingImpl extends FragmentMyCourseJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag go here; the refreshLayout view lands in
        // slot 6 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    /**
     * Container at slot 2 whose visibility follows the model's edit flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x10,
     * so the first pass is a full bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyCourseJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the seven views of the layout, slots 0 to 6, into one array that the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyCourseJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can listen on: slot 0 for the list
        // and slot 1 for the edit flag.
        super(bindingComponent, root, 2
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the tags that located these views during mapping; refreshLayout, found by id,
        // keeps its own tag.
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.rv.setTag(null);
        this.textAll.setTag(null);
        this.textCancel.setTag(null);
        this.textDelete.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; without it nothing would be written to the views until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask tested in
            // executeBindings (0x17, 0x14, 0x15, 0x16 and 0x10), so the next pass rereads all
            // state.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or listener means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false
        // so the caller knows the variable was not taken.
        if (BR.recyclerModel == variableId) {
            // A value of the wrong type fails at this cast with a ClassCastException.
            setRecyclerModel((com.torvevel.app.ui.course.viewmodel.MyCourseJoinViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecyclerModel(@Nullable com.torvevel.app.ui.course.viewmodel.MyCourseJoinViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass reread the commands, the list and the edit flag from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Stores the adapter only; no bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for the list, 1 for the
        // edit flag; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel>) object, fieldId);
            case 1:
                return onChangeRecyclerModelObservableEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel> RecyclerModelObservableList, int fieldId) {
        // Only BR._all, a change to the whole observed object, marks the list dirty. Other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecyclerModelObservableEdit(androidx.databinding.ObservableField<java.lang.Boolean> RecyclerModelObservableEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 reaches only the visibility step, since 0x2 passes the 0x16 mask but not
                // 0x14 or 0x15.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a change arriving during this
        // pass sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: null commands, null list and binder, edit
        // false, and so a hidden container.
        int RecyclerModelEdit2VISIVisible = 0;
        com.torvevel.app.ui.course.viewmodel.MyCourseJoinViewModel RecyclerModel = mRecyclerModel;
        boolean RecyclerModelEditGet = false;
        androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel> RecyclerModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> RecyclerModelObservableEdit = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel> RecyclerModelOnItemBind = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand RecyclerModelDeleteClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand RecyclerModelCheckAllOutClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand RecyclerModelCheckAllClick = null;

        // 0x17 is 0x10 | 0x4 | 0x2 | 0x1, every bit whose step reads from the model.
        if ((dirtyFlags & 0x17L) != 0) {


            // The commands are reread only when the model is replaced or everything is
            // invalidated, not on a list or edit-flag change.
            if ((dirtyFlags & 0x14L) != 0) {
                if (RecyclerModel != null) {
                    // read RecyclerModel.deleteClick
                    RecyclerModelDeleteClick = RecyclerModel.deleteClick;
                    // read RecyclerModel.checkAllOutClick
                    RecyclerModelCheckAllOutClick = RecyclerModel.checkAllOutClick;
                    // read RecyclerModel.checkAllClick
                    RecyclerModelCheckAllClick = RecyclerModel.checkAllClick;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                if (RecyclerModel != null) {
                    // read RecyclerModel.observableList
                    RecyclerModelObservableList = RecyclerModel.observableList;
                    // read RecyclerModel.onItemBind
                    RecyclerModelOnItemBind = RecyclerModel.onItemBind;
                }
                // Moves the slot 0 listener onto the current list; with a null model this is null,
                // and the previous list stops reporting.
                updateRegistration(0, RecyclerModelObservableList);


            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (RecyclerModel != null) {
                    // read RecyclerModel.observableEdit
                    RecyclerModelObservableEdit = RecyclerModel.observableEdit;
                }

                // Same for slot 1: the listener follows whichever edit field the current model
                // holds, or is dropped when there is none.
                updateRegistration(1, RecyclerModelObservableEdit);


                if (RecyclerModelObservableEdit != null) {
                    // read RecyclerModel.observableEdit.get()
                    RecyclerModelEditGet = androidx.databinding.ViewDataBinding.safeUnbox(RecyclerModelObservableEdit.get());
                }
                // Records which branch the edit flag took: 0x40 for true, 0x20 for false.
                if((dirtyFlags & 0x16L) != 0) {
                    if(RecyclerModelEditGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read RecyclerModelEdit ? View.VISIBLE : View.GONE
                    RecyclerModelEdit2VISIVisible = ((RecyclerModelEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: after only the edit field fires, dirtyFlags is 0x2. 0x2 & 0x16 is nonzero, so
        // visibility is set here, while the 0x15 and 0x14 steps below are skipped and the adapter
        // and clicks stay as they were.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView2.setVisibility(RecyclerModelEdit2VISIVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, so swapping the model keeps the existing linear
            // layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The OnItemBind is wrapped as an item binding, and null is passed for the adapter
            // argument rather than mAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(RecyclerModelOnItemBind), RecyclerModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null model all three commands are null and are passed on as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textAll, RecyclerModelCheckAllClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textCancel, RecyclerModelCheckAllOutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textDelete, RecyclerModelDeleteClick, false);
        }
    }
}
