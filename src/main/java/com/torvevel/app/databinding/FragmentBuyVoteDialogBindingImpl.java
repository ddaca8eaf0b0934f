/*
 * Binds the buy-vote dialog layout to a BuyVoteViewModel and a BaseAdapter. It watches three
 * observables on the view model: the item list, the pay text and the agree flag. The list and
 * itemBinding fill a three-column grid in rv, the pay value becomes the text on pay, and the agree
 * flag shows one of two image views while hiding the other. A row is given the view model's
 * agreeClick command. Each setter or observable change ORs in its own bit, and executeBindings
 * uses combined masks so that each view is refreshed only when one of its inputs changed.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.BuyVoteViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentBuyVoteDialogBindingImpl extends FragmentBuyVoteDialogBinding {

    /**
     * Slots 6, 7 and 8 are filled by id for rootContent, close and purchaseAgreement. Slots 0 to 5
     * come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.purchase_agreement, 8);
    }
    /**
     * These views have binding steps but no ids, so they are reached only through these private
     * fields. mboundView2 takes agreeClick, and mboundView3 and mboundView4 switch visibility on
     * observableAgree.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * The bits are 0x1 for the list, 0x2 for pay, 0x4 for agree, 0x8 for the view model, 0x10 for
     * the adapter and 0x20 for a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentBuyVoteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 rv, 2 to 4 the private bound views, 5 pay, 6 to 8 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBuyVoteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: slot 0 the list, slot 1 observablePay and slot 2
        // observableAgree, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torvevel.app.weight.recyclerview.MaxHeightRecyclerView) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pay.setTag(null);
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used in executeBindings, so this single bit reruns all
                // steps, including the grid layout manager, which depends on it alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((BuyVoteViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerModel(@Nullable BuyVoteViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and each handler marks only its own bit; slots other
        // than 0 to 2 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.BuyVoteItemViewModel>) object, fieldId);
            case 1 :
                return onChangeRecyclerModelObservablePay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecyclerModelObservableAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.BuyVoteItemViewModel> RecyclerModelObservableList, int fieldId) {
        // Only BR._all counts here and in the two handlers below. Each handler sets only its own
        // bit, so only the views fed by that observable rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservablePay(androidx.databinding.ObservableField<java.lang.String> RecyclerModelObservablePay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableAgree(androidx.databinding.ObservableField<java.lang.Boolean> RecyclerModelObservableAgree, int fieldId) {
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
        // Taking and clearing the bits inside the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> recyclerModelObservablePay = null;
        int recyclerModelObservableAgreeViewVISIBLEViewGONE = 0;
        com.torvevel.app.weight.dialog.viewmodel.BuyVoteViewModel recyclerModel = mRecyclerModel;
        androidx.databinding.ObservableField<java.lang.Boolean> recyclerModelObservableAgree = null;
        int recyclerModelObservableAgreeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.BuyVoteItemViewModel> recyclerModelObservableList = null;
        java.lang.CharSequence recyclerModelObservablePayGet = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        boolean androidxDatabindingDynamicUtilSafeUnboxRecyclerModelObservableAgreeGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.match.itemmodel.BuyVoteItemViewModel> recyclerModelItemBinding = null;
        BindingCommand recyclerModelAgreeClick = null;

        // 0x3f covers all six input bits; the blocks below narrow it per view.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 combines invalidate, view model, adapter and list bits, the inputs of the
            // adapter step at the end.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.observableList
                        recyclerModelObservableList = recyclerModel.observableList;
                        // read recyclerModel.itemBinding
                        recyclerModelItemBinding = recyclerModel.itemBinding;
                    }
                    // Slot 0 now follows the current list, so list edits return as 0x1.
                    updateRegistration(0, recyclerModelObservableList);
            }
            // 0x2a combines invalidate, view model and pay bits.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.observablePay
                        recyclerModelObservablePay = recyclerModel.observablePay;
                    }
                    // Re-registers slot 1 so that later changes to the pay value come back as 0x2.
                    updateRegistration(1, recyclerModelObservablePay);


                    if (recyclerModelObservablePay != null) {
                        // read recyclerModel.observablePay.get()
                        recyclerModelObservablePayGet = recyclerModelObservablePay.get();
                    }


                    // confirm label followed by the amount
                    recyclerModelObservablePayGet = pay.getResources().getString(R.string.vote_confirm_buy) + recyclerModelObservablePayGet;
            }
            // 0x2c combines invalidate, view model and agree bits. A null view model, null
            // observable or null value all unbox to false, which makes mboundView3 GONE and
            // mboundView4 VISIBLE.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.observableAgree
                        recyclerModelObservableAgree = recyclerModel.observableAgree;
                    }
                    // Slot 2 tracks the agree flag, so toggling it sets 0x4 and reruns only the
                    // visibility step.
                    updateRegistration(2, recyclerModelObservableAgree);


                    // The unboxing helper turns a null Boolean into false.
                    if (recyclerModelObservableAgree != null) {
                        // read recyclerModel.observableAgree.get()
                        androidxDatabindingDynamicUtilSafeUnboxRecyclerModelObservableAgreeGet = ViewDataBinding.safeUnbox(recyclerModelObservableAgree.get());
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingDynamicUtilSafeUnboxRecyclerModelObservableAgreeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingDynamicUtilSafeUnboxRecyclerModelObservableAgreeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabindingDynamicUtilSafeUnboxRecyclerModelObservableAgreeGet ? View.VISIBLE : View.GONE
                    recyclerModelObservableAgreeViewVISIBLEViewGONE = ((androidxDatabindingDynamicUtilSafeUnboxRecyclerModelObservableAgreeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidxDatabindingDynamicUtilSafeUnboxRecyclerModelObservableAgreeGet ? View.GONE : View.VISIBLE
                    recyclerModelObservableAgreeViewGONEViewVISIBLE = ((androidxDatabindingDynamicUtilSafeUnboxRecyclerModelObservableAgreeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // agreeClick is a plain field with no observable, so it is re-read only when the view
            // model changes or on a full invalidate.
            if ((dirtyFlags & 0x28L) != 0) {



                    if (recyclerModel != null) {
                        // read recyclerModel.agreeClick
                        recyclerModelAgreeClick = recyclerModel.agreeClick;
                    }
            }
        }
        // With a null view model the row gets a null command.
        if ((dirtyFlags & 0x28L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, recyclerModelAgreeClick, false);
        }
        // The two visibilities are always opposite. For example, agree true gives mboundView3
        // VISIBLE and mboundView4 GONE.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView3.setVisibility(recyclerModelObservableAgreeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(recyclerModelObservableAgreeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The pay value is joined directly after the vote_confirm_buy string; this code
            // inserts nothing between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pay, recyclerModelObservablePayGet);
        }
        // The three-column grid is set only on a full invalidate, never on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        // The adapter step runs after the layout manager step. A change to the list's contents
        // (0x1) re-sends the same list, item binding and adapter to the helper.
        if ((dirtyFlags & 0x39L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
