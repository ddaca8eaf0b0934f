/*
 * Binds a music play-list layout: one RecyclerView is filled from a MusicPlayListViewModel's
 * observable list and item binding, with an optional BaseAdapter, while five other views are only
 * looked up by id. Setters and list-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and pushes the current
 * values to the RecyclerView. The list is the single observed field, registered at local slot 0,
 * so replacing the view model moves the listener to the new list.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMusicPlayListBindingImpl extends FragmentMusicPlayListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 0 (root) and 1 (RecyclerView) are
        // not listed here and are found through their binding tags, giving seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.root_container, 3);
        sViewsWithIds.put(R.id.play_mode, 4);
        sViewsWithIds.put(R.id.add_menu, 5);
        sViewsWithIds.put(R.id.clear_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Dirty bits: 0x1 list content changed, 0x2 recyclerModel set, 0x4 adapter set, 0x8 full
     * invalidation; the -1 start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentMusicPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMusicPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot used by updateRegistration(0, ...);
        // the casts follow the slot numbers from the static block, e.g. bindings[5] is the
        // add_menu layout and bindings[1] the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags the layout put on these views, now that they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the layout manager and adapter are applied even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but executeBindings tests the list and adapter steps with
                // mask 0xf, so a full invalidation also re-reads the list and re-runs setAdapter.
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
        // Any id other than recyclerModel and adapter leaves variableSet false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.music.viewmodel.MusicPlayListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecyclerModel(@Nullable com.torvevel.app.ui.music.viewmodel.MusicPlayListViewModel RecyclerModel) {
        // The field is written before the bit is set, so the bind this call triggers sees the new
        // model; passing null makes the next bind use a null list and item binding.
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
        // localFieldId 0 is the observableList registered in executeBindings; it is the only slot
        // because the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel> RecyclerModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; other ids return false and cause no rebind.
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
        // Flags are copied and zeroed under the lock, so a setter that runs during this bind sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.music.viewmodel.MusicPlayListViewModel recyclerModel = mRecyclerModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel> recyclerModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding recyclerModelItemBinding = null;

        // Any dirty bit refreshes the list data; e.g. after setAdapter alone the flags are 0x4,
        // which passes this mask but fails the 0x8 test below.
        if ((dirtyFlags & 0xfL) != 0) {

                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
                // Called on every qualifying pass, even with null, so the listener moves off a
                // replaced list and onto the current one.
                updateRegistration(0, recyclerModelObservableList);
        }
        // The layout manager is applied only on full invalidation, such as the first bind, so
        // later variable changes keep the existing one.
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Item ids and view holder factory are passed as null, leaving those to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
