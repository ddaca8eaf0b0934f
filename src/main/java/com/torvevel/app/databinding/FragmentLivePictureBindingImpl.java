/*
 * Keeps the RecyclerView's layout manager and adapter in step with LiveOfflinePictureViewModel for
 * fragment_live_picture. Setting the view model, or a change in its observableFieldStage or
 * observableList, sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and redoes only the parts they cover. A true stage value gives a
 * two-column vertical staggered grid and anything else a plain two-column grid, while
 * observableList and onItemBind feed the adapter. The adapter variable is only stored.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentLivePictureBindingImpl extends FragmentLivePictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout is found by id and placed in slot 2; root and rv take slots 0 and 1 from
        // their binding tags.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public FragmentLivePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-slot array, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLivePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for observableFieldStage and slot 1 for
        // observableList, matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags root and rv carried for mapBindings.
        this.root.setTag(null);
        this.rv.setTag(null);
        // Associates this binding with the root view so a later bind on that view can find it.
        setRootTag(root);
        // Requests the first pass; the flag it sets, 0x10, lies inside both masks 0x19 and 0x1a,
        // so layout manager and adapter are both bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every other bit with flag 4 alone, which both masks in executeBindings
                // include.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller
        // knows this layout lacks that variable.
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.liveOfflinePictureViewModel == variableId) {
            setLiveOfflinePictureViewModel((com.torvevel.app.ui.live.viewmodel.LiveOfflinePictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter without setting a dirty flag or requesting a rebind, and executeBindings
     * does not read it.
     */
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Flag 0x8 falls in both masks 0x19 and 0x1a, so a new view model, or null, redoes the layout
     * manager and the adapter on the next pass.
     */
    public void setLiveOfflinePictureViewModel(@Nullable com.torvevel.app.ui.live.viewmodel.LiveOfflinePictureViewModel LiveOfflinePictureViewModel) {
        this.mLiveOfflinePictureViewModel = LiveOfflinePictureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // BR.liveOfflinePictureViewModel must match the view model's id in setVariable.
        notifyPropertyChanged(BR.liveOfflinePictureViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the stage field and 1 for
        // the list; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveOfflinePictureViewModelObservableFieldStage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveOfflinePictureViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveOfflinePictureViewModelObservableFieldStage(androidx.databinding.ObservableField<java.lang.Boolean> LiveOfflinePictureViewModelObservableFieldStage, int fieldId) {
        // Observable fields and lists report changes with BR._all. Only that id marks the slot
        // dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the stage handler, but sets flag 1 (0x2), which only the adapter mask 0x1a
     * covers.
     */
    private boolean onChangeLiveOfflinePictureViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> LiveOfflinePictureViewModelObservableList, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean liveOfflinePictureViewModelObservableFieldStageGet = null;
        boolean liveOfflinePictureViewModelObservableFieldStageBooleanViewBooleanLayoutOne = false;
        androidx.databinding.ObservableField<java.lang.Boolean> liveOfflinePictureViewModelObservableFieldStage = null;
        // Read once so the whole pass works on one view model even if the setter runs meanwhile.
        com.torvevel.app.ui.live.viewmodel.LiveOfflinePictureViewModel liveOfflinePictureViewModel = mLiveOfflinePictureViewModel;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory liveOfflinePictureViewModelObservableFieldStageBooleanViewBooleanLayoutOneRvAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerStaggeredgridAndroidxRecyclerviewWidgetStaggeredGridLayoutManagerGridAndroidxRecyclerviewWidgetGridLayoutManager = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind liveOfflinePictureViewModelOnItemBind = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> liveOfflinePictureViewModelObservableList = null;

        // 0x1b is the union of the adapter mask 0x1a (flags 1, 3, 4) and the layout mask 0x19
        // (flags 0, 3, 4).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    if (liveOfflinePictureViewModel != null) {
                        // read liveOfflinePictureViewModel.onItemBind
                        liveOfflinePictureViewModelOnItemBind = liveOfflinePictureViewModel.onItemBind;
                        // read liveOfflinePictureViewModel.observableList
                        liveOfflinePictureViewModelObservableList = liveOfflinePictureViewModel.observableList;
                    }
                    // Moves slot 1's listener to the current list; with a null view model null is
                    // registered and the old list stops reporting changes.
                    updateRegistration(1, liveOfflinePictureViewModelObservableList);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (liveOfflinePictureViewModel != null) {
                        // read liveOfflinePictureViewModel.observableFieldStage
                        liveOfflinePictureViewModelObservableFieldStage = liveOfflinePictureViewModel.observableFieldStage;
                    }
                    // Registers before reading, so a later set on the stage field marks flag 0 and
                    // triggers a rebind.
                    updateRegistration(0, liveOfflinePictureViewModelObservableFieldStage);


                    // A null view model, a null field or a field holding null leaves Get null, and
                    // safeUnbox turns that into false, giving grid(2); a field holding true gives
                    // staggeredGrid(2, VERTICAL).
                    if (liveOfflinePictureViewModelObservableFieldStage != null) {
                        // read liveOfflinePictureViewModel.observableFieldStage.get()
                        liveOfflinePictureViewModelObservableFieldStageGet = liveOfflinePictureViewModelObservableFieldStage.get();
                    }


                    // read safeUnbox(liveOfflinePictureViewModel.observableFieldStage.get())
                    liveOfflinePictureViewModelObservableFieldStageBooleanViewBooleanLayoutOne = androidx.databinding.ViewDataBinding.safeUnbox(liveOfflinePictureViewModelObservableFieldStageGet);
                // Records in the local copy which branch was taken: flag 6 (0x40) for true, flag 5
                // (0x20) for false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(liveOfflinePictureViewModelObservableFieldStageBooleanViewBooleanLayoutOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(liveOfflinePictureViewModel.observableFieldStage.get()) ? staggeredGrid(2, VERTICAL) : grid(2)
                    liveOfflinePictureViewModelObservableFieldStageBooleanViewBooleanLayoutOneRvAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerStaggeredgridAndroidxRecyclerviewWidgetStaggeredGridLayoutManagerGridAndroidxRecyclerviewWidgetGridLayoutManager = ((liveOfflinePictureViewModelObservableFieldStageBooleanViewBooleanLayoutOne) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL)) : (me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2)));
            }
        }
        // Runs for flags 0, 3 or 4; a list change alone (0x2) skips it and keeps the current
        // layout manager.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, liveOfflinePictureViewModelObservableFieldStageBooleanViewBooleanLayoutOneRvAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerStaggeredgridAndroidxRecyclerviewWidgetStaggeredGridLayoutManagerGridAndroidxRecyclerviewWidgetGridLayoutManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // toItemBinding wraps onItemBind, and null is passed for the adapter, item ids and
            // view holder factory arguments; with a null view model both onItemBind and the list
            // are null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(liveOfflinePictureViewModelOnItemBind), liveOfflinePictureViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.MultiItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveOfflinePictureViewModel.observableFieldStage
        flag 1 (0x2L): liveOfflinePictureViewModel.observableList
        flag 3 (0x8L): liveOfflinePictureViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(liveOfflinePictureViewModel.observableFieldStage.get()) is false
        flag 6 (0x40L): safeUnbox(liveOfflinePictureViewModel.observableFieldStage.get()) is true
    flag mapping end*/
}
