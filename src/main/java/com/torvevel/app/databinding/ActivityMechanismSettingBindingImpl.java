/*
 * Binds the organisation-settings screen: it reads an item list, an item binding and an entity
 * from the view model and pushes them into a RecyclerView, two TextViews and a container's
 * visibility. Setters and observed-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. Its updateRegistration calls keep listeners on the current list
 * and entity field, so changes to either come back through onFieldChange as bits 0 and 1.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel;

public class ActivityMechanismSettingBindingImpl extends ActivityMechanismSettingBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go into slots 5 to 9 of the bindings array.
        // Slots 0 to 4 hold the root and the views whose attributes carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.org_container, 7);
        sViewsWithIds.put(R.id.des, 8);
        sViewsWithIds.put(R.id.add_org, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityMechanismSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMechanismSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched here, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torvevel.app.weight.TitlebarView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that marked each bound view for lookup leaves that view's tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rv.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Queues the first pass so the bound views receive their values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 4 alone gives a full refresh because each
                // mask tested in executeBindings (0x1f, 0x1d, 0x15, 0x16, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the bits are cleared only at the start
            // of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (BR.mechanismSettingViewModel == variableId) {
            // The cast throws ClassCastException when the value has the wrong type, so a wrong
            // object for a known id fails instead of returning false.
            setMechanismSettingViewModel((com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMechanismSettingViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel MechanismSettingViewModel) {
        // Bit 2 is in the masks for the list, the texts and the visibility. A new view model
        // therefore refreshes all of them and moves both listeners to the new model's list and
        // field.
        this.mMechanismSettingViewModel = MechanismSettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs this binding's listeners that the bindable property
        // changed. requestRebind then queues executeBindings instead of running it immediately, so
        // several setters in a row share one pass.
        notifyPropertyChanged(BR.mechanismSettingViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Bit 3 appears only in the 0x1d mask, so a new adapter re-applies the RecyclerView
        // adapter but leaves the texts and the visibility untouched.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the list, 1 for the entity
        // field. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMechanismSettingViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MechanismSettingItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMechanismSettingViewModelMechanismSettingEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MechanismSettingEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMechanismSettingViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MechanismSettingItemViewModel> MechanismSettingViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Any other id returns false, which triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMechanismSettingViewModelMechanismSettingEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MechanismSettingEntity> MechanismSettingViewModelMechanismSettingEntityObservableField, int fieldId) {
        // An entity field change sets bit 1, which only the 0x16 mask tests, so it redraws the
        // name and address texts and nothing else.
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
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MechanismSettingViewModel mechanismSettingViewModel = mMechanismSettingViewModel;
        java.lang.String mechanismSettingViewModelMechanismSettingEntityOrgName = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        java.lang.String mechanismSettingViewModelMechanismSettingEntityOrgAddress = null;
        int mechanismSettingViewModelObservableListIsEmptyBooleanTrueViewGONEViewVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingMechanismSettingViewModelItemBinding = null;
        androidx.databinding.ObservableList observableListMechanismSettingViewModelObservableList = null;

        // 0x1f covers bits 0 to 4; when none of them is set there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is bits 0, 2, 3 and 4. A list change, a new view model, a new adapter or a full
            // refresh each need the list and item binding read again for the adapter call below.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (mechanismSettingViewModel != null) {
                    // read mechanismSettingViewModel.observableList
                    observableListMechanismSettingViewModelObservableList = mechanismSettingViewModel.observableList;
                    // read mechanismSettingViewModel.itemBinding
                    itemBindingMechanismSettingViewModelItemBinding = mechanismSettingViewModel.itemBinding;
                }
                // Moves the slot 0 listener to the list now held, or drops it when the list is
                // null, so later changes to that list reach onFieldChange with id 0.
                updateRegistration(0, observableListMechanismSettingViewModelObservableList);


                // 0x15 is bits 0, 2 and 4, so a new adapter alone (bit 3) skips this step.
                // Example: a list holding 3 items gives View.VISIBLE to mboundView3, while an
                // empty list or a null view model gives View.GONE.
                if ((dirtyFlags & 0x15L) != 0) {

                        // a missing list counts as empty
                        boolean mechanismSettingViewModelObservableListIsEmpty = true;

                        if (observableListMechanismSettingViewModelObservableList != null) {
                            // read mechanismSettingViewModel.observableList.isEmpty()
                            mechanismSettingViewModelObservableListIsEmpty = observableListMechanismSettingViewModelObservableList.isEmpty();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(mechanismSettingViewModelObservableListIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read mechanismSettingViewModel.observableList.isEmpty() ? View.GONE : View.VISIBLE
                        mechanismSettingViewModelObservableListIsEmptyBooleanTrueViewGONEViewVISIBLE = ((mechanismSettingViewModelObservableListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // 0x16 is bits 1, 2 and 4: the entity field changed, the view model changed, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MechanismSettingEntity> observableFieldMechanismSettingViewModelMechanismSettingEntityObservableField = null;
                com.torvevel.app.ui.mine.entry.MechanismSettingEntity mechanismSettingViewModelMechanismSettingEntityObservableFieldGet = null;

                if (mechanismSettingViewModel != null) {
                    // read mechanismSettingViewModel.mechanismSettingEntityObservableField
                    observableFieldMechanismSettingViewModelMechanismSettingEntityObservableField = mechanismSettingViewModel.mechanismSettingEntityObservableField;
                }
                // Moves the slot 1 listener to the current entity field, or drops it when the view
                // model is null.
                updateRegistration(1, observableFieldMechanismSettingViewModelMechanismSettingEntityObservableField);


                if (observableFieldMechanismSettingViewModelMechanismSettingEntityObservableField != null) {
                    // read mechanismSettingViewModel.mechanismSettingEntityObservableField.get()
                    mechanismSettingViewModelMechanismSettingEntityObservableFieldGet = observableFieldMechanismSettingViewModelMechanismSettingEntityObservableField.get();
                }


                // With a null view model, field or entity, the name and address stay null. The
                // concatenation below then puts the text null after each label, because Java
                // string concatenation renders a null reference that way.
                if (mechanismSettingViewModelMechanismSettingEntityObservableFieldGet != null) {
                    // read mechanismSettingViewModel.mechanismSettingEntityObservableField.get().orgName
                    mechanismSettingViewModelMechanismSettingEntityOrgName = mechanismSettingViewModelMechanismSettingEntityObservableFieldGet.getOrgName();
                    // read mechanismSettingViewModel.mechanismSettingEntityObservableField.get().orgAddress
                    mechanismSettingViewModelMechanismSettingEntityOrgAddress = mechanismSettingViewModelMechanismSettingEntityObservableFieldGet.getOrgAddress();
                }


                // read (@string/org_name) + (mechanismSettingViewModel.mechanismSettingEntityObservableField.get().orgName)
                mechanismSettingViewModelMechanismSettingEntityOrgName = (mboundView1.getResources().getString(R.string.org_name)) + (mechanismSettingViewModelMechanismSettingEntityOrgName);
                // read (@string/org_address) + (mechanismSettingViewModel.mechanismSettingEntityObservableField.get().orgAddress)
                mechanismSettingViewModelMechanismSettingEntityOrgAddress = (mboundView2.getResources().getString(R.string.org_address)) + (mechanismSettingViewModelMechanismSettingEntityOrgAddress);
            }
        }
        // Uses the same mask as the computation above, so the texts are written only when they
        // were recomputed.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mechanismSettingViewModelMechanismSettingEntityOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mechanismSettingViewModelMechanismSettingEntityOrgAddress);
        }
        // This is applied only together with the 0x15 computation. On an adapter-only pass the
        // local stays 0, which equals View.VISIBLE, so applying it would show the container
        // whatever the list holds.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(mechanismSettingViewModelObservableListIsEmptyBooleanTrueViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets bit 4, so the linear layout manager is installed on the first
        // pass and after a full refresh, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs when the list, the view model or the adapter has changed, or on a full refresh.
        // With a null view model, both the item binding and the list passed here are null, and no
        // item ids or view holder factory are given.
        if ((dirtyFlags & 0x1dL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, itemBindingMechanismSettingViewModelItemBinding, observableListMechanismSettingViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mechanismSettingViewModel.observableList
        flag 1 (0x2L): mechanismSettingViewModel.mechanismSettingEntityObservableField
        flag 2 (0x4L): mechanismSettingViewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): mechanismSettingViewModel.observableList.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): mechanismSettingViewModel.observableList.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
