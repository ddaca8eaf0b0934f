/*
 * Binds one settings row whose only bound output is a label TextView inside a root RelativeLayout,
 * with an org_container LinearLayout handed to the base class as a plain view. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-subscribes to the item view model's observables and
 * rewrites the label. The label shows the entity's issueName when the parent view model's
 * issueNameStatus is true and issueName is non-empty, and its name otherwise. A tap on the root
 * goes through onClickCallback to _internalCallbackOnClick, which hands the row's current entity
 * to the item listener.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.mine.entry.MechanismSettingEntity;
import com.torvevel.app.ui.mine.itemmodel.MechanismSettingItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel;

/**
 * Implementing the Listener interface lets the single OnClickListener built in the constructor,
 * with source id 1, call back into _internalCallbackOnClick on this binding.
 */
public class ItemMechanismSettingBindingImpl extends ItemMechanismSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are located by id. org_container lands
        // at index 2 of the array that mapBindings fills, while indexes 0 and 1 hold the root and
        // the label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.org_container, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.TextView textView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    public ItemMechanismSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here is the size of the view array: index 0 is the root, 1 the label and 2 the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMechanismSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observable slots (ids 0 to 2) that updateRegistration and
        // onFieldChange use, not a view count.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate the bound views are cleared once the views are held in fields.
        this.rootRelativeLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        // setRootTag attaches this binding to the root view, so a lookup starting from the view
        // can find it.
        setRootTag(root);
        // listeners
        onClickCallback = new OnClickListener(this, 1);
        // Starts with a full invalidate so the first executeBindings pass sets the label and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is in the 0x37 mask and in the click-listener
                // check, so this one bit drives every step of executeBindings, and it replaces the
                // all-ones start value.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // setter calls collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setOnItemListener, even though
            // that bit triggers no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.mechanismSettingItemViewModel == variableId) {
            setMechanismSettingItemViewModel((MechanismSettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x8 is outside every mask in executeBindings, so a new listener changes no view; the
            // click callback reads mOnItemListener when the tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setMechanismSettingItemViewModel(@Nullable MechanismSettingItemViewModel MechanismSettingItemViewModel) {
        this.mMechanismSettingItemViewModel = MechanismSettingItemViewModel;
        synchronized(this) {
            // 0x10 is inside 0x37, so a new item view model makes executeBindings re-read all
            // three observables, re-register them and recompute the label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mechanismSettingItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the entity holder, 1 the
        // parent view model holder and 2 issueNameStatus. Returning true asks the base class to
        // schedule a rebind; false drops the change.
        switch (localFieldId) {
            case 0 :
                return onChangeMechanismSettingItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MechanismSettingEntity.MechanismChild>) object, fieldId);
            case 1 :
                return onChangeMechanismSettingItemViewModelMechanismSettingViewModel((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel>) object, fieldId);
            case 2 :
                return onChangeMechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMechanismSettingItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MechanismSettingEntity.MechanismChild> MechanismSettingItemViewModelObservableField, int fieldId) {
        // Only whole-value changes (BR._all) mark the row dirty. Other property ids on the
        // observable are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMechanismSettingItemViewModelMechanismSettingViewModel(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel> MechanismSettingItemViewModelMechanismSettingViewModel, int fieldId) {
        // Same rule as slot 0, but it marks bit 0x2 for the holder of the parent view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatus(androidx.databinding.ObservableField<java.lang.Boolean> MechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatus, int fieldId) {
        // Same rule for issueNameStatus, marking bit 0x4, because a flip of the status changes
        // which text the label shows.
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
        // Flags are copied and cleared under the lock, so a setter or field change that lands
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mechanismSettingItemViewModelObservableFieldGetName = null;
        java.lang.Boolean mechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatusGet = null;
        MechanismSettingEntity.MechanismChild mechanismSettingItemViewModelObservableFieldGet = null;
        ObservableField<MechanismSettingEntity.MechanismChild> mechanismSettingItemViewModelObservableField = null;
        boolean safeUnboxMechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatusGet = false;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        boolean textUtilsIsEmptyMechanismSettingItemViewModelObservableFieldGetIssueNameNot = false;
        java.lang.String mechanismSettingItemViewModelIssueNameOrName = null;
        java.lang.String mechanismSettingItemViewModelDisplayName = null;
        com.torvevel.app.ui.mine.itemmodel.MechanismSettingItemViewModel mechanismSettingItemViewModel = mMechanismSettingItemViewModel;
        ObservableField<MechanismSettingViewModel> mechanismSettingItemViewModelMechanismSettingViewModel = null;
        MechanismSettingViewModel mechanismSettingItemViewModelMechanismSettingViewModelGet = null;
        ObservableField<java.lang.Boolean> mechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatus = null;
        java.lang.String mechanismSettingItemViewModelObservableFieldGetIssueName = null;

        // The chain of item view model, parent holder, parent view model and issueNameStatus is
        // walked again whenever any link may have changed. A null link leaves every later value
        // null.
        if ((dirtyFlags & 0x37L) != 0) {


                if (mechanismSettingItemViewModel != null) {
                    // read mechanismSettingItemViewModel.mechanismSettingViewModel
                    mechanismSettingItemViewModelMechanismSettingViewModel = mechanismSettingItemViewModel.mechanismSettingViewModel;
                }
                // Points slot 1 at the current holder. Passing null drops the listener on the
                // previous holder, so a row whose view model is cleared stops reacting.
                updateRegistration(1, mechanismSettingItemViewModelMechanismSettingViewModel);


                if (mechanismSettingItemViewModelMechanismSettingViewModel != null) {
                    // read mechanismSettingItemViewModel.mechanismSettingViewModel.get()
                    mechanismSettingItemViewModelMechanismSettingViewModelGet = mechanismSettingItemViewModelMechanismSettingViewModel.get();
                }


                if (mechanismSettingItemViewModelMechanismSettingViewModelGet != null) {
                    // read mechanismSettingItemViewModel.mechanismSettingViewModel.get().issueNameStatus
                    mechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatus = mechanismSettingItemViewModelMechanismSettingViewModelGet.issueNameStatus;
                }
                // Slot 2 follows the status field of whichever parent view model the holder
                // contains now.
                updateRegistration(2, mechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatus);


                if (mechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatus != null) {
                    // read mechanismSettingItemViewModel.mechanismSettingViewModel.get().issueNameStatus.get()
                    mechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatusGet = mechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatus.get();
                }
                // read safeUnbox(mechanismSettingItemViewModel.mechanismSettingViewModel.get().issueNameStatus.get())
                safeUnboxMechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(mechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatusGet);
            // safeUnbox has turned a null status into false, so exactly one of the local branch
            // bits is added here: 0x80 for true or 0x40 for false. These bits live only in the
            // local copy and only choose which strings are read below.
            if((dirtyFlags & 0x37L) != 0) {
                if(safeUnboxMechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatusGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // This block runs whenever the 0x37 block did, because that block always adds 0x40 or
        // 0x80. It re-reads the entity holder and re-registers it in slot 0.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (mechanismSettingItemViewModel != null) {
                    // read mechanismSettingItemViewModel.observableField
                    mechanismSettingItemViewModelObservableField = mechanismSettingItemViewModel.observableField;
                }
                updateRegistration(0, mechanismSettingItemViewModelObservableField);


                if (mechanismSettingItemViewModelObservableField != null) {
                    // read mechanismSettingItemViewModel.observableField.get()
                    mechanismSettingItemViewModelObservableFieldGet = mechanismSettingItemViewModelObservableField.get();
                }

            // issueName is only fetched when the status is true; with a false status the label
            // never looks at it.
            if ((dirtyFlags & 0x80L) != 0) {

                if (mechanismSettingItemViewModelObservableFieldGet != null) {
                    // read mechanismSettingItemViewModel.observableField.get().issueName
                    mechanismSettingItemViewModelObservableFieldGetIssueName = mechanismSettingItemViewModelObservableFieldGet.getIssueName();
                }

                // read !TextUtils.isEmpty(mechanismSettingItemViewModel.observableField.get().issueName)
                textUtilsIsEmptyMechanismSettingItemViewModelObservableFieldGetIssueNameNot = !TextUtils.isEmpty(mechanismSettingItemViewModelObservableFieldGetIssueName);
                if((dirtyFlags & 0x80L) != 0) {
                    // 0x200 marks a non-empty issueName. 0x100 marks a null or empty one, which
                    // makes name get read below as a fallback.
                    if(textUtilsIsEmptyMechanismSettingItemViewModelObservableFieldGetIssueNameNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // When the status is false, name is read directly and becomes the label.
            if ((dirtyFlags & 0x40L) != 0) {

                if (mechanismSettingItemViewModelObservableFieldGet != null) {
                    // read mechanismSettingItemViewModel.observableField.get().name
                    mechanismSettingItemViewModelObservableFieldGetName = mechanismSettingItemViewModelObservableFieldGet.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // When the status is true and issueName is empty, name is read here. Example:
                // status true and issueName "" give bits 0x80 and 0x100, so the label shows name.
                if (mechanismSettingItemViewModelObservableFieldGet != null) {
                    // read mechanismSettingItemViewModel.observableField.get().name
                    mechanismSettingItemViewModelObservableFieldGetName = mechanismSettingItemViewModelObservableFieldGet.getName();
                }
        }
        // Example: status true, issueName "A1" and name "B" give 0x80 and 0x200, so "A1" is
        // picked. With status false the text comes from name in the next step instead.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !TextUtils.isEmpty(mechanismSettingItemViewModel.observableField.get().issueName) ? mechanismSettingItemViewModel.observableField.get().issueName : mechanismSettingItemViewModel.observableField.get().name
                mechanismSettingItemViewModelIssueNameOrName = ((textUtilsIsEmptyMechanismSettingItemViewModelObservableFieldGetIssueNameNot) ? (mechanismSettingItemViewModelObservableFieldGetIssueName) : (mechanismSettingItemViewModelObservableFieldGetName));
        }
        // batch finished
        if ((dirtyFlags & 0x37L) != 0) {

                // read safeUnbox(mechanismSettingItemViewModel.mechanismSettingViewModel.get().issueNameStatus.get()) ? (issueName, or name when issueName is empty) : mechanismSettingItemViewModel.observableField.get().name
                mechanismSettingItemViewModelDisplayName = ((safeUnboxMechanismSettingItemViewModelMechanismSettingViewModelIssueNameStatusGet) ? (mechanismSettingItemViewModelIssueNameOrName) : (mechanismSettingItemViewModelObservableFieldGetName));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener is only attached on a full invalidate, since the callback object
            // never changes and reads its inputs at click time.
            this.rootRelativeLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // The label is rewritten whenever the 0x37 block ran; a null entity or a null holder
            // yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mechanismSettingItemViewModelDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mechanismSettingItemViewModel
        com.torvevel.app.ui.mine.itemmodel.MechanismSettingItemViewModel mechanismSettingItemViewModel = mMechanismSettingItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // mechanismSettingItemViewModel.observableField != null
        boolean mechanismSettingItemViewModelObservableFieldJavaLangObjectNull = false;
        // mechanismSettingItemViewModel != null
        boolean mechanismSettingItemViewModelJavaLangObjectNull = false;
        // mechanismSettingItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MechanismSettingEntity.MechanismChild> mechanismSettingItemViewModelObservableField = null;



        // Fields are read once into locals so a setter on another thread cannot swap them between
        // the null checks and the call. sourceId is not consulted, since this binding creates only
        // one callback.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        mechanismSettingItemViewModelJavaLangObjectNull = (mechanismSettingItemViewModel) != (null);
        if (mechanismSettingItemViewModelJavaLangObjectNull) {
            mechanismSettingItemViewModelObservableField = mechanismSettingItemViewModel.observableField;
        }
        mechanismSettingItemViewModelObservableFieldJavaLangObjectNull = (mechanismSettingItemViewModelObservableField) != (null);


        // Nothing happens unless both the listener and the entity holder exist. The value passed
        // on may still be null if the holder is empty.
        if (onItemListenerJavaLangObjectNull) {
            if (mechanismSettingItemViewModelObservableFieldJavaLangObjectNull) {



                onItemListener.onItemClick(mechanismSettingItemViewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mechanismSettingItemViewModel.observableField
        flag 1 (0x2L): mechanismSettingItemViewModel.mechanismSettingViewModel
        flag 2 (0x4L): mechanismSettingItemViewModel.mechanismSettingViewModel.issueNameStatus
        flag 3 (0x8L): onItemListener
        flag 4 (0x10L): mechanismSettingItemViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): mechanismSettingItemViewModel.mechanismSettingViewModel.issueNameStatus.get() is false
        flag 7 (0x80L): mechanismSettingItemViewModel.mechanismSettingViewModel.issueNameStatus.get() is true
        flag 8 (0x100L): TextUtils.isEmpty(mechanismSettingItemViewModel.observableField.issueName) is true
        flag 9 (0x200L): TextUtils.isEmpty(mechanismSettingItemViewModel.observableField.issueName) is false
    flag mapping end*/
}
