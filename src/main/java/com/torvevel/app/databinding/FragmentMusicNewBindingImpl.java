/*
 * Binds a MusicNewViewModel and a BaseAdapter to the music list layout. The model's observableList
 * and itemBinding fill the RecyclerView, and its observableFieldNum is shown in totalNumber
 * between two string resources. Two observable slots are listened to: the list in slot 0 and the
 * count in slot 1. Their listeners, the setters and invalidateAll all OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, then updates only the parts whose
 * masks intersect them, so a count change rewrites the text without touching the adapter.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentMusicNewBindingImpl extends FragmentMusicNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_music, 3);
        // Only play_music and refreshLayout are found by id, at indexes 3 and 4. The root, rv and
        // totalNumber (indexes 0, 2 and 1) are located through binding tags.
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMusicNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry per referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMusicNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the list and the count each get an observable slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        // rv and totalNumber carried binding tags because expressions write to them. play_music
        // and refreshLayout keep their own state, since no expression touches them.
        this.totalNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone falls in every mask (0x1f, 0x1d, 0x16 and 0x10), so one pass
                // rebuilds the list, the count text and the layout manager.
                mDirtyFlags = 0x10L;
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
        // Ids other than recyclerModel and adapter are reported as not set by returning false.
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.music.viewmodel.MusicNewViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecyclerModel(@Nullable com.torvevel.app.ui.music.viewmodel.MusicNewViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            // Bit 2 is in both 0x1d and 0x16, so a new model refreshes the adapter and the count
            // text and moves both registrations to the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 3 is only in 0x1d, so a new adapter resets the RecyclerView adapter but leaves
            // the count text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the list and 1
        // for the count.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.MusicNewItemViewModel>) object, fieldId);
            case 1 :
                return onChangeRecyclerModelObservableFieldNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.MusicNewItemViewModel> RecyclerModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is only in 0x1d, so a list change reruns the adapter binding with the
                    // current list and leaves the text untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableFieldNum(androidx.databinding.ObservableField<java.lang.Integer> RecyclerModelObservableFieldNum, int fieldId) {
        // Only BR._all marks the count dirty. ObservableField.set notifies with BR._all, so every
        // set lands here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidStringMusicAllLeftRecyclerModelObservableFieldNumAndroidStringMusicAllRight = null;
        com.torvevel.app.ui.music.viewmodel.MusicNewViewModel recyclerModel = mRecyclerModel;
        java.lang.Integer recyclerModelObservableFieldNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> recyclerModelObservableFieldNum = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.MusicNewItemViewModel> recyclerModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding recyclerModelItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d covers the list, model, adapter and invalidateAll bits.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.observableList
                        recyclerModelObservableList = recyclerModel.observableList;
                        // read recyclerModel.itemBinding
                        recyclerModelItemBinding = recyclerModel.itemBinding;
                    }
                    updateRegistration(0, recyclerModelObservableList);
            }
            // 0x16 covers the count, model and invalidateAll bits.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.observableFieldNum
                        recyclerModelObservableFieldNum = recyclerModel.observableFieldNum;
                    }
                    // Re-registering moves the listener to the current count field, or drops it
                    // when the model or the field is null.
                    updateRegistration(1, recyclerModelObservableFieldNum);

                    if (recyclerModelObservableFieldNum != null) {
                        // read recyclerModel.observableFieldNum.get()
                        recyclerModelObservableFieldNumGet = recyclerModelObservableFieldNum.get();
                    }

                // Example: with a count of 12, the text is the music_all_left string, then 12,
                // then the music_all_right string. A null model or count leaves the Integer null,
                // which string concatenation writes as null.
                androidStringMusicAllLeftRecyclerModelObservableFieldNumAndroidStringMusicAllRight = this.totalNumber.getResources().getString(R.string.music_all_left) + recyclerModelObservableFieldNumGet + this.totalNumber.getResources().getString(R.string.music_all_right);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on passes that follow invalidateAll, and installs a plain linear layout
            // manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumber, androidStringMusicAllLeftRecyclerModelObservableFieldNumAndroidStringMusicAllRight);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerModel.observableList
        flag 1 (0x2L): recyclerModel.observableFieldNum
        flag 2 (0x4L): recyclerModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
