/*
 * Keeps the group search check screen in step with its view model. Four observables are registered
 * in local slots 0 to 3: the filtered item list, a string map, a can-upload flag and a make-up
 * flag. Each change sets its own bit in a shared dirty word, and setting the view model or the
 * adapter sets further bits and requests a rebind. executeBindings snapshots the bits and
 * recomputes only the expressions whose masks overlap them. It then writes the counter texts, the
 * counter visibility, the list adapter and layout manager, and the upload button's enabled state.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityGroupSearchCheckBindingImpl extends ActivityGroupSearchCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 6 to 9 belong to views with no bound expression. Slots 0 to 5 go to the views found
        // by their binding tags, so mapBindings needs 10 slots in all.
        sViewsWithIds.put(R.id.tb_title, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityGroupSearchCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSearchCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0 to 3 used by updateRegistration in executeBindings.
        // RecyclerView is slot 3 and the upload text is slot 5.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.torvevel.app.weight.TitlebarView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find these views while mapping, so each one is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        this.upLoad.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from
        // there.
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones starting flags with
        // 0x40. Every mask in executeBindings includes that bit, so the first pass computes and
        // writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable callback or invalidateAll, means a
            // bind pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.groupSearchCheckViewModel == variableId) {
            setGroupSearchCheckViewModel((com.torvevel.app.ui.mine.viewmodel.GroupSearchCheckViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupSearchCheckViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.GroupSearchCheckViewModel GroupSearchCheckViewModel) {
        this.mGroupSearchCheckViewModel = GroupSearchCheckViewModel;
        synchronized(this) {
            // 0x10 is part of every mask, so a new model re-reads and re-registers all four
            // observables and recomputes every value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.groupSearchCheckViewModel);
        // The flag alone changes nothing on screen; requestRebind schedules the pass that applies
        // it.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 appears only in the 0x71 mask. A new adapter rebuilds the RecyclerView adapter
            // without recomputing the counter texts or visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots given to updateRegistration. An unknown id returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupSearchCheckViewModelObservableListFilter((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.GroupSearchCheckItemViewModel>) object, fieldId);
            case 1 :
                return onChangeGroupSearchCheckViewModelObservableArrayMap((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGroupSearchCheckViewModelObservableFieldCanUpload((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGroupSearchCheckViewModelObservableFieldMakeUp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupSearchCheckViewModelObservableListFilter(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.GroupSearchCheckItemViewModel> GroupSearchCheckViewModelObservableListFilter, int fieldId) {
        // Only a change reported as BR._all marks the list dirty. Returning true lets the base
        // class schedule a rebind, and any other field id is ignored with false.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupSearchCheckViewModelObservableArrayMap(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> GroupSearchCheckViewModelObservableArrayMap, int fieldId) {
        // Same rule for the map, which sets bit 0x2.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupSearchCheckViewModelObservableFieldCanUpload(androidx.databinding.ObservableField<java.lang.Boolean> GroupSearchCheckViewModelObservableFieldCanUpload, int fieldId) {
        // Same rule for the can-upload field, which sets bit 0x4.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupSearchCheckViewModelObservableFieldMakeUp(androidx.databinding.ObservableField<java.lang.Boolean> GroupSearchCheckViewModelObservableFieldMakeUp, int fieldId) {
        // Same rule for the make-up field, which sets bit 0x8.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The bits are snapshotted and cleared under the lock. A change that arrives while
            // views are being written then sets fresh bits and triggers another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.GroupSearchCheckViewModel groupSearchCheckViewModel = mGroupSearchCheckViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        int viewModelObservableListFilterSize = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableListFilter = null;
        java.lang.String makeUpText = null;
        java.lang.String ungroupText = null;
        java.lang.String arrayMapText = null;
        java.lang.Boolean viewModelObservableFieldCanUploadGet = null;
        int makeUpVisibility = 0;
        int ungroupVisibility = 0;

        // 0x7f is the union of all source bits, so this block runs whenever any input changed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x71 covers a list change, a new model, a new adapter or the initial pass. The list
            // and item binding are read here because both the counters and the adapter need them.
            if ((dirtyFlags & 0x71L) != 0) {

                if (groupSearchCheckViewModel != null) {
                    // read groupSearchCheckViewModel.observableListFilter
                    viewModelObservableListFilter = groupSearchCheckViewModel.observableListFilter;
                    // read groupSearchCheckViewModel.itemBinding
                    viewModelItemBinding = groupSearchCheckViewModel.itemBinding;
                }
                // Moves the slot 0 listener onto the current list. With a null model the list
                // stays null and the slot's previous listener is removed.
                updateRegistration(0, viewModelObservableListFilter);

                // 0x51 leaves out the adapter bit, so swapping the adapter alone does not rebuild
                // the texts.
                if ((dirtyFlags & 0x51L) != 0) {
                    // read groupSearchCheckViewModel.observableListFilter.size()
                    if (viewModelObservableListFilter != null) {
                        // With no list the size stays 0, so both counters still show a number.
                        viewModelObservableListFilterSize = viewModelObservableListFilter.size();
                    }

                    // Each label joins its title resource, the brackets_left resource, the size
                    // and the brackets_right resource. For 3 filtered items, the part between the
                    // bracket resources is the digit 3.
                    ungroupText = ((mboundView2.getResources().getString(R.string.ungroup_search)) + (mboundView2.getResources().getString(R.string.brackets_left)) + (viewModelObservableListFilterSize)) + (mboundView2.getResources().getString(R.string.brackets_right));
                    makeUpText = ((mboundView1.getResources().getString(R.string.ungroup_search_make_up)) + (mboundView1.getResources().getString(R.string.brackets_left)) + (viewModelObservableListFilterSize)) + (mboundView1.getResources().getString(R.string.brackets_right));
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> viewModelObservableArrayMap = null;

                if (groupSearchCheckViewModel != null) {
                    // read groupSearchCheckViewModel.observableArrayMap
                    viewModelObservableArrayMap = groupSearchCheckViewModel.observableArrayMap;
                }
                // Slot 1 now follows the current map, or is cleared when there is none.
                updateRegistration(1, viewModelObservableArrayMap);

                // read groupSearchCheckViewModel.observableArrayMap.size()
                int viewModelObservableArrayMapSize = viewModelObservableArrayMap != null ? viewModelObservableArrayMap.size() : 0;

                // The map size is appended to the text of R.string.empty.
                arrayMapText = (mboundView4.getResources().getString(R.string.empty)) + (viewModelObservableArrayMapSize);
            }

            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFieldCanUpload = null;

                if (groupSearchCheckViewModel != null) {
                    // read groupSearchCheckViewModel.observableFieldCanUpload
                    viewModelObservableFieldCanUpload = groupSearchCheckViewModel.observableFieldCanUpload;
                }
                updateRegistration(2, viewModelObservableFieldCanUpload);

                // read groupSearchCheckViewModel.observableFieldCanUpload.get()
                viewModelObservableFieldCanUploadGet = viewModelObservableFieldCanUpload != null ? viewModelObservableFieldCanUpload.get() : null;
            }

            if ((dirtyFlags & 0x58L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFieldMakeUp = null;

                if (groupSearchCheckViewModel != null) {
                    // read groupSearchCheckViewModel.observableFieldMakeUp
                    viewModelObservableFieldMakeUp = groupSearchCheckViewModel.observableFieldMakeUp;
                }
                updateRegistration(3, viewModelObservableFieldMakeUp);

                // read groupSearchCheckViewModel.observableFieldMakeUp.get()
                boolean viewModelObservableFieldMakeUpGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableFieldMakeUp != null ? viewModelObservableFieldMakeUp.get() : null);
                if (viewModelObservableFieldMakeUpGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // the make-up counter shows only in make-up mode, the plain counter only outside of it
                makeUpVisibility = ((viewModelObservableFieldMakeUpGet) ? (View.VISIBLE) : (View.GONE));
                if (!viewModelObservableFieldMakeUpGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // The two counters are always opposite: when makeUp is true, view 1 is VISIBLE and
                // view 2 is GONE.
                ungroupVisibility = ((!viewModelObservableFieldMakeUpGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Visibility is written only when the make-up field, the model or the initial bit changed,
        // using the values from the 0x58 block.
        if ((dirtyFlags & 0x58L) != 0) {
            this.mboundView1.setVisibility(makeUpVisibility);
            this.mboundView2.setVisibility(ungroupVisibility);
        }
        // The texts come from the 0x51 block and are written together, so both counters show the
        // same size.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, makeUpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ungroupText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, arrayMapText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The layout manager is set only on the initial pass or after invalidateAll, never on
            // later field or setter changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // Rebinds the list with the current item binding, filtered list and adapter whenever
            // any of them or the model changes. Item ids and a view holder factory are passed as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelItemBinding, viewModelObservableListFilter, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // safeUnbox turns a null value into false, so the upload button stays disabled until
            // canUpload holds true.
            this.upLoad.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableFieldCanUploadGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: groupSearchCheckViewModel.observableListFilter
        0x2L: groupSearchCheckViewModel.observableArrayMap
        0x4L: groupSearchCheckViewModel.observableFieldCanUpload
        0x8L: groupSearchCheckViewModel.observableFieldMakeUp
        0x10L: groupSearchCheckViewModel
        0x20L: adapter
        0x40L: initial binding
    */
}
