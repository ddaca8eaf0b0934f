/*
 * Drives the filter layout from a LiveRaceOfflineFilterViewModel: two RecyclerViews fed from the
 * model's lists, and a pair of containers whose visibility flips on the model's haveCheckPic flag.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots the bits, re-reads only the model fields those bits cover,
 * re-registers listeners on them and pushes the results into the views. Bits: 0x1 observableList,
 * 0x2 observableUserList, 0x4 haveCheckPic, 0x8 view model, 0x10 adapter, 0x20 full invalidation;
 * all access to mDirtyFlags is under the binding's own lock.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineUserItemViewModel;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineFilterViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

@SuppressWarnings("unchecked")
public class FragmentLiveRaceOfflineLligenceFilterBindingImpl extends FragmentLiveRaceOfflineLligenceFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go to slots 5 to 8; slots 0 to 4 are the tagged views that expressions
     * update, so mapBindings is given a size of 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.up_load_btn, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.have_pic_container, 7);
        sViewsWithIds.put(R.id.start_load, 8);
    }
    /**
     * The root and the two containers have no ids, so they are held here from slots 0, 1 and 2
     * instead of in public fields.
     */
    private final RelativeLayout mboundView0;
    private final NestedScrollView mboundView1;
    private final LinearLayout mboundView2;

    public FragmentLiveRaceOfflineLligenceFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRaceOfflineLligenceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: slot 0 is observableList, slot 1 is observableUserList
        // and slot 2 is haveCheckPic, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other uses.
        this.rv.setTag(null);
        this.rvHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit: every mask tested in executeBindings includes
                // it, and it alone triggers the layout manager setup.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((LiveRaceOfflineFilterViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(LiveRaceOfflineFilterViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks 0x29, 0x2c and 0x3a, so a new model re-reads every
            // field it exposes and re-registers every listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        // notifyPropertyChanged tells observers of this binding about the new value; requestRebind
        // schedules the pass that applies the new value to the views.
        super.requestRebind();
    }
    public void setAdapter(BaseAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // 0x10 appears only in mask 0x3a. Example: dirty 0x10 gives 0x10 & 0x3a = 0x10, so
            // rvHead gets the adapter, while 0x10 & 0x29 = 0 leaves rv alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true return marks the binding
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelObservableUserList((ObservableList<LiveRaceOfflineUserItemViewModel>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelHaveCheckPic((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelObservableList(ObservableList<MultiItemViewModel> BaseViewModelObservableList, int fieldId) {
        // BR._all counts as a change to the whole object. Any other id leaves the bits alone and
        // returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelObservableUserList(ObservableList<LiveRaceOfflineUserItemViewModel> BaseViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelHaveCheckPic(ObservableField<Boolean> BaseViewModelHaveCheckPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // The variables are copied once so the whole pass works from one consistent pair, even if
        // a setter runs meanwhile.
        LiveRaceOfflineFilterViewModel baseViewModel = mBaseViewModel;
        BaseAdapter adapter = mAdapter;
        OnItemBind<MultiItemViewModel> baseViewModelOnItemBind = null;
        ObservableList<MultiItemViewModel> baseViewModelObservableList = null;
        ItemBinding<LiveRaceOfflineUserItemViewModel> rvHeadItemBinding = null;
        ObservableField<Boolean> baseViewModelHaveCheckPic = null;
        int mboundView1mboundView2OldGone = 0;
        ObservableList<LiveRaceOfflineUserItemViewModel> baseViewModelObservableUserList = null;
        int mboundView1mboundView2Gone = 0;
        Boolean baseViewModelHaveCheckPicGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBaseViewModelHaveCheckPicGet = false;

        // 0x3f covers all six real bits; a pass with none set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is full invalidation, view model or observableList. With a null model both
            // values stay null and are still passed on.
            if ((dirtyFlags & 0x29L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.observableList
                    baseViewModelObservableList = baseViewModel.observableList;
                    // read baseViewModel.onItemBind
                    baseViewModelOnItemBind = baseViewModel.onItemBind;
                }
                // Registering slot 0 again moves the listener to the current list; a null list
                // drops the old listener, so a list the model no longer holds stops triggering
                // rebinds.
                updateRegistration(0, baseViewModelObservableList);
            }
            // 0x3a is full invalidation, adapter, view model or observableUserList, so rvHead is
            // refreshed whenever its adapter changes.
            if ((dirtyFlags & 0x3aL) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.observableUserList
                    baseViewModelObservableUserList = baseViewModel.observableUserList;
                    // read baseViewModel.itemBinding
                    rvHeadItemBinding = baseViewModel.itemBinding;
                }
                updateRegistration(1, baseViewModelObservableUserList);
            }
            // 0x2c is full invalidation, view model or haveCheckPic.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.haveCheckPic
                    baseViewModelHaveCheckPic = baseViewModel.haveCheckPic;
                }
                updateRegistration(2, baseViewModelHaveCheckPic);

                if (baseViewModelHaveCheckPic != null) {
                    // read baseViewModel.haveCheckPic.get()
                    baseViewModelHaveCheckPicGet = baseViewModelHaveCheckPic.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(baseViewModel.haveCheckPic.get())
                androidxDatabindingViewDataBindingSafeUnboxBaseViewModelHaveCheckPicGet = ViewDataBinding.safeUnbox(baseViewModelHaveCheckPicGet);
                // The 0x40 to 0x200 bits go only into the local copy and record which branch was
                // taken; mDirtyFlags is not changed here.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBaseViewModelHaveCheckPicGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // safeUnbox turns a null Boolean into false. With no view model or no value,
                    // mboundView1 shows and mboundView2 is gone.
                    // The two views always take opposite values.
                    mboundView1mboundView2OldGone = ((androidxDatabindingViewDataBindingSafeUnboxBaseViewModelHaveCheckPicGet) ? (View.GONE) : (View.VISIBLE));
                    mboundView1mboundView2Gone = ((androidxDatabindingViewDataBindingSafeUnboxBaseViewModelHaveCheckPicGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Same mask as the read above, so visibility is only written when the flag may have
        // changed.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView1.setVisibility(mboundView1mboundView2OldGone);
            this.mboundView2.setVisibility(mboundView1mboundView2Gone);
        }
        // Only a full invalidation sets the layout managers: rv gets a vertical staggered grid of
        // 2 spans and rvHead one of 5.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
            BindingRecyclerViewAdapters.setLayoutManager(this.rvHead, LayoutManagers.staggeredGrid(5, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // rv builds its item binding from the model's onItemBind and passes a null adapter, so
            // the adapter variable has no effect on rv.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(baseViewModelOnItemBind), baseViewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // rvHead takes the model's prepared itemBinding together with the adapter variable, so
            // the adapter set through setAdapter is used for this list.
            BindingRecyclerViewAdapters.setAdapter(this.rvHead, rvHeadItemBinding, baseViewModelObservableUserList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
