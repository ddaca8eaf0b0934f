/*
 * Concrete binding for activity_fan_group_edit that keeps a bit set of pending changes and applies
 * it to the picture RecyclerView on each rebind. Setters and list-change callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the flags in one step and reads the view model's itemBinding and observableList. It hands these,
 * with the adapter, to BindingRecyclerViewAdapters. The view model's list is watched through local
 * field 0, so a change to its items sets 0x1 and triggers another pass.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityFanGroupEditBindingImpl extends ActivityFanGroupEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root LinearLayout and rvPic are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.publish, 3);
        sViewsWithIds.put(R.id.reveal_root, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.upload_root, 6);
        sViewsWithIds.put(R.id.video_container, 7);
        sViewsWithIds.put(R.id.video_upload, 8);
        sViewsWithIds.put(R.id.video_delete, 9);
        sViewsWithIds.put(R.id.upload_pic, 10);
        sViewsWithIds.put(R.id.upload_video, 11);
    }
    /**
     * The root LinearLayout from slot 0, held so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once and fills a 12-slot array, indices 0 to 11, with the views found by tag or
     * by the ids in sViewsWithIds.
     */
    public ActivityFanGroupEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFanGroupEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the list watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and rvPic. setRootTag then links root back to this
        // instance so a later bind call finds it, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        this.rvPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full pass: it falls inside the 0xf mask that
                // reruns the adapter path, and it is the one bit that sets the layout manager.
                // mDirtyFlags starts with every bit set, is narrowed here right away, and is read
                // and written only under this object's lock.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a list callback that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows nothing
        // was set.
        if (BR.fanGroupEditViewModel == variableId) {
            // A value of the wrong type throws ClassCastException at this cast, before any state
            // changes.
            setFanGroupEditViewModel((com.torvevel.app.ui.mine.viewmodel.FanGroupEditViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanGroupEditViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.FanGroupEditViewModel FanGroupEditViewModel) {
        // Stores the model, marks 0x2 and requests a rebind. The listener moves to the new model's
        // list only in executeBindings, so until then it stays on the old list.
        this.mFanGroupEditViewModel = FanGroupEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanGroupEditViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Same pattern with bit 0x4; a null adapter is passed on to BindingRecyclerViewAdapters as
        // it is.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, set up in executeBindings for observableList;
        // any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFanGroupEditViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanGroupEditViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel> FanGroupEditViewModelObservableList, int fieldId) {
        // The list listener reports its changes with BR._all. Returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls inside the 0xf mask, so the next pass re-reads the list and
                    // resets the adapter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while the
        // bindings run sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so the whole pass works from one view model and one adapter.
        com.torvevel.app.ui.mine.viewmodel.FanGroupEditViewModel fanGroupEditViewModel = mFanGroupEditViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel> fanGroupEditViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel> fanGroupEditViewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves both locals null, so the list registration is dropped
                // and rvPic receives null data.
                if (fanGroupEditViewModel != null) {
                    // read fanGroupEditViewModel.itemBinding
                    fanGroupEditViewModelItemBinding = fanGroupEditViewModel.itemBinding;
                    // read fanGroupEditViewModel.observableList
                    fanGroupEditViewModelObservableList = fanGroupEditViewModel.observableList;
                }
                // Moves the slot 0 listener onto the current list, or removes it when the list is
                // null, so only this list's changes reach onFieldChange.
                updateRegistration(0, fanGroupEditViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, as after invalidateAll, and sets a grid with a span
            // count of 5.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvPic, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The null ItemIds and ViewHolderFactory leave those choices to the library. For
            // example, a list change sets 0x1: 0x1 & 0xf is nonzero, so this call reruns, while
            // 0x1 & 0x8 is zero, so the layout manager is left alone.
            BindingRecyclerViewAdapters.setAdapter(this.rvPic, fanGroupEditViewModelItemBinding, fanGroupEditViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanGroupEditViewModel.observableList
        flag 1 (0x2L): fanGroupEditViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
